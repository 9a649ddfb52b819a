/*
 * Derives candidate phone regions for a context from the primary locale's country and the
 * telephony network's country.
 */
@file:JvmName("PhoneRegionsKt")

package ru.telvoro.businessmodel.phone.infrastructure

import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Locale

val Context.phoneRegions: Set<String>
    get() {
        val configurationCountry: String? = resources.configuration.primaryLocale.country

        // Null without a TelephonyManager; setOfNotNull skips nulls, and equal codes from both
        // sources collapse into one entry.
        val networkCountry: String? =
            ContextCompat.getSystemService(this, TelephonyManager::class.java)
                ?.networkCountryIso
                ?.uppercase(Locale.ROOT)

        return setOfNotNull(configurationCountry, networkCountry)
    }

private val Configuration.primaryLocale: Locale
    get() = locales[0]
