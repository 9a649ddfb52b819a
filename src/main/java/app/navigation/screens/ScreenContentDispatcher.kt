/*
 * Renders one fixed navigation destination, picked by an integer id, into the Compose Composer it
 * is given, or builds a ContextSession for id 22. Most ids follow one path. An initializer
 * function is remembered in the composer's slot table, and the current ViewModelStoreOwner is
 * looked up. The initializer is wrapped in a viewModelFactory and passed with that owner to
 * ComposeSupportHelpers.obtainViewModel, and the resulting view model goes to the screen
 * composable. Ids with route arguments decode them from the NavBackStackEntry with toRoute, and
 * some key the remembered initializer on them. The id is a constructor val, so one instance always
 * dispatches to the same branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation.screens

import app.compose.support.ComposeSupportHelpers
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import melvolio.initializers.MelvoLioInitializer
import melvolio.initializers.FlowInfoInitializer
import melvolio.navigation.Agreement
import melvolio.navigation.PersonalInfo
import melvolio.ui.AgreementScreen
import belbevik.ui.CardRecipientRoute
import belbevik.ui.ContactsRoute
import melvolio.ui.NoCardWarningScreen
import belbevik.ui.GarriTroCardScreen
import belbevik.ui.PassportUpdateScreen
import melvolio.ui.PersonalInfoScreen
import melvolio.personalinfo.AgreementViewModel
import melvolio.personalinfo.CardRecipientViewModel
import melvolio.personalinfo.ContactsViewModel
import melvolio.personalinfo.GarriTroCardViewModel
import melvolio.viewmodel.PassportUpdateViewModel
import melvolio.personalinfo.PersonalInfoViewModel
import amountinput.initializers.AmountInputInitializer
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j3_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import authsettings.initializers.AuthSettingsInitializer
import app.navigation.routes.AuthorizedDeviceRemovalConfirmationBottomSheet
import app.navigation.routes.DisableCardConfirmationBottomSheet
import authsettings.ui.AuthSettingsRoute
import authsettings.ui.ChangeLoginScaffold
import authsettings.ui.ChangePasswordOtpScaffold
import authsettings.ui.ChangePasswordScaffold
import authsettings.ui.DeviceSheet
import authsettings.ui.DisableCardSheet
import authsettings.ui.ForgotPasswordLogoutSheet
import app.authsettings.flow.AuthSettingsViewModel
import app.authsettings.flow.AuthorizedDevicesViewModel
import app.authsettings.flow.CardsForAuthViewModel
import app.authsettings.flow.ChangeLoginViewModel
import authsettings.viewmodel.ChangePasswordOtpViewModel
import app.authsettings.flow.ChangePasswordViewModel
import authsettings.viewmodel.ForgotPasswordLogoutViewModel
import app.jalraria.JalraRiaHolder
import com.bumptech.glide.d_2
import contextutils.findActivity
import bravitro.initializers.NotificationsListInitializer
import bravitro.notifications.NotificationsListViewModel
import bravitro.notifications.ui.NotificationsListScreen
import brarelin.navigation.HistoryInitializer
import brarelin.navigation.RequestDetailsRoute
import brarelin.navigation.TransactionDetailsRoute
import brarelin.ui.BrareLinScreen
import brarelin.ui.BraviTroTransactionDetailsScreen
import brarelin.ui.RequestDetailsScreen
import brarelin.datepicker.HistoryRequestsViewModel
import brarelin.datepicker.RequestDetailsViewModel
import brasavo.initializers.BrasaVoInitializer
import brasavo.ui.CloseContent
import brasavo.ui.CloseWarningContainer
import brasavo.ui.PointsHintContent
import brasavo.viewmodel.BrasaVoCloseViewModel
import brasavo.viewmodel.BrasaVoPointsHintViewModel
import app.withdrawal.BrasaVoWithdrawalScreen
import kotlin.coroutines.CoroutineContext
import app.loading.LoadingPlaceholder
import loanrequest.initializers.LoanRequestInitializer
import app.serialization.LoadingRoute
import app.serialization.WidgetStatusRoute
import loanrequest.ui.LoanRequestStatusRoute
import app.loanrequest.MiroVanStatusViewModel
import app.loanrequest.MiroVanViewModel
import androidx.navigation.NavBackStackEntry
import personalinfo.PersonalInfoInitializer
import platform.PlatformLocals
import androidx.navigation.toRoute
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.businessmodel.phone.PhoneNumber
import session.ContextSession
import session.SessionConfig
import sessionsettings.SessionSettings
import zaldemex.initializers.ZaldeMexInitializer
import zaldemex.navigation.AmountInputDestination
import zaldemex.ui.AmountInputScreen
import zaldemex.ui.ZaldeMexScreen
import app.galvivan.AmountInputViewModel
import app.galvivan.ZaldeMexViewModel
import app.compose9.ViewModelStoreOwners

/**
 * Aggregate creation of compose screen content by number.
 *
 * Most variants resolve a view model for the destination and render its screen;
 * variant 22 builds a [ContextSession] instead.
 */
