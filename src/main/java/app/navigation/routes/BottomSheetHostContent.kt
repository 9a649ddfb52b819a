/*
 * Renders one of two screens as a composable lambda that takes a route, a Composer and changed
 * flags, and never reads the route. Each branch finds the hosting AppCompatActivity from the
 * composition's LocalContext and remembers a NavigationLambda in the current slot. It wraps that
 * lambda in a viewModelFactory and obtains the matching view model through ComposeSupportHelpers.
 * The screen then gets that view model plus a remembered ActionsContent built from the shared
 * NetworkActions. When Compose reports no change, the whole body is skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation.routes

import app.cache.state.ComposerUtils
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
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
import ru.telvoro.authsettings.NetworkActions

// variant 0 shows the authorized devices screen, any other value the cards-for-auth screen
@OptIn(InternalComposeApi::class)
class BottomSheetHostContent(
    private val actions: NetworkActions,
    private val variant: Int,
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(
        route: Any,
        composer: Composer,
        intValue: Int,
    ) {
        when (variant) {
            0 -> {
                // Execution is required unless the bits 0x11 of intValue equal exactly 16. For
                // example, 16 masks to 16 and may be skipped, while 17 masks to 17 and forces
                // execution, because its low bit is set; that low bit is also passed as the second
                // argument.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The cast throws if the context does not resolve to an AppCompatActivity.
                    val activity = StringUtils.findActivity(
                        composer.consume(CompositionLocals.LocalContext) as Context,
                    ) as AppCompatActivity
                    // rememberedValue returns Composer.Empty only when this slot has never been
                    // filled, so the NavigationLambda is created and stored once and later
                    // recompositions reuse the same object.
                    var initializer = composer.rememberedValue()
                    if (initializer === Composer.Empty) {
                        initializer = NavigationLambda(1)
                        composer.updateRememberedValue(initializer)
                    }
                    // The factory invokes the remembered initializer with the CreationExtras given
                    // at creation time and casts the result, so an initializer yielding another
                    // type would throw at that cast.
                    AuthorizedDevicesScreen(
                        ComposeSupportHelpers.obtainViewModel(
                            AuthorizedDevicesViewModel::class,
                            activity,
                            null,
                            viewModelFactory { addInitializer(AuthorizedDevicesViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as AuthorizedDevicesViewModel } },
                            activity.defaultViewModelCreationExtras,
                            composer,
                        ) as AuthorizedDevicesViewModel,
                        ComposerUtils.rememberUpdatedFunction(-1575437947, ActionsContent(actions, 1), composer),
                        composer,
                        48,
                    )
                } else {
                    // Skipping leaves the previously emitted screen in place and avoids repeating
                    // the activity and view model lookup.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This is the same skip test as the first branch; only the NavigationLambda
                // argument, the screen, the view model class, the callback key and the
                // ActionsContent variant differ.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val activity = StringUtils.findActivity(
                        composer.consume(CompositionLocals.LocalContext) as Context,
                    ) as AppCompatActivity
                    var initializer = composer.rememberedValue()
                    if (initializer === Composer.Empty) {
                        initializer = NavigationLambda(5)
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
                        ComposerUtils.rememberUpdatedFunction(1848399132, ActionsContent(actions, 3), composer),
                        composer,
                        48,
                    )
                } else {
                    // Skipping keeps the already emitted cards screen unchanged.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
