/*
 * Time-range filter options, each bundling three string resources (chip label, screen title,
 * privileges title) and the number of months the range spans.
 */
package ru.telvoro.teldara.presentation.model

import androidx.annotation.StringRes
import premiumbenefitimpl.R

enum class PeriodType(
    @StringRes val chipText: Int,
    @StringRes val title: Int,
    @StringRes val privilegesTitle: Int,
    val numberOfMonth: Int
) {
    /**
     * ALL sets numberOfMonth to Int.MAX_VALUE, the largest Int, so a comparison against it never
     * excludes a month count, while adding to it in Int arithmetic overflows.
     */
    ALL(
        chipText = R.string.teldara_filter_all,
        title = R.string.teldara_filter_all_title,
        privilegesTitle = R.string.teldara_filter_all_privileges_title,
        numberOfMonth = Int.MAX_VALUE
    ),
    /**
     * Entries from here span 1, 3, 6 and 12 months in declaration order, so ordinal order matches
     * span length.
     */
    ONE_MONTH(
        chipText = R.string.teldara_filter_one_month,
        title = R.string.teldara_filter_one_month_title,
        privilegesTitle = R.string.teldara_filter_one_month_privileges_title,
        numberOfMonth = 1
    ),
    THREE_MONTH(
        chipText = R.string.teldara_filter_three_month,
        title = R.string.teldara_filter_three_month_title,
        privilegesTitle = R.string.teldara_filter_three_month_privileges_title,
        numberOfMonth = 3
    ),
    SIX_MONTH(
        chipText = R.string.teldara_filter_six_month,
        title = R.string.teldara_filter_six_month_title,
        privilegesTitle = R.string.teldara_filter_six_month_privileges_title,
        numberOfMonth = 6
    ),
    YEAR(
        chipText = R.string.teldara_filter_year,
        title = R.string.teldara_filter_year_title,
        privilegesTitle = R.string.teldara_filter_year_privileges_title,
        numberOfMonth = 12
    )
}