class ScreenContentDispatcher(private val id: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Each branch casts the four untyped arguments by position, so a caller that passes another
     * type gets a ClassCastException; for example, a non-Composer third argument fails at once.
     * The first argument is read only by id 22, and the fourth only by ids 19 and 22. Id 22
     * returns the new ContextSession. Every other id returns Unit, including any value outside
     * 0..28 (negative ones too), which falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        // Each id selects one fixed destination. For composing variants, third must be the
        // Composer and second the NavBackStackEntry when route arguments are read. Variant 22 instead
        // treats all four arguments as session inputs.
        when (id) {
            // Notifications list. rememberedValue returns Composer.Empty only when this slot has
            // never been written, which is normally the first composition at this position. So
            // NotificationsListInitializer(19) is built once and the same object comes back on
            // every recomposition. The integer is passed through unchanged.
            0 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = NotificationsListInitializer(19)
                    composer.updateRememberedValue(remembered)
                }
                // The remembered object is cast to a one-argument function. The factory below
                // calls it with the CreationExtras it receives and casts the result to
                // NotificationsListViewModel, so the initializer must return that type or the
                // factory throws when it runs.
                val function = remembered as Function1<Any?, Any?>
                // The owner comes from the composition via ViewModelStoreOwners. With no owner in
                // scope the branch stops with IllegalStateException, before anything is rendered.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // obtainViewModel receives the view model class, the owner, a null third argument,
                // a factory whose only initializer forwards to the remembered function, and
                // creation extras. The extras are the owner's defaultViewModelCreationExtras when
                // it implements HasDefaultViewModelProviderFactory, otherwise
                // CreationExtras.Empty. The result is cast back to the concrete type and passed to
                // the screen with the composer and a trailing 0.
                NotificationsListScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        NotificationsListViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(NotificationsListViewModel::class) { (function as (CreationExtras) -> Any?)(this) as NotificationsListViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as NotificationsListViewModel,
                    composer,
                    0,
                )
            }
            // History list: the same path as id 0, with HistoryInitializer(0) feeding
            // HistoryRequestsViewModel, shown by BrareLinScreen. The initializer has no route
            // input, so it is remembered without a key and never rebuilt while this composition
            // position lives.
            1 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = HistoryInitializer(0)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                BrareLinScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        HistoryRequestsViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(HistoryRequestsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as HistoryRequestsViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as HistoryRequestsViewModel,
                    composer,
                    0,
                )
            }
            // Transaction details need no view model. The TransactionDetailsRoute is decoded from
            // the back stack entry on every composition, and only its payload is handed to the
            // screen, so nothing is remembered here.
            2 -> {
                val entry = second as NavBackStackEntry
                val composer = third as Composer
                BraviTroTransactionDetailsScreen(
                    (entry.toRoute<TransactionDetailsRoute>() as TransactionDetailsRoute).payload,
                    composer,
                    0,
                )
            }
            // Request details: the route is decoded from the entry, and the remembered j3_2
            // initializer is built from it with the integer 20.
            3 -> {
                val entry = second as NavBackStackEntry
                val composer = third as Composer
                val route = entry.toRoute<RequestDetailsRoute>() as RequestDetailsRoute
                // changed compares the route with the value it stored last time using equals, and
                // records the new one in its own slot. That slot is read before the initializer's
                // slot, so the two calls must keep this order. Swapping them would pair each read
                // with the wrong stored value on the next recomposition.
                val changed = composer.changed(route)
                var remembered = composer.rememberedValue()
                // The initializer is rebuilt when the slot is still empty or the route differs
                // from the last composition. For example, if only the route's fields change, a new
                // j3_2 is remembered and the factory below closes over it.
                if (changed || remembered === Composer.Empty) {
                    remembered = j3_2(route, 20)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                RequestDetailsScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        RequestDetailsViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(RequestDetailsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as RequestDetailsViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as RequestDetailsViewModel,
                    composer,
                    0,
                )
            }
            // Auth settings root. Ids 4 to 10 all use AuthSettingsInitializer with a different
            // integer (13, 16, 7, 19, 17, 15, 18). Each integer must stay paired with the view
            // model class its branch casts to, or the factory's cast fails when obtainViewModel
            // invokes it.
            4 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = AuthSettingsInitializer(13)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                AuthSettingsRoute(
                    ComposeSupportHelpers.obtainViewModel(
                        AuthSettingsViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(AuthSettingsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as AuthSettingsViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as AuthSettingsViewModel,
                    composer,
                    0,
                )
            }
            // Change-login scaffold: AuthSettingsInitializer(16) feeds ChangeLoginViewModel. It is
            // remembered unkeyed, exactly as in id 4.
            5 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = AuthSettingsInitializer(16)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                ChangeLoginScaffold(
                    ComposeSupportHelpers.obtainViewModel(
                        ChangeLoginViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(ChangeLoginViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ChangeLoginViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as ChangeLoginViewModel,
                    composer,
                    0,
                )
            }
            // Change-password scaffold: AuthSettingsInitializer(7) feeds ChangePasswordViewModel,
            // owned by the composition's current ViewModelStoreOwner.
            6 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = AuthSettingsInitializer(7)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                ChangePasswordScaffold(
                    ComposeSupportHelpers.obtainViewModel(
                        ChangePasswordViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(ChangePasswordViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ChangePasswordViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as ChangePasswordViewModel,
                    composer,
                    0,
                )
            }
            // OTP step of the password change: AuthSettingsInitializer(19) feeds
            // ChangePasswordOtpViewModel, rendered by ChangePasswordOtpScaffold.
            7 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = AuthSettingsInitializer(19)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                ChangePasswordOtpScaffold(
                    ComposeSupportHelpers.obtainViewModel(
                        ChangePasswordOtpViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(ChangePasswordOtpViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ChangePasswordOtpViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as ChangePasswordOtpViewModel,
                    composer,
                    0,
                )
            }
            // Authorized-device removal sheet. It reads deviceId and deviceName from the route and
            // gives DeviceSheet a callback bound to the view model, rather than the view model
            // itself.
            8 -> {
                val entry = second as NavBackStackEntry
                val composer = third as Composer
                val arguments = entry.toRoute<AuthorizedDeviceRemovalConfirmationBottomSheet>()
                    as AuthorizedDeviceRemovalConfirmationBottomSheet
                // The view model is scoped to the hosting activity.
                val activity = findActivity(composer.consume(PlatformLocals.localContext) as Context) as AppCompatActivity
                // Composer.Empty is held in a local because this branch compares against it twice:
                // for the initializer slot and for the callback slot.
                val empty = Composer.Empty
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = AuthSettingsInitializer(17)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                // The activity is the owner, so no LocalViewModelStoreOwner lookup happens.
                // Because AppCompatActivity implements HasDefaultViewModelProviderFactory, its
                // defaultViewModelCreationExtras are read directly, with no Empty fallback.
                val vm = ComposeSupportHelpers.obtainViewModel(
                    AuthorizedDevicesViewModel::class,
                    activity,
                    null,
                    viewModelFactory { addInitializer(AuthorizedDevicesViewModel::class) { (function as (CreationExtras) -> Any?)(this) as AuthorizedDevicesViewModel } },
                    activity.defaultViewModelCreationExtras,
                    composer,
                ) as AuthorizedDevicesViewModel
                val deviceId = arguments.deviceId
                val deviceName = arguments.deviceName
                // changedInstance compares the returned view model with the stored one by
                // identity. The bound reference vm::perform is rebuilt only when a different
                // instance comes back, so DeviceSheet receives the same function object across
                // recompositions while the view model is unchanged.
                val changed = composer.changedInstance(vm)
                var perform = composer.rememberedValue()
                if (changed || perform === empty) {
                    perform = vm::perform
                    composer.updateRememberedValue(perform)
                }
                // The slot order here is initializer, then obtainViewModel's own slots, then the
                // changedInstance slot, then the callback slot. Adding or removing a remembered
                // value in between would shift every later read.
                DeviceSheet(deviceId, deviceName, perform as Function1<Any?, Unit>, composer, 0)
            }
            // Card-disable confirmation sheet. It mirrors id 8: the view model is taken from the
            // activity, and the route supplies icdbId and cardPan. CardsForAuthViewModel comes
            // from AuthSettingsInitializer(15).
            9 -> {
                val entry = second as NavBackStackEntry
                val composer = third as Composer
                val arguments = entry.toRoute<DisableCardConfirmationBottomSheet>()
                    as DisableCardConfirmationBottomSheet
                // The view model is scoped to the hosting activity.
                val activity = findActivity(composer.consume(PlatformLocals.localContext) as Context) as AppCompatActivity
                val empty = Composer.Empty
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = AuthSettingsInitializer(15)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val vm = ComposeSupportHelpers.obtainViewModel(
                    CardsForAuthViewModel::class,
                    activity,
                    null,
                    viewModelFactory { addInitializer(CardsForAuthViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CardsForAuthViewModel } },
                    activity.defaultViewModelCreationExtras,
                    composer,
                ) as CardsForAuthViewModel
                val icdbId = arguments.icdbId
                val cardPan = arguments.cardPan
                // A new perform reference is remembered only when obtainViewModel returns another
                // CardsForAuthViewModel instance. Otherwise DisableCardSheet keeps receiving the
                // first one.
                val changed = composer.changedInstance(vm)
                var perform = composer.rememberedValue()
                if (changed || perform === empty) {
                    perform = vm::perform
                    composer.updateRememberedValue(perform)
                }
                DisableCardSheet(icdbId, cardPan, perform as Function1<Any?, Unit>, composer, 0)
            }
            // Forgot-password logout sheet. Unlike ids 8 and 9, it takes its owner from the
            // composition's ViewModelStoreOwner, so the view model follows whatever store the
            // navigation host provides. Only a callback reaches the sheet.
            10 -> {
                val composer = third as Composer
                val empty = Composer.Empty
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = AuthSettingsInitializer(18)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val vm = ComposeSupportHelpers.obtainViewModel(
                    ForgotPasswordLogoutViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(ForgotPasswordLogoutViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ForgotPasswordLogoutViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty,
                    composer,
                ) as ForgotPasswordLogoutViewModel
                // This uses the same identity check as in the activity-scoped sheets. The callback
                // slot follows the slots written by obtainViewModel, so its position depends on
                // that call staying in place.
                val changed = composer.changedInstance(vm)
                var perform = composer.rememberedValue()
                if (changed || perform === empty) {
                    perform = vm::perform
                    composer.updateRememberedValue(perform)
                }
                ForgotPasswordLogoutSheet(perform as Function1<Any?, Unit>, composer, 0)
            }
            // The withdrawal screen gets a component from JalraRiaHolder, fetched again on each
            // composition. It is not remembered, and no view model or factory is involved.
            11 -> {
                val composer = third as Composer
                BrasaVoWithdrawalScreen(
                    JalraRiaHolder.jalraRiaComponent().withdrawalComponent(),
                    composer,
                    0,
                )
            }
            // Close content: BrasaVoInitializer(9) feeds BrasaVoCloseViewModel. It takes the
            // unkeyed initializer path used by most ids.
            12 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = BrasaVoInitializer(9)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                CloseContent(
                    ComposeSupportHelpers.obtainViewModel(
                        BrasaVoCloseViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(BrasaVoCloseViewModel::class) { (function as (CreationExtras) -> Any?)(this) as BrasaVoCloseViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as BrasaVoCloseViewModel,
                    composer,
                    0,
                )
            }
            // Ids 13, 15 and 16 all render PointsHintContent with BrasaVoPointsHintViewModel. They
            // differ only in the integer given to BrasaVoInitializer (8, 10 and 11). Each passes
            // the same class and a null third argument to obtainViewModel.
            13 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = BrasaVoInitializer(8)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                PointsHintContent(
                    ComposeSupportHelpers.obtainViewModel(
                        BrasaVoPointsHintViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(BrasaVoPointsHintViewModel::class) { (function as (CreationExtras) -> Any?)(this) as BrasaVoPointsHintViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as BrasaVoPointsHintViewModel,
                    composer,
                    0,
                )
            }
            // The close warning is rendered with only the composer and a 0. Nothing is remembered,
            // and no view model is obtained.
            14 -> {
                val composer = third as Composer
                CloseWarningContainer(composer, 0)
            }
            // Second points-hint variant, built with BrasaVoInitializer(10). Apart from that
            // integer, it is identical to id 13.
            15 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = BrasaVoInitializer(10)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                PointsHintContent(
                    ComposeSupportHelpers.obtainViewModel(
                        BrasaVoPointsHintViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(BrasaVoPointsHintViewModel::class) { (function as (CreationExtras) -> Any?)(this) as BrasaVoPointsHintViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as BrasaVoPointsHintViewModel,
                    composer,
                    0,
                )
            }
            // Third points-hint variant, built with BrasaVoInitializer(11). Apart from that
            // integer, it is identical to id 13.
            16 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = BrasaVoInitializer(11)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                PointsHintContent(
                    ComposeSupportHelpers.obtainViewModel(
                        BrasaVoPointsHintViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(BrasaVoPointsHintViewModel::class) { (function as (CreationExtras) -> Any?)(this) as BrasaVoPointsHintViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as BrasaVoPointsHintViewModel,
                    composer,
                    0,
                )
            }
            // Loading step of the loan request: the LoadingRoute decoded from the entry is passed
            // into LoanRequestInitializer with the integer 27.
            17 -> {
                val entry = second as NavBackStackEntry
                val composer = third as Composer
                val loadingRoute = entry.toRoute<LoadingRoute>() as LoadingRoute
                // changed uses equals, so an equal LoadingRoute on recomposition keeps the
                // existing initializer. A route with different contents replaces it before the
                // factory is built.
                val changed = composer.changed(loadingRoute)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = LoanRequestInitializer(loadingRoute, 27)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The MiroVanViewModel obtained below is passed to d_2.n together with the
                // composer and a trailing 0.
                d_2.n(
                    ComposeSupportHelpers.obtainViewModel(
                        MiroVanViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(MiroVanViewModel::class) { (function as (CreationExtras) -> Any?)(this) as MiroVanViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as MiroVanViewModel,
                    composer,
                    0,
                )
            }
            // Loan request status: same as id 17 but decoded as WidgetStatusRoute. It builds
            // LoanRequestInitializer with 28, and the resulting MiroVanStatusViewModel goes to
            // LoanRequestStatusRoute.
            18 -> {
                val entry = second as NavBackStackEntry
                val composer = third as Composer
                val widgetRoute = entry.toRoute<WidgetStatusRoute>() as WidgetStatusRoute
                // The status route is keyed by equals, so recompositions with an equal route reuse
                // the remembered initializer.
                val changed = composer.changed(widgetRoute)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = LoanRequestInitializer(widgetRoute, 28)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                LoanRequestStatusRoute(
                    ComposeSupportHelpers.obtainViewModel(
                        MiroVanStatusViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(MiroVanStatusViewModel::class) { (function as (CreationExtras) -> Any?)(this) as MiroVanStatusViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as MiroVanStatusViewModel,
                    composer,
                    0,
                )
            }
            // This is the only composing branch that reads the fourth argument, as an Int of
            // changed flags. It renders LoadingPlaceholder.Content or skips the group.
            19 -> {
                val composer = third as Composer
                val changedFlags = fourth as Int
                // The first argument to shouldExecute is false only when the bits in 0x81 are
                // exactly 128, and the second is the low bit. For example, flags 128 give false
                // and 0, flags 129 give true and 1, and flags 0 give true and 0. A non-Int fourth
                // argument throws ClassCastException.
                if (composer.shouldExecute((changedFlags and 0x81) != 128, changedFlags and 1)) {
                    LoadingPlaceholder.Content(composer, 0)
                } else {
                    // When shouldExecute returns false, skipToGroupEnd leaves the placeholder's
                    // previously composed content in place instead of composing it again.
                    composer.skipToGroupEnd()
                }
            }
            // ZaldeMex screen: ZaldeMexInitializer(4) feeds ZaldeMexViewModel through the unkeyed
            // remember path.
            20 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ZaldeMexInitializer(4)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                ZaldeMexScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        ZaldeMexViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(ZaldeMexViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ZaldeMexViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as ZaldeMexViewModel,
                    composer,
                    0,
                )
            }
            // Amount input: the AmountInputDestination route is captured by AmountInputInitializer
            // together with the integer 19.
            21 -> {
                val entry = second as NavBackStackEntry
                val composer = third as Composer
                val route = entry.toRoute<AmountInputDestination>() as AmountInputDestination
                // This branch uses changedInstance, which compares by identity, unlike the
                // equals-based changed in ids 3, 17 and 18. A new route object that equals the
                // previous one still rebuilds the initializer.
                val changed = composer.changedInstance(route)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = AmountInputInitializer(route, 19)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                AmountInputScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        AmountInputViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(AmountInputViewModel::class) { (function as (CreationExtras) -> Any?)(this) as AmountInputViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as AmountInputViewModel,
                    composer,
                    0,
                )
            }
            // No composition happens here. All four arguments are cast, in order, to
            // CoroutineContext, Context, SessionConfig and SessionSettings and passed to a new
            // ContextSession. This is the only branch whose result is not Unit.
            22 -> return ContextSession(
                first as CoroutineContext,
                second as Context,
                third as SessionConfig,
                fourth as SessionSettings,
            )
            // Contacts: MelvoLioInitializer(15) feeds ContactsViewModel. Ids 23, 25, 26 and the
            // else branch use this initializer class with integers 15, 14, 16 and 17.
            23 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = MelvoLioInitializer(15)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                ContactsRoute(
                    ComposeSupportHelpers.obtainViewModel(
                        ContactsViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(ContactsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ContactsViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as ContactsViewModel,
                    composer,
                    0,
                )
            }
            // Personal info needs a PhoneNumber from the PersonalInfo route. It writes two
            // consecutive remembered slots, the phone and then the initializer.
            24 -> {
                val entry = second as NavBackStackEntry
                val composer = third as Composer
                val empty = Composer.Empty
                // The phone number is read from the route once and kept across recompositions.
                var phone = composer.rememberedValue()
                if (phone === empty) {
                    phone = (entry.toRoute<PersonalInfo>() as PersonalInfo).phoneNumber
                    composer.updateRememberedValue(phone)
                }
                // The remembered phone is cast to PhoneNumber, so the route's phoneNumber must be
                // of that type or this cast fails.
                val phoneNumber = phone as PhoneNumber
                var remembered = composer.rememberedValue()
                // The initializer is remembered without a key, so it stays bound to the first
                // phone number read. A later change in the entry's PersonalInfo reaches neither
                // the phone slot nor this initializer.
                if (remembered === empty) {
                    remembered = PersonalInfoInitializer(phoneNumber, 24)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                PersonalInfoScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        PersonalInfoViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(PersonalInfoViewModel::class) { (function as (CreationExtras) -> Any?)(this) as PersonalInfoViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as PersonalInfoViewModel,
                    composer,
                    0,
                )
            }
            // Passport update: MelvoLioInitializer(14) feeds PassportUpdateViewModel through the
            // unkeyed path.
            25 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = MelvoLioInitializer(14)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                PassportUpdateScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        PassportUpdateViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(PassportUpdateViewModel::class) { (function as (CreationExtras) -> Any?)(this) as PassportUpdateViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as PassportUpdateViewModel,
                    composer,
                    0,
                )
            }
            // Card recipient: MelvoLioInitializer(16) feeds CardRecipientViewModel, owned by the
            // composition's current ViewModelStoreOwner.
            26 -> {
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = MelvoLioInitializer(16)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                CardRecipientRoute(
                    ComposeSupportHelpers.obtainViewModel(
                        CardRecipientViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(CardRecipientViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CardRecipientViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as CardRecipientViewModel,
                    composer,
                    0,
                )
            }
            // The no-card warning is rendered with only the composer and a 0. There are no route
            // arguments and no view model.
            27 -> {
                val composer = third as Composer
                NoCardWarningScreen(composer, 0)
            }
            // Agreement screen. The FlowInfo is taken once from the Agreement route, then fed to
            // FlowInfoInitializer with the integer 9.
            28 -> {
                val entry = second as NavBackStackEntry
                val composer = third as Composer
                val empty = Composer.Empty
                // The flow info is read from the route once and kept across recompositions.
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = (entry.toRoute<Agreement>() as Agreement).flowInfo
                    composer.updateRememberedValue(remembered)
                }
                val info = remembered as FlowInfo
                // info always comes from the slot written on first composition, so later
                // compositions pass the same instance. changedInstance is then false, and the
                // initializer below is built once, like the unkeyed branches.
                val changed = composer.changedInstance(info)
                var initializer = composer.rememberedValue()
                if (changed || initializer === empty) {
                    initializer = FlowInfoInitializer(info, 9)
                    composer.updateRememberedValue(initializer)
                }
                // The remembered initializer is cast to a function, and the factory casts its
                // output to AgreementViewModel.
                val function = initializer as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                AgreementScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        AgreementViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(AgreementViewModel::class) { (function as (CreationExtras) -> Any?)(this) as AgreementViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as AgreementViewModel,
                    composer,
                    0,
                )
            }
            else -> {
                // The else branch handles every id not matched above, including negative numbers
                // and anything above 28. MelvoLioInitializer(17) feeds GarriTroCardViewModel,
                // rendered by GarriTroCardScreen.
                val composer = third as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = MelvoLioInitializer(17)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                GarriTroCardScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        GarriTroCardViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(GarriTroCardViewModel::class) { (function as (CreationExtras) -> Any?)(this) as GarriTroCardViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                        else CreationExtras.Empty,
                        composer,
                    ) as GarriTroCardViewModel,
                    composer,
                    0,
                )
            }
        }
        // Reached by every branch except id 22, which returns from inside the when. Composing
        // callers therefore always receive Unit.
        return Unit
    }
}
