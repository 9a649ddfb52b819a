/*
 * Holds the decision for one loan application: its status, an optional maximum net sum and loans,
 * amount ranges and option packs, and can be parcelled or serialized.
 */
package ru.telvoro.refin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanAmountRange
import java.math.BigDecimal

/**
 * Serializing netSumMax needs a contextual BigDecimal serializer registered in the serializers
 * module.
 */
@Parcelize
@Serializable
data class DecisionEntity(
    val loanApplicationId: String,
    val decision: DecisionType,
    @Contextual
    val netSumMax: BigDecimal?,
    val loans: List<RefinLoanEntity>?,
    val calculationInfo: List<LoanAmountRange>,
    val optionPackDto: List<OptionPacksEntity>
) : Parcelable {

    /**
     * Constants are serialized by name, so renaming one changes the serialized value.
     */
    enum class DecisionType {
        APPROVED, ERROR, DECLINED, ACTIVE, ON_MANUAL_WORK, COMPLETED, EXPIRED, CANCELLED
    }
}
