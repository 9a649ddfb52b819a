/*
 * Base for the checks view models. The state starts at ChecksState.Loading, and init runs the
 * necessary checks and passes the result to processCheckResult, which subclasses implement.
 */
package valnodex.checks

import compose.stable.StableBase as CheckResult
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksEvent
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksState
import app.calculator2.TransferInitStep

abstract class ChecksViewModelBase(
    protected val performanceSender: PerformanceSender,
    protected val necessaryChecksRepository: NecessaryChecksRepository,
) : BaseViewModel<ChecksState, ChecksEvent>(ChecksState.Loading) {

    protected abstract fun getSpan(): TransferInitStep

    /**
     * Nothing here calls init, so a subclass must start it. Each call runs the checks again.
     */
    protected open suspend fun init() {
        val result = necessaryChecksRepository.runChecks()
        processCheckResult(result)
    }

    protected abstract suspend fun processCheckResult(result: CheckResult)
}
