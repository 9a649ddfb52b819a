/*
 * Supplies the composable bodies for navigation destinations, bottom sheets and a few animated or
 * lazy-list slots, all behind one Function4 whose constructor integer picks the branch. Every
 * branch casts its four arguments to a scope, a back-stack entry or other value, a Composer and an
 * Int of change flags. Most branches then decode a typed route with toRoute, keep an initializer
 * function in the composer's slot table, look up the ViewModelStoreOwner from the composition,
 * obtain a view model through a factory that delegates to that function, and pass the view model
 * to a screen composable. Kinds 1, 2, 17, 18, 23 and 24 compose directly without a view model.
 */
package app.navigation16

import text.TextComposables
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.accountclose.events.CashbackBannerViewModel
import app.valvovik.ui.CoolingPeriodRoute
import app.valvovik.ui.DocumentsRoute
import app.valvovik.ui.LoanCancellationScreen
import app.valvovik.ui.LoanSigningComposables
import app.valvovik.ui.SigningScreen
import app.valvovik.ui.UpSaleCalculatorScreen
import app.budget.ui2.SwitchLambda
import app.calendar.ChooseDateComponents
import app.common3.CommonUtils2
import app.compose.errors.ComposeErrors
import app.compose.events.CreateOrderContent
import app.compose.support.ComposeSupportHelpers
import app.compose9.ViewModelStoreOwners
import app.composeui2.CashbackBannerComposables
import app.core.ui.ActionLambda
import app.coroutine.context.DeepLinkArgs
import app.jalvefen.JalveFenComposables
import app.bravitro.createorder.CreateOrderViewModel
import app.bravitro.email.BraviTroEmailAskViewModel
import app.bravitro.email.BraviTroEmailViewModel
import app.bravitro.email.ui.BraviTroEmailAskRoute
import app.bravitro.email.ui.BraviTroEmailRoute
import app.bravitro.transfers.DaldeVanHolder
import app.belvetro.BraviTroTestScreen
import app.belvetro.TestFeatureRoute
import app.renvovel.BrilaVikViewModel
import app.ixrania.AddressViewModel
import app.ixrania.PassportViewModel
import app.ixrania.PhoneAddViewModel
import app.ixrania.PhoneAskViewModel
import app.ixrania.PhoneNumberViewModel
import app.ixrania.RequisitesViewModel
import app.ixrania.StatusExitViewModel
import app.dynamicui.DynamicActionFunction
import app.talvonex.loan.LoanListViewModel
import ru.telvoro.lorbevo.presentation.navigation.ChooseAccountRoute
import ru.telvoro.lorbevo.presentation.navigation.ChooseDateRoute
import ru.telvoro.lorbevo.presentation.navigation.JalveFenRoute
import app.loans.route.LoanListRoute
import app.mapping6.CardAccountMapper
import app.mbb.purchase2.AccountsListComposables
import app.mbb.purchase.AccountsListViewModel
import app.mbb.purchase.ChangeDateViewModel
import app.mbb.purchase.JalveFenViewModel
import app.navigation.routes6.AddressViewRoute
import app.navigation.routes6.EmailAsk
import app.navigation.routes6.EmailRoute
import app.navigation.routes6.PassportView
import app.navigation.routes6.PhoneAsk
import app.navigation.routes6.PhoneNumber2
import app.navigation.routes6.ScreenFunction
import app.navigation.routes6.Status2
import androidx.navigation.NavBackStackEntry
import app.miverix.listeners.BraviTroAddPhoneScreens
import app.miverix.listeners.BraviTroPhoneAskScreens
import app.miverix.listeners.BraviTroScreens
import app.miverix.listeners.BraviTroStatusScreen
import app.miverix.listeners.PhoneNumberRoute
import app.miverix.listeners.RequisitesRoute
import routes2.Application2
import routes2.CancellationReason
import routes2.CoolingPeriod
import routes2.DocumentsBottomSheet
import routes2.OverallLoanCostBottomSheet
import routes2.UpSaleCalculatorRoute
import app.selfemployed.login.ChangeLoginViewModel
import app.selfemployed.login.SelfEmployedViewModel
import app.signing.loan.CoolingPeriodViewModel
import app.signing.loan.DocumentsViewModel
import app.signing.loan.LoanCancellationReasonViewModel
import app.signing.loan.SigningLoanApplicationViewModel
import app.signing.loan.UpSaleCalculatorViewModel
import app.skeleton.SkeletonPlaceholder
import androidx.navigation.toRoute
import app.transfer.ui.BrilaVikRoute
import app.ui.dispatch4.ActionDispatcher
import app.ui.items.BaseUiItem
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.viewmodel.extras.EmptyCreationExtras
import lanrelix.BrilaVikProvider
import obviren.ui.TestScreen
import loandetails.ui.LoanListComposables
import mbb.insurance.bridge.LorbeVoDependencies
import personinfo.viewmodel.StateUpdater
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.lorbevo.InsuranceUiActions
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import mainscreen.state.MainScreenState
import selfemployed.ui.ChangeLoginRoute
import selfemployed.ui.SelfEmployedScreen
import testregistration.mainscreen.MainScreenEventHandler
import ui.transfer.picker.DatePickerScreen
import ui.transfer.picker.TimePickerScreen

