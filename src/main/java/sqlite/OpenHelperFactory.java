/*
 * Has one method, which builds a SupportOpenHelper from a DatabaseConfig.
 */
package sqlite;

import app.database.DatabaseConfig;
import app.database.SupportOpenHelper;

/** Makes an open helper for a configuration (e = create). */
public interface OpenHelperFactory {
    SupportOpenHelper create(DatabaseConfig config);
}
