/*
 * Groups the settings used to open a database: a context, an optional name, a callback and two
 * flags.
 */
package app.database.config

import android.content.Context
import androidx.room.u0_2

class DatabaseOpenParams(
    val context: Context,
    val databaseName: String?,
    val callback: u0_2,
    val multiInstance: Boolean,
    val allowDestructiveMigration: Boolean
)