/** Content of navigation destinations, selected by [kind]. */
class NavDestinationContent(@JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p3 must be a Composer and p4 an Int in every branch. p1 and p2 depend on kind: p1 is an
     * AnimatedContentScope, ColumnScope or LazyItemScope, and p2 is a NavBackStackEntry, String, Int or
     * CashbackBannerState. A mismatch throws ClassCastException before anything is composed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Kinds 0 to 28 each have a branch, and any other value, negative or above 28, reaches the
        // else branch, which builds the BrilaVikViewModel screen. For example kind 29 and kind -1
        // both compose BrilaVikRoute. The Int is fixed at construction, so one instance composes
        // the same branch on every call, and because the argument casts sit inside each branch, an
        // instance works only where its caller passes the shapes that branch casts to.
        when (kind) {

            // Kind 0 composes the create-order destination. Its initializer is remembered with no
            // key: the CardAccountMapper(28) made on first composition is kept in this slot until
            // the slot is left, whatever the back-stack entry holds later.
            0 -> {
                // Casts run in parameter order p1 to p4, so the first mismatched argument is the
                // one that raises the ClassCastException; in this branch the scope and entry are
                // bound to names just to hand them to checkComposableArgs.
                val `$this$composable` = p1 as AnimatedContentScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                // The flags and the two values go to checkComposableArgs together with display
                // names before any slot is read; kinds 19 and 25 pass the name backStackEntry for
                // a value bound as it, so these strings are not tied to the Kotlin variable names.
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", it, "it")
                // rememberedValue returns what this slot held after the previous composition, or
                // Composer.Empty on the first; the identity test with === followed by
                // updateRememberedValue is the hand-written form of remember, storing the new
                // initializer so later recompositions skip constructing it.
                var event = `$composer`.rememberedValue()
                if (event === Composer.Empty) {
                    event = CardAccountMapper(28)
                    `$composer`.updateRememberedValue(event)
                }
                // At runtime this cast checks only the Function1 interface. The factory lambda
                // casts it again to (CreationExtras) -> Any? and casts the result to
                // CreateOrderViewModel, so a wrong return type shows up as ClassCastException only
                // when the initializer is actually run, not here.
                val function = event as Function1<Any?, Any?>
                // The view model store owner is read from the composition, not from the NavBackStackEntry.
                // When none is provided, composition fails here with IllegalStateException and no
                // view model is requested.
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                // A new viewModelFactory with one initializer for CreateOrderViewModel is built on
                // every composition, but it closes over the remembered function, so what builds
                // the view model stays the same while the slot keeps it. Inside addInitializer the
                // receiver this is the CreationExtras handed to the factory. Extras come from the
                // owner's defaultViewModelCreationExtras when the owner implements
                // HasDefaultViewModelProviderFactory, and otherwise from
                // EmptyCreationExtras.INSTANCE. No key is supplied, and no branch below passes one
                // either.
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = CreateOrderViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(CreateOrderViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CreateOrderViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                // The dependencies are requested from DaldeVanHolder on every
                // composition. They are not remembered alongside the view model.
                CreateOrderContent.CreateOrderScreen(
                    viewModelPublic,
                    DaldeVanHolder.INSTANCE.daldeVanComponent2.createOrderScreenDependencies(),
                    `$composer`,
                    0
                )
            }

            // Kind 1 is a bottom sheet that composes the date picker straight from dependencies
            // returned by DaldeVanHolder; it keeps no remembered slot and makes no view model, and
            // the back-stack entry is read only by checkBottomSheetArgs.
            1 -> {
                val `$this$bottomSheet` = p1 as ColumnScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkBottomSheetArgs(`$changed`, `$this$bottomSheet`, "\$this\$bottomSheet", it, "it")
                DatePickerScreen(DaldeVanHolder.INSTANCE.daldeVanComponent2.datePickerDependencies(), `$composer`, 0)
            }

            // Kind 2 differs from kind 1 by decoding the entry's arguments into TimePickerMinHour
            // and handing its minHour to timePickerDependencies. The decode runs on each
            // composition with nothing remembered, so the dependencies are requested again each
            // time this sheet recomposes.
            2 -> {
                val `$this$bottomSheet` = p1 as ColumnScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkBottomSheetArgs(`$changed`, `$this$bottomSheet`, "\$this\$bottomSheet", it, "it")
                // minHour is read from the freshly decoded route inside the argument list, so a
                // change in the entry's arguments reaches the time picker on the next composition
                // with no slot to invalidate.
                TimePickerScreen(
                    DaldeVanHolder.INSTANCE.daldeVanComponent2
                        .timePickerDependencies(it.toRoute<TimePickerMinHour>().minHour),
                    `$composer`,
                    0
                )
            }

            // Kind 3 composes RequisitesRoute. It follows the kind 0 pattern with an unkeyed
            // initializer, here AccessViaEmailViewEventHandler(10); the same class is built with
            // 12 in kind 4 and with 11 in kind 9, each branch constructing its own instance in its
            // own slot.
            3 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", it, "it")
                var event = `$composer`.rememberedValue()
                if (event === Composer.Empty) {
                    event = AccessViaEmailViewEventHandler(10)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = RequisitesViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(RequisitesViewModel::class) { (function as (CreationExtras) -> Any?)(this) as RequisitesViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                // The view model is the screen's only input; nothing from the back-stack entry
                // reaches RequisitesRoute.
                RequisitesRoute(viewModelPublic, `$composer`, 0)
            }

            // Kind 4 composes the add-phone screen with PhoneAddViewModel. Like kind 3 it decodes
            // no route, so the initializer stays fixed for the slot's lifetime whatever arguments
            // the entry carries.
            4 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", it, "it")
                var event = `$composer`.rememberedValue()
                if (event === Composer.Empty) {
                    event = AccessViaEmailViewEventHandler(12)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = PhoneAddViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(PhoneAddViewModel::class) { (function as (CreationExtras) -> Any?)(this) as PhoneAddViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                BraviTroAddPhoneScreens.addPhoneScreen(viewModelPublic, `$composer`, 0)
            }

            // Kind 5 is the first keyed branch. The PhoneNumber2 decoded from the entry is
            // compared by equals against the copy stored at the last composition; for example, if
            // a recomposition decodes a PhoneNumber2 equal to the previous one, dataChanged is
            // false and the stored ScreenFunction(data, 1) is reused, while a differing value
            // replaces it before the view model is requested.
            5 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", backStackEntry, "backStackEntry")
                val data: PhoneNumber2 = backStackEntry.toRoute<PhoneNumber2>()
                // changed writes data into its own slot as a side effect, so it has to stay ahead
                // of rememberedValue: swapping the two calls would make each read the other's
                // slot, and the cast below would then meet a PhoneNumber2 instead of a function.
                val dataChanged = `$composer`.changed(data)
                var event = `$composer`.rememberedValue()
                // dataChanged is computed before the slot read, so rememberedValue still runs on
                // every composition even when the key changed; that keeps the slot positions the
                // same from one composition to the next.
                if (dataChanged || event === Composer.Empty) {
                    event = ScreenFunction(data, 1)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                // A replaced function takes effect only through a later call of this factory's
                // initializer; a view model the initializer has already returned keeps whatever
                // the previous function gave it.
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = PhoneNumberViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(PhoneNumberViewModel::class) { (function as (CreationExtras) -> Any?)(this) as PhoneNumberViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                PhoneNumberRoute(viewModelPublic, `$composer`, 0)
            }

            // Kind 6 mirrors kind 5 for the email route, with BraviTroEmailViewModel built through
            // ScreenFunction(data, 4).
            6 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", backStackEntry, "backStackEntry")
                val data: EmailRoute = backStackEntry.toRoute<EmailRoute>()
                val dataChanged = `$composer`.changed(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    // The initializer for BraviTroEmailViewModel is keyed on the decoded
                    // EmailRoute by equals.
                    event = ScreenFunction(data, 4)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = BraviTroEmailViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(BraviTroEmailViewModel::class) { (function as (CreationExtras) -> Any?)(this) as BraviTroEmailViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                BraviTroEmailRoute(viewModelPublic, `$composer`, 0)
            }

            // Kind 7 is the bottom-sheet form of the keyed pattern: p1 is a ColumnScope and the
            // flags go to checkBottomSheetArgs. The entry is bound as backStackEntry2 but reported
            // under the name backStackEntry, as in kinds 8, 10, 11, 16 and 20.
            7 -> {
                val `$this$bottomSheet` = p1 as ColumnScope
                val backStackEntry2 = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkBottomSheetArgs(`$changed`, `$this$bottomSheet`, "\$this\$bottomSheet", backStackEntry2, "backStackEntry")
                val data: PhoneAsk = backStackEntry2.toRoute<PhoneAsk>()
                val dataChanged = `$composer`.changed(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    // ScreenFunction takes the decoded route plus a number, and the pairs used are
                    // 0 with AddressViewRoute, 1 with PhoneNumber2, 2 with PhoneAsk, 3 with
                    // EmailAsk, 4 with EmailRoute, 5 with PassportView, 12 with
                    // DocumentsBottomSheet, 13 with CancellationReason, 14 with
                    // UpSaleCalculatorRoute, 15 with Application2 and 16 with CoolingPeriod; no
                    // two branches share a number.
                    event = ScreenFunction(data, 2)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = PhoneAskViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(PhoneAskViewModel::class) { (function as (CreationExtras) -> Any?)(this) as PhoneAskViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                BraviTroPhoneAskScreens.phoneAskScreen(viewModelPublic, `$composer`, 0)
            }

            // Kind 8 is the bottom-sheet counterpart of kind 6, asking for an email with
            // BraviTroEmailAskViewModel; its EmailAsk key is compared by equals.
            8 -> {
                val `$this$bottomSheet` = p1 as ColumnScope
                val backStackEntry2 = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkBottomSheetArgs(`$changed`, `$this$bottomSheet`, "\$this\$bottomSheet", backStackEntry2, "backStackEntry")
                val data: EmailAsk = backStackEntry2.toRoute<EmailAsk>()
                val dataChanged = `$composer`.changed(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = ScreenFunction(data, 3)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = BraviTroEmailAskViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(BraviTroEmailAskViewModel::class) { (function as (CreationExtras) -> Any?)(this) as BraviTroEmailAskViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                BraviTroEmailAskRoute(viewModelPublic, `$composer`, 0)
            }

            // Kind 9 composes BraviTroStatusScreen with both the remembered params and
            // StatusExitViewModel; the view model initializer, AccessViaEmailViewEventHandler(11),
            // takes neither the Status2 route nor the params.
            9 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", backStackEntry, "backStackEntry")
                val data: Status2 = backStackEntry.toRoute<Status2>()
                // Each rememberedValue call reads the next slot in order, so this block and the
                // initializer block below are tied to their slots by position. Adding or removing
                // a remembered value between them would shift every later cast onto the wrong
                // object. The params slot has no key. The BraviTroStatusScreenParams taken
                // from the first decode therefore stays for the life of the slot, and later
                // decodes of data.argument do not replace it.
                var rememberedParams = `$composer`.rememberedValue()
                if (rememberedParams === Composer.Empty) {
                    rememberedParams = data.argument
                    `$composer`.updateRememberedValue(rememberedParams)
                }
                // The cast throws ClassCastException if the stored argument is not
                // BraviTroStatusScreenParams. This happens once, before the view model is
                // requested.
                val params = rememberedParams as BraviTroStatusScreenParams
                // This second rememberedValue call reads the slot after the params slot; the
                // initializer stored there has no key either, so it is kept for the slot's
                // lifetime just like the params.
                var event = `$composer`.rememberedValue()
                if (event === Composer.Empty) {
                    event = AccessViaEmailViewEventHandler(11)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = StatusExitViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(StatusExitViewModel::class) { (function as (CreationExtras) -> Any?)(this) as StatusExitViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                // The flags value passed here is 6 rather than the 0 used by neighbouring screen
                // calls; it is forwarded to BraviTroStatusScreen as given.
                BraviTroStatusScreen(params, viewModelPublic, `$composer`, 6)
            }

            // Kind 10 opens the address sheet. It keys ScreenFunction(data, 0) on the
            // AddressViewRoute by equals.
            10 -> {
                val `$this$bottomSheet` = p1 as ColumnScope
                val backStackEntry2 = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkBottomSheetArgs(`$changed`, `$this$bottomSheet`, "\$this\$bottomSheet", backStackEntry2, "backStackEntry")
                val data: AddressViewRoute = backStackEntry2.toRoute<AddressViewRoute>()
                val dataChanged = `$composer`.changed(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = ScreenFunction(data, 0)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = AddressViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(AddressViewModel::class) { (function as (CreationExtras) -> Any?)(this) as AddressViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                // This call and the one in kind 11 pass BaseViewModel.`$stable` as the flags
                // argument where the other screen calls pass a literal, so a change to that
                // constant changes what both screens receive.
                BraviTroScreens.addressScreen(viewModelPublic, `$composer`, BaseViewModel.`$stable`)
            }

            // Kind 11 opens the passport sheet with the same shape as kind 10, keyed on
            // PassportView by equals and building ScreenFunction(data, 5).
            11 -> {
                val `$this$bottomSheet` = p1 as ColumnScope
                val backStackEntry2 = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkBottomSheetArgs(`$changed`, `$this$bottomSheet`, "\$this\$bottomSheet", backStackEntry2, "backStackEntry")
                val data: PassportView = backStackEntry2.toRoute<PassportView>()
                val dataChanged = `$composer`.changed(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = ScreenFunction(data, 5)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = PassportViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(PassportViewModel::class) { (function as (CreationExtras) -> Any?)(this) as PassportViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                BraviTroScreens.passportScreen(viewModelPublic, `$composer`, BaseViewModel.`$stable`)
            }

            // Kind 12 starts the group of kinds 12, 13, 14 and 16, which compare the decoded route
            // by reference through changedInstance instead of by equals. toRoute decodes the saved
            // arguments anew, so when it returns a fresh object the test is true and
            // ScreenFunction(data, 15) is rebuilt on that composition even if the contents match
            // the previous decode.
            12 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", backStackEntry, "backStackEntry")
                val data: Application2 = backStackEntry.toRoute<Application2>()
                // changedInstance stores the reference and compares with ===, unlike changed in
                // kinds 5, 6, 7, 8, 10 and 11, which compares with equals.
                val dataChanged = `$composer`.changedInstance(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = ScreenFunction(data, 15)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = SigningLoanApplicationViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(SigningLoanApplicationViewModel::class) { (function as (CreationExtras) -> Any?)(this) as SigningLoanApplicationViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                SigningScreen.screen(viewModelPublic, `$composer`, 0)
            }

            // Kind 13, the cooling-period screen, is keyed on CoolingPeriod by reference and
            // builds ScreenFunction(data, 16).
            13 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", backStackEntry, "backStackEntry")
                val data: CoolingPeriod = backStackEntry.toRoute<CoolingPeriod>()
                val dataChanged = `$composer`.changedInstance(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = ScreenFunction(data, 16)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = CoolingPeriodViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(CoolingPeriodViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CoolingPeriodViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                CoolingPeriodRoute(viewModelPublic, `$composer`, 0)
            }

            // Kind 14 binds the upsale calculator; UpSaleCalculatorRoute is keyed by reference and
            // paired with ScreenFunction(data, 14).
            14 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", backStackEntry, "backStackEntry")
                val data: UpSaleCalculatorRoute = backStackEntry.toRoute<UpSaleCalculatorRoute>()
                val dataChanged = `$composer`.changedInstance(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = ScreenFunction(data, 14)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = UpSaleCalculatorViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(UpSaleCalculatorViewModel::class) { (function as (CreationExtras) -> Any?)(this) as UpSaleCalculatorViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                UpSaleCalculatorScreen.bindCalculator(viewModelPublic, `$composer`, 0)
            }

            // Kind 15 sits among the loan screens but keys CancellationReason with changed, by
            // equals, so an equal decode keeps the stored ScreenFunction(data, 13) where kinds 12,
            // 13, 14 and 16 would rebuild theirs on a fresh object.
            15 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", backStackEntry, "backStackEntry")
                val data: CancellationReason = backStackEntry.toRoute<CancellationReason>()
                val dataChanged = `$composer`.changed(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = ScreenFunction(data, 13)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = LoanCancellationReasonViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(LoanCancellationReasonViewModel::class) { (function as (CreationExtras) -> Any?)(this) as LoanCancellationReasonViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                LoanCancellationScreen(viewModelPublic, `$composer`, 0)
            }

            // Kind 16 shows the documents sheet; like kind 12 it keys by reference, here on
            // DocumentsBottomSheet with ScreenFunction(data, 12).
            16 -> {
                val `$this$bottomSheet` = p1 as ColumnScope
                val backStackEntry2 = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkBottomSheetArgs(`$changed`, `$this$bottomSheet`, "\$this\$bottomSheet", backStackEntry2, "backStackEntry")
                val data: DocumentsBottomSheet = backStackEntry2.toRoute<DocumentsBottomSheet>()
                val dataChanged = `$composer`.changedInstance(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = ScreenFunction(data, 12)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = DocumentsViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(DocumentsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as DocumentsViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                DocumentsRoute(viewModelPublic, `$composer`, 0)
            }

            // Kind 17 shows the overall-cost sheet without calling checkBottomSheetArgs, without
            // remembering anything and without a view model; the decoded route's argument goes
            // straight into OverallLoanCost on every composition.
            17 -> {
                val `$this$bottomSheet` = p1 as ColumnScope
                val backStackEntry2 = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                // The cast result is not kept, yet a p4 that is not an Int still throws
                // ClassCastException here, as it does in kind 23.
                p4 as Int
                val data: OverallLoanCostBottomSheet = backStackEntry2.toRoute<OverallLoanCostBottomSheet>()
                LoanSigningComposables.OverallLoanCost(data.argument, `$composer`, 0)
            }

            // Kind 18 is the body of an AnimatedContent that receives the current String, not a
            // navigation entry. It draws that text with a fixed colour token and the B2Regular
            // style read from LocalViennaTypography through consume, which returns the current
            // CompositionLocal value.
            18 -> {
                val `$this$AnimatedContent` = p1 as AnimatedContentScope
                val text = p2 as String
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                // The flags for text are derived from this lambda's own flags: shr 3 moves bits 4
                // to 6 down to bits 1 to 3, the 0xe mask keeps just those, and 0x30 is then set.
                // For example $changed = 0x24 gives 0x24 shr 3 = 4, 4 and 0xe = 4, and 4 or 0x30 =
                // 0x34.
                TextComposables.text(
                    text,
                    j2_2.n(b3_2.d(j_2.b, 1.0f), 24, 36),
                    ColorTokens.vtb2BankRecipient,
                    0,
                    0,
                    0,
                    null,
                    null,
                    `$composer`.consume(LocalViennaTypography).B2Regular,
                    `$composer`,
                    ((`$changed` shr 3) and 0xe) or 0x30,
                    504
                )
            }

            // Kind 19 composes the JalveFen insurance screen. It fetches InsuranceUiActions from
            // LorbeVoDependencies and hands them to the screen, not to the view model, so the
            // initializer StateUpdater(data, 12) depends on the route alone.
            19 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", it, "backStackEntry")
                val data: JalveFenRoute = it.toRoute<JalveFenRoute>()
                // actions is fetched before the slot reads on each composition; since it is not
                // part of the key, a different InsuranceUiActions returned later reaches the
                // screen but leaves the initializer as it is.
                val actions: InsuranceUiActions = LorbeVoDependencies.getLorbeVoComponent().insuranceUiActions()
                // JalveFenRoute is keyed by reference, so any new instance rebuilds the
                // initializer.
                val dataChanged = `$composer`.changedInstance(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = StateUpdater(data, 12)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = JalveFenViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(JalveFenViewModel::class) { (function as (CreationExtras) -> Any?)(this) as JalveFenViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                JalveFenComposables.JalveFenScreen(actions, viewModelPublic, `$composer`, 0)
            }

            // Kind 20 keys on one field rather than on the whole route: flowRef from
            // ChooseAccountRoute is compared by reference, and a new reference leads to a new
            // StateUpdater(accountsList, 13).
            20 -> {
                val `$this$bottomSheet` = p1 as ColumnScope
                val backStackEntry2 = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkBottomSheetArgs(`$changed`, `$this$bottomSheet`, "\$this\$bottomSheet", backStackEntry2, "backStackEntry")
                // Only flowRef is taken from the decoded ChooseAccountRoute; the rest of the route
                // is not read after this line.
                val accountsList: MbbAccountsListModel = backStackEntry2.toRoute<ChooseAccountRoute>().flowRef
                val dataChanged = `$composer`.changedInstance(accountsList)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = StateUpdater(accountsList, 13)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = AccountsListViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(AccountsListViewModel::class) { (function as (CreationExtras) -> Any?)(this) as AccountsListViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                AccountsListComposables.AccountsListScreen(viewModelPublic, `$composer`, 0)
            }

            // Kind 21 opens the date chooser, keyed by equals on the whole ChooseDateRoute with
            // StateUpdater(data, 14); StateUpdater appears with 12, 13 and 14 in kinds 19, 20 and
            // 21.
            21 -> {
                val `$this$bottomSheet` = p1 as ColumnScope
                val backStackEntry = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkBottomSheetArgs(`$changed`, `$this$bottomSheet`, "\$this\$bottomSheet", backStackEntry, "backStackEntry")
                val data: ChooseDateRoute = backStackEntry.toRoute<ChooseDateRoute>()
                val dataChanged = `$composer`.changed(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = StateUpdater(data, 14)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = ChangeDateViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(ChangeDateViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ChangeDateViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                ChooseDateComponents.ChooseDateScreen(viewModelPublic, `$composer`, 0)
            }

            // Kind 22 obtains a view model of class MainScreenEventHandler through the unkeyed
            // initializer SwitchLambda(27) and passes it to TestScreen; the entry's arguments are
            // not read.
            22 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", it, "it")
                var event = `$composer`.rememberedValue()
                if (event === Composer.Empty) {
                    event = SwitchLambda(27)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = MainScreenEventHandler::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(MainScreenEventHandler::class) { (function as (CreationExtras) -> Any?)(this) as MainScreenEventHandler } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                TestScreen(viewModelPublic, `$composer`, 0)
            }

            // Kind 23 decodes TestFeatureRoute on every composition and forwards its featureType
            // to renderFeatureScreen; like kind 17 it makes no argument check and remembers
            // nothing.
            23 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                p4 as Int
                BraviTroTestScreen.renderFeatureScreen(
                    backStackEntry.toRoute<TestFeatureRoute>().featureType,
                    `$composer`,
                    0
                )
            }

            // Kind 24 is an item body for a lazy list: p1 is the LazyItemScope and p2 the item
            // index, which is cast and discarded, so every item draws the same skeleton
            // placeholder.
            24 -> {
                val `$this$items` = p1 as LazyItemScope
                p2 as Int
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                // The second argument is false only when bit 7 of $changed is set and bit 0 is
                // clear. For example $changed = 128 gives 128 and 0x81 = 128, so false; 129 gives
                // 129, so true; 0 gives 0, so true. The first argument is bit 0 alone.
                if (`$composer`.A(`$changed` and 1, (`$changed` and 0x81) != 128)) {
                    // The placeholder receives no index or item data, so the index cast above has
                    // no effect on what is drawn.
                    SkeletonPlaceholder(null, null, null, 0.0f, false, `$composer`, 0, 31)
                } else {
                    // When the call above returns false, skipToGroupEnd leaves the content
                    // composed last time in place instead of composing the placeholder again.
                    `$composer`.skipToGroupEnd()
                }
            }

            // Kind 25 composes the loan list. LoanListRoute is compared by equals and wrapped in
            // DynamicActionFunction(data, 2), the one branch that uses that class.
            25 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", it, "backStackEntry")
                // The decode runs before changed, so if toRoute throws, it does so before any slot
                // in this branch is touched.
                val data: LoanListRoute = it.toRoute<LoanListRoute>()
                val dataChanged = `$composer`.changed(data)
                var event = `$composer`.rememberedValue()
                if (dataChanged || event === Composer.Empty) {
                    event = DynamicActionFunction(data, 2)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = LoanListViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(LoanListViewModel::class) { (function as (CreationExtras) -> Any?)(this) as LoanListViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                LoanListComposables.LoanListScreen(viewModelPublic, `$composer`, 0)
            }

            // Kind 26 decodes MainScreenState from the entry but leaves it out of the remembered
            // initializer BaseUiItem(22), which has no key. The route's argument reaches
            // SelfEmployedScreen directly on each composition, so a new argument changes what the
            // screen receives without changing how SelfEmployedViewModel is built.
            26 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", it, "backStackEntry")
                val argument: MainScreenState = it.toRoute<MainScreenState>()
                var event = `$composer`.rememberedValue()
                if (event === Composer.Empty) {
                    event = BaseUiItem(22)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = SelfEmployedViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(SelfEmployedViewModel::class) { (function as (CreationExtras) -> Any?)(this) as SelfEmployedViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                // argument.argument is taken from the MainScreenState decoded on this composition;
                // it is passed after the view model and is not remembered.
                SelfEmployedScreen(viewModelPublic, argument.argument, `$composer`, 0)
            }

            // Kind 27 reuses the BaseUiItem class with 21 for ChangeLoginViewModel; it reads
            // nothing from the entry beyond the argument check.
            27 -> {
                val `$this$composable` = p1 as AnimatedContentScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", it, "it")
                var event = `$composer`.rememberedValue()
                if (event === Composer.Empty) {
                    event = BaseUiItem(21)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = ChangeLoginViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(ChangeLoginViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ChangeLoginViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                ChangeLoginRoute(viewModelPublic, `$composer`, 0)
            }

            // Kind 28 is an AnimatedContent body keyed on CashbackBannerState. Gone composes an
            // empty group, Loading a placeholder, and Visible builds CashbackBannerViewModel and
            // the bound banner; any other subtype throws the result of noWhenBranchMatched. The
            // three replace groups carry distinct integer keys, so moving between states swaps one
            // group for another rather than reusing slots across shapes.
            28 -> {
                val `$this$AnimatedContent` = p1 as AnimatedContentScope
                val targetState = p2 as CashbackBannerState
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                // targetState is the state AnimatedContent is composing this content for, which
                // during a transition may differ from the newest state.
                if (targetState is CashbackBannerState.Gone) {
                    // The empty group still gives Gone its own keyed group, so the state occupies
                    // a distinct position in the slot table.
                    `$composer`.startReplaceGroup(452282474)
                    `$composer`.endReplaceGroup()
                } else if (targetState is CashbackBannerState.Loading) {
                    `$composer`.startReplaceGroup(452284130)
                    // Loading needs no view model; the placeholder gets a null first argument and
                    // zero flags.
                    CashbackBannerComposables.CashbackBannerPlaceholder(null, `$composer`, 0)
                    `$composer`.endReplaceGroup()
                } else {
                    // This test is reached only for states that are neither Gone nor Loading; a
                    // subtype outside the three listed throws before a group is started for it.
                    if (targetState !is CashbackBannerState.Visible) {
                        throw ComposeErrors.noWhenBranchMatched(`$composer`, 452281127)
                    }
                    `$composer`.startReplaceGroup(452287007)
                    // Recreate the initializer only when the visible state changed
                    val stateChanged = (((`$changed` and 0x70) xor 0x30) > 32 && `$composer`.changed(targetState)) ||
                        (`$changed` and 0x30) == 32
                    var event = `$composer`.rememberedValue()
                    if (stateChanged || event === Composer.Empty) {
                        // The Visible state is captured by ActionLambda(targetState, 17), so the
                        // initializer carries the state seen when it was last rebuilt.
                        event = ActionLambda(targetState, 17)
                        `$composer`.updateRememberedValue(event)
                    }
                    val function = event as Function1<Any?, Any?>
                    val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                    if (localViewModelStoreOwner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    // This lookup sits inside the Visible group, so CashbackBannerViewModel is
                    // requested only while the banner is visible; Gone and Loading compositions
                    // never reach it.
                    val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                        modelClass = CashbackBannerViewModel::class,
                        viewModelStoreOwner = localViewModelStoreOwner,
                        key = null,
                        factory = viewModelFactory { addInitializer(CashbackBannerViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CashbackBannerViewModel } },
                        extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                            EmptyCreationExtras.INSTANCE,
                        composer = `$composer`
                    )
                    // The bound banner gets the view model and a null second argument; the group
                    // opened for Visible is closed straight after it.
                    CashbackBannerComposables.CashbackBannerBound(viewModelPublic, null, `$composer`, 0)
                    `$composer`.endReplaceGroup()
                }
            }

            else -> {
                // The else branch has the same composable shape as kind 0, an
                // AnimatedContentScope, a NavBackStackEntry, a Composer and flags, with no route
                // decoded from the entry.
                val `$this$composable` = p1 as AnimatedContentScope
                val it = p2 as NavBackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                DeepLinkArgs.checkComposableArgs(`$changed`, `$this$composable`, "\$this\$composable", it, "it")
                // sellingFeature is fetched from BrilaVikProvider on each composition, is not
                // remembered, and goes to BrilaVikRoute alongside the view model built by the
                // remembered ActionDispatcher(11).
                val sellingFeature = BrilaVikProvider.INSTANCE.component.sellingFeature()
                var event = `$composer`.rememberedValue()
                if (event === Composer.Empty) {
                    // The initializer has no key, so BrilaVikViewModel always receives the
                    // dispatcher stored on first composition.
                    event = ActionDispatcher(11)
                    `$composer`.updateRememberedValue(event)
                }
                val function = event as Function1<Any?, Any?>
                val localViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(`$composer`)
                if (localViewModelStoreOwner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModelPublic = ComposeSupportHelpers.obtainViewModel(
                    modelClass = BrilaVikViewModel::class,
                    viewModelStoreOwner = localViewModelStoreOwner,
                    key = null,
                    factory = viewModelFactory { addInitializer(BrilaVikViewModel::class) { (function as (CreationExtras) -> Any?)(this) as BrilaVikViewModel } },
                    extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else
                        EmptyCreationExtras.INSTANCE,
                    composer = `$composer`
                )
                BrilaVikRoute(sellingFeature, viewModelPublic, `$composer`, 0)
            }

        }
        // Each branch that finishes without throwing reaches this return, so the result is Unit
        // whenever a value comes back.
        return Unit
    }
}
