/*
 * Bundles the default locale, Android data and a fixed platform name into one serializable record
 * built by create.
 */
package ru.telvoro.dalvinia.data.network.dto

import android.content.Context
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class RiskData(
    val locale: String,
    val android: AndroidData,
    val platform: String
) {

    companion object {

        fun create(context: Context): RiskData {
            // Uses the JVM default locale and stores it as a BCP 47 language tag.
            val locale = Locale.getDefault()
            val android = AndroidData.create(context)

            return RiskData(
                locale = locale.toLanguageTag(),
                android = android,
                platform = "android"
            )
        }
    }
}
