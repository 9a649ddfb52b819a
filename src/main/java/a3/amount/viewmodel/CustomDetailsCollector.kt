/*
 * Dispatches each emitted flow value to one action on the shared A3AmountViewModel, with the
 * branch fixed by the kind given at construction, so one class can serve several flows. Only kinds
 * 2 and 5 read the value, casting it to a pair or to requisite params; every other kind treats an
 * emission as a bare signal. All state it touches, such as the model, cache, jobs and router,
 * belongs to the view model.
 */
package a3.amount.viewmodel

import a3.amount.R
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.inputform.RequestedRequisiteParams
import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.CoreActivity

internal class CustomDetailsCollector(private val kind: Int, private val viewModel: A3AmountViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any kind outside 0 to 8 falls to the else branch, which casts the navigation handler to
        // CoreActivity and finishes its affinity, closing the task's activities.
        when (kind) {
            0 -> {
                val interactor = viewModel.accountsInteractor
                val accountId = interactor.selectedAccount().id
                val accounts = interactor.accounts()
                val router = viewModel.router
                val title = viewModel.resourceProvider.getString(R.string.a3_amount_from)
                val fragment = viewModel.a2aActions.createAccountSelectionFragment(accountId, title, accounts)
                router.navigator.showBottomDialog(fragment, BottomDialogParams())
                // Collection of the selected account starts only after the dialog has been shown.
                viewModel.launchCoroutine { viewModel.collectSelectedAccount() }
            }
            1 -> {
                // Nothing happens unless the form is complete; the continue event is sent before
                // the limits are checked.
                if (viewModel.model.isFormCompleted()) {
                    viewModel.paymentAnalytics.sendContinueEvent()
                    val amount = viewModel.amountInput.amount
                    val limits = viewModel.model.limits.dataOrNull()
                    if (limits != null) {
                        // A running limit check is cancelled before a new one starts, so only the
                        // check for the latest amount stays alive; with no limits data, no check
                        // is started.
                        viewModel.limitsJob?.cancel(null)
                        viewModel.limitsJob = viewModel.launchCoroutine({ }) {
                            viewModel.checkLimits(limits, amount)
                        }
                    }
                }
            }
            2 -> {
                // The cast is unchecked, so a value of any other type throws ClassCastException
                // here.
                val (data, isEditable) = value as Pair<CustomDetailChangedData, Boolean>
                // The cache is updated and editability set before the requisites are rebuilt, so
                // processStepData gets data built after the change.
                viewModel.accountsInteractor.repository.cache.update(data.newValue, data.detailId)
                viewModel.norviRoActions.setEditable(isEditable)
                val requisites = viewModel.requisitesMapper.toStepData(viewModel.buildRequisites())
                viewModel.processStepData(requisites, viewModel.model.isFormCompleted(), false)
            }
            3 -> {
                viewModel.makeA3Payment()
            }
            4 -> {
                refreshRequisites()
            }
            5 -> {
                val v = value as RequestedRequisiteParams
                val closeUnitedFormIfComplete = v.closeUnitedFormIfComplete
                val closeInputFormIfComplete = v.closeInputFormIfComplete
                // A null init job counts as inactive, so init starts on the first request, and
                // further requests are dropped while a job is still active.
                if (this.viewModel.initJob?.isActive != true) {
                    viewModel.initJob = viewModel.launchCoroutine({ error -> viewModel.onInitError(error) }) {
                        viewModel.initSubscriptions(closeInputFormIfComplete, closeUnitedFormIfComplete)
                    }
                }
            }
            6 -> {
                viewModel.paymentAnalytics.isEventReceived = true
            }
            7 -> {
                viewModel.refreshCommission(false)
            }
            8 -> {
                viewModel.fetchAccountLimits()
            }
            else -> {
                (viewModel.router.navigator.navigationHandler() as CoreActivity).finishAffinity()
            }
        }
    }

    private suspend fun refreshRequisites() {
        // Throws IllegalArgumentException when there is no form entity yet.
        val formEntity = requireNotNull(viewModel.model.formEntity)
        val requisites = formEntity.view.requisites
        val cachedValues = viewModel.accountsInteractor.repository.cache.currentValues()
        // Flattens every component of every requisite into an id-to-value map; a repeated id keeps
        // its last value. For example, components a=1 and b=2 give {a=1, b=2}, which equals a
        // cache of {a=1, b=2} and returns early.
        val currentValues = requisites.flatMap { it.components }.associate { it.id to it.model.value }
        // Nothing to do when the form still matches the cached detail values
        if (currentValues == cachedValues) {
            return
        }
        // Listeners are told of the change first; the step data is then rebuilt, processed, and
        // its requisites passed on to norviRoActions.
        viewModel.onRequisitesChanged()
        val stepData = viewModel.requisitesMapper.toStepData(viewModel.buildRequisites())
        viewModel.processStepData(stepData, viewModel.model.isFormCompleted(), false)
        viewModel.norviRoActions.updateRequisites(stepData.requisites)
    }
}
