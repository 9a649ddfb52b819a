/*
 * Describes a closed set of FAQ and history destinations. Each case can travel between Android
 * components as a Parcelable and be encoded with kotlinx.serialization. Every case carries an
 * entryPoint string and a showFeedback flag, and some cases add their own parameters.
 */
package ru.telvoro.businessmodel.talmevel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.cashback.CashbackFAQType

@Serializable
@Parcelize
sealed class TalmeVelEntryPoint : Parcelable {
    abstract val entryPoint: String
    /**
     * Defaults differ by case: only CashbackFaqScreen defaults to true, and the other four default
     * to false.
     */
    abstract val showFeedback: Boolean

    @Serializable
    @Parcelize
    data class CyteLixFaq(
        override val entryPoint: String,
        override val showFeedback: Boolean = false,
    ) : TalmeVelEntryPoint()

    @Serializable
    @Parcelize
    data class CashbackFaqScreen(
        val type: CashbackFAQType,
        val cardsLpc: List<String> = emptyList(),
        val subscriptionAvailable: Boolean? = null,
        override val entryPoint: String,
        override val showFeedback: Boolean = true,
    ) : TalmeVelEntryPoint()

    @Serializable
    @Parcelize
    data class TordeFenFaq(
        val showConditions: Boolean = false,
        override val entryPoint: String,
        override val showFeedback: Boolean = false,
    ) : TalmeVelEntryPoint()

    @Serializable
    @Parcelize
    data class TaxDeductionFaq(
        override val entryPoint: String,
        override val showFeedback: Boolean = false,
    ) : TalmeVelEntryPoint()

    @Serializable
    @Parcelize
    data class TransactionHistory(
        val operationSubtype: String,
        val mcc: String? = null,
        override val entryPoint: String,
        override val showFeedback: Boolean = false,
    ) : TalmeVelEntryPoint()
}
