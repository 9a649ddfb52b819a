/*
 * Loads the statement periods of a credit account and publishes them into the statement create
 * state. It publishes twice: first a loading state, then the model with the fetched periods. The
 * date range is held in a shared ObjectRef, so whoever holds the ref sees each update to it.
 */
package app.certificate6

import certificatecreate.ui.formatRange
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import kotlin.jvm.internal.Ref

internal class StatementPeriodLoader(
    private val dateRangeRef: Ref.ObjectRef<StatementCreateModel.StatementDateRangeModel>,
    private val initialModel: StatementCreateModel,
    private val viewModel: StatementCreateViewModel,
    private val account: Account
) {
    suspend fun load() {
        val mapper = viewModel.creditAccountPeriodsMapper
        // The loading flag is set and published before the network call, so the UI can show that
        // periods are loading.
        dateRangeRef.element = dateRangeRef.element.copy(isPeriodLoading = true)
        val statementModel = initialModel.copy(dateModel = dateRangeRef.element)
        viewModel.statementModel = statementModel
        viewModel.updateState(StatementCreateState.Success(statementModel))

        // The agreement id is null when the account has no credit info.
        val periods = viewModel.interactor.getCreditAccountPeriods(account.getId(), account.getCreditInfo()?.getAgreementId())

        // If no periods come back, the range stays as it was, with isPeriodLoading still true.
        if (periods.isNotEmpty()) {
            // The first period sets both the title range and the selected period.
            val copy = dateRangeRef.element.copy(
                viewTitle = formatRange(
                    periods.first().getFromDate(),
                    periods.first().getToDate(),
                    viewModel.resourceManager
                ),
                isPeriodLoading = false,
                periods = periods.map { mapper.mapCreditAccountPeriod(it) },
                selectedPeriod = mapper.mapCreditAccountPeriod(periods.first())
            )
            dateRangeRef.element = copy
        }
        // The model is rebuilt from the local copy taken before the call, so it replaces any
        // statementModel set in the meantime.
        viewModel.statementModel = statementModel.copy(dateModel = dateRangeRef.element)
        viewModel.updateState(StatementCreateState.Success(requireNotNull(viewModel.statementModel)))
    }
}
