package ru.telvoro.brivilix3.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.telvoro.brivilix3.data.database.converter.DateTimeConverters
import ru.telvoro.brivilix3.data.database.converter.EnumConverters
import ru.telvoro.brivilix3.data.database.dao.PredictiveButtonsDao
import ru.telvoro.brivilix3.data.database.model.PredictiveButtonsDbModel

@Database(
    version = BrivilixDatabase.VERSION,
    entities = [
        PredictiveButtonsDbModel::class,
    ],
    autoMigrations = [
    ],
)
@TypeConverters(
    value = [
        DateTimeConverters::class,
        EnumConverters::class,
    ],
)
abstract class BrivilixDatabase : RoomDatabase() {

    abstract val predictiveButtonsDao: PredictiveButtonsDao

    companion object {
        /**
         * Must equal the version given to the open delegate in BrivilixDatabase_Impl. Raise it
         * together with any change to the buttons_cache table, since the stored schema is checked
         * against this declaration.
         */
        const val VERSION: Int = 16
        const val NAME: String = "brivilix_db"
    }
}
