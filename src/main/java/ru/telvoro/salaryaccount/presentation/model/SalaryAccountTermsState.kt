/*
 * Terms view state: either loading with no data, or content holding the last four digits and a
 * list of titled tariff descriptions.
 */
package ru.telvoro.salaryaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class SalaryAccountTermsState : CoreViewState {

    data object Loading : SalaryAccountTermsState()

    data class Content(
        val last4Digits: String,
        val tariffList: List<TariffBlock>
    ) : SalaryAccountTermsState() {

        data class TariffBlock(
            val title: String,
            val description: String
        )
    }
}
