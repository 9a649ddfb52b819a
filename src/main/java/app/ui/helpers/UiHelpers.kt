package app.ui.helpers

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Reaches the libphonenumber lookups that the library keeps package-private: region metadata and
 * country code extraction. GooglePhoneNumberUtil calls them.
 */
object UiHelpers {

    private val getMetadataForRegion = PhoneNumberUtil::class.java
        .getDeclaredMethod("getMetadataForRegion", String::class.java)
        .apply { isAccessible = true }

    private val extractCountryCode = PhoneNumberUtil::class.java
        .getDeclaredMethod("extractCountryCode", StringBuilder::class.java, StringBuilder::class.java)
        .apply { isAccessible = true }

    /**
     * Null when the library has no metadata for [region].
     */
    fun metadataForRegion(util: PhoneNumberUtil, region: String): PhoneMetadata? =
        getMetadataForRegion.invoke(util, region) as PhoneMetadata?

    /**
     * Possible lengths of a mobile national number, in ascending order.
     */
    fun mobilePossibleLengths(metadata: PhoneMetadata): List<Int> = metadata.mobile.possibleLengthList

    /**
     * Number of digits of the region's country calling code, e.g. 1 for RU (+7).
     */
    fun prefixLength(metadata: PhoneMetadata): Int = metadata.countryCode.toString().length

    /**
     * Reads the country calling code at the start of [digits]; the rest goes to [nationalNumber].
     * Null when [digits] does not start with a known code.
     */
    fun extractCountryCodeOrNull(util: PhoneNumberUtil, digits: String, nationalNumber: StringBuilder): Int? =
        (extractCountryCode.invoke(util, StringBuilder(digits), nationalNumber) as Int).takeIf { it != 0 }
}
