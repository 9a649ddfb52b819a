/*
 * Carries the icon URL builder used for the fund description header.
 */
package app.chart.details

import url.UrlBuilder

class FundDescriptionDependencies(
    val iconUrlProvider: UrlBuilder,
)
