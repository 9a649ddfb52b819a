/*
 * Holds the benefits values that analytics events report; the options details version defaults to
 * v3.
 */
package qualetra.analytics2

data class BenefitsAnalyticsBundle(
    val optionsDetailsVersion: String = "v3",
    val benefitsParam: String,
    val benefitsGroupId: String?
)
