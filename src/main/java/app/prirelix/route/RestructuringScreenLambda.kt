/*
 * Renders one of many composable screens or widgets, chosen by the fixed placeholder value through
 * a when in invoke. Each call receives p1 as a branch-specific argument (a route, snackbar data, a
 * Modifier or a Bundle), p2 as the Composer and, in branches that read it, p3 as an Int change
 * mask. Most branches follow the same path: remember an initializer in a composer slot, find the
 * current ViewModelStoreOwner, wrap the initializer in a viewModelFactory, obtain the view model
 * and hand it to a screen composable. Other branches draw text, a snackbar, buttons, a title cell
 * or a column of text lines directly. All state lives in composer slots, which rememberedValue
 * reads in call order, so each branch must read and write its slots in the same order on every
 * composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.prirelix.route

import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.data.ModifierDefaults
import nordelor.ui.ActivateAboutContent
import nordelor.ui.NordeLorScreenKt
import talvatra.TalvaTra
import talvatra.TorleViaModel
import android.os.Bundle
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import assistantinit.AssistantInitializer
import backpress.BackPressHandler
import bundles.ParcelableArgs
import tordefen.calldetector.CallDetectorInfoScreenKt
import app.dorvidor.BrimeMexStrings
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import cellcontent.TextContent
import talvatra.TalvaTraKt
import androidx.lifecycle.viewmodel.CreationExtras
import faqinit.FaqInitializer
import flowstate.FlowStates
import premium.ui.FreePremiumContent
import app.pririnix.ui.GoalSettingsSuccessContent
import goalsdi.GoalsComponentHolder
import app.goal.settings.GoalSuccessViewModel
import initializers.ViewModelInitializers
import kotlin.reflect.KFunction
import app.compose6.BackgroundModifiers
import app.ixmeza.PrireLixComponentHolder
import openpremiuminit.PrireLixInitializer
import openpremiumscreens.ActivateRejectScreen
import prirelix.ui.CommissionDescriptionScreens
import prirelix.viewmodel.CommissionDescriptionViewModel
import orientation.ButtonOrientation
import outlined.ComposeOutlines
import app.compose9.ViewModelStoreOwners
import restructuringinit.InformationInitializer
import restructuringinit.LoanInitializer
import restructuring.ui.AssistantScreenKt
import restructuring.ui.BottomSheetScreenKt
import restructuring.ui.NothingFitsKt
import restructuring.ui.ProgramsScreenKt
import restructuring.ui.RestructuringFaqComposables
import restructuring.RestructuringAssistantViewModel
import restructuring.RestructuringBottomSheetViewModel
import restructuring.RestructuringFaqViewModel
import restructuring.RestructuringNothingFitsViewModel
import restructuring.RestructuringProgramsViewModel
import routeinit.RouteInitializer
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.mvvm.MvvmViewModel
import ru.telvoro.prirelix.presentation.navigation.Router
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantState
import ru.telvoro.elvaria.presentation.model.RestructuringBottomSheetEvent
import ru.telvoro.elvaria.presentation.model.RestructuringBottomSheetState
import ru.telvoro.elvaria.presentation.model.RestructuringFaqEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFaqState
import ru.telvoro.elvaria.presentation.model.RestructuringInformationModel
import ru.telvoro.elvaria.presentation.model.RestructuringNothingFitsEvent
import ru.telvoro.elvaria.presentation.model.RestructuringNothingFitsState
import ru.telvoro.elvaria.presentation.model.RestructuringParams
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsEvent
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsState
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams
import ru.telvoro.tordefen.presentation.ui.compose.setup.TalmeVelContent
import ru.telvoro.tordefen.presentation.ui.compose.setup.PelmeNiaContent
import ru.telvoro.tordefen.presentation.ui.compose.setup.SetUpContent
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCellKt
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import samples.SampleActions
import app.zenlator.ZenlaTorStrings
import screensetup.ScreenSetup
import app.core.flags.TordeFenComponentHolder
import securebankhelp.PelmeNiaScreenKt
import tordefen.help.compose.TordeFenHelpScreenKt
import app.navigation.compose.CallDetectorInfoRoute
import securebankroutes.TordeFenInitializers
import securebankscreens.TordeFenStepScreenKt
import tordefen.setup.ui.SetUpComposables
import tordefen.setup.ui.SetupLastStepScreens
import tordefen.setup.ui.SetupLastStepWarningScreen
import app.ui.compose8.TordeFenSettingsKt
import app.presenter.ActivateAboutViewModel
import app.presenter.NordeLorViewModel
import app.presenter.CallDetectorInfoViewModel
import securebankviewmodels.TordeFenHelpPopUpViewModel
import app.presenter.TordeFenHelpViewModel
import securebankviewmodels.TordeFenMainViewModel
import app.presenter.TordeFenViewModel
import app.presenter.SetupLastStepViewModel
import app.presenter.SetupLastStepWarningViewModel
import app.presenter.SetupNotCompletedPresenter
import app.presenter.SetupNotCompletedViewModel
import shapes.CellShapes
import app.snackbar2.SnackBarDefaults
import snackbar.SnackBarStyles
import snackbarcontent.SnackBarActionContent
import strings.StringConcat
import app.utils.StringResources
import text.TextComposables
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import app.compose.support.ComposeSupportHelpers
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Composable content of several screens; [placeholder] selects which one is rendered.
 */
