/*
 * Renders one navigation destination per integer kind. invoke casts its three arguments to the
 * destination's argument (a route object, a Bundle or a layout scope), the active Composer and the
 * changed-flags Int, then emits that destination's composable. Most branches follow one path: they
 * remember a creation lambda in the composer's slot table, rebuilt only when its inputs change,
 * then require a ViewModelStoreOwner from the composition. They obtain the screen's ViewModel
 * through a factory with that lambda as its single initializer and pass it to the screen
 * composable. Other branches wrap shared content in ViennaSurfaceBox, draw a skeleton placeholder
 * or read a DI component directly. Remembered values are read by position, so each branch must
 * call rememberedValue, changed and changedInstance in the same order on every composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation17

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.cache.state.ComposerUtils
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.arglambdas.StringArgumentLambda
import app.arguments.ArgumentChecks
import app.auth7.CardRestoreViewModel
import app.auth7.CodeWordViewModel
import app.auth7.ConfirmViewModel
import app.auth7.SilentAuthViewModel
import app.authinit.AuthInitializerLambda
import app.belnolor.viewmodel.StateUpdater
import app.util.ArgumentsHelper
import app.lambdas4.BundleViewModelFactory
import app.codeword.ui.CodeWordScreens
import app.codeword.ui.RestoreAccessScreens
import app.colors.ColorValue
import app.compose.common.QualificationSurveyUi
import app.compose.support.ComposeSupportHelpers
import app.compose6.BackgroundModifiers
import app.compose9.ViewModelStoreOwners
import app.context.ContextUtils
import app.calviria.navigation.CalviRiaBlockModalRoute
import app.calviria.navigation.CalviRiaRoute
import app.calviria.sheet.CalviRiaBottomSheets
import app.screens10.CalviRiaComposables
import app.goal.picker.ProductPickerScreen
import app.goal.settings.BaseSetProductsViewModel
import app.goal.settings.EditProductsViewModel
import app.goal.settings.GoalProductsToPickViewModel
import app.goal.settings.SetProductsViewModel
import app.initializers.InitializerLambda
import app.lambdas.BundleContentLambda
import app.residence2.ScreenActionLambda
import app.lambdas3.ScreenLambda
import app.lambdas4.LambdaFactory
import ru.telvoro.core.mvvm.command.CommandsQueue
import app.livedata.QueuedLiveData
import app.locals.ContextLocals
import app.chart.state.OtcTradeInfoViewModel
import app.otc.init.OtcInitializerLambda
import dalrarel.compose.OtcTradeInfoContent
import app.mitebex.MiteBexMoreInfo
import app.mitebex.MiteBexViewModel
import zalrera.ui.ProfilingComposables
import app.profiling.viewmodel.ProfilingViewModel
import app.qualification.sign.QualificationExitDialog
import app.qualification.sign.QualificationInfoScreen
import app.qualification.QualificationSignScreen
import app.qualification.status.QualificationSignViewModel
import app.qualification.survey.QualificationSurveyViewModel
import app.qualification.viewmodel.QualificationExitViewModel
import app.qualification.QualificationInfoViewModel
import app.fennoro.QualificationDi
import app.referral.ProgramOverviewViewModel
import app.referral.TermsViewModel
import app.dispatch7.OverviewScreens
import app.dispatch7.TermsScreen
import app.restore.RestoreViewModelLambda
import app.restore.actions.ActivityActionLambda
import app.restore.close.ActivityCloseLambda
import app.restructuring.ui.SetProductsScreen
import app.routes.BundleRouteLambda
import app.pririnix.di.PririNixHolder
import app.pririnix.ui.GoalSettingsSuccessContent
import app.screens.ScreenSingletons
import app.screens.common.CommonScreenSingletons
import app.splash.SplashContent
import app.ui.state3.PDConsentScreens
import app.ui.state3.PDConsentViewModel
import app.ui.vienna.ViennaSurfaceBox
import app.utils.StringResources
import app.viewmodel.extras.EmptyCreationExtras
import compose.screens.GoalProductsScreens
import calviria.presentation.CalviRiaBottomSheetViewModel
import calviria.presentation.CalviRiaViewModel
import navigation7.EditProductsRoute
import navigation7.ProductsToPickRoute
import navigation7.SetProductsRoute
import navigation7.SuccessRoute
import ru.telvoro.pririnix.presentation.navigation.TopUpProductsRoute
import sybeza.resources.SybeZaStringIds
import ru.telvoro.valratra.presentation.ui.compose.QualificationContent
import ru.telvoro.pririnix.di.PririNixComponent
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import vienna.skeleton.SkeletonStyles
import app.common3.CommonUtils2

/**
 * Composable content of navigation destinations; [kind] selects the destination.
 */
class ScreenContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Dispatches on kind. p1 is the destination argument, p2 the Composer and p3 the changed-flags
     * Int, though several branches never read p3. Every branch returns Unit, which satisfies the
     * Any result of Function3. Passing an argument of the wrong type for the current kind fails
     * with ClassCastException at that branch's first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Each branch casts p1 and p2 itself and either returns Unit or throws. The instance holds
        // no state besides kind, so one instance per kind can be reused freely.
        when (kind) {
            0 -> {
                // The exit key is never read, so the ViewModel initializer has no inputs and is
                // remembered once for the life of this composition slot.
                var action = p1 as QualificationExitKey
                var composer = p2 as Composer
                val changedFlags = p3 as Int
                // shouldExecute gets false as its first argument only when (changedFlags and 0x11)
                // equals 16, that is bit 16 set and bit 1 clear. For example, flags 16 give 16 and
                // allow skipping, while 17 gives 17 and forces execution. When it returns false,
                // skipToGroupEnd skips the group and the previous output stays in place.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never written. Only then is
                    // InitializerLambda(5) created and stored, so later compositions reuse the
                    // same instance.
                    if (remembered === Composer.Empty) {
                        remembered = InitializerLambda(5)
                        composer.updateRememberedValue(remembered)
                    }
                    // The slot holds Any, so this cast to Function1 is unchecked; the factory
                    // lambda below casts it again to (CreationExtras) -> Any? before calling it.
                    val initializer = remembered as Function1<*, *>
                    // The owner comes from the composition. checkNotNull throws
                    // IllegalStateException with the given message when none is provided, before
                    // any ViewModel work happens.
                    val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                    // The remembered initializer becomes the single entry of a viewModelFactory
                    // and is called with the CreationExtras the factory receives. Those extras are
                    // the owner's defaultViewModelCreationExtras when it implements
                    // HasDefaultViewModelProviderFactory, and EmptyCreationExtras.EMPTY otherwise.
                    // The result is cast back to QualificationExitViewModel for the dialog.
                    QualificationExitDialog.ExitDialog(ComposeSupportHelpers.obtainViewModel(QualificationExitViewModel::class, current2, null, viewModelFactory { addInitializer(QualificationExitViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as QualificationExitViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as QualificationExitViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                var action = p1 as QualificationInfoParams
                var composer = p2 as Composer
                var changedFlags = p3 as Int
                // Record in the flags whether the parameter changed since the last composition.
                if ((changedFlags and 6) == 0) {
                    // Bit 8 selects the comparison. When it is clear, changed compares by
                    // equality; when it is set, changedInstance compares by reference. The outcome
                    // ORs in 4 for changed or 2 for unchanged, so (flags and 6) is non-zero
                    // afterwards; incoming flags 0 with an unchanged parameter become 2.
                    changedFlags = changedFlags or (if (if ((changedFlags and 8) == 0) composer.changed(action) else composer.changedInstance(action)) 4 else 2)
                }
                // 0x13 masks bits 1, 2 and 16, and only the value 18 (bits 2 and 16, bit 1 clear)
                // lets the body be skipped. Flags 2 alone give 2 and flags 20 give 16, so in both
                // cases the body runs.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // The params count as changed when flags and 0xe equal 4, or when bit 8 is set
                    // and changedInstance reports a new reference. The || short-circuits, so that
                    // second comparison is made only when bit 8 is set.
                    val paramsChanged = (changedFlags and 0xe) == 4 || ((changedFlags and 8) != 0 && composer.changedInstance(action))
                    var remembered = composer.rememberedValue()
                    // A params change or an empty slot replaces the StateUpdater capturing the
                    // params. The factory below calls whichever instance sits in the slot at that
                    // moment.
                    if (paramsChanged || remembered === Composer.Empty) {
                        remembered = StateUpdater(action, 21)
                        composer.updateRememberedValue(remembered)
                    }
                    val initializer = remembered as Function1<*, *>
                    val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                    // InfoScreen receives only the ViewModel; the params reach it solely through
                    // the StateUpdater captured in the initializer.
                    QualificationInfoScreen.InfoScreen(ComposeSupportHelpers.obtainViewModel(QualificationInfoViewModel::class, current2, null, viewModelFactory { addInitializer(QualificationInfoViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as QualificationInfoViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as QualificationInfoViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                var action = p1 as QualificationSurveyKey
                var composer = p2 as Composer
                // No changed flags are consulted here, so this body runs on every composition of
                // the destination. Its two remember slots are read in fixed order: the initializer
                // first, the content second.
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    remembered = InitializerLambda(4)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val obtainViewModel = ComposeSupportHelpers.obtainViewModel(QualificationSurveyViewModel::class, current2, null, viewModelFactory { addInitializer(QualificationSurveyViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as QualificationSurveyViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as QualificationSurveyViewModel
                var content = composer.rememberedValue()
                if (content === empty) {
                    // The qualification content is taken from the QualificationDi component once
                    // and kept in the second slot, so recompositions do not query the component
                    // again.
                    content = QualificationDi.getValraTraComponent().qualificationContent()
                    composer.updateRememberedValue(content)
                }
                QualificationSurveyUi.ContentPage(obtainViewModel, content as QualificationContent, composer, 48)
                return Unit
            }

            3 -> {
                var action = p1 as QualificationSignParams
                var composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    // Unlike kind 1 there is no reference-comparison path. changed compares the
                    // sign params by equality, so an equal but newly created params object leaves
                    // the remembered StateUpdater in place.
                    changedFlags = changedFlags or (if (composer.changed(action)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // With incoming flags 0 and unchanged params, the flags become 2 and 2 and 0xe
                    // is 2, not 4, so only an empty slot forces a new StateUpdater.
                    val paramsChanged = (changedFlags and 0xe) == 4
                    var remembered = composer.rememberedValue()
                    if (paramsChanged || remembered === Composer.Empty) {
                        remembered = StateUpdater(action, 22)
                        composer.updateRememberedValue(remembered)
                    }
                    val initializer = remembered as Function1<*, *>
                    val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                    QualificationSignScreen.SignScreen(ComposeSupportHelpers.obtainViewModel(QualificationSignViewModel::class, current2, null, viewModelFactory { addInitializer(QualificationSignViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as QualificationSignViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as QualificationSignViewModel, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // Only wraps the shared ScreenSingletons.content in a SurfaceBox. The Bundle is
                // not read, so this destination renders the same for any arguments.
                ViennaSurfaceBox.SurfaceBox(null, null, 0.0f, ScreenSingletons.content, composer, 3072, 7)
                return Unit
            }

            5 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // Both strings are resolved through the composer and are also captured by the
                // initializer, so the ViewModel is created with them alongside the bundle.
                val stringResource = StringResources.stringResource(composer, SybeZaStringIds.sybeza_arg_passport_main_page_entity)
                val stringResource2 = StringResources.stringResource(composer, SybeZaStringIds.sybeza_arg_passport_main_page_bitmap)
                // The non-short-circuit or makes all three comparisons run on every composition.
                // With ||, a true first result would skip the later changed calls and shift the
                // composer's slot sequence. A new bundle reference or a different value of either
                // string rebuilds the LambdaFactory.
                val inputsChanged = composer.changedInstance(action) or composer.changed(stringResource) or composer.changed(stringResource2)
                var remembered = composer.rememberedValue()
                if (inputsChanged || remembered === Composer.Empty) {
                    remembered = LambdaFactory(3, stringResource, stringResource2, action)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                // MoreInfoScreen gets only the ViewModel built by the LambdaFactory; the bundle
                // and strings reach it through that factory.
                MiteBexMoreInfo.MoreInfoScreen(ComposeSupportHelpers.obtainViewModel(MiteBexViewModel::class, current, null, viewModelFactory { addInitializer(MiteBexViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as MiteBexViewModel } }, if (current is HasDefaultViewModelProviderFactory) (current as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as MiteBexViewModel, composer, 0)
                return Unit
            }

            6 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                val stringResource3 = StringResources.stringResource(composer, SybeZaStringIds.sybeza_arg_passport_main_page_entity)
                val stringResource4 = StringResources.stringResource(composer, SybeZaStringIds.sybeza_arg_passport_main_page_bitmap)
                // The content lambda captures the bundle and both strings. It is passed with a
                // fixed key to rememberUpdatedFunction on each composition, and the returned
                // function becomes the SurfaceBox content.
                ViennaSurfaceBox.SurfaceBox(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1985704558, BundleContentLambda(action, stringResource3, stringResource4, 29), composer), composer, 3072, 7)
                return Unit
            }

            7 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // bundleChanged receives the raw flags, the bundle and the label "bundle". Its
                // result, or an empty slot, decides whether a new BundleViewModelFactory capturing
                // this bundle is remembered.
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, action, "bundle", composer, action)
                var remembered = composer.rememberedValue()
                if (bundleChanged || remembered === Composer.Empty) {
                    remembered = BundleViewModelFactory(29, action)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                // The profiling ViewModel comes from the factory that captured the bundle, and
                // this kind shows only its error screen.
                ProfilingComposables.ProfilingErrorScreen(ComposeSupportHelpers.obtainViewModel(ProfilingViewModel::class, current2, null, viewModelFactory { addInitializer(ProfilingViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as ProfilingViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as ProfilingViewModel, composer, 0)
                return Unit
            }

            8 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // checkedRememberedValue receives the flags and the bundle and returns the value
                // compared against Empty. The initializer built below never uses the bundle, so it
                // is created only when that value is Composer.Empty.
                var remembered = ArgumentChecks.checkedRememberedValue(p3 as Int, action, "it", composer)
                if (remembered === Composer.Empty) {
                    remembered = InitializerLambda(22)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                OverviewScreens.bindOverview(ComposeSupportHelpers.obtainViewModel(ProgramOverviewViewModel::class, current2, null, viewModelFactory { addInitializer(ProgramOverviewViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as ProgramOverviewViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as ProgramOverviewViewModel, composer, 0)
                return Unit
            }

            9 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // Same shape as kind 8 with another initializer and the terms ViewModel. Keep
                // these calls in order, because the slot read here must line up with the one
                // written by updateRememberedValue.
                var remembered = ArgumentChecks.checkedRememberedValue(p3 as Int, action, "it", composer)
                if (remembered === Composer.Empty) {
                    remembered = InitializerLambda(23)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                TermsScreen.TermsRoute(ComposeSupportHelpers.obtainViewModel(TermsViewModel::class, current2, null, viewModelFactory { addInitializer(TermsViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as TermsViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as TermsViewModel, composer, 0)
                return Unit
            }

            10 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // A BundleRouteLambda capturing the bundle goes to rememberUpdatedFunction under
                // its own key, distinct from the keys used by kinds 6 and 19. The result becomes
                // the SurfaceBox content.
                ViennaSurfaceBox.SurfaceBox(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(635700278, BundleRouteLambda(11, action), composer), composer, 3072, 7)
                return Unit
            }

            11 -> {
                var action = p1 as LazyItemScope
                var composer = p2 as Composer
                val changedFlags = p3 as Int
                // Emits nothing. This branch only honours the skip protocol and calls
                // skipToGroupEnd when shouldExecute declines, so an item of this kind adds no UI
                // to the lazy list.
                if (!composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                var action = p1 as ColumnScope
                var composer = p2 as Composer
                val changedFlags = p3 as Int
                // Draws a placeholder made of one block followed by three lines. All four share
                // the rounded shape and the skeleton colour.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val f = 16.0f
                    // f serves both as the corner radius and as the fourth padding value of the
                    // last line, so changing it affects both.
                    val shape = RoundedCornerShape(f.dp)
                    // The skeleton colour is read through .value and cast to ColorValue separately
                    // for each block, so all four use the colour current at that point of
                    // composition.
                    val skeletonColor = SkeletonStyles.rememberSkeletonTransition(null, composer, 1)
                    val padding = 24.0f
                    val modifier = Modifier
                    // The first block passes padding (24) to j2_2.q as its first, third and fourth
                    // values and 0 as its second. It then passes 1.0f and 72.0f to the b3_2 calls
                    // before the shared colour and shape are applied as background.
                    s_2.a(BackgroundModifiers.background(b3_2.e(b3_2.d(j2_2.q(modifier, padding, 0.0f, padding, padding, 2), 1.0f), 72.0f), (skeletonColor.value as ColorValue).value, shape), composer, 0)
                    // Three skeleton lines of growing width; the last one has a larger bottom padding.
                    var i = 0
                    while (i < 3) {
                        // For i = 0, 1 and 2, the value 16 * i + 132 yields 132, 148 and 164. The
                        // fourth value given to j2_2.q is 8 for the first two lines and f (16) for
                        // the third, and every line also receives 40.0f.
                        s_2.a(BackgroundModifiers.background(b3_2.e(b3_2.r(j2_2.q(modifier, padding, 0.0f, padding, if (i < 2) 8.0f else f, 2), (16 * i + 132).toFloat()), 40.0f), (skeletonColor.value as ColorValue).value, shape), composer, 0)
                        i = (i + 1)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                var action = p1 as SuccessRoute
                var composer = p2 as Composer
                val holder = PririNixHolder
                // Nothing is remembered here. The PririNix component is looked up twice per
                // composition, once for the success resources and once for the navigator, and the
                // route itself is not read.
                GoalSettingsSuccessContent.SuccessContent(holder.component().successResources(), holder.component().successNavigator(), composer, 0)
                return Unit
            }

            14 -> {
                var action = p1 as ProductsToPickRoute
                var composer = p2 as Composer
                // The route supplies nothing to this branch, so the ScreenLambda initializer is
                // created once and reused; productsList then renders from the resulting ViewModel.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ScreenLambda(12)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val obtainViewModel3 = ComposeSupportHelpers.obtainViewModel(GoalProductsToPickViewModel::class, current2, null, viewModelFactory { addInitializer(GoalProductsToPickViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as GoalProductsToPickViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as GoalProductsToPickViewModel
                GoalProductsScreens.productsList(obtainViewModel3, composer, 0)
                return Unit
            }

            15 -> {
                var action = p1 as EditProductsRoute
                var composer = p2 as Composer
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ScreenLambda(13)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                // The result is cast to BaseSetProductsViewModel, so the same
                // SetProductsScreen.render used by kind 16 can take it. The cast throws
                // ClassCastException unless the created ViewModel extends that base.
                val obtainViewModel4 = ComposeSupportHelpers.obtainViewModel(EditProductsViewModel::class, current2, null, viewModelFactory { addInitializer(EditProductsViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as EditProductsViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as BaseSetProductsViewModel
                SetProductsScreen.render(obtainViewModel4, composer, 0)
                return Unit
            }

            16 -> {
                var action = p1 as SetProductsRoute
                var composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    // The route is compared by equality. Only a route that differs from the
                    // previous one sets 4 and replaces the ScreenActionLambda capturing it.
                    changedFlags = changedFlags or (if (composer.changed(action)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val navKeyChanged = (changedFlags and 0xe) == 4
                    var remembered = composer.rememberedValue()
                    if (navKeyChanged || remembered === Composer.Empty) {
                        remembered = ScreenActionLambda(action, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val initializer = remembered as Function1<*, *>
                    val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                    // The SetProductsViewModel is handed on as its base type, like kind 15, so
                    // both kinds share one render entry point.
                    val obtainViewModel5 = ComposeSupportHelpers.obtainViewModel(SetProductsViewModel::class, current2, null, viewModelFactory { addInitializer(SetProductsViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as SetProductsViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as BaseSetProductsViewModel
                    SetProductsScreen.render(obtainViewModel5, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                var action = p1 as TopUpProductsRoute
                var composer = p2 as Composer
                // The component is fetched on every composition and compared by reference. A
                // different component instance rebuilds the ScreenActionLambda, while the same
                // instance keeps it.
                val component: PririNixComponent = PririNixHolder.component()
                val products = action.args.products
                val componentChanged = composer.changedInstance(component)
                var remembered = composer.rememberedValue()
                if (componentChanged || remembered === Composer.Empty) {
                    remembered = ScreenActionLambda(component, 4)
                    composer.updateRememberedValue(remembered)
                }
                // The remembered lambda goes straight to productPicker as its callback, not
                // through a ViewModel factory. The products list comes from the route's args.
                ProductPickerScreen.productPicker(products, remembered as Function1<*, *>, composer, 0)
                return Unit
            }

            18 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // Follows the kind 8 pattern. The slot value from checkedRememberedValue is
                // replaced only when Empty, here with ScreenLambda(19), and PDConsentView shows
                // the PDConsentViewModel it builds.
                var remembered = ArgumentChecks.checkedRememberedValue(p3 as Int, action, "it", composer)
                if (remembered === Composer.Empty) {
                    remembered = ScreenLambda(19)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                PDConsentScreens.PDConsentView(ComposeSupportHelpers.obtainViewModel(PDConsentViewModel::class, current2, null, viewModelFactory { addInitializer(PDConsentViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as PDConsentViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as PDConsentViewModel, composer, 0)
                return Unit
            }

            19 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // Same as kind 10 apart from the key and the BundleRouteLambda variant; both
                // capture the bundle.
                ViennaSurfaceBox.SurfaceBox(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(83881681, BundleRouteLambda(12, action), composer), composer, 3072, 7)
                return Unit
            }

            20 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // Kinds 20, 21 and 22 differ only in which CommonScreenSingletons content fills
                // the SurfaceBox, and none of them reads the bundle.
                ViennaSurfaceBox.SurfaceBox(null, null, 0.0f, CommonScreenSingletons.primaryContent, composer, 3072, 7)
                return Unit
            }

            21 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                ViennaSurfaceBox.SurfaceBox(null, null, 0.0f, CommonScreenSingletons.secondaryContent, composer, 3072, 7)
                return Unit
            }

            22 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                ViennaSurfaceBox.SurfaceBox(null, null, 0.0f, CommonScreenSingletons.tertiaryContent, composer, 3072, 7)
                return Unit
            }

            23 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // checkedArgument receives the flags, the bundle, the label and the key. A null or
                // non-String result ends in IllegalArgumentException naming arg_public_key, so
                // this screen cannot open without that value.
                val argument = ArgumentChecks.checkedArgument(p3 as Int, action, "bundle", "arg_public_key")
                val publicKey = argument as? String
                    ?: throw IllegalArgumentException("No value found by key: arg_public_key. Check argument KEY and value type")
                // The key is compared by equality. The same text in a new String object keeps the
                // remembered StringArgumentLambda, while a different key rebuilds it.
                val keyChanged = composer.changed(publicKey)
                var remembered = composer.rememberedValue()
                if (keyChanged || remembered === Composer.Empty) {
                    remembered = StringArgumentLambda(publicKey, 8)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val obtainViewModel6 = ComposeSupportHelpers.obtainViewModel(CodeWordViewModel::class, current2, null, viewModelFactory { addInitializer(CodeWordViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CodeWordViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as CodeWordViewModel
                // The ViewModel's commands are cast to CommandsQueue and wrapped in a
                // QueuedLiveData, which CodeWordScreen receives alongside the ViewModel.
                val commands = obtainViewModel6.commands as CommandsQueue<*>
                CodeWordScreens.CodeWordScreen(obtainViewModel6, QueuedLiveData(commands), composer, 0)
                return Unit
            }

            24 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                var remembered = ArgumentChecks.checkedRememberedValue(p3 as Int, action, "it", composer)
                if (remembered === Composer.Empty) {
                    remembered = AuthInitializerLambda(13)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                // Same slot pattern as kind 8. ScanNfcCardScreen receives the ConfirmViewModel
                // built by AuthInitializerLambda(13).
                ComposeSupportHelpers.ScanNfcCardScreen(ComposeSupportHelpers.obtainViewModel(ConfirmViewModel::class, current2, null, viewModelFactory { addInitializer(ConfirmViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as ConfirmViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as ConfirmViewModel, composer, 0)
                return Unit
            }

            25 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // The activity is found from LocalContext and must be an AppCompatActivity. Any
                // other result, including null, fails the cast with an exception.
                val activity = ContextUtils.findActivity(composer.consume(ContextLocals.localContext) as Context)
                val restoreActivity = activity as AppCompatActivity
                // ARG_FLOW_TYPE must be present as a RestoreAccessFlowType parcelable. Otherwise
                // IllegalArgumentException is thrown before any slot is read.
                val flowType = ArgumentsHelper.getParcelable(action, "ARG_FLOW_TYPE", RestoreAccessFlowType::class.java)
                    ?: throw IllegalArgumentException("Required value was null.")
                val type = flowType as RestoreAccessFlowType
                // Both values are compared by reference. The non-short-circuit or makes each
                // changedInstance call run every time. A new activity instance, for example after
                // recreation, or a new flow type rebuilds the initializer.
                val inputsChanged = composer.changedInstance(type) or composer.changedInstance(restoreActivity)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (inputsChanged || remembered === empty) {
                    remembered = RestoreViewModelLambda(28, type, restoreActivity)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val obtainViewModel7 = ComposeSupportHelpers.obtainViewModel(CardRestoreViewModel::class, current2, null, viewModelFactory { addInitializer(CardRestoreViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CardRestoreViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as CardRestoreViewModel
                // This branch uses three slots in order: the initializer, the action callback and
                // the close callback. The action callback depends on both the activity and the
                // ViewModel, so a new ViewModel instance also replaces it.
                val actionChanged = composer.changedInstance(restoreActivity) or composer.changedInstance(obtainViewModel7)
                var rememberedAction = composer.rememberedValue()
                if (actionChanged || rememberedAction === empty) {
                    rememberedAction = ActivityActionLambda(26, restoreActivity, obtainViewModel7)
                    composer.updateRememberedValue(rememberedAction)
                }
                val onAction = rememberedAction as Function0<*>
                // The close callback depends only on the activity, so it survives a ViewModel
                // change.
                val activityChanged = composer.changedInstance(restoreActivity)
                var rememberedClose = composer.rememberedValue()
                if (activityChanged || rememberedClose === empty) {
                    rememberedClose = ActivityCloseLambda(restoreActivity, 23)
                    composer.updateRememberedValue(rememberedClose)
                }
                RestoreAccessScreens.RestoreAccessScreen(obtainViewModel7, onAction, rememberedClose as Function0<*>, composer, 0)
                return Unit
            }

            26 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                var remembered = ArgumentChecks.checkedRememberedValue(p3 as Int, action, "it", composer)
                if (remembered === Composer.Empty) {
                    remembered = AuthInitializerLambda(14)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                ComposeSupportHelpers.obtainViewModel(SilentAuthViewModel::class, current2, null, viewModelFactory { addInitializer(SilentAuthViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as SilentAuthViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer)
                // The first argument is true only on API levels below 31.
                SplashContent.SplashScreen(Build.VERSION.SDK_INT < 31, composer, 6)
                return Unit
            }

            27 -> {
                var action = p1 as Bundle
                var composer = p2 as Composer
                // Mirrors kind 7: the OtcInitializerLambda captures this bundle and is replaced
                // whenever bundleChanged reports a change or the slot is empty.
                val bundleChanged = CommonUtils2.bundleChanged(p3 as Int, action, "bundle", composer, action)
                var remembered = composer.rememberedValue()
                if (bundleChanged || remembered === Composer.Empty) {
                    remembered = OtcInitializerLambda(1, action)
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val obtainViewModel8 = ComposeSupportHelpers.obtainViewModel(OtcTradeInfoViewModel::class, current2, null, viewModelFactory { addInitializer(OtcTradeInfoViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as OtcTradeInfoViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as OtcTradeInfoViewModel
                OtcTradeInfoContent.OtcTradeInfo(obtainViewModel8, composer, 0)
                return Unit
            }

            28 -> {
                var action = p1 as CalviRiaRoute
                var composer = p2 as Composer
                var changedFlags = p3 as Int
                // The route is compared by equality, as in kind 16. The initializer captures the
                // whole route, and CardDetailsScreen also receives action.calviRiaId directly.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(action)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val paramsChanged = (changedFlags and 0xe) == 4
                    var remembered = composer.rememberedValue()
                    if (paramsChanged || remembered === Composer.Empty) {
                        remembered = ScreenActionLambda(action, 15)
                        composer.updateRememberedValue(remembered)
                    }
                    val initializer = remembered as Function1<*, *>
                    val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                    CalviRiaComposables.CardDetailsScreen(ComposeSupportHelpers.obtainViewModel(CalviRiaViewModel::class, current2, null, viewModelFactory { addInitializer(CalviRiaViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CalviRiaViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as CalviRiaViewModel, action.calviRiaId, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Every kind not matched above lands here, so any such kind must be given a
                // CalviRiaBlockModalRoute.
                var action = p1 as CalviRiaBlockModalRoute
                var composer = p2 as Composer
                var changedFlags = p3 as Int
                // Same flag handling as kind 28, with the modal route captured in
                // ScreenActionLambda(action, 16).
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(action)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val paramsChanged = (changedFlags and 0xe) == 4
                    var remembered = composer.rememberedValue()
                    if (paramsChanged || remembered === Composer.Empty) {
                        remembered = ScreenActionLambda(action, 16)
                        composer.updateRememberedValue(remembered)
                    }
                    val initializer = remembered as Function1<*, *>
                    val current2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    checkNotNull(current2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                    // The bottom sheet gets only its ViewModel; the modal route is available to it
                    // only through the lambda captured above.
                    CalviRiaBottomSheets.CalviRiaBottomSheet(ComposeSupportHelpers.obtainViewModel(CalviRiaBottomSheetViewModel::class, current2, null, viewModelFactory { addInitializer(CalviRiaBottomSheetViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as CalviRiaBottomSheetViewModel } }, if (current2 is HasDefaultViewModelProviderFactory) (current2 as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as CalviRiaBottomSheetViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
