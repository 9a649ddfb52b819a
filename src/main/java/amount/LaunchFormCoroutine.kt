/*
 * Starts a parameter check for the form under an error handler, with the step index set to the
 * number of requisites the owner collects.
 */
package amount

import dalrarel.details.ErrorHandlerDispatcher
import ru.telvoro.businessmodel.inputform.RequestedRequisiteParams

class LaunchFormCoroutine(
    private val owner: A2DAmountViewModel,
) {
        suspend fun run() {
            launchForm()
        }

        /**
         * This is not a suspend function: it only hands a new coroutine to the owner, so run
         * returns without waiting for the check.
         */
        private fun launchForm() {
            val checkParamsSteps = owner.collectRequisites()
            val stepIndex = checkParamsSteps.size
            // The handler gets the same stepIndex as the check, so a failure is reported against
            // the same step.
            owner.launchCoroutine(
                exceptionHandler = ErrorHandlerDispatcher(owner, stepIndex, 3),
            ) {
                CheckParamsCoroutine(
                    owner = owner,
                    source = RequestedRequisiteParams.ActionSource.UNDEFINED,
                    stepIndex = stepIndex,
                    autoAdvance = true,
                    showErrors = false,
                    retry = false,
                ).run()
            }
        }
    }
