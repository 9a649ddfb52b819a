/*
 * Describes one debit card issuing option as a parcelable value combining its currency, payment
 * system, issue type and terms.
 */
package ru.telvoro.rmobile.pojo.obj.productOpen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.rmobile.pojo.obj.OpenCardDebitTerm

/**
 * Terms is mutable and nullable with an empty-list default, so readers must handle both null and
 * empty.
 */
@Parcelize
data class OpenCardDebitCondition(
    val currency: Currency,
    val paymentSystem: OpenCardPaymentSystem,
    val issueType: IssueType,
    var terms: List<OpenCardDebitTerm>? = emptyList()
) : Parcelable {
    /**
     * Parcelled together with its enclosing condition.
     */
    @Parcelize
    data class IssueType(
        val id: String,
        val top: Boolean
    ) : Parcelable
}
