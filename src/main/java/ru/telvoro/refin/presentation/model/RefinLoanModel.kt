/*
 * Holds one loan's display texts, BigDecimal amounts, type and ownership flag as an immutable
 * record that can be parcelled, serialized and shown as a delegate-adapter item.
 */
package ru.telvoro.refin.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.refin.domain.entity.LoanType
import java.math.BigDecimal

/**
 * The BigDecimal fields are marked Contextual, so serialization needs a BigDecimal serializer
 * registered in the module in use.
 */
@Parcelize
@Serializable
data class RefinLoanModel(
    val id: String,
    val title: String,
    val outstandingText: String,
    @Contextual val outstandingSum: BigDecimal,
    val paymentText: String,
    @Contextual val paymentSum: BigDecimal,
    val loanType: LoanType,
    val own: Boolean
) : Parcelable, DelegateAdapter.ItemType {

    // Selection state: serialized, but not parcelled and not part of equals/hashCode/copy
    @IgnoredOnParcel
    var checked: Boolean = false

    /**
     * A copy() or unparcelled instance starts this back at false.
     */
    @IgnoredOnParcel
    var checkedTemporary: Boolean = false
}
