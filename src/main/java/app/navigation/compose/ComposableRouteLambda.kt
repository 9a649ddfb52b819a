/*
 * Renders one of many composable bodies, chosen by a fixed index, behind a single three-argument
 * function type, so one class can stand in for many content lambdas. The first argument carries
 * the input for the chosen body (a route object, a Bundle, a list, a Boolean or a value such as
 * RequestGate or SnackbarData), the second is the active Composer, and the third, where read,
 * holds Compose change flags. Most branches follow one recipe: remember a factory in the
 * composer's slot table, look up the current ViewModelStoreOwner, obtain a typed view model
 * through a viewModelFactory initializer that calls that factory, and pass it to a screen
 * function. The other branches either forward change flags to a child composable and skip when
 * nothing changed, or render fixed content without any change check.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation.compose

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import android.os.Bundle
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.accruals.ui.ViewModelArgsFactory
import app.arguments.StringFormatter
import app.bridge2.EventDispatchReference
import app.bridge3.DetailsEntryPoint
import app.bridge3.EmptyStateEntryPoint
import app.bridge3.PlaceholderEntryPoint
import app.callbacks.MixedFunction1
import app.cardless.flow.CardlessChooseOperationViewModel
import app.cardless.flow.CardlessConfirmExitViewModel
import app.cardless.flow.CardlessDepositViewModel
import app.cardless.flow.CardlessErrorViewModel
import app.cardless.flow.CardlessNewOldDollarsViewModel
import app.cardless.flow.CardlessSelectAccountViewModel
import app.cardless.flow.CardlessWithdrawViewModel
import app.cardless.flow.CurrencySaleViewModel
import app.cardless.ui2.CardlessChooseOperationScreenKt
import app.cardless.ui2.CardlessDepositScreens
import app.cardless.ui2.CardlessErrorScreens
import app.cardless.ui2.CardlessWithdrawScreens
import app.cardless.ui2.ConfirmExitScreens
import app.cardless.ui2.CurrencySaleScreens
import app.cardless.ui2.NewOldDollarsScreens
import app.cardless.ui2.SelectAccountScreens
import app.common.util.CommonFactories
import app.common3.CommonUtils2
import app.compose.lambdas3.NightModeScreenKt
import app.compose.lambdas3.ProfileScreenKt
import app.compose.lambdas3.SettingsScreenKt
import app.compose.support.ComposeSupportHelpers
import app.compose7.ChatSurface
import app.compose7.MappingFunction
import app.compose7.RequestGate
import app.compose7.SnackbarComponents
import app.compose9.ViewModelStoreOwners
import app.details.DetailsComponentHolder
import app.forms.ui.AppraisalReportScreens
import app.navigation10.AllSettingsRoute
import app.navigation10.NightModeSettingsRoute
import app.navigation10.ProfileRoute
import app.aldavia.ui.AldaViaComposablesKt
import app.placeholder.PlaceholderContent
import app.presenter.ReportNumberViewModel
import app.presenter.ScreenSharingSettingsViewModel
import app.presenter.TordeFenHomeV2ViewModel
import app.presenter.TordeFenHomeViewModel
import app.presenter.TurnOffTordeFenViewModel
import app.presenter.TurnOffSheetViewModel
import app.profile.ProfileComponentProvider
import app.tordefen.compose.HomeComposables
import app.tordefen.compose.HomeScreenKt
import app.ui.compose11.AnnotatedText
import app.utils.StringResources
import app.viewmodel.extras.EmptyCreationExtras
import app.withdrawal2.AldaViaViewModel
import app.core.flags.TordeFenComponentHolder
import accountdetails.ui.AccountDetailsScreen
import account.details.ui.AccountDetailsComponentHolder
import app.accountdetails2.AccountDetailsViewModel
import cardless.impl.CardlessComponentHolder
import sybeza.resources.SybeZaStringIds
import profile.viewmodel.NightModeViewModel
import profile.viewmodel.ProfileViewModel
import profile.viewmodel.SettingsPresenter
import report.number.ui.ReportNumberScreen
import tordefen.sharing.ScreenSharingSettingsKt
import tordefen.turnoff.ui.TurnOffTordeFenContent
import tordefen.turnoff.ui.TurnOffTordeFenHost
import cytelix.amountchange.StateReducer
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.cardless.presentation.ui.compose.CurrencySaleScreenContent
import ru.telvoro.profile.presentation.ui.compose.ProfileScreenContent
import ru.telvoro.tordefen.presentation.navigation.Route
import app.bridge3.ValviNexLevelsRoute

/**
 * Each instance is bound to one branch by index for its whole life, and invoke returns Unit after
 * that branch renders or skips. Callers must pass arguments whose runtime types match the branch,
 * because each branch casts them with as, and a mismatch throws ClassCastException before anything
 * is composed.
 */
