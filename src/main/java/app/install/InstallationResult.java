/*
 * Carries one registration answer in five final fields set once by the constructor: uri, fid,
 * refresh token, auth token and response code. No argument is checked, so any field may be null.
 */
package app.install;

/** The answer to an installation registration request. */
public final class InstallationResult {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final ResponseCode responseCode;

    public InstallationResult(String uri, String fid, String refreshToken, AuthToken authToken,
            ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }
}
