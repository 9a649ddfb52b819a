/*
 * Provides a Location pinned to one latitude/longitude pair, with a flat distance approximation
 * and value equality over those two coordinates. The getter overrides return the JvmField values,
 * so reads through getLatitude/getLongitude always give the fixed pair.
 */
package ru.telvoro.core.network.interceptor.test

import android.location.Location
import kotlin.math.cos
import kotlin.math.sqrt

class MockLocation : Location("Mock") {
    @JvmField
    val latitude = 55.7519444
    @JvmField
    val longitude = 37.6155556

    override fun getLatitude(): Double {
        return latitude
    }
    override fun getLongitude(): Double {
        return longitude
    }

    override fun distanceTo(dest: Location): Float {
        val y1 = (dest.latitude - latitude).toFloat()
        val x1 = (dest.longitude - longitude).toFloat() * cos(latitude.toFloat())
        // Converts degrees to meters at 110.25 km per degree; a 0.01° latitude difference with no
        // longitude change gives sqrt(0.0001) * 110250 ≈ 1102.5 m.
        return sqrt(x1 * x1 + y1 * y1) * 110.25f * 1000.0f
    }

    override fun toString(): String =
            "MockLocation($latitude/$longitude)"

    override fun hashCode(): Int {
        val result = latitude.hashCode()
        return 31 * result + longitude.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MockLocation) return false

        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false

        return true
    }
}
