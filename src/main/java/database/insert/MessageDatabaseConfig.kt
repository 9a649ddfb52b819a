/*
 * Holds only a Context, given at construction and exposed read-only.
 */
package database.insert

import android.content.Context

class MessageDatabaseConfig(val context: Context)
