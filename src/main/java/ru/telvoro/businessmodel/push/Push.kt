/*
 * Builds a readable label by joining the device name, the current local time and an optional
 * application string.
 */
package ru.telvoro.businessmodel.push

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object Push {

    /**
     * These let Java code call Push.getPushName() statically, with or without the argument.
     */
    @JvmOverloads
    @JvmStatic
    fun getPushName(application: String = ""): String {
        val format = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        // Empty parts are filtered out, so the default argument adds no trailing space.
        return listOf(
            deviceName,
            format.format(Date()),
            application,
        ).filter { it.isNotEmpty() }.joinToString(" ")
    }

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // Because contains is case-sensitive, "samsung" with model "SM-G991B" gives "Samsung
            // SM-G991B".
            return if (model.contains(manufacturer)) model.capitalize() else manufacturer.capitalize() + " " + model
        }
}
