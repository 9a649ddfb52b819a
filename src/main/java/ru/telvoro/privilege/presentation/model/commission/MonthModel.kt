/*
 * Immutable UI model of one month holding two conditions, balance and spending, each with text,
 * progress, a status and a faded flag.
 */
package ru.telvoro.privilege.presentation.model.commission

import androidx.annotation.FloatRange
import androidx.compose.runtime.Immutable
import java.time.YearMonth

@Immutable
data class MonthModel(
    val yearMonth: YearMonth,
    val name: String,
    val balanceCondition: ConditionModel,
    val spendingCondition: ConditionModel,
    val footer: String,
) {
    @Immutable
    data class ConditionModel(
        val title: String,
        val subtitle: String,
        @FloatRange
        val progress: Float,
        val description: String,
        val status: ConditionStatus,
        val faded: Boolean,
    ) {
        enum class ConditionStatus {
            CALCULATING,
            WAITING,
            DONE,
        }
    }
}
