/*
 * Registers the three banner entity tables with Room at schema version 2 and exposes the one DAO
 * over them.
 */
package ru.telvoro.banner.data.database.api

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.telvoro.banner.data.database.dto.BannerNavigationFailDbEntity
import ru.telvoro.banner.data.database.dto.BannersTotalDbEntity
import ru.telvoro.banner.data.database.dto.QuabeDorEntity

/**
 * Under Room's rules, changing any listed entity's schema needs a higher version number.
 */
@Database(
    entities = [
        QuabeDorEntity::class,
        BannersTotalDbEntity::class,
        BannerNavigationFailDbEntity::class,
    ],
    version = 2
)

abstract class BannersDatabase : RoomDatabase() {
    abstract fun getBannersDao(): BannersDao
}
