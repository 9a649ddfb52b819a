/*
 * Describes a debit card offer with its descriptions, advantages, features and issue conditions,
 * each made Parcelable by Parcelize so the whole object tree can be written into an Android
 * Parcel.
 */
package ru.telvoro.tellarex.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.currency.Currency

/**
 * Only conditions is a var, so it can be replaced after construction; it defaults to an empty list
 * and isVirtualCardAvailable to false, so callers may omit both.
 */
@Parcelize
data class OpenCardDebit(
    val fullDescription: String,
    val gpc: String,
    val lpc: String,
    val name: String,
    val shortDescription: String,
    val tariffUrl: String?,
    val advantages: List<OpenCardDebitAdvantage>,
    var conditions: List<OpenCardDebitCondition> = listOf(),
    val features: List<OpenCardDebitFeature>,
    val isVirtualCardAvailable: Boolean = false
) : Parcelable {

    @Parcelize
    data class OpenCardDebitAdvantage(
        val description: String,
        val top: Boolean
    ) : Parcelable

    /**
     * Terms may be null or an empty list (the default), so readers must handle both cases.
     */
    @Parcelize
    data class OpenCardDebitCondition(
        val currency: Currency,
        val paymentSystem: OpenCardPaymentSystem,
        val terms: List<OpenCardDebitTerm>? = listOf(),
        val issueType: IssueType
    ) : Parcelable

    @Parcelize
    data class IssueType(
        val id: String,
        val top: Boolean
    ) : Parcelable {
    }

    @Parcelize
    data class OpenCardPaymentSystem(
        val id: String,
        val name: String,
        val top: Boolean
    ) : Parcelable {}

    /**
     * Terms and features have the same description and value shape but stay separate types.
     */
    @Parcelize
    data class OpenCardDebitTerm(
        val description: String,
        val value: String
    ) : Parcelable

    @Parcelize
    data class OpenCardDebitFeature(
        val description: String,
        val value: String
    ) : Parcelable

}
