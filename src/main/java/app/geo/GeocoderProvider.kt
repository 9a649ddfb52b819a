/*
 * Creates one English-locale Geocoder on first request, wraps it in ConfigWrapper and returns that
 * same wrapper on every later call.
 */
package app.geo

import android.content.Context
import android.location.Geocoder
import java.util.Locale

class GeocoderProvider(private val context: Context) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
     * Geocoder.
     */
    private val geocoder: Lazy<ConfigWrapper> = lazy { ConfigWrapper(createGeocoder()) }

    fun getGeocoder(): ConfigWrapper = geocoder.value

    private fun createGeocoder(): Geocoder {
        return Geocoder(context, Locale.ENGLISH)
    }
}
