/*
 * Sealed set of view states for creating a statement: loading, a loaded model, product lists, a
 * reason choice, or a date-range picker.
 */
package ru.telvoro.certificatecreatev2.presentation.model.state

import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.core.mvvm.CoreViewState

sealed class StatementCreateState : CoreViewState {
    /**
     * A single shared object, so every loading state is the same instance and compares equal.
     */
    object Loading : StatementCreateState()

    data class Success(val statementCreateModel: StatementCreateModel) : StatementCreateState()

    /**
     * Accounts and cards are kept in separate lists of the same product model type.
     */
    data class StatementProducts(
        val accounts: List<StatementCreateModel.StatementProductModel>,
        val cards: List<StatementCreateModel.StatementProductModel>,
    ) : StatementCreateState()

    data class StatementReasons(val causeModel: StatementCreateModel.StatementReasonModel) : StatementCreateState()

    /**
     * Carries the chosen start and end dates and the selection type from CertificateCreateState,
     * along with the description and button text to show.
     */
    data class StatementDateRange(
        val dateModel: StatementCreateModel.StatementDateRangeModel,
        val fromDate: LocalDate,
        val toDate: LocalDate,
        val dateSelected: CertificateCreateState.DateSelected,
        val description: String,
        val buttonText: String
    ) : StatementCreateState()
}
