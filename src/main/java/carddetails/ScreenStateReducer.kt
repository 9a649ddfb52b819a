/*
 * Holds many unrelated one-argument lambdas in a single function class, and the branch number
 * picks which one runs. Branches 0–4 reduce CardDetailsState2, 5–17 ChangeLoginState and 18–24
 * SelfEmployedState. Branch 25 builds a navigation host from a Bundle, 26 and 27 build identical
 * fade transitions, and 28 accepts a ProductId. Any other number marks a FullScreenChartState as
 * loading. The caller must pass a value of the type its branch expects, or the cast throws
 * ClassCastException.
 */
package carddetails

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.animation3.TransitionDefaults2
import app.chart.state.FullScreenChartState
import app.navigation.route2.DetailRoute
import app.screens.BottomSheetState2
import app.screens.CardDetailsState2
import app.screens.LoadState
import dialogdetail.DialogDetailFactory
import paging2.PagingHelper
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.selfemployed.presentation.model.ChangeLoginScreenNavigation
import ru.telvoro.selfemployed.presentation.model.ChangeLoginState
import ru.telvoro.selfemployed.presentation.model.SelfEmployedNetworkState
import ru.telvoro.selfemployed.presentation.model.SelfEmployedScreenNavigation
import ru.telvoro.selfemployed.presentation.model.SelfEmployedState
import selfemployed.resources.SelfEmployedStrings

class ScreenStateReducer(
    private val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            // Hides the credentials sheet and clears isTordeFenDisabled in the same copy, so the
            // flag set when the sheet was expanded does not outlive the sheet.
            0 -> { value as CardDetailsState2; value.copy(credentialsState = value.credentialsState.copy(visibilityState = BottomSheetState2.HIDDEN), isTordeFenDisabled = false) }
            1 -> (value as CardDetailsState2).copy(lceState = LoadState.LOADING)
            // CardDetailsStateUpdater branch 3 uses this after a load failure.
            2 -> (value as CardDetailsState2).copy(lceState = LoadState.ERROR)
            // Marks only the sheet as loading and leaves the rest of credentialsState as it is.
            3 -> { value as CardDetailsState2; value.copy(credentialsState = value.credentialsState.copy(visibilityState = BottomSheetState2.LOADING)) }
            4 -> (value as CardDetailsState2).copy(isRefreshing = false)
            5 -> (value as ChangeLoginState).copy(navigation = ChangeLoginScreenNavigation.ChangeLoginScreen)
            // Branches 6 and 7 set the email error for an invalid value and for one already in
            // use; branch 8 clears it.
            6 -> (value as ChangeLoginState).copy(emailErrorRes = SelfEmployedStrings.self_employed_validation)
            7 -> (value as ChangeLoginState).copy(emailErrorRes = SelfEmployedStrings.self_employed_already_email)
            8 -> (value as ChangeLoginState).copy(emailErrorRes = null)
            // The phone field follows the same three-step pattern as email: invalid, already used,
            // then cleared by 11.
            9 -> (value as ChangeLoginState).copy(phoneErrorRes = SelfEmployedStrings.self_employed_validation)
            10 -> (value as ChangeLoginState).copy(phoneErrorRes = SelfEmployedStrings.self_employed_already_phone)
            11 -> (value as ChangeLoginState).copy(phoneErrorRes = null)
            12 -> (value as ChangeLoginState).copy(navigation = ChangeLoginScreenNavigation.AlreadyBusinessScreen)
            13 -> (value as ChangeLoginState).copy(navigation = ChangeLoginScreenNavigation.OpenChatScreen)
            14 -> (value as ChangeLoginState).copy(errorRes = SelfEmployedStrings.self_employed_already_error)
            15 -> (value as ChangeLoginState).copy(networkState = SelfEmployedNetworkState.LoadingContent)
            // Returns to content but keeps an error snack-bar message. Branch 17 instead moves
            // navigation on to the done screen.
            16 -> (value as ChangeLoginState).copy(networkState = SelfEmployedNetworkState.ContentScreen, errorRes = SelfEmployedStrings.self_employed_update_error_snack_bar)
            17 -> (value as ChangeLoginState).copy(
                networkState = SelfEmployedNetworkState.ContentScreen,
                navigation = ChangeLoginScreenNavigation.DoneScreen,
            )
            18 -> (value as SelfEmployedState).copy(networkState = SelfEmployedNetworkState.LoadingContent)
            // Switches to full-screen loading and to the lending screen in one copy, so both
            // changes take effect together.
            19 -> (value as SelfEmployedState).copy(
                networkState = SelfEmployedNetworkState.FullLoadingScreen,
                navigation = SelfEmployedScreenNavigation.LendingScreen,
            )
            20 -> (value as SelfEmployedState).copy(navigation = SelfEmployedScreenNavigation.FISAStopStubScreen)
            21 -> (value as SelfEmployedState).copy(navigation = SelfEmployedScreenNavigation.EmailMissingStubScreen)
            22 -> (value as SelfEmployedState).copy(networkState = SelfEmployedNetworkState.ContentScreen)
            23 -> (value as SelfEmployedState).copy(
                networkState = SelfEmployedNetworkState.ContentScreen,
                navigation = SelfEmployedScreenNavigation.ErrorStubScreen,
            )
            24 -> (value as SelfEmployedState).copy(
                networkState = SelfEmployedNetworkState.ContentScreen,
                navigation = SelfEmployedScreenNavigation.PendingScreen,
            )
            // A missing key and a value of another type both lead to the throw, since as? yields
            // null for a wrong type.
            25 -> (value as Bundle).let{ value ->
                // The dialog id must be present in the arguments as a Long
                val dialogId = value.get("keyDialogId") as? Long
                    ?: throw IllegalArgumentException("No value found by key: keyDialogId. Check argument KEY and value type")
                // Builds the host for DetailRoute from a DialogDetailFactory that gets the id and
                // 10.
                PagingHelper.navHost(DetailRoute, DialogDetailFactory(dialogId, 10))
            }
            // Same fade-in/fade-out pair as branch 27, both using the default duration as the
            // spec. The scope is only cast, never read.
            26 -> {
                value as AnimatedContentTransitionScope<*>
                (TransitionDefaults2.DEFAULT_DURATION).let{ spec ->
                    ContentTransform(fadeIn(animationSpec = spec), fadeOut(animationSpec = spec))
                }
            }
            27 -> {
                value as AnimatedContentTransitionScope<*>
                (TransitionDefaults2.DEFAULT_DURATION).let{ spec ->
                    ContentTransform(fadeIn(animationSpec = spec), fadeOut(animationSpec = spec))
                }
            }
            // Only checks that the argument is a ProductId, then does nothing more.
            28 -> { value as ProductId; Unit }
            else -> (value as FullScreenChartState).copy(isLoading = true)
        }
    }
}
