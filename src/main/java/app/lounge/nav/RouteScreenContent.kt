/*
 * Builds one navigation screen. invoke casts its arguments to the route, the Composer and change
 * flags, and takes a view model initializer from the composer's remembered slot. It then resolves
 * the view model through the current ViewModelStoreOwner and hands it to the screen composable.
 * The initializer is rebuilt only when the params instance changes or, in kinds 2 and 4, when the
 * route changes. Kinds 2 and 4 build a RouteInitializer from both route and params, and every
 * other kind builds a ParamsInitializer from params alone. Only kind 2 reads the change flags and
 * can skip recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lounge.nav

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.valvinex.ValviNexLevelsViewModel
import app.valvinex.ValviNexGalreRoModel
import bestdoctorui.ValviNexLevelsScreen
import bestdoctorui.PrivilegeScreen
import app.lambdas2.MultiLambda
import app.lounge.LoungesViewModel
import app.lounge.nav.LoungesRoute
import privilege.details.presentation.CashAndTransfersViewModel
import privilege.details.presentation.DepositBoxViewModel
import privilege.details.presentation.FenveRoViewModel
import privilege.details.presentation.VzrInsuranceViewModel
import app.navigation.routes5.ValviNexLevels
import app.navigation.routes5.CashAndTransfersDetails
import app.navigation.routes5.CashAndTransfersRoute
import app.navigation.routes5.DepositBoxRoute
import app.navigation.routes5.FenveRoRoute
import privilegeroutes.PrivilegeRoute
import app.navigation.routes5.VzrInsuranceRoute
import fenvero.ui.CashAndTransfersBottomSheetContent
import privilegeui.CashAndTransfersScreen
import privilegeui.DepositBoxScreen
import privilegeui.FenveRoScreen
import privilegeui.VzrInsuranceScreen
import routelambdas.RouteInitializer
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersBottomSheetViewModel
import app.compose9.ViewModelStoreOwners
import app.viewmodel.extras.EmptyCreationExtras
import app.state3.InitializerRegistry
import viewmodels.ComposeViewModels

/** Screen content for a route; [kind] selects the route, view model and screen. */
public class RouteScreenContent(
    private val params: FenveRoParams?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * kind picks the route type arg1 must hold: 0 LoungesHome, 1 PrivilegeRoute, 2
     * ValviNexLevels, 3 FenveRoRoute, 4 CashAndTransfersDetails, 5 DepositBoxRoute, 6
     * CashAndTransfersRoute, any other VzrInsuranceRoute. A mismatch throws ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        when (kind) {
            0 -> {
                arg1 as LoungesHome
                val composer = arg2 as Composer
                // arg3 is only type-checked here; this branch and every other one call the screen
                // with change flags 0.
                arg3 as Int
                LoungesRoute(resolveViewModel<LoungesViewModel>(composer, rememberParamsInitializer(composer, 1)), composer, 0)
            }
            1 -> {
                arg1 as PrivilegeRoute
                val composer = arg2 as Composer
                arg3 as Int
                PrivilegeScreen(resolveViewModel<ValviNexGalreRoModel>(composer, rememberParamsInitializer(composer, 6)), composer, 0)
            }
            2 -> {
                val route = arg1 as ValviNexLevels
                val composer = arg2 as Composer
                var dirty = arg3 as Int
                // When the caller did not report the route's state (bits 2 and 4 clear), it is
                // compared by equality now: 4 means changed, 2 means unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(route)) 4 else 2
                }
                // The body runs unless dirty and 0x13 is 18; with dirty 2 (route unchanged, no
                // other bits) the masked value is 2, so it still runs.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // A state of 4 means the route changed, which forces a new initializer even
                    // when params is the same instance.
                    val routeChanged = (dirty and 0xe) == 4
                    val params = params
                    val changed = composer.changedInstance(params) or routeChanged
                    // rememberedValue returns Composer.Empty on first composition, which also
                    // leads to creating the initializer.
                    var initializer = composer.rememberedValue()
                    if (changed || initializer === Composer.Empty) {
                        initializer = RouteInitializer(4, route, params)
                        composer.updateRememberedValue(initializer)
                    }
                    ValviNexLevelsScreen(
                        resolveViewModel<ValviNexLevelsViewModel>(composer, initializer as Function1<*, *>),
                        composer,
                        0,
                    )
                } else {
                    // The composer is skipping and nothing changed, so the group's previous
                    // content is reused.
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                arg1 as FenveRoRoute
                val composer = arg2 as Composer
                arg3 as Int
                FenveRoScreen(resolveViewModel<FenveRoViewModel>(composer, rememberParamsInitializer(composer, 4)), composer, 0)
            }
            4 -> {
                val route = arg1 as CashAndTransfersDetails
                val composer = arg2 as Composer
                arg3 as Int
                // This branch ignores arg3's flags, compares the route by identity here and has no
                // skip path.
                val routeChanged = composer.changedInstance(route)
                val params = params
                // or, not ||, so changedInstance(params) is called even when the route changed,
                // keeping the composer's stored params current for the next comparison.
                val changed = routeChanged or composer.changedInstance(params)
                var initializer = composer.rememberedValue()
                if (changed || initializer === Composer.Empty) {
                    initializer = RouteInitializer(3, route, params)
                    composer.updateRememberedValue(initializer)
                }
                CashAndTransfersBottomSheetContent(
                    resolveViewModel<CashAndTransfersBottomSheetViewModel>(composer, initializer as Function1<*, *>),
                    composer,
                    0,
                )
            }

            5 -> {
                arg1 as DepositBoxRoute
                val composer = arg2 as Composer
                arg3 as Int
                DepositBoxScreen(resolveViewModel<DepositBoxViewModel>(composer, rememberParamsInitializer(composer, 7)), composer, 0)
            }
            6 -> {
                arg1 as CashAndTransfersRoute
                val composer = arg2 as Composer
                arg3 as Int
                CashAndTransfersScreen(resolveViewModel<CashAndTransfersViewModel>(composer, rememberParamsInitializer(composer, 5)), composer, 0)
            }
            else -> {
                arg1 as VzrInsuranceRoute
                val composer = arg2 as Composer
                arg3 as Int
                VzrInsuranceScreen(resolveViewModel<VzrInsuranceViewModel>(composer, rememberParamsInitializer(composer, 3)), composer, 0)
            }
        }
    }

    /** Remembers the view model initializer, creating it again when [params] changes. */
    private fun rememberParamsInitializer(composer: Composer, initializerKind: Int): Function1<*, *> {
        val params = params
        // The comparison is by identity, so an equal but new params object still counts as
        // changed.
        val changed = composer.changedInstance(params)
        var initializer = composer.rememberedValue()
        if (changed || initializer === Composer.Empty) {
            // initializerKind is stored with params; callers pass 1, 3, 4, 5, 6 or 7, while kinds
            // 2 and 4 build a RouteInitializer with 4 and 3 instead.
            initializer = ParamsInitializer(params, initializerKind)
            composer.updateRememberedValue(initializer)
        }
        return initializer as Function1<*, *>
    }

    /** Looks up the view model in the current store owner, creating it with [initializer] if needed. */
    private inline fun <reified VM : Any> resolveViewModel(composer: Composer, initializer: Function1<*, *>): VM {
        // Fails at once with IllegalStateException when the composition provides no store owner.
        val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The factory pairs the remembered initializer with MultiLambda(2) through
        // InitializerRegistry. Creation extras come from the owner's defaults when it has a
        // default factory, else EmptyCreationExtras, and the key argument is null.
        return ComposeViewModels.get(
            VM::class,
            owner,
            null,
            InitializerRegistry.factoryOf(VM::class.java, MultiLambda(2), initializer),
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras,
            composer,
        ) as VM
    }
}
