/*
 * Routes a failed replenishment request to one of three view models, chosen by errorType: 0
 * expects a ReplenishmentViewModel with a ReplenishmentModel, 1 expects a ProductsViewModel with a
 * ReplenishmentEntity, and any other value expects an A2DAmountViewModel with a String model. The
 * view model and model are held loosely typed and cast only inside consume, so a mismatched pair
 * throws ClassCastException when an error arrives, not at construction. In the first two branches
 * an ExistActivatedReplenishmentError opens a confirmation built from its error title and
 * subtitle; other errors take a branch-specific fallback.
 */
package meldalia.replenishment

import amount.A2DAmountViewModel
import meldalia.StringRes
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.meldalia.infrastructure.exception.ExistActivatedReplenishmentError
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ReplenishmentErrorConsumer(
    private val viewModel: BaseViewModel<*, *>,
    private val model: Any,
    private val isActivation: Boolean,
    private val errorType: Int,
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (errorType) {
            0 -> with(viewModel as ReplenishmentViewModel) {
                if (e is ExistActivatedReplenishmentError) {
                    showActiveConfirmation(
                        model =
                        ActiveReplenishmentConfirmationModel(
                            title = e.errorInfo.title,
                            description = e.errorInfo.subtitle,
                            replenishmentType = (model as ReplenishmentModel).type,
                        ),
                    )
                } else {
                    // Before the error is shown, the model's entry in state is updated with the
                    // action flag from StateReducer.needUpdateAction(). The error message then
                    // depends on isActivation.
                    updateReplenishmentInState(
                        model = model as ReplenishmentModel,
                        needUpdateAction = StateReducer.needUpdateAction()
                    )
                    showActivationError(
                        isActivation = isActivation,
                        replenishmentType = (model as ReplenishmentModel).type,
                    )
                }
            }

            1 -> with(viewModel as ProductsViewModel) {
                if (e is ExistActivatedReplenishmentError) {
                    showConfirmation(
                        ActiveReplenishmentConfirmationModel(
                            title = e.errorInfo.title,
                            description = e.errorInfo.subtitle,
                            replenishmentType =
                            (model as GroupReplenishmentsEntity.ReplenishmentEntity).type,
                        ),
                    )
                } else {
                    // In the products branch the fallback opens a localized string through
                    // router.openUrl. isActivation picks the activation or the deactivation error
                    // text.
                    router.openUrl(
                        url = if (isActivation) {
                            resourceManager
                                .getString(StringRes.meldalia_activation_error)
                        } else {
                            resourceManager
                                .getString(StringRes.meldalia_deactivation_error)
                        },
                    )
                }
            }

            else -> with(viewModel as A2DAmountViewModel) {
                // This branch never inspects the exception. It passes the String model and
                // isActivation on, with null as the third argument.
                showDraftLoadError(
                    model as String,
                    isActivation,
                    null,
                )
            }
        }
    }
}
