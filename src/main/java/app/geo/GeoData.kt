/*
 * Holds a country, region and city, any of which may be null.
 */
package app.geo

data class GeoData(
    val country: String?,
    val region:  String?,
    val city:    String?
)
