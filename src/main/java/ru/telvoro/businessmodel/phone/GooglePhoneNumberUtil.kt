package ru.telvoro.businessmodel.phone

import android.content.Context
import android.telephony.PhoneNumberUtils
import app.ui.helpers.UiHelpers
import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberType
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.ValidationResult
import io.michaelrocks.libphonenumber.android.internal.RegexCache
import java.util.Locale
import ru.telvoro.businessmodel.phone.infrastructure.phoneRegions
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil as LibPhoneNumberUtil

/**
 * [PhoneNumberUtil] implementation on top of libphonenumber.
 */
internal class GooglePhoneNumberUtil(
    private val util: LibPhoneNumberUtil,
    regions: Set<String>,
) : PhoneNumberUtil {
    /**
     * The given regions, always including Russia.
     */
    private val regions = regions + REGION_RU

    private val regexCache = RegexCache(10)
    /**
     * Stateful and shared by all calls; formatPartialNumber resets it first, so calls must not
     * overlap. The country comes from the default locale at construction and does not follow later
     * locale changes.
     */
    private val asYouTypeFormatter = util.getAsYouTypeFormatter(Locale.getDefault().country)

    constructor(context: Context) : this(
        createPhoneNumberUtil(context),
        context.phoneRegions,
    )

    private companion object {
        private const val REGION_NON_GEO = "001"
        private const val REGION_UNKNOWN = "ZZ"
        private const val REGION_RU = "RU"

        /**
         * Creates the library instance with metadata read from the app's assets.
         */
        private fun createPhoneNumberUtil(context: Context): LibPhoneNumberUtil =
            LibPhoneNumberUtil.createInstance(context)
    }

    override fun formatNumber(phoneNumber: String): String? = if (phoneNumber.startsWith("+")) {
        // In a case of an international prefix we could avoid to find region
        // and do not iterate over all the regions for the phone number.
        formatOrNull(phoneNumber)
    } else {
        // Regions are tried in set order and the first success wins. Regions given to the
        // constructor come first; RU is appended last unless it was already present.
        regions.asSequence()
            .mapNotNull { formatOrNull(phoneNumber, it) }
            .firstOrNull()
    }

    /**
     * Formats [phone] digit by digit and returns the formatted text together with
     * the position that corresponds to [cursor] in it.
     */
    override fun formatPartialNumber(phone: String, cursor: Int): Pair<String, Int> {
        // Reset the formatter state before feeding the whole input again.
        asYouTypeFormatter.clear()

        var formattedNumber = ""
        var lastNonSeparator = '\u0000'
        var withCursor = false
        // Each non-separator is fed one step late, when the next one appears or after the loop. A
        // cursor that sits after separators is then credited to the preceding digit. Example: "12
        // 3" with cursor 3 feeds '2' with the cursor flag.
        for (i in 0 until phone.length) {
            val ch = phone[i]
            if (PhoneNumberUtils.isNonSeparator(ch)) {
                if (lastNonSeparator != '\u0000') {
                    formattedNumber = getFormattedNumber(lastNonSeparator, withCursor)
                    withCursor = false
                }
                lastNonSeparator = ch
            }
            withCursor = withCursor or (i == cursor - 1)
        }
        // Feeds the last pending character. Empty or separator-only input leaves the result "".
        if (lastNonSeparator != '\u0000') {
            formattedNumber = getFormattedNumber(lastNonSeparator, withCursor)
        }

        // Position of the remembered digit in the formatted output.
        val position = asYouTypeFormatter.rememberedPosition
        return formattedNumber to position
    }

    /**
     * Formats [phoneNumber] in international format if it is a possible mobile number.
     *
     * @param phoneNumber number to parse, with a '+' prefix when [region] is unknown.
     * @param region region used to parse a number without an international prefix.
     *
     * @return Formatted phone number in international format or null.
     */
    private fun formatOrNull(phoneNumber: String, region: String = REGION_UNKNOWN): String? {
        // Any exception thrown while parsing or formatting yields null.
        return runCatching {
            val parsed = util.parse(phoneNumber, region)
            // An unknown country code is rejected before any metadata lookup.
            val validationResult = util.isPossibleNumberForTypeWithReason(parsed, PhoneNumberType.MOBILE)

            // Only numbers that are possible as mobile numbers are formatted. Too short, too long
            // and other results give null.
            when (validationResult) {
                ValidationResult.IS_POSSIBLE,
                ValidationResult.IS_POSSIBLE_LOCAL_ONLY,
                -> util.format(parsed, PhoneNumberFormat.INTERNATIONAL)

                else -> null
            }
        }.getOrNull()
    }

    /**
     * Feeds [ch] to the formatter, remembering its position when [withCursor] is set.
     */
    private fun getFormattedNumber(ch: Char, withCursor: Boolean): String {
        if (withCursor) {
            return asYouTypeFormatter.inputDigitAndRememberPosition(ch)
        }
        return asYouTypeFormatter.inputDigit(ch)
    }

    /**
     * Whether [region] is neither the unknown nor the non-geographical region.
     */
    private fun isValidRegion(region: String): Boolean = region != REGION_UNKNOWN && region != REGION_NON_GEO

    /**
     * Returns false without fetching a pattern when there are no leading digits. lookingAt matches
     * only a prefix of nationalNumber.
     */
    private fun PhoneMetadata.matchLeadingDigits(nationalNumber: String): Boolean =
        hasLeadingDigits() && regexCache.getPatternForRegex(leadingDigits).matcher(nationalNumber).lookingAt()

    override fun getMaxMobileNumberLength(region: String): Int {
        // Throws IllegalStateException for a region with no metadata.
        val metadata = checkNotNull(UiHelpers.metadataForRegion(util, region)) {
            "Metadata not found for the region: $region"
        }
        // last() throws on an empty list. Example: prefix length 1 plus largest length 10 gives
        // 11.
        val maxLength = UiHelpers.mobilePossibleLengths(metadata).last()
        return UiHelpers.prefixLength(metadata) + maxLength
    }

    /**
     * Returns the region of [phoneNumber], or null if it is unknown or non-geographical.
     */
    override fun getRegionForPhoneNumber(phoneNumber: PhoneNumber): String? = runCatching {
        // value always starts with '+', so the unknown region is enough to parse it.
        val parsed = util.parse(phoneNumber.value, REGION_UNKNOWN)
        util.getRegionCodeForNumber(parsed)?.takeIf { isValidRegion(it) }
    }.getOrNull()

    /**
     * Returns the regions that the country code at the start of [input] may belong to.
     */
    override fun getRegionsForInput(input: String): Set<String> {
        val nationalNumber = StringBuilder()
        // The call fills nationalNumber, which is used only when several regions share the code.
        val countryCode = UiHelpers.extractCountryCodeOrNull(util, input.digits(), nationalNumber)
        if (countryCode == null) return emptySet()

        // A code missing from the map gives an empty set.
        val regions = util.getRegionCodesForCountryCode(countryCode)
            .filter(::isValidRegion)
        // With zero or one region, no leading-digit check is done.
        if (regions.size <= 1) return regions.toSet()

        return selectMatchingRegions(regions, nationalNumber.toString())
    }

    /**
     * Returns the first region whose leading digits match [nationalNumber],
     * otherwise the regions that have no leading digits.
     */
    private fun selectMatchingRegions(regions: List<String>, nationalNumber: String): Set<String> {
        // Keeps the input order of the fallback regions.
        val regionsWithoutLeadingDigits = LinkedHashSet<String>()
        var successfulMatch: String? = null
        for (regionCode in regions) {
            val metadata = UiHelpers.metadataForRegion(util, regionCode) ?: continue
            if (!metadata.hasLeadingDigits()) {
                regionsWithoutLeadingDigits.add(regionCode)
                continue
            }
            // The first match stops the loop, so later regions are never checked.
            if (metadata.matchLeadingDigits(nationalNumber)) {
                successfulMatch = regionCode
                break
            }
        }
        // If nothing matches, falls back to the regions without leading digits, which may be
        // empty.
        return successfulMatch?.let { setOf(it) } ?: regionsWithoutLeadingDigits.toSet()
    }
}
