package sqlite.schema

import androidx.room.util.TableInfo

/**
 * Room's table schema (name, columns, foreign keys, indices) under the name the open delegates use
 * when they validate a table against the one read from the database.
 */
typealias TableSchema = TableInfo
