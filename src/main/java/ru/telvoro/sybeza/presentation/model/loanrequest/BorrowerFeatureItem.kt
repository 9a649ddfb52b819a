/*
 * Models the rows of a delegate-adapter list: a header with a title and subtitle, and feature rows
 * typed by BorrowerFeatureItemType. Both kinds carry an optional co-borrower id and a collapsed
 * flag from the sealed base.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

import androidx.annotation.StringRes
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Subclasses override both base properties, so reading them through the base type gives the
 * subclass values.
 */
sealed class BorrowerFeatureItem(
    open val coBorrowerId: String?,
    open val isCollapsed: Boolean,
) : DelegateAdapter.ItemType {

    data class Header(
        val title: String,
        val subTitle: String,
        override val coBorrowerId: String? = null,
        override val isCollapsed: Boolean,
    ) : BorrowerFeatureItem(coBorrowerId, isCollapsed)

    data class Feature(
        val type: BorrowerFeatureItemType,
        val isCompleted: Boolean = false,
        @StringRes val subTitleResId: Int? = null,
        override val coBorrowerId: String? = null,
        override val isCollapsed: Boolean,
    ) : BorrowerFeatureItem(coBorrowerId, isCollapsed)
}
