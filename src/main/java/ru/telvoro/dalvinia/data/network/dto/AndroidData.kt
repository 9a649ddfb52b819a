/*
 * Serializable snapshot of device traits: build fields, the count of available locales, the total
 * bytes of the system root partition, settings, external storage state, display metrics and
 * package data.
 */
package ru.telvoro.dalvinia.data.network.dto

import android.content.Context
import android.os.Environment
import android.os.StatFs

import java.util.Locale

import kotlinx.serialization.Serializable

@Serializable
data class AndroidData(
    val build: BuildData,
    val locale: LocaleData,
    val statFs: StatFsData,
    val settings: SettingsData,
    val environment: EnvironmentData,
    val displayMetrics: DisplayMetricsData,
    val packageManager: PackageManagerData
) {

    companion object {

        /**
         * All values are read at call time. StatFs queries the filesystem, so this does disk I/O
         * on the calling thread.
         */
        fun create(context: Context) = AndroidData(
            build = BuildData.create(),
            locale = LocaleData(Locale.getAvailableLocales().size),
            statFs = StatFsData(StatFs(Environment.getRootDirectory().absolutePath).totalBytes),
            settings = SettingsData.create(context),
            environment = EnvironmentData(Environment.getExternalStorageState()),
            displayMetrics = DisplayMetricsData.create(),
            packageManager = PackageManagerData.create(context)
        )
    }
}
