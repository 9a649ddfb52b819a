/*
 * Carries the fund details screen's arguments as a Parcelable, so they can travel in a fragment's
 * arguments bundle. The secondary constructor sets linkId and fundTab to null for callers that
 * have no link or tab to preselect. Only fundId is non-null.
 */
package ru.telvoro.torravan.presentation.ui.fund.details.tab

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.cylafen.fund.FundSourceScreen

@Parcelize
data class FundParams(
    val fundId: String,
    val fundTitle: String?,
    val fundSubtitle: String?,
    val linkId: String?,
    val fundTab: String?,
    val showOperationsHistory: Boolean,
    val source: FundSourceScreen?
) : Parcelable {

    constructor(
        fundId: String,
        fundTitle: String?,
        fundSubtitle: String?,
        showOperationsHistory: Boolean,
        source: FundSourceScreen?
    ) : this(
        fundId = fundId,
        fundTitle = fundTitle,
        fundSubtitle = fundSubtitle,
        linkId = null,
        fundTab = null,
        showOperationsHistory = showOperationsHistory,
        source = source
    )
}
