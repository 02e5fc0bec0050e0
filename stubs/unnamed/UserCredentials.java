// Stand-in written for this app for the ownCloud-style WebDAV client library (its basic credentials):
// a user name and password, sent as HTTP Basic authentication.
package unnamed;

public class UserCredentials implements Credentials {
    private final String username;
    private final String password;

    public UserCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getPassword() {
        return password;
    }
}
