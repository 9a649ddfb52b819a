package ru.telvoro.fennolia.presentation.model.calculator

import androidx.compose.runtime.Immutable

/**
 * Состояния блока результатов калькулятора прибыли.
 */
@Immutable
sealed class CalculatorResultModel {

    /** Загрузка. */
    data object Loading : CalculatorResultModel()

    /** Ошибка. */
    data object Error : CalculatorResultModel()

    /** Данных нет. */
    data object Empty : CalculatorResultModel()

    /** Отображение результатов расчета. */
    data class Content(
        val profitPercent: String,
        val profitAmount: String?,
        val profitAmountTitle: String?,
        val brokerCommission: String?,
        val isBrokerCommissionZero: Boolean,
        val lotCount: Long,
        val contentRows: List<Row>
    ) : CalculatorResultModel() {

        /**
         * Строка результатов расчета.
         */
        data class Row(
            val title: String,
            val value: String
        )
    }
}
