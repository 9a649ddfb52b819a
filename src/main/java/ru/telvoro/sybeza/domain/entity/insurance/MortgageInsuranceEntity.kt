/*
 * Models mortgage insurance data: a picture string plus a list of contracts, each carrying
 * prolongation timing, contract details, insured entries, an optional payment amount and a block
 * of prolongation rules. Every class is kotlinx-serializable, while only the prolongation rules
 * classes are also Parcelable.
 */
package ru.telvoro.sybeza.domain.entity.insurance

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MortgageInsuranceEntity(
    val insurancePicture: String,
    val insuranceContracts: List<InsuranceConditions>,
) {
    @Serializable
    data class InsuranceConditions(
        val id: String,
        val type: String,
        val prolongationDate: String?,
        val daysTillProlongation: Long?,
        val daysAfterProlongation: Long?,
        val contractNumber: String?,
        val insuranceCompany: String?,
        val insured: List<InsuranceConditionDetails>,
        @Contextual
        val scheduledPayment: BigDecimal?,
        val prolongationRulesData: ProlongationRulesData,
    ) {
        @Serializable
        data class InsuranceConditionDetails(
            val text: String,
            val iconName: String,
        )

        @Serializable
        @Parcelize
        data class ProlongationRulesData(
            val title: String,
            val rules: List<ProlongationRules>,
        ) : Parcelable {
            @Serializable
            @Parcelize
            data class ProlongationRules(
                val text: String,
                val header: String,
                val iconName: String,
            ) : Parcelable
        }
    }
}
