/*
 * Turns a service into a suspending scope block that calls firstStep, then secondStep.
 */
package qualetra.calculation

import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
object TwoStepRefreshLambda {
    operator fun invoke(service: RefreshSteps): suspend CoroutineScope.() -> Unit = {
        service.firstStep()
        service.secondStep()
    }
}
