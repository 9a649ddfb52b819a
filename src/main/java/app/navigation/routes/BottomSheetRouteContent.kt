/*
 * Renders one of two screens as a navigation destination lambda that receives an
 * AnimatedContentScope, a BackStackEntry, a Composer and changed flags, and reads neither the
 * scope, the entry nor the flags. Each branch resolves the AppCompatActivity from LocalContext and
 * remembers a NavigationLambda in the current composition slot. It obtains the view model through
 * a viewModelFactory that calls that lambda with the creation extras. The screen receives the view
 * model and a remembered ActionsContent built from the shared NetworkActions. No shouldExecute
 * check is made here, so the body runs on every invocation.
 */
package app.navigation.routes

import app.cache.state.ComposerUtils
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.authsettings.flow.AuthorizedDevicesViewModel
import app.authsettings.flow.CardsForAuthViewModel
import app.authsettings.ui.AuthorizedDevicesScreen
import app.navigation.routes.CardsForAuthRoute
import app.brokerage.CompositionLocals
import app.compose.support.ComposeSupportHelpers
import app.connection.StringUtils
import app.nav.NavigationLambda
import app.navigation15.BackStackEntry
import ru.telvoro.authsettings.NetworkActions

// variant 0 shows the authorized devices screen, any other value the cards-for-auth screen
@OptIn(InternalComposeApi::class)
class BottomSheetRouteContent(
    private val actions: NetworkActions,
    private val variant: Int,
) : Function4<AnimatedContentScope, BackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        entry: BackStackEntry,
        composer: Composer,
        intValue: Int,
    ) {
        when (variant) {
            0 -> {
                // The cast throws if the activity found from the context is not an
                // AppCompatActivity.
                val activity = StringUtils.findActivity(
                    composer.consume(CompositionLocals.LocalContext) as Context,
                ) as AppCompatActivity
                // Composer.Empty marks a slot never filled; the initializer is created and stored
                // once, then reused on each recomposition.
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    initializer = NavigationLambda(6)
                    composer.updateRememberedValue(initializer)
                }
                // The factory casts the initializer's result to AuthorizedDevicesViewModel, so the
                // remembered object must produce that type for the given extras.
                AuthorizedDevicesScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        AuthorizedDevicesViewModel::class,
                        activity,
                        null,
                        viewModelFactory { addInitializer(AuthorizedDevicesViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as AuthorizedDevicesViewModel } },
                        activity.defaultViewModelCreationExtras,
                        composer,
                    ) as AuthorizedDevicesViewModel,
                    ComposerUtils.rememberUpdatedFunction(-665505741, ActionsContent(actions, 0), composer),
                    composer,
                    48,
                )
            }
            else -> {
                // These are the same steps as the first branch, but with another NavigationLambda
                // argument, callback key and ActionsContent variant, and they target
                // CardsForAuthRoute.
                val activity = StringUtils.findActivity(
                    composer.consume(CompositionLocals.LocalContext) as Context,
                ) as AppCompatActivity
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    initializer = NavigationLambda(2)
                    composer.updateRememberedValue(initializer)
                }
                CardsForAuthRoute(
                    ComposeSupportHelpers.obtainViewModel(
                        CardsForAuthViewModel::class,
                        activity,
                        null,
                        viewModelFactory { addInitializer(CardsForAuthViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CardsForAuthViewModel } },
                        activity.defaultViewModelCreationExtras,
                        composer,
                    ) as CardsForAuthViewModel,
                    ComposerUtils.rememberUpdatedFunction(806220044, ActionsContent(actions, 2), composer),
                    composer,
                    48,
                )
            }
        }
    }
}
