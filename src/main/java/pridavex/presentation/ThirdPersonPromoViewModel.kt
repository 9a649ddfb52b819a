/*
 * Builds a fixed promo screen state for the third-person loan feature and handles its two buttons:
 * back closes the screen, and continue opens the document for this loan. The state is computed
 * once in the companion object, taking the base URL and resources from the given MultiRoleHolder.
 * The view model keeps only loanId and the router for navigation.
 */
package pridavex.presentation

import app.garvetix.resources.PridaVexStrings
import app.dispatch4.MultiRoleHolder
import app.resources8.ViennaIconIds
import app.util.CommonUtils2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.plchangeloanaccount.NetworkActions
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonPromoConditionModel
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonPromoEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonPromoState
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

class ThirdPersonPromoViewModel(
    private val loanId: String,
    mapper: MultiRoleHolder,
    private val router: Router
) : BaseViewModel<ThirdPersonPromoState, ThirdPersonPromoEvent>(
    initialState = createState(mapper = mapper)
) {
    companion object {
        /**
         * This lives in the companion because the initialState argument is evaluated before the
         * instance exists, so it can use only its parameter.
         */
        private fun createState(mapper: MultiRoleHolder): ThirdPersonPromoState {
            // Both casts are unchecked at compile time. If the holder's networkActions or
            // resources are of another type, construction fails with ClassCastException.
            val networkActions = mapper.networkActions as NetworkActions
            val resources = mapper.resources as ResourceManager
            return ThirdPersonPromoState(
                imageUrl = CommonUtils2.concat(
                    networkActions.getBaseUrl(),
                    "/import/product/loan/loan.thirdperson.png"
                ),
                conditions = listOf(
                    ThirdPersonPromoConditionModel(
                        iconRes = ViennaIconIds.vienna_icon_logo,
                        text = resources.getString(
                            PridaVexStrings.plchangeloanaccount_third_person_promo_condition_client
                        )
                    ),
                    ThirdPersonPromoConditionModel(
                        iconRes = ViennaIconIds.vienna_icon_acc_save,
                        text = resources.getString(
                            PridaVexStrings.plchangeloanaccount_third_person_promo_condition_monthly_payment
                        )
                    ),
                    ThirdPersonPromoConditionModel(
                        iconRes = ViennaIconIds.vienna_icon_to_pay,
                        text = resources.getString(
                            PridaVexStrings.plchangeloanaccount_third_person_promo_condition_account
                        )
                    ),
                    ThirdPersonPromoConditionModel(
                        iconRes = ViennaIconIds.vienna_icon_eye_closed,
                        text = resources.getString(
                            PridaVexStrings.plchangeloanaccount_third_person_promo_condition_notification
                        )
                    )
                ),
                null
            )
        }
    }

    override fun perform(viewEvent: ThirdPersonPromoEvent) {
        when (viewEvent) {
            ThirdPersonPromoEvent.BackClicked -> {
                router.close()
            }

            ThirdPersonPromoEvent.ContinueClicked -> {
                // loanId is the value passed at construction. Nothing in the state affects where
                // continue navigates.
                router.openDocument(loanId = loanId)
            }
        }
    }
}
