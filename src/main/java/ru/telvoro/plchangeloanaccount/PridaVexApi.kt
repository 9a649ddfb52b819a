/*
 * Entry points of the feature: it opens screens for a loan account, the loan history or an
 * application's status, loads widgets in a suspend call, and renders a widget composable for an
 * application id from a Flow.
 */
package ru.telvoro.plchangeloanaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexWidgetEntity

interface PridaVexApi {
    fun openPridaVex(loanAccount: String, type: LoanType)

    fun openLoanHistory()

    /**
     * Suspends and returns an untyped nullable result, so callers must cast or check it
     * themselves.
     */
    suspend fun loadWidgets(): Any?

    @Composable
    fun showWidget(
        applicationId: String,
        widgetsFlow: Flow<*>,
        modifier: Modifier
    )

    fun openApplicationStatus(applicationId: String, type: PridaVexWidgetEntity.PridaVexApplicationType)
}