class ComposableRouteLambda(val index: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * p1 is the branch input and p2 must be the Composer of the current composition. p3 is read as
     * an Int of change flags by branches 10 to 14, 16, 18 to 28 and the fallback; branches 0 to 9,
     * 15 and 17 ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Indexes 0 to 28 pick a named body. Any other value, including a negative one, reaches
        // the else branch, which treats p1 as composable content.
        when (index) {
            0 -> {
                // The route object is cast only to check its type and none of its fields are read,
                // so this screen is driven entirely by its view model.
                val it = p1 as TurnOffTordeFenRouteArg
                val composer = p2 as Composer
                // rememberedValue reads the next slot of this group. On first composition it
                // returns Composer.Empty, so the factory is created and stored once; later
                // recompositions get the same instance back instead of a new one.
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = StateReducer(26)
                    composer.updateRememberedValue(factory)
                }
                // A missing owner is a hard error: the branch throws instead of composing without
                // a view model, so LocalViewModelStoreOwner must be provided somewhere above this
                // content.
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // viewModelFactory builds a factory with one initializer, which runs with
                // CreationExtras as its receiver, passes them to the remembered factory and casts
                // the result to the view model type. The extras are the owner's defaults when it
                // implements HasDefaultViewModelProviderFactory and EmptyCreationExtras.INSTANCE
                // otherwise. The cast of factory to a function type is checked only when the
                // initializer runs, so a factory that is not a Function1 fails at view model
                // creation, not here.
                TurnOffTordeFenHost.TurnOffTordeFenRoute(ComposeSupportHelpers.obtainViewModel(TurnOffTordeFenViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(TurnOffTordeFenViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as TurnOffTordeFenViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as TurnOffTordeFenViewModel, composer, 0)
            }
            1 -> {
                // The input type differs from branch 0, but the body follows the same recipe with
                // its own remembered factory and view model type, and the input is again unused.
                val it = p1 as AccountsLoadLambda
                val composer = p2 as Composer
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = StateReducer(24)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                TurnOffTordeFenContent.TurnOffTordeFenScreen(ComposeSupportHelpers.obtainViewModel(TurnOffSheetViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(TurnOffSheetViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as TurnOffSheetViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as TurnOffSheetViewModel, composer, 0)
            }
            2 -> {
                // Same recipe. The factory's constructor argument differs from branch to branch
                // and must yield the exact view model type that this branch casts to, or the
                // initializer's cast throws.
                val it = p1 as ActionButton2
                val composer = p2 as Composer
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = StateReducer(20)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                ScreenSharingSettingsKt.ScreenSharingSettingsScreen(ComposeSupportHelpers.obtainViewModel(ScreenSharingSettingsViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(ScreenSharingSettingsViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as ScreenSharingSettingsViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as ScreenSharingSettingsViewModel, composer, 0)
            }
            3 -> {
                val it = p1 as ValviNexLevelsRoute
                val composer = p2 as Composer
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    // This branch stores an ActionCallback instead of a StateReducer. Whatever its
                    // type, the stored value must be invocable as (CreationExtras) -> Any? and
                    // return a TordeFenHomeV2ViewModel.
                    factory = ActionCallback(5)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                HomeComposables.renderScreen(ComposeSupportHelpers.obtainViewModel(TordeFenHomeV2ViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(TordeFenHomeV2ViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as TordeFenHomeV2ViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as TordeFenHomeV2ViewModel, composer, 0)
            }
            4 -> {
                val it = p1 as Route.ReportNumber
                val composer = p2 as Composer
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = StateReducer(29)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Besides the view model, the screen gets a content object from the TordeFen
                // component. Unlike branches 6 and 22, this object is not remembered, so the
                // holder is queried again on every composition of this branch.
                ReportNumberScreen.ReportNumberBinding(ComposeSupportHelpers.obtainViewModel(ReportNumberViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(ReportNumberViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as ReportNumberViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as ReportNumberViewModel, TordeFenComponentHolder.INSTANCE.tordeFenComponent.getReportNumberScreenContent(), composer, 0)
            }
            5 -> {
                val it = p1 as Route.TordeFenHome
                val composer = p2 as Composer
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = StateReducer(22)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                HomeScreenKt.HomeScreen(ComposeSupportHelpers.obtainViewModel(TordeFenHomeViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(TordeFenHomeViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as TordeFenHomeViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as TordeFenHomeViewModel, composer, 0)
            }
            6 -> {
                val it = p1 as ProfileRoute
                val composer = p2 as Composer
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    // MixedFunction1 is built with 7, 8 and 9 in branches 6 to 8. Each of these
                    // factories has to produce the view model type that its own branch casts to.
                    factory = MixedFunction1(7)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(ProfileViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(ProfileViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as ProfileViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as ProfileViewModel
                // This is a second remembered slot in the same group. Slots are matched by call
                // order, so this read must stay after the factory read; swapping the two would
                // hand each slot's stored value to the wrong cast on recomposition.
                var content = composer.rememberedValue()
                if (content === Composer.Empty) {
                    // The content is fetched from the profile component only on first composition.
                    // Later recompositions keep the stored object even if the component would now
                    // return a different one.
                    content = ProfileComponentProvider.INSTANCE.profileComponent.getProfileScreenContent()
                    composer.updateRememberedValue(content)
                }
                // The flags value 48 equals 0b011 shifted left by four, the Static state in the
                // second parameter's three-bit slot (bits 4 to 6). That marks the remembered
                // content as unchanging, while the view model's slot stays 0, uncertain.
                ProfileScreenKt.ProfileScreen(viewModel, content as ProfileScreenContent, composer, 48)
            }
            7 -> {
                val it = p1 as NightModeSettingsRoute
                val composer = p2 as Composer
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = MixedFunction1(8)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                NightModeScreenKt.NightModeScreen(ComposeSupportHelpers.obtainViewModel(NightModeViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(NightModeViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as NightModeViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as NightModeViewModel, composer, 0)
            }
            8 -> {
                val it = p1 as AllSettingsRoute
                val composer = p2 as Composer
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = MixedFunction1(9)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                SettingsScreenKt.SettingsScreen(ComposeSupportHelpers.obtainViewModel(SettingsPresenter::class, runtime_viewModel, null, viewModelFactory { addInitializer(SettingsPresenter::class) { (factory as (CreationExtras) -> Any?)(this) as SettingsPresenter } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as SettingsPresenter, composer, 0)
            }
            9 -> {
                // The Bundle arrives directly as p1. Here the composer's own identity check
                // detects a change, while branches 20, 21, 24, 25 and 28 use a helper for that.
                val it = p1 as Bundle
                val composer = p2 as Composer
                val runtime_bundle = it
                // changedInstance is evaluated on every composition, before the remembered read
                // and outside the short-circuit, so the composer visits its slot for the bundle's
                // identity in the same order on every pass.
                val bundleChanged = composer.changedInstance(runtime_bundle)
                var factory = composer.rememberedValue()
                // The comparison is by identity, so a new Bundle instance rebuilds the factory
                // even when its contents are equal. Only the factory is replaced here; the new one
                // carries the new bundle into later initializer runs.
                if (bundleChanged || factory === Composer.Empty) {
                    factory = ViewModelArgsFactory(18, runtime_bundle)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(AccountDetailsViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(AccountDetailsViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as AccountDetailsViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as AccountDetailsViewModel
                // The screen needs a non-null state. requireNotNull throws
                // IllegalArgumentException if the observed LiveData holds no value on this
                // composition, so the view model must already have a state when this branch first
                // composes.
                val runtime_viewModel_2 = requireNotNull(CommonFactories.rememberLiveDataState(viewModel.state(), composer).value as AccountDetailsState?)
                val componentHolder = AccountDetailsComponentHolder
                // The widgets and the toggle flag are read from the component on each composition
                // and are not remembered, so a change in what the toggle provider reports shows up
                // on the next recomposition of this branch.
                val widgets = componentHolder.getAccountDetailsComponent2().getExternalWidgets()
                val togglesEnabled = componentHolder.getAccountDetailsComponent2().getTogglesProvider().isEnabled()
                val viewModelChanged = composer.changedInstance(viewModel)
                var perform = composer.rememberedValue()
                // The callback is rebuilt only when the view model instance changes, which gives
                // the screen a stable function object across recompositions. It is built from the
                // view model, its class, and the name and JVM signature of a perform method that
                // takes an AccountDetailsEvent.
                if (viewModelChanged || perform === Composer.Empty) {
                    perform = EventDispatchReference(1, viewModel, AccountDetailsViewModel::class.java, "perform", "perform(Lru/telvoro/accountdetailsv2/presentation/model/AccountDetailsEvent;)V", 0, 0)
                    composer.updateRememberedValue(perform)
                }
                @Suppress("UNCHECKED_CAST")
                AccountDetailsScreen.render(runtime_viewModel_2, widgets, togglesEnabled, perform as (AccountDetailsEvent) -> Unit, composer, 0)
            }
            10 -> {
                val it = p1 as RequestGate
                val composer = p2 as Composer
                // In the caller's change flags, bit 0 is the force flag and bits 1 to 3 describe
                // the first argument. When those bits are 0 the state is unknown, so the branch
                // asks the composer and records 4 for changed or 2 for unchanged.
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(it)) 4 else 2
                }
                // Only when the masked value equals 18 is false passed, which lets the composer
                // skip. For example, if the caller passes 16 and the gate is unchanged, changed
                // becomes 18, the mask gives 18, and the body may be skipped. If the caller passes
                // 0, changed becomes 2, the mask gives 2 and the body runs. Bit 0 is passed as the
                // second argument.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the first argument's change bits (mask 0xe) are forwarded to the child;
                    // the two null arguments come with their own trailing flag value of 6.
                    ChatSurface.Content(it, null, null, composer, changed and 0xe, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                // The body is identical to branch 10 and is reached through a different index.
                val it = p1 as RequestGate
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(it)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    ChatSurface.Content(it, null, null, composer, changed and 0xe, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                // The body is again identical to branch 10.
                val it = p1 as RequestGate
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(it)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    ChatSurface.Content(it, null, null, composer, changed and 0xe, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val it = p1 as SnackbarData
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Bit 8 picks the comparison for the snackbar data. When it is clear, changed
                    // compares by equality; when it is set, changedInstance compares by identity.
                    // Either result is then recorded as 4 or 2, as in branch 10.
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(it) else composer.changedInstance(it)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Apart from the data, the call passes only nulls and zeros, and it forwards
                    // just the first argument's change bits as flags.
                    SnackbarComponents.Snackbar(it, null, null, 0L, 0L, 0L, 0f, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                // The list goes to a renderer that is looked up through DetailsEntryPoint on every
                // call. This branch never checks whether the list changed and never skips; it only
                // passes the list's change bits (0xe) on to Render.
                val details = p1 as List<*>
                val composer = p2 as Composer
                val runtime_int = p3 as Int
                DetailsEntryPoint.detailsRenderer().Render(details, composer, runtime_int and 0xe)
            }
            15 -> {
                // The list is cast but not used, and this branch always renders the placeholder
                // content with flags 0. A provider object that is not a PlaceholderContent throws
                // ClassCastException at the cast.
                val it = p1 as List<*>
                val composer = p2 as Composer
                (PlaceholderEntryPoint.contentProvider() as PlaceholderContent).Content(composer, 0)
            }
            16 -> {
                val details = p1 as List<*>
                val composer = p2 as Composer
                val runtime_int = p3 as Int
                // Same as branch 14, except that the renderer comes from DetailsComponentHolder's
                // component instead of the entry point.
                DetailsComponentHolder.component().detailsRenderer().Render(details, composer, runtime_int and 0xe)
            }
            17 -> {
                val it = p1 as List<*>
                val composer = p2 as Composer
                // The list is ignored, and the empty-state content is rendered with no change
                // information and no skip check.
                EmptyStateEntryPoint.contentProvider().Content(composer, 0)
            }
            18 -> {
                val it = p1 as Boolean
                val composer = p2 as Composer
                val runtime_int = p3 as Int
                // The Boolean is never compared; only the force bit and bit 4 are tested. With
                // flags 16 the mask gives 16, so false is passed and the composer may skip; with
                // flags 0 or 17 the mask gives 0 or 17, and the title composes.
                if (composer.shouldExecute((runtime_int and 0x11) != 16, runtime_int and 1)) {
                    AppraisalReportScreens.AppraisalReportTitle(0, composer, null, AnnotatedText(StringResources.getString(composer, SybeZaStringIds.sybeza_ct_s_appraisal_opt_no_description)))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val it = p1 as Boolean
                val composer = p2 as Composer
                val runtime_int = p3 as Int
                if (composer.shouldExecute((runtime_int and 0x11) != 16, runtime_int and 1)) {
                    // Mirrors branch 18 with the other description string. Because the Boolean is
                    // unused again, which text appears depends only on which index the caller
                    // chose.
                    AppraisalReportScreens.AppraisalReportTitle(0, composer, null, AnnotatedText(StringResources.getString(composer, SybeZaStringIds.sybeza_ct_s_appraisal_opt_yes_description)))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val it = p1 as Bundle
                val composer = p2 as Composer
                val runtime_int = p3 as Int
                // The helper receives the change flags, the bundle, a key name and the composer,
                // and returns a boolean that, together with an empty slot, decides whether the
                // factory is rebuilt. The key is "bundle" here and in branch 24, and "arguments"
                // in branches 21, 25 and 28.
                val bundleChanged = CommonUtils2.bundleChanged(runtime_int, it, "bundle", composer, it)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    // Every ViewModelArgsFactory in this file captures the bundle of the
                    // composition that created it, so after a rebuild the initializer uses the new
                    // arguments.
                    factory = ViewModelArgsFactory(19, it)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                AldaViaComposablesKt.AldaViaScreen(ComposeSupportHelpers.obtainViewModel(AldaViaViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(AldaViaViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as AldaViaViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as AldaViaViewModel, composer, 0)
            }
            21 -> {
                val it = p1 as Bundle
                val composer = p2 as Composer
                val runtime_int = p3 as Int
                // Same flow as branch 20, with the "arguments" key and its own factory argument.
                val bundleChanged = CommonUtils2.bundleChanged(runtime_int, it, "arguments", composer, it)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    factory = ViewModelArgsFactory(20, it)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                CardlessChooseOperationScreenKt.ChooseOperationRoute(ComposeSupportHelpers.obtainViewModel(CardlessChooseOperationViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(CardlessChooseOperationViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as CardlessChooseOperationViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as CardlessChooseOperationViewModel, composer, 0)
            }
            22 -> {
                val it = p1 as Bundle
                val composer = p2 as Composer
                // The helper takes the flags and the bundle and returns the remembered slot value,
                // and only an Empty result triggers creation. Unlike in branches 20 and 21, the
                // bundle therefore never causes a rebuild and is not given to the factory.
                var factory = StringFormatter.checkedRememberedValue(p3 as Int, it, "it", composer)
                if (factory === Composer.Empty) {
                    factory = MappingFunction(25)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(CurrencySaleViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(CurrencySaleViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as CurrencySaleViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as CurrencySaleViewModel
                // This slot is read after the factory slot and must stay in that order. The
                // currency sale content from the cardless component is fetched once and then
                // reused.
                var content = composer.rememberedValue()
                if (content === Composer.Empty) {
                    content = CardlessComponentHolder.instance.cardlessComponent.getCurrencySaleScreenContent()
                    composer.updateRememberedValue(content)
                }
                // As in branch 6, the 48 marks the remembered content parameter as Static.
                CurrencySaleScreens.ScreenWithViewModel(viewModel, content as CurrencySaleScreenContent, composer, 48)
            }
            23 -> {
                val it = p1 as Bundle
                val composer = p2 as Composer
                // Same pattern as branch 22: the factory ignores the bundle and is created only
                // when the slot is empty.
                var factory = StringFormatter.checkedRememberedValue(p3 as Int, it, "it", composer)
                if (factory === Composer.Empty) {
                    factory = MappingFunction(26)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                CardlessDepositScreens.DepositScreen(ComposeSupportHelpers.obtainViewModel(CardlessDepositViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(CardlessDepositViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as CardlessDepositViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as CardlessDepositViewModel, composer, 0)
            }
            24 -> {
                val it = p1 as Bundle
                val composer = p2 as Composer
                val runtime_int = p3 as Int
                // Same flow as branch 20, with its own factory argument.
                val bundleChanged = CommonUtils2.bundleChanged(runtime_int, it, "bundle", composer, it)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    factory = ViewModelArgsFactory(21, it)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                CardlessErrorScreens.ErrorScreen(ComposeSupportHelpers.obtainViewModel(CardlessErrorViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(CardlessErrorViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as CardlessErrorViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as CardlessErrorViewModel, composer, 0)
            }
            25 -> {
                val it = p1 as Bundle
                val composer = p2 as Composer
                val runtime_int = p3 as Int
                // Same flow as branch 21, with its own factory argument.
                val bundleChanged = CommonUtils2.bundleChanged(runtime_int, it, "arguments", composer, it)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    factory = ViewModelArgsFactory(22, it)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                CardlessWithdrawScreens.WithdrawScreen(ComposeSupportHelpers.obtainViewModel(CardlessWithdrawViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(CardlessWithdrawViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as CardlessWithdrawViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as CardlessWithdrawViewModel, composer, 0)
            }
            26 -> {
                val it = p1 as Bundle
                val composer = p2 as Composer
                // Same pattern as branch 22, with a different MappingFunction argument.
                var factory = StringFormatter.checkedRememberedValue(p3 as Int, it, "it", composer)
                if (factory === Composer.Empty) {
                    factory = MappingFunction(27)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                SelectAccountScreens.SelectAccountScreen(ComposeSupportHelpers.obtainViewModel(CardlessSelectAccountViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(CardlessSelectAccountViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as CardlessSelectAccountViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as CardlessSelectAccountViewModel, composer, 0)
            }
            27 -> {
                val it = p1 as Bundle
                val composer = p2 as Composer
                val runtime_int = p3 as Int
                // The flag must be stored under IS_NEW_DOLLARS_ARG as a Boolean. A missing key, a
                // null value or a value of another type all fail the as? cast, and the elvis
                // operator then throws IllegalArgumentException.
                val runtime_bundle = StringFormatter.getNamedArgument(runtime_int, it, "arguments", "IS_NEW_DOLLARS_ARG") as? Boolean
                    ?: throw IllegalArgumentException("No value found by key: IS_NEW_DOLLARS_ARG. Check argument KEY and value type")
                var factory = composer.rememberedValue()
                // This factory does not use the bundle and is never rebuilt. The flag reaches the
                // screen only as its first argument, and it is read again on every composition.
                if (factory === Composer.Empty) {
                    factory = MappingFunction(28)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                NewOldDollarsScreens.NewOldDollarsScreen(runtime_bundle, ComposeSupportHelpers.obtainViewModel(CardlessNewOldDollarsViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(CardlessNewOldDollarsViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as CardlessNewOldDollarsViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as CardlessNewOldDollarsViewModel, composer, 0)
            }
            28 -> {
                val it = p1 as Bundle
                val composer = p2 as Composer
                val runtime_int = p3 as Int
                // Same flow as branch 21, with its own factory argument.
                val bundleChanged = CommonUtils2.bundleChanged(runtime_int, it, "arguments", composer, it)
                var factory = composer.rememberedValue()
                if (bundleChanged || factory === Composer.Empty) {
                    factory = ViewModelArgsFactory(23, it)
                    composer.updateRememberedValue(factory)
                }
                val runtime_viewModel = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                ConfirmExitScreens.ConfirmExitScreen(ComposeSupportHelpers.obtainViewModel(CardlessConfirmExitViewModel::class, runtime_viewModel, null, viewModelFactory { addInitializer(CardlessConfirmExitViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as CardlessConfirmExitViewModel } } , if(runtime_viewModel is HasDefaultViewModelProviderFactory) runtime_viewModel.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE, composer) as CardlessConfirmExitViewModel, composer, 0)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val content = p1 as Function2<Composer, Int, Any?>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The content lambda is compared by identity, so a new lambda instance counts
                    // as changed even if it would draw the same thing.
                    changed = changed or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the first argument's change bits are passed as the lambda's flags.
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, including those that skip, ends here, so the declared Any result is always
        // Unit.
        return Unit
    }
}
