/*
 * Holds a balance history summary: title texts, a description and a progress value.
 */
package ru.telvoro.qualelix.presentation.model

data class HistoryBalanceInfoModel(
    val title: HistoryBalanceInfoTitleModel,
    val description: String,
    val progress: Float
) {

    data class HistoryBalanceInfoTitleModel(
        val balanceTotalText: String,
        val balanceTariffText: String
    )

}