class RestructuringScreenLambda(
    @JvmField val placeholder: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Step screen backed by TordeFenMainViewModel, created through TordeFenInitializers(3).
     * The screen sees the view model only as MvvmViewModel.
     */
    private fun bindCreditSearchScreen(p1: Any?, p2: Any?, p3: Any?): Any {
        // p2 is always the Composer in this class. A caller passing anything else gets a
        // ClassCastException here. p1 and p3 are not read in this method.
        val composer = p2 as Composer
        // The first composition finds Composer.Empty in this slot, so TordeFenInitializers(3) is
        // built once and stored. Later compositions reuse the stored object. No key is compared,
        // so it stays the same for the life of this group. Branches 18, 26, 19 and 22 use
        // TordeFenInitializers with 0, 1, 2 and 4.
        var initializer = composer.rememberedValue()
        if (initializer === Composer.Empty) {
            initializer = TordeFenInitializers(3)
            composer.updateRememberedValue(initializer)
        }
        // The raw Function1 cast lets the factory lambda below call the initializer with
        // CreationExtras and cast the result to the view model class.
        val function = initializer as Function1<*, *>
        // Without a ViewModelStoreOwner in the composition this throws IllegalStateException, so
        // the screen can only be composed under a provider of LocalViewModelStoreOwner.
        val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The factory registers one initializer for TordeFenMainViewModel that calls the
        // remembered function with the CreationExtras receiver. If that function returns another
        // type, the cast inside the lambda throws when the view model is created. Extras come from
        // the owner's defaultViewModelCreationExtras when it implements
        // HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty. StepScreen receives
        // the result cast to MvvmViewModel, with 0 as its Int argument.
        TordeFenStepScreenKt.StepScreen(
            ComposeSupportHelpers.obtainViewModel(
                TordeFenMainViewModel::class,
                owner,
                null,
                viewModelFactory { addInitializer(TordeFenMainViewModel::class) { (function as (CreationExtras) -> Any?)(this) as TordeFenMainViewModel } },
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer,
            ) as MvvmViewModel,
            composer,
            0,
        )
        // Every composable branch returns Unit, so invoke yields Unit for all placeholder values.
        return Unit
    }

    /**
     * Help FAQ screen: a TordeFenHelpViewModel plus two content objects from the TordeFen
     * component. Each content object sits in its own remembered slot.
     */
    private fun showPelmeNiaFaqScreen(p1: Any?, p2: Any?, p3: Any?): Any {
        // Three slots are read here in a fixed order: initializer, then PelmeNia content, then
        // TalmeVel content. Moving or skipping one read would hand a slot's value to the wrong
        // cast and throw ClassCastException.
        val composer = p2 as Composer
        var initializer = composer.rememberedValue()
        if (initializer === Composer.Empty) {
            // ViewModelInitializers(23) is created only on the first composition and reused
            // afterwards.
            initializer = ViewModelInitializers(23)
            composer.updateRememberedValue(initializer)
        }
        val function = initializer as Function1<*, *>
        val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The factory lambda calls the remembered initializer with the CreationExtras and casts
        // its result to TordeFenHelpViewModel. The owner's default extras are used when it has a
        // default factory, otherwise CreationExtras.Empty.
        val viewModel = ComposeSupportHelpers.obtainViewModel(
            TordeFenHelpViewModel::class,
            owner,
            null,
            viewModelFactory { addInitializer(TordeFenHelpViewModel::class) { (function as (CreationExtras) -> Any?)(this) as TordeFenHelpViewModel } },
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
            composer,
        ) as TordeFenHelpViewModel
        // Only the first composition asks tordeFenComponent for pelmeNiaContent. Later
        // compositions reuse the object kept in this slot, so the component is not asked again
        // while the group lives.
        var pelmeNia = composer.rememberedValue()
        if (pelmeNia === Composer.Empty) {
            pelmeNia = TordeFenComponentHolder.INSTANCE.tordeFenComponent.pelmeNiaContent()
            composer.updateRememberedValue(pelmeNia)
        }
        val content = pelmeNia as PelmeNiaContent
        // The TalmeVel content follows the same once-only rule in the next slot. It is read after
        // the PelmeNia slot on every pass.
        var faq = composer.rememberedValue()
        if (faq === Composer.Empty) {
            faq = TordeFenComponentHolder.INSTANCE.tordeFenComponent.talmeVelContent()
            composer.updateRememberedValue(faq)
        }
        // HelpFaqScreen receives the view model and both remembered content objects, with 432 as
        // its Int argument.
        TordeFenHelpScreenKt.HelpFaqScreen(viewModel, content, faq as TalmeVelContent, composer, 432)
        return Unit
    }

    /**
     * Internet call screen driven by TordeFenHelpViewModel, whose factory is built from
     * ViewModelInitializers(27). The FAQ screen uses 23 for the same view model class.
     */
    private fun bindLoanSetupScreen(p1: Any?, p2: Any?, p3: Any?): Any {
        // p2 is cast to Composer. The parameters p1 and p3 are ignored, as in the other helpers.
        val composer = p2 as Composer
        var initializer = composer.rememberedValue()
        if (initializer === Composer.Empty) {
            // ViewModelInitializers(27) is kept in the first slot of this group and reused on
            // later compositions.
            initializer = ViewModelInitializers(27)
            composer.updateRememberedValue(initializer)
        }
        val function = initializer as Function1<*, *>
        val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The view model is obtained with the same owner and extras rules as the other branches.
        // Its factory calls the remembered initializer.
        val viewModel = ComposeSupportHelpers.obtainViewModel(
            TordeFenHelpViewModel::class,
            owner,
            null,
            viewModelFactory { addInitializer(TordeFenHelpViewModel::class) { (function as (CreationExtras) -> Any?)(this) as TordeFenHelpViewModel } },
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
            composer,
        ) as TordeFenHelpViewModel
        // The second slot holds pelmeNiaContent from tordeFenComponent, fetched once. This method
        // has no TalmeVel slot, so it uses one slot fewer than the FAQ helper.
        var pelmeNia = composer.rememberedValue()
        if (pelmeNia === Composer.Empty) {
            pelmeNia = TordeFenComponentHolder.INSTANCE.tordeFenComponent.pelmeNiaContent()
            composer.updateRememberedValue(pelmeNia)
        }
        // PelmeNiaScreen receives the view model and the remembered content, with 48 as its Int
        // argument.
        PelmeNiaScreenKt.PelmeNiaScreen(viewModel, pelmeNia as PelmeNiaContent, composer, 48)
        return Unit
    }

    /**
     * Step screen backed by TordeFenHelpPopUpViewModel. The screen sees it only as
     * MvvmViewModel.
     */
    private fun showPelmeNiaScreen(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        var initializer = composer.rememberedValue()
        if (initializer === Composer.Empty) {
            // ViewModelInitializers(19) is created on first composition only. The factory below
            // calls it to build TordeFenHelpPopUpViewModel.
            initializer = ViewModelInitializers(19)
            composer.updateRememberedValue(initializer)
        }
        val function = initializer as Function1<*, *>
        val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The view model is obtained with the current owner and its default extras or
        // CreationExtras.Empty, then passed to StepScreen as MvvmViewModel with 0 as its Int
        // argument.
        TordeFenStepScreenKt.StepScreen(
            ComposeSupportHelpers.obtainViewModel(
                TordeFenHelpPopUpViewModel::class,
                owner,
                null,
                viewModelFactory { addInitializer(TordeFenHelpPopUpViewModel::class) { (function as (CreationExtras) -> Any?)(this) as TordeFenHelpPopUpViewModel } },
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                composer,
            ) as MvvmViewModel,
            composer,
            0,
        )
        return Unit
    }

    /**
     * Called with p1 as the branch argument, p2 as the Composer and p3 as the change mask.
     * Branches that read p3 cast it to Int, so a null or non-Int p3 throws there. Each branch
     * returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // placeholder is fixed at construction, so one instance always renders the same branch.
        // Values 0 to 28 have their own branch. Any other value, negative ones included, reaches
        // the else branch.
        return when (placeholder) {
            0 -> {
                val composer = p2 as Composer
                var routerValue = composer.rememberedValue()
                if (routerValue === Composer.Empty) {
                    // The Router comes from PrireLixComponentHolder.INSTANCE.component only when
                    // the slot is empty. Later compositions reuse that Router.
                    routerValue = PrireLixComponentHolder.INSTANCE.component.router()
                    composer.updateRememberedValue(routerValue)
                }
                val router = routerValue as Router
                // changedInstance compares the router by identity with the value recorded in its
                // own slot and records the current one. That is why a second, separate
                // changedInstance call is made before the close action's slot.
                val routerChanged = composer.changedInstance(router)
                var backAction = composer.rememberedValue()
                if (routerChanged || backAction === Composer.Empty) {
                    // RouterCloseAction with tag 0 serves as the back-press action. It is rebuilt
                    // only when the router instance differs or the slot is still empty, so the
                    // handler keeps the same action object across recompositions.
                    backAction = RouterCloseAction(router, 0)
                    composer.updateRememberedValue(backAction)
                }
                // BackPressHandler.handle gets the remembered back action with the fixed arguments
                // 0, 1 and false.
                BackPressHandler.handle(0, 1, composer, backAction as Function0<Unit>, false)
                val routerChangedAgain = composer.changedInstance(router)
                var closeAction = composer.rememberedValue()
                // The close action passed to ActivateRejectScreen is a second RouterCloseAction on
                // the same router, with tag 1, kept in its own slot under the same rebuild rule.
                if (routerChangedAgain || closeAction === Composer.Empty) {
                    closeAction = RouterCloseAction(router, 1)
                    composer.updateRememberedValue(closeAction)
                }
                ActivateRejectScreen.show(closeAction as Function0<Unit>, composer, 0)
                Unit
            }

            1 -> {
                // In this branch p1 must be a FreePremiumConditionRoute. Its params go to
                // FreePremiumContent below.
                val route = p1 as FreePremiumConditionRoute
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the bits under mask 6 are zero, the caller supplied no change information,
                // so it is computed here. With bit 8 set the route is compared by identity through
                // changedInstance, otherwise by equality through changed. Then 4 is ORed in if it
                // changed and 2 if not. For example, p3 = 0 with a new route gives changed = 4.
                if ((changed and 6) == 0) {
                    val routeChanged = if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)
                    changed = changed or if (routeChanged) 4 else 2
                }
                // The first argument is false only when changed and 0x13 equals 18. For changed =
                // 4: 4 and 0x13 = 0, which is not 18, so it is true. For changed = 18: 18 and 0x13
                // = 18, so it is false and bit 1 (here 0) is also passed. A false result from
                // shouldExecute goes to skipToGroupEnd, which skips the rest of this group.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // ScreenSetup.apply runs in the same group just before the content, with false
                    // and 6 as its arguments.
                    ScreenSetup.apply(false, composer, 6)
                    // FreePremiumContent receives route.params, with
                    // FreePremiumConditionParams.$stable passed as the Int argument.
                    FreePremiumContent.show(route.params, composer, FreePremiumConditionParams.`$stable`)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val composer = p2 as Composer
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    // PrireLixInitializer(21) is remembered once with no key. The factory below
                    // calls it to create CommissionDescriptionViewModel.
                    initializer = PrireLixInitializer(21)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // CommissionDescriptionScreens.showScreen gets the view model obtained from the
                // current owner with its default extras or CreationExtras.Empty. A missing owner
                // throws before this call.
                CommissionDescriptionScreens.showScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        CommissionDescriptionViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(CommissionDescriptionViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CommissionDescriptionViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as CommissionDescriptionViewModel,
                    composer,
                    0,
                )
                Unit
            }

            3 -> {
                // p1 is the ViennaSnackBarData being shown. Its subtitle, leading icon, title and
                // button text are read on every composition before any slot is touched.
                val data = p1 as ViennaSnackBarData
                val composer = p2 as Composer
                val modifier = j2_2.k(Modifier)
                val subtitle = data.subtitle
                val icon = data.leadingIcon()
                val title = data.title
                val buttonText = data.buttonText
                // changedInstance compares data by identity. A new data object replaces the
                // remembered action, so the button never calls performAction on an older
                // snackbar's data.
                val dataChanged = composer.changedInstance(data)
                var action = composer.rememberedValue()
                if (dataChanged || action === Composer.Empty) {
                    // A bound reference to data.performAction is stored in the slot and also used
                    // directly in this pass.
                    val reference = data::performAction
                    composer.updateRememberedValue(reference)
                    action = reference
                }
                // The reference takes no parameters, so it is passed to DefaultSnackBar as
                // Function0<Unit> below.
                val function = action as KFunction<*>
                // Horizontal 8 and vertical 16 are passed to p2_2 in the order horizontal,
                // vertical, horizontal, vertical.
                val horizontalPadding = 8f
                val verticalPadding = 16f
                // SnackBarStyles.create gets those values, null, 0L and the mask 8190. The style
                // it returns is passed to DefaultSnackBar.
                val style = SnackBarStyles.create(
                    p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    null,
                    0L,
                    composer,
                    8190,
                )
                // DefaultSnackBar gets the snackbar fields, the modifier from j2_2.k and the
                // remembered action. Its action content is SnackBarActionContent(data, 0), which
                // rememberUpdatedFunction wraps under the fixed key -1330177751, so the content
                // built for the current data is what gets passed.
                SnackBarDefaults.DefaultSnackBar(
                    subtitle,
                    icon,
                    modifier,
                    title,
                    buttonText,
                    function as Function0<Unit>,
                    ComposerUtils.rememberUpdatedFunction(-1330177751, SnackBarActionContent(data, 0), composer),
                    style,
                    composer,
                    1572864,
                    0,
                )
                Unit
            }

            4 -> {
                // In this branch p1 is the Modifier passed to DividerAction.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller gave no change bits under mask 6, the modifier is compared by
                // equality: 4 is ORed in if it changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(modifier)) 4 else 2
                }
                // Same rule as branch 1: the group is skipped only if shouldExecute returns false.
                // The first argument is false only when changed and 0x13 equals 18.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The modifier's change bits are shifted left by six, kept under mask 0x380
                    // and combined with 0x36. For changed = 4: 4 shl 6 = 0x100, and 0x100 or 0x36
                    // = 0x136 (310). For changed = 2: 0x80 or 0x36 = 0xB6 (182). The constants 65
                    // and 140 and the trailing 8 are passed unchanged.
                    TalvaTraKt.DividerAction(65, 140, modifier, null, composer, ((changed shl 6) and 0x380) or 0x36, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The typography is read from LocalViennaTypography and cast to
                    // ViennaTypography. Its title style is applied to the fixed text below.
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).title
                    // The text is a literal with the Modifier from j2_2.m(Modifier, 16f), and 54
                    // and 508 as its two Int arguments.
                    TextComposables.text(
                        "Bottom Sheet Screen really very long title",
                        j2_2.m(Modifier, 16f),
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        style,
                        composer,
                        54,
                        508,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The two buttons are laid out with ButtonOrientation.Vertical.
                    val orientation = ButtonOrientation.Vertical
                    // SampleActions(10) and SampleActions(11) each sit in their own slot, created
                    // once, so the button actions keep the same identity across recompositions.
                    // TorleViaModel objects are built again each pass around those remembered
                    // actions.
                    var firstAction = composer.rememberedValue()
                    if (firstAction === Composer.Empty) {
                        firstAction = SampleActions(10)
                        composer.updateRememberedValue(firstAction)
                    }
                    val firstButton = TorleViaModel("First button", firstAction as Function0<Unit>, false, false, null, 60)
                    var secondAction = composer.rememberedValue()
                    if (secondAction === Composer.Empty) {
                        secondAction = SampleActions(11)
                        composer.updateRememberedValue(secondAction)
                    }
                    val secondButton = TorleViaModel("Second button", secondAction as Function0<Unit>, false, false, null, 60)
                    // TalvaTra.show receives the buttons in list order, first then second, along
                    // with the orientation.
                    TalvaTra.show(orientation, listOf(firstButton, secondButton), null, false, null, composer, 54, 28)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Column node with 25 text lines
                    val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, Modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // k_2.j() is called only when the composer has no applier, before any node
                    // work begins.
                    if (composer.applier == null) {
                        k_2.j()
                    }
                    // startReusableNode opens a node that must be closed by the endNode call after
                    // the children. On first composition inserting is true and createNode builds
                    // the node from the factory. Later passes call useNode to keep the existing
                    // node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Five calls apply the measure policy, the composition locals, the key hash
                    // and the materialized modifier to the node, each paired with a
                    // ModifierDefaults value. They run on every pass, after the node is opened and
                    // before its children.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)
                    // The replace group with key 219210861 wraps all 25 children. It is closed
                    // before endNode so the group nests inside the node.
                    composer.startReplaceGroup(219210861)
                    // The loop runs for indices 0 to 24. Each line's text comes from
                    // StringConcat.prefixed(index, "text "), passed with no modifier or style.
                    for (index in 0 until 25) {
                        TextComposables.text(
                            StringConcat.prefixed(index, "text "),
                            null,
                            0L,
                            0,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            1022,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                // In this branch p1 is the navigation arguments Bundle. It is not read for the
                // view model, only passed to the checked slot read.
                val arguments = p1 as Bundle
                val composer = p2 as Composer
                // In place of a plain rememberedValue, ComposeOutlines.rememberedValueChecked
                // receives the change mask, the Bundle and "it". An Empty result leads to building
                // ViewModelInitializers(14) and storing it.
                var initializer = ComposeOutlines.rememberedValueChecked(p3 as Int, arguments, "it", composer)
                if (initializer === Composer.Empty) {
                    initializer = ViewModelInitializers(14)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // GoalSettingsSuccessContent.show gets the view model and a successContent fetched
                // from the goals component on every composition; that content is not kept in a
                // slot.
                GoalSettingsSuccessContent.show(
                    ComposeSupportHelpers.obtainViewModel(
                        GoalSuccessViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(GoalSuccessViewModel::class) { (function as (CreationExtras) -> Any?)(this) as GoalSuccessViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as GoalSuccessViewModel,
                    GoalsComponentHolder.instance.component().successContent(),
                    composer,
                    0,
                )
                Unit
            }

            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The title text comes from the string resource brimemex_top_up_title and uses
                    // the typography's title style.
                    val text = StringResources.stringResource(composer, BrimeMexStrings.brimemex_top_up_title)
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).title
                    // The modifier is built inside out: b3_2.d with 1.0f on the bare Modifier,
                    // then j2_2.o with 24f, 0f and 2, then j2_2.q with 20f in the fourth position
                    // and 7 as the last argument.
                    TextComposables.text(
                        text,
                        j2_2.q(j2_2.o(b3_2.d(Modifier, 1.0f), 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 20f, 7),
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        style,
                        composer,
                        48,
                        508,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Both the title and the text are string resources looked up on every
                    // composition and wrapped in TextContent.
                    val content = TitleAndSubtitleContent(
                        TextContent(StringResources.stringResource(composer, ZenlaTorStrings.zenlator_change_currency_title)),
                        TextContent(StringResources.stringResource(composer, ZenlaTorStrings.zenlator_change_currency_text)),
                    )
                    // The values passed to p2_2 are 24, 12, 24 and 16 in that order, with 24
                    // repeated through horizontalPadding.
                    val horizontalPadding = 24f
                    // CellTitleSizeDefaults.sizes also receives 20f and the mask 16350. The result
                    // goes into TitleCell as its sizes.
                    val sizes = CellTitleSizeDefaults.sizes(p2_2(horizontalPadding, 12f, horizontalPadding, 16f), null, null, 20f, 16350)
                    // textPrimary is passed for both of the first two colors. The rest are 0L or
                    // null, with the mask 252.
                    val colors = GarroVoDefaults.colors(
                        ColorTokens.textPrimary(composer),
                        ColorTokens.textPrimary(composer),
                        0L,
                        0L,
                        null,
                        null,
                        composer,
                        252,
                    )
                    // The cell is drawn on b3_2.d(Modifier, 1.0f) with the surface color and
                    // CellShapes.defaultShape as its background. The content is the title and
                    // subtitle built above.
                    TitleCellKt.TitleCell(
                        content,
                        null,
                        BackgroundModifiers.background(b3_2.d(Modifier, 1.0f), ColorTokens.surface(composer), CellShapes.defaultShape),
                        null,
                        sizes,
                        colors,
                        composer,
                        0,
                        10,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Inside the execute branch only j2_2.c is called, with a modifier built from
                    // b3_2.e(Modifier, 108f) and wrapped by j2_2.k.
                    j2_2.c(composer, j2_2.k(b3_2.e(Modifier, 108f)))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val arguments = p1 as Bundle
                val composer = p2 as Composer
                // The safe casts give null when the key is missing or holds another type, so the
                // assistant may get either, both or neither of the start and answer params.
                val startParams = arguments.get("start_arg") as? RestructuringParams.Start
                val answerParams = arguments.get("answer_arg") as? RestructuringParams.Answer
                // The non-short-circuit or makes both changedInstance calls run on every pass.
                // With || the second call would be skipped whenever the first returned true, and
                // the later slots would shift.
                val paramsChanged = composer.changedInstance(startParams) or composer.changedInstance(answerParams)
                var initializer = composer.rememberedValue()
                if (paramsChanged || initializer === Composer.Empty) {
                    // AssistantInitializer(7, startParams, answerParams) is rebuilt whenever
                    // either param instance changes. The factory built below then calls the
                    // current one.
                    initializer = AssistantInitializer(7, startParams, answerParams)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    RestructuringAssistantViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(RestructuringAssistantViewModel::class) { (function as (CreationExtras) -> Any?)(this) as RestructuringAssistantViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                    composer,
                ) as RestructuringAssistantViewModel
                // collectWithInitial starts from RestructuringAssistantState.Loading, so the
                // screen has a state to show before the flow emits anything.
                val state = FlowStates.collectWithInitial(
                    viewModel.state(),
                    RestructuringAssistantState.Loading,
                    composer,
                    48,
                ).value as RestructuringAssistantState
                // The bound perform reference is kept in a slot and replaced only when the view
                // model instance differs. This keeps the event callback stable across
                // recompositions.
                val viewModelChanged = composer.changedInstance(viewModel)
                var dispatch = composer.rememberedValue()
                if (viewModelChanged || dispatch === Composer.Empty) {
                    dispatch = viewModel::perform
                    composer.updateRememberedValue(dispatch)
                }
                // The KFunction is cast to the event-handler type expected by showAssistantScreen.
                // This works because perform is called with one RestructuringAssistantEvent.
                AssistantScreenKt.showAssistantScreen(
                    state,
                    (dispatch as KFunction<*>) as (RestructuringAssistantEvent) -> Unit,
                    composer,
                    0,
                )
                Unit
            }

            14 -> {
                val arguments = p1 as Bundle
                val composer = p2 as Composer
                // information_arg is required. If getParcelable returns null, the branch throws
                // IllegalArgumentException("Required value was null.") before any slot is read.
                val parcelable = ParcelableArgs.getParcelable(
                    arguments,
                    "information_arg",
                    RestructuringInformationModel::class.java,
                )
                    ?: throw IllegalArgumentException(
                        "Required value was null.",
                    )
                val params = parcelable as RestructuringInformationModel
                // The model is compared by identity. A different instance rebuilds
                // InformationInitializer(params, 0) for the bottom sheet view model's factory.
                val paramsChanged = composer.changedInstance(params)
                var initializer = composer.rememberedValue()
                if (paramsChanged || initializer === Composer.Empty) {
                    initializer = InformationInitializer(params, 0)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    RestructuringBottomSheetViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(RestructuringBottomSheetViewModel::class) { (function as (CreationExtras) -> Any?)(this) as RestructuringBottomSheetViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                    composer,
                ) as RestructuringBottomSheetViewModel
                // collect has no initial value here, so the state can be null until the flow
                // emits.
                val sheetState = FlowStates.collect(viewModel.state(), composer).value as RestructuringBottomSheetState?
                if (sheetState == null) {
                    composer.startReplaceGroup(-51483425)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-51483424)
                    // The dispatch slot exists only inside the non-null group. While the state is
                    // null, neither the reference nor BottomSheetContent is composed.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var dispatch = composer.rememberedValue()
                    if (viewModelChanged || dispatch === Composer.Empty) {
                        dispatch = viewModel::perform
                        composer.updateRememberedValue(dispatch)
                    }
                    BottomSheetScreenKt.BottomSheetContent(
                        sheetState,
                        (dispatch as KFunction<*>) as (RestructuringBottomSheetEvent) -> Unit,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
                Unit
            }

            15 -> {
                val arguments = p1 as Bundle
                val composer = p2 as Composer
                // The program and credit type strings are optional and become null when absent or
                // not a String.
                val programType = arguments.get("program_type_arg") as? String
                val creditType = arguments.get("credit_type_arg") as? String
                // Strings are compared by equality through changed, and or runs both calls on
                // every pass so the slot order stays fixed.
                val argsChanged = composer.changed(programType) or composer.changed(creditType)
                var initializer = composer.rememberedValue()
                if (argsChanged || initializer === Composer.Empty) {
                    // FaqInitializer(programType, creditType, 4) is rebuilt when either string
                    // changes, so the factory sees the current arguments.
                    initializer = FaqInitializer(programType, creditType, 4)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    RestructuringFaqViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(RestructuringFaqViewModel::class) { (function as (CreationExtras) -> Any?)(this) as RestructuringFaqViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                    composer,
                ) as RestructuringFaqViewModel
                // The FAQ state also starts as null. Nothing is rendered until the view model's
                // flow emits.
                val faqState = FlowStates.collect(viewModel.state(), composer).value as RestructuringFaqState?
                if (faqState == null) {
                    // The empty group (1523324264) and the content group (1523324265) use distinct
                    // keys so that the null and non-null cases never share slots.
                    composer.startReplaceGroup(1523324264)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1523324265)
                    // The perform reference is kept and reused while the view model instance stays
                    // the same. It is then passed to renderState as the RestructuringFaqEvent
                    // handler.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var dispatch = composer.rememberedValue()
                    if (viewModelChanged || dispatch === Composer.Empty) {
                        dispatch = viewModel::perform
                        composer.updateRememberedValue(dispatch)
                    }
                    RestructuringFaqComposables.renderState(
                        faqState,
                        (dispatch as KFunction<*>) as (RestructuringFaqEvent) -> Unit,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
                Unit
            }

            16 -> {
                val arguments = p1 as Bundle
                val composer = p2 as Composer
                // All four arguments are optional. The strings become null when absent or of
                // another type, and the loan type is read through ParcelableArgs.getParcelable.
                val loanNumber = arguments.get("loan_number_arg") as? String
                val productId = arguments.get("product_id_arg") as? String
                val creditType = arguments.get("credit_type_arg") as? String
                val loanType = ParcelableArgs.getParcelable(arguments, "loan_type_arg", LoanType::class.java) as LoanType?
                val argsChanged = composer.changed(loanNumber) or composer.changed(productId) or composer.changed(creditType) or
                    // The loan type is compared through its ordinal, with -1 standing in for null.
                    // A missing type (-1) and the first enum constant (0) therefore still count as
                    // different.
                    composer.changed(loanType?.ordinal ?: -1)
                var initializer = composer.rememberedValue()
                if (argsChanged || initializer === Composer.Empty) {
                    // This branch passes loanNumber, productId, creditType and loanType to
                    // LoanInitializer in that order.
                    initializer = LoanInitializer(loanNumber, productId, creditType, loanType)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    RestructuringNothingFitsViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(RestructuringNothingFitsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as RestructuringNothingFitsViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                    composer,
                ) as RestructuringNothingFitsViewModel
                // collectWithInitial starts with RestructuringNothingFitsState.Loading, so
                // NothingFits always receives a non-null state.
                val nothingFitsState = FlowStates.collectWithInitial(
                    viewModel.state(),
                    RestructuringNothingFitsState.Loading,
                    composer,
                    48,
                ).value as RestructuringNothingFitsState
                // The dispatch reference is rebuilt only when the view model instance changes.
                // NothingFits receives it cast to the event handler type.
                val viewModelChanged = composer.changedInstance(viewModel)
                var dispatch = composer.rememberedValue()
                if (viewModelChanged || dispatch === Composer.Empty) {
                    dispatch = viewModel::perform
                    composer.updateRememberedValue(dispatch)
                }
                NothingFitsKt.NothingFits(
                    nothingFitsState,
                    (dispatch as KFunction<*>) as (RestructuringNothingFitsEvent) -> Unit,
                    composer,
                    0,
                )
                Unit
            }

            17 -> {
                val arguments = p1 as Bundle
                val composer = p2 as Composer
                val loanNumber = arguments.get("loan_number_arg") as? String
                // The same four optional arguments are read as in branch 16, with the loan type
                // read second here.
                val loanType = ParcelableArgs.getParcelable(arguments, "loan_type_arg", LoanType::class.java) as LoanType?
                val productId = arguments.get("product_id_arg") as? String
                val creditType = arguments.get("credit_type_arg") as? String
                // The order of changed calls here differs from branch 16. That is allowed because
                // only the order within each branch must stay the same from pass to pass.
                val argsChanged = composer.changed(loanType?.ordinal ?: -1) or composer.changed(loanNumber) or
                    composer.changed(productId) or composer.changed(creditType)
                var initializer = composer.rememberedValue()
                if (argsChanged || initializer === Composer.Empty) {
                    // LoanInitializer here is called with loanType first, then loanNumber,
                    // productId and creditType. It is rebuilt when any of the four changes.
                    initializer = LoanInitializer(loanType, loanNumber, productId, creditType)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    RestructuringProgramsViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(RestructuringProgramsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as RestructuringProgramsViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                    composer,
                ) as RestructuringProgramsViewModel
                // RestructuringProgramsState.Loading is the initial value until the flow emits.
                val programsState = FlowStates.collectWithInitial(
                    viewModel.state(),
                    RestructuringProgramsState.Loading,
                    composer,
                    48,
                ).value as RestructuringProgramsState
                // The perform reference is kept and reused while the view model stays the same
                // instance, then passed to ProgramsContent.
                val viewModelChanged = composer.changedInstance(viewModel)
                var dispatch = composer.rememberedValue()
                if (viewModelChanged || dispatch === Composer.Empty) {
                    dispatch = viewModel::perform
                    composer.updateRememberedValue(dispatch)
                }
                ProgramsScreenKt.ProgramsContent(
                    programsState,
                    (dispatch as KFunction<*>) as (RestructuringProgramsEvent) -> Unit,
                    composer,
                    0,
                )
                Unit
            }

            18 -> {
                val composer = p2 as Composer
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    // TordeFenInitializers(0) is created once with no key, and the factory below
                    // calls it to build TordeFenViewModel.
                    initializer = TordeFenInitializers(0)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    TordeFenViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(TordeFenViewModel::class) { (function as (CreationExtras) -> Any?)(this) as TordeFenViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                    composer,
                ) as TordeFenViewModel
                val holder = TordeFenComponentHolder.INSTANCE
                // tordeFenSettings and tordeFenHome are fetched from holder.component() on every
                // composition and are not kept in slots. This differs from the content objects
                // that branches 22, 24 and 25 remember.
                TordeFenSettingsKt.tordeFenScreen(
                    viewModel,
                    holder.component().tordeFenSettings(),
                    holder.component().tordeFenHome(),
                    composer,
                    0,
                )
                Unit
            }

            19 -> {
                val composer = p2 as Composer
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    // TordeFenInitializers(2) is remembered once and used by the factory for
                    // NordeLorViewModel.
                    initializer = TordeFenInitializers(2)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                NordeLorScreenKt.NordeLorScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        NordeLorViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(NordeLorViewModel::class) { (function as (CreationExtras) -> Any?)(this) as NordeLorViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as NordeLorViewModel,
                    composer,
                    0,
                )
                Unit
            }

            20 -> {
                val composer = p2 as Composer
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    // ViewModelInitializers(28) is remembered once and used by the factory for
                    // ActivateAboutViewModel.
                    initializer = ViewModelInitializers(28)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                ActivateAboutContent.ActivateAboutScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        ActivateAboutViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(ActivateAboutViewModel::class) { (function as (CreationExtras) -> Any?)(this) as ActivateAboutViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as ActivateAboutViewModel,
                    composer,
                    0,
                )
                Unit
            }

            21 -> {
                // In this branch p1 is a CallDetectorInfoRoute, which is captured by the
                // initializer below.
                val route = p1 as CallDetectorInfoRoute
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller gave no change bits under mask 6, the route is compared by
                // equality: 4 is ORed in if it changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(route)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // routeChanged is true only when the bits under 0xe equal 4. For example,
                    // changed = 4 gives 4 and 0xe = 4, so it is true. changed = 2 gives 2, so it
                    // is false and the stored initializer is kept.
                    val routeChanged = (changed and 0xe) == 4
                    var initializer = composer.rememberedValue()
                    if (routeChanged || initializer === Composer.Empty) {
                        // RouteInitializer(route, 25) is rebuilt when the route changed or the
                        // slot is empty. Unlike the other view model branches, this one does all
                        // its slot work inside the shouldExecute check.
                        initializer = RouteInitializer(route, 25)
                        composer.updateRememberedValue(initializer)
                    }
                    val function = initializer as Function1<*, *>
                    val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    CallDetectorInfoScreenKt.CallDetectorInfoScreen(
                        ComposeSupportHelpers.obtainViewModel(
                            CallDetectorInfoViewModel::class,
                            owner,
                            null,
                            viewModelFactory { addInitializer(CallDetectorInfoViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CallDetectorInfoViewModel } },
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                            composer,
                        ) as CallDetectorInfoViewModel,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            22 -> {
                val composer = p2 as Composer
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    // TordeFenInitializers(4) builds SetupNotCompletedPresenter, a different class
                    // from the SetupNotCompletedViewModel in branch 26.
                    initializer = TordeFenInitializers(4)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    SetupNotCompletedPresenter::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(SetupNotCompletedPresenter::class) { (function as (CreationExtras) -> Any?)(this) as SetupNotCompletedPresenter } },
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                    composer,
                ) as SetupNotCompletedPresenter
                // The SetUpContent slot is read after the initializer slot. It is filled once from
                // tordeFenComponent and reused afterwards.
                var setUp = composer.rememberedValue()
                if (setUp === Composer.Empty) {
                    setUp = TordeFenComponentHolder.INSTANCE.tordeFenComponent.setUpContent()
                    composer.updateRememberedValue(setUp)
                }
                // SetUpScreen receives the presenter and the remembered content, with 48 as its
                // Int argument.
                SetUpComposables.SetUpScreen(viewModel, setUp as SetUpContent, composer, 48)
                Unit
            }

            23 -> {
                val composer = p2 as Composer
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    // ViewModelInitializers(25) is remembered once and used by the factory for
                    // SetupLastStepViewModel.
                    initializer = ViewModelInitializers(25)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // lastStepScreen receives the view model obtained from the current owner with its
                // default extras or CreationExtras.Empty.
                SetupLastStepScreens.lastStepScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        SetupLastStepViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(SetupLastStepViewModel::class) { (function as (CreationExtras) -> Any?)(this) as SetupLastStepViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as SetupLastStepViewModel,
                    composer,
                    0,
                )
                Unit
            }

            // Branches 24, 25, 27 and 28 delegate to private helpers with the same three
            // arguments. Each helper casts p2 itself.
            24 -> showPelmeNiaFaqScreen(p1, p2, p3)

            25 -> bindLoanSetupScreen(p1, p2, p3)

            26 -> {
                val composer = p2 as Composer
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    // TordeFenInitializers(1) builds SetupNotCompletedViewModel, which StepScreen
                    // receives only as MvvmViewModel.
                    initializer = TordeFenInitializers(1)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                TordeFenStepScreenKt.StepScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        SetupNotCompletedViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(SetupNotCompletedViewModel::class) { (function as (CreationExtras) -> Any?)(this) as SetupNotCompletedViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as MvvmViewModel,
                    composer,
                    0,
                )
                Unit
            }

            27 -> bindCreditSearchScreen(p1, p2, p3)

            28 -> showPelmeNiaScreen(p1, p2, p3)

            else -> {
                // Every placeholder value not matched above lands here, including negatives and
                // values of 29 or more.
                val composer = p2 as Composer
                var initializer = composer.rememberedValue()
                if (initializer === Composer.Empty) {
                    // ViewModelInitializers(21) is remembered once, and the factory calls it to
                    // build SetupLastStepWarningViewModel for SetupLastStepWarning.
                    initializer = ViewModelInitializers(21)
                    composer.updateRememberedValue(initializer)
                }
                val function = initializer as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                SetupLastStepWarningScreen.SetupLastStepWarning(
                    ComposeSupportHelpers.obtainViewModel(
                        SetupLastStepWarningViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(SetupLastStepWarningViewModel::class) { (function as (CreationExtras) -> Any?)(this) as SetupLastStepWarningViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer,
                    ) as SetupLastStepWarningViewModel,
                    composer,
                    0,
                )
                Unit
            }
        }
    }
}
