/*
 * Singleton created eagerly. Any screen may read or overwrite its public username field. The field
 * lives only in memory, so it is null again in a new process.
 */
package unnamed;

/**
 * The user of this run of the app.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    public String username;

    public static UserSession getInstance() {
        return INSTANCE;
    }
}
