/*
 * Maps an integer selector, fixed at construction, to one of many small functions, so a single
 * class can act as a function of type (Any?) -> Any?. Each call to invoke switches on the selector
 * and casts the input to the type that branch needs. Depending on the branch it returns a copied
 * state, a list, a navigation transition, a negated integer, a built screen or a validation
 * result.
 */
package app.auth7

import android.os.Bundle
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.auth4.SsoStrings
import app.auth.state2.SmsViewState
import app.auth.state2.UniquePhoneEmailRecoveryState
import app.calviria.navigation.CalviRiaRoute
import app.forms.FormState
import app.list.LoadErrorItem
import app.navigation.ScreenFactory
import app.navigation.animation.NavigationTransitions
import app.routeargs.RouteArgumentLambdas
import ru.telvoro.lanroria.presentation.model.garsaro.GarsaRoFormModel
import ru.telvoro.lanroria.presentation.model.garsaro.GarsaRoFormModelValidator

class LambdaSelector(
    private val selector: Int
) : (Any?) -> Any? {

    /**
     * Casts are unchecked, so an input of the wrong type for the chosen selector throws
     * ClassCastException. Selectors 7 to 12 and 16 to 18 ignore the input entirely, and any
     * selector above 28 falls through to the license validator.
     */
    override fun invoke(input: Any?): Any? = when (selector) {
        0 -> (input as SmsViewState).copy(errorMessageRes = SsoStrings.sso_sms_v2_need_new_sms_error_message)
        1 -> (input as SmsViewState).copy(isLoading = false)
        2 -> (input as SmsViewState).copy(errorMessage = null)
        3 -> (input as SmsViewState).copy(errorMessage = null)
        4 -> (input as UniquePhoneEmailRecoveryState).copy(isLoading = true)
        5 -> (input as UniquePhoneEmailRecoveryState).copy(isLoading = false)
        6 -> (input as UniquePhoneEmailRecoveryState).copy(isLoading = false)
        7 -> listOf(LoadErrorItem)
        8 -> listOf(LoadErrorItem)
        9 -> NavigationTransitions.enter
        10 -> NavigationTransitions.exit
        11 -> NavigationTransitions.popEnter
        12 -> NavigationTransitions.popExit
        13 -> -(input as Int)
        14 -> -(input as Int)
        15 -> {
            val bundle = input as Bundle
            // A missing cardId falls back to an empty id, so the screen is still built.
            val calviRiaId = bundle.getString("cardId") ?: ""
            ScreenFactory.create(CalviRiaRoute(calviRiaId), RouteArgumentLambdas(calviRiaId, 9))
        }
        16 -> fadeIn() togetherWith fadeOut()
        17 -> fadeIn() togetherWith fadeOut()
        18 -> fadeIn() togetherWith fadeOut()
        19 -> (input as FormState).copy(isLoading = false)
        20 -> (input as FormState).copy(isLoading = true)
        21 -> (input as FormState).copy(isLoading = false)
        22 -> GarsaRoFormModelValidator.validateActivityKind(input as GarsaRoFormModel)
        23 -> GarsaRoFormModelValidator.validateActivityDescription(input as GarsaRoFormModel)
        24 -> GarsaRoFormModelValidator.validateEmployees(input as GarsaRoFormModel)
        25 -> GarsaRoFormModelValidator.validateIncome(input as GarsaRoFormModel)
        26 -> GarsaRoFormModelValidator.validateCounterparties(input as GarsaRoFormModel)
        27 -> GarsaRoFormModelValidator.validateCashWithdrawal(input as GarsaRoFormModel)
        28 -> GarsaRoFormModelValidator.validateForeignPayments(input as GarsaRoFormModel)
        else -> GarsaRoFormModelValidator.validateLicense(input as GarsaRoFormModel)
    }
}
