/*
 * Exposes one shared DEFAULT instance built by the no-argument constructor.
 */
package app.signin;

/** Sign-in options for an account request; DEFAULT asks for nothing beyond the account. */
public final class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig();
}
