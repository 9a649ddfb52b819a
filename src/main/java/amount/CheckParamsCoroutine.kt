/*
 * Asks the repository to check the current form draft and routes the outcome back to the owning
 * view model. It reads the draft id from the owner's amount model and takes the current and cached
 * steps from the repository's local data set, both passed through
 * A2DAmountInteractor.withoutBlankValues. It then sends them in one CheckParamsRequestEntity and
 * dispatches on the result type. The flags given to the constructor pass unchanged to the matching
 * owner handler.
 */
package amount

import app.interactor.A2DAmountInteractor
import ru.telvoro.a2d.domain.entity.A2DStepFormEntity
import ru.telvoro.a2d.domain.entity.CheckParamsRequestEntity
import ru.telvoro.businessmodel.inputform.RequestedRequisiteParams

class CheckParamsCoroutine(
    private val owner: A2DAmountViewModel,
    private val source: RequestedRequisiteParams.ActionSource,
    private val stepIndex: Int,
    private val autoAdvance: Boolean = false,
    private val showErrors: Boolean = false,
    private val retry: Boolean = false,
) {
        suspend fun run() {
            checkParams(source, stepIndex, autoAdvance, showErrors, retry)
        }

        private suspend fun checkParams(
            source: RequestedRequisiteParams.ActionSource,
            stepIndex: Int,
            autoAdvance: Boolean = false,
            showErrors: Boolean = false,
            retry: Boolean = false,
        ) {
            // requireNotNull throws IllegalArgumentException when no form entity is set, before
            // any step is read or any request is sent.
            val formId = requireNotNull(owner.amountModel.formEntity).draftId

            val repository = owner.interactor.repository
            val localDataSet = repository.localDataSet

            val steps = A2DAmountInteractor.withoutBlankValues(
                steps = localDataSet.getSteps(),
            )

            // An empty cache is sent as null rather than as an empty list, so the request carries
            // either real cached steps or no cache at all.
            val cachedSteps = A2DAmountInteractor.withoutBlankValues(
                steps = localDataSet.getCachedSteps(),
            ).let { if (it.isEmpty()) null else it }

            val params = CheckParamsRequestEntity(
                formId = formId,
                steps = steps,
                stepsCache = cachedSteps,
            )

            // Each result type goes to its own owner handler, and each handler gets only the flags
            // it takes: autoAdvance goes to showForm and handleBusinessError, while showErrors and
            // retry go to onFormCompleted alone.
            when (val result = repository.checkParams(
                params = params,
            )) {
                is A2DStepFormEntity.Success.Forms -> {
                    owner.showForm(
                        form = result.form,
                        stepIndex = stepIndex,
                        autoAdvance = autoAdvance,
                    )
                }

                is A2DStepFormEntity.Success.Completed -> {
                    owner.onFormCompleted(
                        formEntity = result.completedFormEntity,
                        stepIndex = stepIndex,
                        showErrors = showErrors,
                        retry = retry,
                    )
                }

                is A2DStepFormEntity.BusinessError -> {
                    owner.handleBusinessError(
                        result = result,
                        autoAdvance = autoAdvance,
                    )
                }

                is A2DStepFormEntity.ClientServerError -> {
                    // stepIndex is passed so the owner can relate the transport error to the step
                    // that started this check.
                    owner.handleClientServerError(
                        result = result,
                        stepIndex = stepIndex,
                    )
                }
            }
        }
    }
