package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Inserts entities through a statement acquired from the shared statement base.
 *
 * @param T the type of the entity that is handled by this class.
 */
public abstract class k_2<in T>(
    database: r0_2,
) : z0_2(database) {
    /**
     * Binds the entity to the given statement.
     *
     * @param statement The SQLite statement
     * @param entity The entity value
     */
    public abstract fun d(statement: SupportSQLiteStatement, entity: T)

    /**
     * Inserts the value into the database.
     *
     * @param entity The value to insert in the database.
     */
    public fun e(entity: T) {
        val stmt = a()
        // The finally block passes the statement back through c even when binding or executeInsert
        // throws.
        try {
            d(stmt, entity)
            stmt.executeInsert()
        } finally {
            c(stmt)
        }
    }

    /**
     * The Int is ignored, so this builds the same object as the primary constructor.
     */
    public constructor(database: r0_2, ignored: Int) : this(database)
}
