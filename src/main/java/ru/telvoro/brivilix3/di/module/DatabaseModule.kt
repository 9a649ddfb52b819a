/*
 * Provides the Room database as one instance per ChatScope, built on the application context
 * rather than an activity context.
 */
package ru.telvoro.brivilix3.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import androidx.room.Room
import ru.telvoro.brivilix3.data.database.BrivilixDatabase
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.di.scope.ChatScope

/**
 * Room stores the database in a file with this name, so changing it makes the app open a new,
 * empty database.
 */
private const val DATABASE_NAME = "brivilix_db"

@Module
object DatabaseModule {

    @Provides
    @ChatScope
    fun provideBrivilixDatabase(@AppContext context: Context): BrivilixDatabase {
        val builder = Room.databaseBuilder(context, BrivilixDatabase::class.java, DATABASE_NAME)
        // When the stored schema version has no matching migration, Room drops and recreates every
        // table instead of throwing, so local data is lost on that upgrade.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }


}
