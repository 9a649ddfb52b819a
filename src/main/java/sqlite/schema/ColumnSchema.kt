package sqlite.schema

import androidx.room.util.TableInfo

/**
 * Room's table column under the name the open delegates use.
 */
typealias ColumnSchema = TableInfo.Column

/**
 * Builds a Room column with the argument order of the open delegates' calls: primary key
 * position and origin (TableInfo.CREATED_FROM_ENTITY or CREATED_FROM_DATABASE) come before the
 * SQL type.
 */
fun ColumnSchema(
    name: String,
    primaryKeyPosition: Int,
    createdFrom: Int,
    type: String,
    notNull: Boolean,
    defaultValue: String?
): ColumnSchema = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
