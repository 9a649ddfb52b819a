/*
 * Supplies the content for a set of navigation entries. selector picks a branch that casts the
 * entry argument to its route or key type, obtains a view model and calls the matching screen
 * composable. Branches 0, 2, 5 and 11 store the current local ViewModelStoreOwner in ownerRef and
 * build their view models through a factory made from a remembered function. Branches 1, 3, 4, 6
 * and the last branch read ownerRef back, so those sheets and pickers ask the same store as the
 * screen that stored it. Branches 7 to 10 pass ownerRef itself to
 * ComposeViewModels.obtainViewModel. A reading branch throws IllegalArgumentException when no
 * storing branch has put an owner there yet.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation6

import app.compose.support.ComposeSupportHelpers
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks3.ZenlaTorViewModel
import app.presentation.MultiActionFunction
import app.zenlator.ZenlaTorComponentHolder
import app.showcase.lambdas.ShowcaseScreen
import app.showcase.datepicker.DatePickerSection
import app.codeword.api.CodeWordComponentHolder
import app.codeword.presenter.CodeWordViewModel
import app.codeword.presenter.HintInputViewModel
import app.coroutines.FenroVikDetailsViewModel
import app.compose.screens.CurrentAccountDetailsScreen
import app.compose.screens.FenroVikComposables
import app.dynamicui.DynamicActionFunction
import app.lambdas2.MultiLambda
import app.viewmodel5.ComposeViewModels
import app.viewmodel5.RalneTroKey
import app.viewmodel5.SetNameKey
import app.viewmodel5.SetAmountKey
import app.viewmodel5.SetDateKey
import app.viewmodel5.screens.RalneTroRoute
import asset.settings.ui.SetNameScreen
import asset.settings.ui.SetAmountScreen
import asset.settings.ui.SetDateScreen
import ru.telvoro.fenrovik.presentation.navigation.AccountDetails
import app.navigation.routes7.CommonBottomSheetRoute
import app.kyc.status.PersonalInfoViewModel
import state.reducers.StateUpdateFunction
import codeword.presentation.routes.SetCodeWordRoute
import codeword.presentation.routes.HintsBottomSheetRoute
import codeword.presentation.routes.HintInputScreenRoute
import codeword3.CodeWordScreen
import codeword3.CodeWordRoute
import codeword3.HintInputRoute
import cardpin.presentation.ViewStateUpdater
import kyc.impl.KycComponentProvider
import kyc.personalinfo.ui.PersonalInfoRoute
import kyc.personalinfo.ui.PersonalInfoScreen
import ru.telvoro.kyc.presentation.navigation.Route
import ru.telvoro.zenlator.PririNixActions
import ru.telvoro.zenlator.presentation.ui.compose.ZenlaTorContent
import kotlin.jvm.internal.Ref
import app.compose9.ViewModelStoreOwners

// Renders the navigation entry chosen by [selector]; [ownerRef] shares the view model store owner between entries.
class RouteContentLambda(val ownerRef: Ref.ObjectRef<ViewModelStoreOwner?>, val selector: Int) : Function3<Any?, Composer, Int, Unit> {
    /**
     * p1 is the entry argument, cast differently in each branch. Only branches 0, 4 and 11 look at
     * p3 to decide whether to run; every other branch composes its content on each call.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        val composer = p2
        when (selector) {
            0 -> {
                // A wrong argument type throws ClassCastException here, before the flags are
                // examined.
                val params = p1 as ActionsConfig
                var changed = p3
                // The 0x6 bits are filled only when the caller left them zero: 4 if
                // composer.changed(params) is true, else 2. Example: p3 = 0 with q true gives changed =
                // 4, so the later (changed and 0xe) == 4 test treats params as changed.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(params)) 4 else 2
                }
                // Skips the content when nothing changed and the composer allows it.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The owner is stored before anything else uses it. If the local owner is
                    // null, ownerRef is cleared, and the later lookup throws IllegalStateException
                    // with ownerRef left null.
                    ownerRef.element = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    // The three rememberedValue calls read consecutive slots, so content, actions
                    // and the factory function must be requested in this order on every
                    // composition. Reordering them would hand one slot's value to another slot's
                    // cast.
                    var rememberedContent = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (rememberedContent === empty) {
                        // Content and actions are fetched from the ZenlaTor component once and
                        // then reused, because nothing ever replaces these two slots.
                        rememberedContent = ZenlaTorComponentHolder.instance.getZenlaTorComponent().getZenlaTorContent()
                        composer.updateRememberedValue(rememberedContent)
                    }
                    val content = rememberedContent as ZenlaTorContent
                    var rememberedActions = composer.rememberedValue()
                    if (rememberedActions === empty) {
                        rememberedActions = ZenlaTorComponentHolder.instance.getZenlaTorComponent().getPririNixActions()
                        composer.updateRememberedValue(rememberedActions)
                    }
                    val actions = rememberedActions as PririNixActions
                    // Example: changed = 18 masks to 2, so the stored function is kept; changed =
                    // 4 masks to 4, so it is rebuilt around the new params.
                    val paramsChanged = (changed and 0xe) == 4
                    var rememberedFunction = composer.rememberedValue()
                    if (paramsChanged || rememberedFunction === empty) {
                        rememberedFunction = MultiActionFunction(params, 1)
                        composer.updateRememberedValue(rememberedFunction)
                    }
                    val function = rememberedFunction as Function1<Any?, Any?>
                    // This reads the local owner again rather than ownerRef.element, and a missing
                    // owner throws IllegalStateException, not the IllegalArgumentException used by
                    // the reading branches.
                    val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer) ?: throw java.lang.IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Creation extras are the owner's defaults when it provides them, otherwise
                    // CreationExtras.Empty. The initializer casts the remembered function's result
                    // to ZenlaTorViewModel, so any other result type throws ClassCastException
                    // when the view model is created.
                    val viewModel = ComposeSupportHelpers.obtainViewModel(ZenlaTorViewModel::class, owner, null, viewModelFactory { addInitializer(ZenlaTorViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ZenlaTorViewModel } }, if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty, composer)
                    ShowcaseScreen(viewModel, content, actions, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val params = p1 as ChartPeriodDatePicker
                // Reads whatever owner a storing branch last put into ownerRef; null means none
                // has, and the entry throws IllegalArgumentException.
                val owner = ownerRef.element ?: throw java.lang.IllegalArgumentException("Required value was null.")
                // No factory is passed here, unlike selector 0, so this entry looks the
                // ZenlaTorViewModel up through the stored owner rather than building it itself.
                val viewModel = ComposeSupportHelpers.obtainViewModel(ZenlaTorViewModel::class, owner, null, null, if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty, composer)

                val defaultDate = params.defaultDate
                val startDate = params.startDate
                // The date callback is rebuilt whenever a different view model instance arrives,
                // so a callback bound to an earlier instance is not reused.
                val viewModelChanged = composer.changedInstance(viewModel)
                var rememberedOnDateSelected = composer.rememberedValue()
                if (viewModelChanged || rememberedOnDateSelected === androidx.compose.runtime.Composer.Empty) {
                    rememberedOnDateSelected = MultiActionFunction(viewModel, 2)
                    composer.updateRememberedValue(rememberedOnDateSelected)
                }
                val onDateSelected = rememberedOnDateSelected as Function1<Any?, Any?>
                DatePickerSection(defaultDate, startDate, onDateSelected, composer, 0)
            }
            2 -> {
                val route = p1 as SetCodeWordRoute
                // ownerRef is overwritten on every composition of this entry, including with null
                // when no local owner exists.
                ownerRef.element = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                val owner = ownerRef.element
                // requireNotNull throws IllegalArgumentException when the owner is null; ownerRef
                // has already been cleared by then.
                requireNotNull(owner)
                // The factory function takes nothing from the route, so it is created once and
                // kept for as long as this slot lives.
                var rememberedFunction = composer.rememberedValue()
                if (rememberedFunction === androidx.compose.runtime.Composer.Empty) {
                    rememberedFunction = ViewStateUpdater(23)
                    composer.updateRememberedValue(rememberedFunction)
                }
                val function = rememberedFunction as Function1<Any?, Any?>
                val viewModel = ComposeSupportHelpers.obtainViewModel(CodeWordViewModel::class, owner, null, viewModelFactory { addInitializer(CodeWordViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CodeWordViewModel } }, if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty, composer)
                // The code word actions come from the component on every composition instead of
                // from a remembered slot.
                CodeWordRoute(viewModel, CodeWordComponentHolder.INSTANCE.getCodeWordComponent().getCodeWordActions(), composer, 0)
            }
            3 -> {
                val route = p1 as HintsBottomSheetRoute
                // The sheet reads the owner stored by a screen entry and asks it for a
                // CodeWordViewModel without a factory.
                val owner = ownerRef.element ?: throw java.lang.IllegalArgumentException("Required value was null.")
                val viewModel = ComposeSupportHelpers.obtainViewModel(CodeWordViewModel::class, owner, null, null, if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty, composer)
                CodeWordScreen(viewModel, composer, 0)
            }
            4 -> {
                val route = p1 as HintInputScreenRoute
                var changed = p3
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(route)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The owner is read only when the body runs, so a composition that skips does
                    // not require ownerRef to be set.
                    val owner = ownerRef.element ?: throw java.lang.IllegalArgumentException("Required value was null.")
                    val parentViewModel = ComposeSupportHelpers.obtainViewModel(CodeWordViewModel::class, owner, null, null, if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty, composer)
                    // Example: the same parent view model with changed = 4 gives routeChanged
                    // true, so a new MultiLambda is built around the new route; changed = 18 with
                    // the same parent keeps the stored one.
                    val routeChanged = (changed and 0xe) == 4
                    val invalid = composer.changedInstance(parentViewModel) or routeChanged
                    var rememberedOnSave = composer.rememberedValue()
                    if (invalid || rememberedOnSave === androidx.compose.runtime.Composer.Empty) {
                        rememberedOnSave = MultiLambda(22, route, parentViewModel)
                        composer.updateRememberedValue(rememberedOnSave)
                    }
                    val onSave = rememberedOnSave as Function1<Any?, Any?>
                    // The HintInputViewModel comes from the current local owner, not from
                    // ownerRef, so it can live in a different store from the CodeWordViewModel it
                    // is built with.
                    val owner2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer) ?: throw java.lang.IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // onSave is the factory here: its result, given the creation extras, is cast
                    // to HintInputViewModel, and any other result type throws ClassCastException.
                    val viewModel = ComposeSupportHelpers.obtainViewModel(HintInputViewModel::class, owner2, null, viewModelFactory { addInitializer(HintInputViewModel::class) { (onSave as (CreationExtras) -> Any?)(this) as HintInputViewModel } }, if (owner2 is HasDefaultViewModelProviderFactory) (owner2 as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty, composer)
                    HintInputRoute(viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val info = p1 as Route.PersonalInfo
                // As in selector 2, the owner is stored first, and requireNotNull then rejects a
                // null owner after ownerRef has been cleared.
                ownerRef.element = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                val owner = ownerRef.element
                requireNotNull(owner)
                // StateUpdateFunction(0) captures no entry data, so the remembered copy is never
                // replaced.
                var rememberedOnAction = composer.rememberedValue()
                if (rememberedOnAction === androidx.compose.runtime.Composer.Empty) {
                    rememberedOnAction = StateUpdateFunction(0)
                    composer.updateRememberedValue(rememberedOnAction)
                }
                val onAction = rememberedOnAction as Function1<Any?, Any?>
                val viewModel = ComposeSupportHelpers.obtainViewModel(PersonalInfoViewModel::class, owner, null, viewModelFactory { addInitializer(PersonalInfoViewModel::class) { (onAction as (CreationExtras) -> Any?)(this) as PersonalInfoViewModel } }, if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty, composer)
                PersonalInfoRoute(viewModel, KycComponentProvider.INSTANCE.getKycComponent().getPersonalInfoActions(), composer, 0)
            }
            6 -> {
                val bottom = p1 as Route.PersonalInfoCloseConfirmBottom
                // This confirmation sheet reads the shared owner instead of the local one, yet it
                // still supplies its own factory built from StateUpdateFunction(1) for the same
                // PersonalInfoViewModel class.
                val owner = ownerRef.element ?: throw java.lang.IllegalArgumentException("Required value was null.")
                var rememberedOnAction = composer.rememberedValue()
                if (rememberedOnAction === androidx.compose.runtime.Composer.Empty) {
                    rememberedOnAction = StateUpdateFunction(1)
                    composer.updateRememberedValue(rememberedOnAction)
                }
                val onAction = rememberedOnAction as Function1<Any?, Any?>
                val viewModel = ComposeSupportHelpers.obtainViewModel(PersonalInfoViewModel::class, owner, null, viewModelFactory { addInitializer(PersonalInfoViewModel::class) { (onAction as (CreationExtras) -> Any?)(this) as PersonalInfoViewModel } }, if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty, composer)
                PersonalInfoScreen(viewModel, composer, 0)
            }
            7 -> {
                val key = p1 as RalneTroKey
                // Branches 7 to 10 hand the shared ownerRef, not an owner, to
                // ComposeViewModels.obtainViewModel and pass the result straight to their screens
                // with flags 0.
                RalneTroRoute(ComposeViewModels.obtainViewModel(ownerRef, composer), composer, 0)
            }
            8 -> {
                val key = p1 as SetNameKey
                SetNameScreen(ComposeViewModels.obtainViewModel(ownerRef, composer), composer, 0)
            }
            9 -> {
                val key = p1 as SetAmountKey
                SetAmountScreen(ComposeViewModels.obtainViewModel(ownerRef, composer), composer, 0)
            }
            10 -> {
                val key = p1 as SetDateKey
                SetDateScreen(ComposeViewModels.obtainViewModel(ownerRef, composer), composer, 0)
            }
            11 -> {
                val route = p1 as AccountDetails
                // Same flag folding as selector 0: the 0x6 bits are filled from
                // composer.changed(route) only when p3 left them zero.
                var changed = p3
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(route)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // ownerRef is set only when the body runs, so a skipped composition leaves the
                    // previously stored owner in place.
                    ownerRef.element = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    val owner = ownerRef.element
                    requireNotNull(owner)
                    // Example: changed = 4 rebuilds the DynamicActionFunction around the new
                    // route, while changed = 18 keeps the remembered one.
                    val routeChanged = (changed and 0xe) == 4
                    var rememberedOnAction = composer.rememberedValue()
                    if (routeChanged || rememberedOnAction === androidx.compose.runtime.Composer.Empty) {
                        rememberedOnAction = DynamicActionFunction(route, 18)
                        composer.updateRememberedValue(rememberedOnAction)
                    }
                    val onAction = rememberedOnAction as Function1<Any?, Any?>
                    // The view model is requested through a factory whose initializer casts the
                    // remembered function's result to FenroVikDetailsViewModel.
                    val viewModel = ComposeSupportHelpers.obtainViewModel(FenroVikDetailsViewModel::class, owner, null, viewModelFactory { addInitializer(FenroVikDetailsViewModel::class) { (onAction as (CreationExtras) -> Any?)(this) as FenroVikDetailsViewModel } }, if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty, composer)
                    FenroVikComposables.Screen(viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every selector above 11, and any negative one, lands here and must receive a
                // CommonBottomSheetRoute, or the cast throws ClassCastException.
                val route = p1 as CommonBottomSheetRoute
                // This depends on selector 11 having stored an owner, and it passes no factory for
                // FenroVikDetailsViewModel.
                val owner = ownerRef.element ?: throw java.lang.IllegalArgumentException("Required value was null.")
                val viewModel = ComposeSupportHelpers.obtainViewModel(FenroVikDetailsViewModel::class, owner, null, null, if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).getDefaultViewModelCreationExtras() else CreationExtras.Empty, composer)
                CurrentAccountDetailsScreen(viewModel, composer, 0)
            }
        }
    }


}
