package ru.telvoro.businessmodel.phone

import android.content.Context
import android.telephony.PhoneNumberUtils
import app.ui.helpers.UiHelpers
import io.michaelrocks.libphonenumber.android.a_2
import java.util.Collections
import java.util.Locale
import lo.c_2
import lo.d_2
import lo.e_2
import lo.h_2
import app.regex.b
import ru.telvoro.businessmodel.phone.infrastructure.getPhoneRegions

/**
 * [PhoneNumberUtil] implementation on top of libphonenumber.
 */
internal class GooglePhoneNumberUtil(
    private val util: a_2,
    regions: Set<String>,
) : PhoneNumberUtil {
    /**
     * The given regions, always including Russia.
     */
    private val regions = regions + REGION_RU

    private val regexCache = b(10)
    /**
     * Stateful and shared by all calls; formatPartialNumber resets it first, so calls must not
     * overlap. The country comes from the default locale at construction and does not follow later
     * locale changes.
     */
    private val asYouTypeFormatter = lo.a_2(util, Locale.getDefault().country)

    constructor(context: Context) : this(
        createPhoneNumberUtil(context),
        getPhoneRegions(context),
    )

    private companion object {
        private const val REGION_NON_GEO = "001"
        private const val REGION_UNKNOWN = "ZZ"
        private const val REGION_RU = "RU"

        /**
         * Creates the library instance with metadata read from the app's assets.
         */
        private fun createPhoneNumberUtil(context: Context): a_2 {
            if (context == null) {
                throw IllegalArgumentException("context could not be null.")
            }
            val metadataLoader = j90.h_2(context.assets, 13)
            val dependencies = no.a_2(metadataLoader)
            val metadataSource = po.a_2(dependencies.c, metadataLoader, dependencies.a)
            return a_2(metadataSource, w6.a_2.s())
        }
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
        asYouTypeFormatter.a = ""
        asYouTypeFormatter.d.setLength(0)
        asYouTypeFormatter.e.setLength(0)
        asYouTypeFormatter.b.setLength(0)
        asYouTypeFormatter.n = 0
        asYouTypeFormatter.c = ""
        asYouTypeFormatter.q.setLength(0)
        asYouTypeFormatter.s = ""
        asYouTypeFormatter.t.setLength(0)
        asYouTypeFormatter.f = true
        asYouTypeFormatter.g = false
        asYouTypeFormatter.p = 0
        asYouTypeFormatter.o = 0
        asYouTypeFormatter.h = false
        asYouTypeFormatter.i = false
        asYouTypeFormatter.u.clear()
        asYouTypeFormatter.r = false
        if (!asYouTypeFormatter.m.equals(asYouTypeFormatter.l)) {
            asYouTypeFormatter.m = asYouTypeFormatter.f(asYouTypeFormatter.k)
        }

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
        val position: Int
        // Otherwise the output is scanned, and the index into e advances only on equal characters
        // until p of them match. The position is just past the last match, or the output length.
        if (!asYouTypeFormatter.f) {
            position = asYouTypeFormatter.o
        } else {
            var digitIndex = 0
            var outputIndex = 0
            while (digitIndex < asYouTypeFormatter.p && outputIndex < asYouTypeFormatter.a.length) {
                if (asYouTypeFormatter.e[digitIndex] == asYouTypeFormatter.a[outputIndex]) {
                    digitIndex++
                }
                outputIndex++
            }
            position = outputIndex
        }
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
            val parsed = util.q(phoneNumber, region)
            val nationalNumber = a_2.g(parsed)
            val countryCode = parsed.a()
            // An unknown country code is rejected before any metadata lookup.
            val validationResult = if (!util.b_3.containsKey(countryCode)) {
                e_2.INVALID_COUNTRY_CODE
            } else {
                val regionCode = util.i(countryCode)
                // The non-geographical region has metadata per country code, not per region.
                val metadata = if (REGION_NON_GEO == regionCode) util.e(countryCode) else util.f(regionCode)
                a_2.s(nationalNumber, metadata, d_2.MOBILE)
            }

            // Only numbers that are possible as mobile numbers are formatted. Too short, too long
            // and other results give null.
            when (validationResult) {
                e_2.IS_POSSIBLE,
                e_2.IS_POSSIBLE_LOCAL_ONLY,
                -> util.d(parsed, c_2.INTERNATIONAL)

                else -> null
            }
        }.getOrNull()
    }

    /**
     * Feeds [ch] to the formatter, remembering its position when [withCursor] is set.
     */
    private fun getFormattedNumber(ch: Char, withCursor: Boolean): String {
        if (withCursor) {
            val formatted = asYouTypeFormatter.i(ch, true)
            asYouTypeFormatter.a = formatted
            // Throws NullPointerException if the formatter returns null.
            return formatted!!
        }
        val formatted = asYouTypeFormatter.i(ch, false)
        asYouTypeFormatter.a = formatted
        return formatted!!
    }

    /**
     * Whether [region] is neither the unknown nor the non-geographical region.
     */
    private fun isValidRegion(region: String): Boolean = region != REGION_UNKNOWN && region != REGION_NON_GEO

    /**
     * Returns false without fetching a pattern when m1 is false. lookingAt matches only a prefix
     * of nationalNumber.
     */
    private fun h_2.matchLeadingDigits(nationalNumber: String): Boolean =
        m1 && regexCache.a(n1).matcher(nationalNumber).lookingAt()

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
        // formatted always starts with '+', so the unknown region is enough to parse it.
        val parsed = util.q(phoneNumber.formatted, REGION_UNKNOWN)
        util.j(parsed)?.takeIf { isValidRegion(it) }
    }.getOrNull()

    /**
     * Returns the regions that the country code at the start of [input] may belong to.
     */
    override fun getRegionsForInput(input: String): Set<String> {
        val nationalNumber = StringBuilder()
        // The call fills nationalNumber, which is used only when several regions share the code.
        val countryCode = UiHelpers.extractCountryCodeOrNull(util, digits(input), nationalNumber)
        if (countryCode == null) return emptySet()

        // A code missing from the map gives an empty set.
        val regions = Collections.unmodifiableList(util.b_3[countryCode] ?: ArrayList<String>(0))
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
            if (!metadata.m1) {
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
