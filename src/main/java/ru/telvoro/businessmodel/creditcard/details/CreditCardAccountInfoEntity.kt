/*
 * Holds one credit card account's snapshot: the required balance and holds, plus optional nested
 * sections for the statement, payment, grace period, debt, state and installment. Instances are
 * decoded by kotlinx.serialization and can be passed between Android components as Parcelables.
 * BigDecimal fields are @Contextual, so the Json instance must register a BigDecimal serializer in
 * its module or coding fails at runtime. LocalDate fields name LocalDateSerializer directly, so
 * they need no such registration.
 */
package ru.telvoro.businessmodel.creditcard.details

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.creditcard.CurrentStatementEntity

/**
 * The nullable sections have no defaults, so under default Json settings each key must be present
 * even when its value is null. Only the property installmentInfo is renamed, so the JSON key is
 * instalmentInfo.
 */
@Parcelize
@Serializable
data class CreditCardAccountInfoEntity(
    val accountId: Long,
    val cba: String,
    val currency: String,
    @Contextual val balance: BigDecimal,
    @Contextual val holds: BigDecimal,
    val nextStatement: NextStatementAccountInfo?,
    val currentPayment: CurrentPaymentAccountInfo?,
    val gracePeriod: GracePeriodAccountInfo?,
    val totalDebt: TotalDebtAccountInfo?,
    val accountState: CreditCardAccountStateInfo?,
    val creditInfo: CurrentStatementEntity?,
    val componentsDebt: ComponentsDebtEntity?,
    @SerialName("instalmentInfo")
    val installmentInfo: InstallmentInfo?
) : Parcelable {

    @Parcelize
    @Serializable
    data class InstallmentInfo(
        val hasAnyRecentInstalments: Boolean,
        @SerialName("canOpenInstalment")
        val canOpenInstallment: Boolean,
        @SerialName("instalmentTsAvailable")
        val installmentTsAvailable: InstallmentTsAvailableEntity?
    ) : Parcelable {
        @Parcelize
        @Serializable
        data class InstallmentTsAvailableEntity(
            val instalmentProfileSerno: Long,
            val stDay: Int
        ) : Parcelable
    }

    /**
     * Every amount defaults to null, so any of these keys may be missing from the JSON, unlike the
     * fields of the other sections.
     */
    @Parcelize
    @Serializable
    data class ComponentsDebtEntity(
        @Contextual val overdueAmount: BigDecimal? = null,
        @Contextual val overdueAmountInterest: BigDecimal? = null,
        @Contextual val instalmentDebt: BigDecimal? = null,
        @Contextual val overLimit: BigDecimal? = null,
        @Contextual val interestBilledNonGrace: BigDecimal? = null,
        @Contextual val interestUnbilledNonGrace: BigDecimal? = null,
        @Contextual val interestGrace: BigDecimal? = null,
        @Contextual val penaltyPastdueAmount: BigDecimal? = null
    ) : Parcelable

    @Parcelize
    @Serializable
    data class NextStatementAccountInfo(
        val title: String?,
        val description: String?,
        @Serializable(LocalDateSerializer::class) val startDate: LocalDate?,
        @Serializable(LocalDateSerializer::class) val endDate: LocalDate?
    ) : Parcelable

    /**
     * A null payments value, meaning the key came as null, stays separate from an empty list, so
     * callers must check both.
     */
    @Parcelize
    @Serializable
    data class CurrentPaymentAccountInfo(
        @Serializable(LocalDateSerializer::class) val paymentDate: LocalDate?,
        val paymentDescription: String?,
        val payments: List<PaymentsAccountDetails>?
    ) : Parcelable

    @Parcelize
    @Serializable
    data class TotalDebtAccountInfo(
        val description: String?,
        @Contextual val amount: BigDecimal?
    ) : Parcelable

    @Parcelize
    @Serializable
    data class GracePeriodAccountInfo(
        val description: String?,
        val status: String?,
        @Serializable(LocalDateSerializer::class) val startDate: LocalDate?,
        @Serializable(LocalDateSerializer::class) val endDate: LocalDate?
    ) : Parcelable

    @Parcelize
    @Serializable
    data class CreditCardAccountStateInfo(
        val state: String?,
        val caption: String?,
        val description: String?,
        @Contextual val amount: BigDecimal?
    ) : Parcelable

    /**
     * Every field is nullable, so one payment entry may carry any subset of amount, status, type
     * and description.
     */
    @Parcelize
    @Serializable
    data class PaymentsAccountDetails(
        @Contextual val amount: BigDecimal?,
        val status: String?,
        val type: String?,
        val description: String?
    ) : Parcelable
}
