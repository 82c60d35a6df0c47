/*
 * Immutable value object bundling what an account request needs. Every argument is stored as
 * given, with no validation.
 */
package app.auth;

import android.accounts.Account;

import app.collection.SmallSet;
import app.signin.SignInConfig;

/** The settings of an account request: the account, its scopes, names and sign-in options. */
public final class AccountSettings {
    public final Account account;
    /**
     * The reference is kept, not copied, so later changes to the set show through; a SmallSet
     * iterates in insertion order.
     */
    public final SmallSet scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInConfig signInConfig;

    public AccountSettings(Account account, SmallSet scopes, String realClientPackageName,
            String realClientClassName, SignInConfig signInConfig) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInConfig = signInConfig;
    }
}
