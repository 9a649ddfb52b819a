package db.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

import androidx.sqlite.driver.SupportSQLiteConnection

abstract class Migration constructor(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    /**
     * Should run the necessary migrations.
     *
     *
     * The default implementation delegates to the [SupportSQLiteDatabase] wrapped by a
     * [SupportSQLiteConnection] and throws [NotImplementedError] for any other connection.
     *
     * @param connection The SQLite connection.
     */
    public open fun migrate(connection: SQLiteConnection) {
        // Only a SupportSQLiteConnection exposes a SupportSQLiteDatabase to delegate to.
        // Driver-based connections need this overload overridden.
        if (connection !is SupportSQLiteConnection) {
            throw NotImplementedError(
                "Migration functionality with a provided SQLiteDriver requires overriding " +
                    "the migrate(SQLiteConnection) function."
            )
        }
        migrate(connection.db)
    }

    /**
     * Should run the necessary migrations.
     *
     *
     * This method can be overridden only if you are using [SupportSQLiteDatabase], otherwise
     * override the [SQLiteConnection] variant of migrate instead.
     *
     * @param db The database.
     */
    public open fun migrate(db: SupportSQLiteDatabase) {
        // Reached when the SupportSQLiteDatabase path runs and no subclass has overridden this
        // overload.
        throw NotImplementedError(
            "Migration functionality with a SupportSQLiteDatabase (without a provided " +
                "SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        )
    }
}
