/*
 * Renders one of about thirty screen fragments from a single `Function2<Composer, Int, Unit>`
 * object. The integer `changed`, fixed at construction, picks a branch of `invoke`. The three
 * untyped fields `state`, `onAction` and `context` are then cast to whatever that branch expects,
 * so each constructor call must pair a selector with values of matching types, or composition
 * fails with a cast exception. Most branches only forward the cast values and the composer to
 * another composable. The others build a toolbar or a column inline, using the `flags` argument to
 * skip unchanged work and remembering callback wrappers so they keep their identity across
 * recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package authentication.ui

import resources.ComposeResources
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.q1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import backactions.BackActionLambda
import balancemodel.BalanceDetailsState
import balancemodel.BalanceFormState
import balancemodel.BalanceState
import buttons.Buttons
import cashorderui.AtmAmountContent
import chartbar.ChartBar
import chartbar.ChartBarData
import colors.ColorValue
import datewheel.DateWheel
import datewheel.DateWheelMode
import depositactions.DepositActionLambda
import digitalrubleui.C2GScreen
import insets.InsetsSupport
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import loanfilters.FilterActionLambda
import loanperiod.PeriodSelectionLambda
import loanscheduleres.LoanScheduleStrings
import messages.MessageContent
import navigation.Router
import onboardingres.OnboardingDrawables
import onboardingres.OnboardingStrings
import onboardingui.OnboardingActionLambda
import onboardingui.OnboardingList
import painting.ImagePainter
import panelmodel.PanelState
import panels.PanelScreen
import privilegedetailsui.DepositBoxContent
import privilegedetailsui.FenveRoScreen
import privilegedetailsui.VzrInsuranceContent
import privilegeres.PrivilegeDrawables
import privilegesafebox.SafeBoxCard
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState
import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.cashorder.presentation.model.AmountModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.jaltaro.presentation.model.JaltaRoState
import ru.telvoro.jaltaro.presentation.ui.compose.DrC2GScreenContent
import ru.telvoro.miredor.presentation.model.MireDorPeriodState
import ru.telvoro.miredor.presentation.model.PeriodModel
import ru.telvoro.fenvero.domain.entity.PrivilegeSafeBoxEntity
import ru.telvoro.fenvero.presentation.model.FenveRoModel
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxState
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceState
import ru.telvoro.tordefen.presentation.model.TordeFenHomeState
import ru.telvoro.tordefen.presentation.ui.compose.setup.TalmeVelContent
import ru.telvoro.tordefen.presentation.ui.compose.setup.PelmeNiaContent
import ru.telvoro.galrodex.presentation.model.SubscriptionInProfileTooltipViewState
import ru.telvoro.dorlevan.presentation.model.transactionhelpscenario.WelvaDorScenarioState
import ru.telvoro.alrazo.compose.widget.chartbar.ViennaChartBarSize
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle
import ru.telvoro.webview.presentation.ui.activity.WebViewActivity
import scrolling.ToolbarScroll
import securebankhome.HomeEffects
import app.core.flags.TordeFenStrings
import securebanksetup.SetupStep
import securebanksetupui.SetupContent
import app.utils.StringResources
import subscriptionbar.SubscriptionBar
import app.brokerage.TestTagModifier
import tariffdetails.TariffDetailsActions
import tariffdetails.TariffDetailsState
import tariffs.TariffItemRow
import tariffs.TariffLambda
import text.TextValue
import app.clickableicon.ViennaDefaultClickableIconModel
import welvador.HelpActionLambda
import transactionhelpui.ContentLambda
import transactionhelpui.ScenarioScreen
import uinode.NodeFactory
import app.data.ModifierDefaults
import app.resources8.ViennaIconIds
import palette.ViennaPalette
import viennatoolbar.ToolbarColors
import viennatoolbar.ToolbarContentColors
import viennatoolbar.ToolbarGradient
import viennatoolbar.ToolbarText
import viennatoolbar.ToolbarTitle
import viennatoolbar.ViennaToolbar
import viennatoolbar.ViennaToolbarDefaults
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Composable body shared by several screens: [changed] selects the screen to render,
 * [state], [onAction] and [context] hold its arguments.
 */
class ScreenContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Despite its name, this is not a Compose change mask: `invoke` reads it only as the branch
     * selector. Values 0 to 28 have their own branches, and every other value, including the 29
     * set by the last constructor, falls to the final `else` branch.
     */
    @JvmField
    val changed: Int

    /**
     * Main model for the selected branch. It is usually a screen state, but in some branches it is
     * a `String`, a `List`, a `TextValue`, a `ToolbarScroll` or a host object. Every branch casts
     * it to a non-null type, so a null here throws as soon as that branch runs.
     */
    @JvmField
    val state: Any?

    @JvmField
    val context: Any?

    @JvmField
    val onAction: Any?

    constructor(unused: Int, changed: Int, state: Any?, context: Any?, onAction: Function1<*, *>) {
        // The callback arrives typed as `Function1` but is stored in the `Any?` field, so branches
        // cast it again. Only the branches that expect a `Function1` in `onAction` can be paired
        // with this constructor.
        this.changed = changed
        this.state = state
        this.context = context
        this.onAction = onAction
    }

    /**
     * `flags` is the change mask the composition passes in. Branches that delegate ignore it and
     * pass their own constant instead; only the inline branches read its low bits to decide
     * whether to skip.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Shared starting modifier that the inline branches extend: it is materialized for the
        // column in branch 12, sized in branches 12 and 20, and given a test tag in branch 28.
        val baseModifier = androidx.compose.ui.j_2.b
        // Sentinel that `rememberedValue()` returns when a slot has never been written. Comparing
        // with it by identity tells first composition apart from a stored value, including a
        // stored null.
        val empty: Any = androidx.compose.runtime.Composer.Empty
        // Each branch reads the three fields in its own roles. For example, `onAction` is a state
        // object in branch 13 and a layout scope in branch 19, so the roles come from the casts,
        // not from the field names.
        when (changed) {
            0 -> {
                val formState = state as BalanceFormState
                val action = onAction as Function1<*, *>
                val keyboardController = context as SoftwareKeyboardController
                BalanceFormScreen.content(formState, action, keyboardController, composer, androidx.compose.runtime.k_2.w(7))
            }
            1 -> {
                val formState = state as BalanceFormState
                val action = onAction as Function1<*, *>
                val router = context as Router
                BalanceFormScreen.screen(formState, action, router, composer, androidx.compose.runtime.k_2.w(385))
            }
            2 -> {
                val action = onAction as Function1<*, *>
                val detailsState = state as BalanceDetailsState
                val router = context as Router
                BalanceDetailsScreen.screen(action, detailsState, router, composer, androidx.compose.runtime.k_2.w(385))
            }
            3 -> {
                val detailsState = state as BalanceDetailsState
                val keyboardController = context as SoftwareKeyboardController
                val action = onAction as Function1<*, *>
                BalanceDetailsScreen.content(detailsState, keyboardController, action, composer, androidx.compose.runtime.k_2.w(7))
            }
            4 -> {
                val scroll = state as ToolbarScroll
                val balanceState = context as BalanceState
                val action = onAction as Function1<*, *>
                // `shouldExecute` returns false only when the low two bits of `flags` equal 2 and
                // the composer allows skipping. In that case the `else` branch calls
                // `skipToGroupEnd`, which keeps the slot table aligned without running the body.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val balanceVisible = balanceState.balanceVisible
                    val encryptionEnabled = balanceState.encryptionEnabled
                    // Each remembered wrapper needs its own `changed(action)` check, because each
                    // call consumes a slot. The order of these check/remember pairs must stay the
                    // same on every composition, or the stored values would be read back into the
                    // wrong slots.
                    val actionChanged = composer.changed(action)
                    var firstAction = composer.rememberedValue()
                    // On first composition the slot holds `empty`, so the wrapper is created. On
                    // later passes it is rebuilt only if `action` differs from the last recorded
                    // value, which keeps the callback identity stable for `header`.
                    if (actionChanged || firstAction === empty) {
                        firstAction = BalanceActionLambda(2, action)
                        composer.updateRememberedValue(firstAction)
                    }
                    val firstCallback = firstAction as Function0<*>
                    // This is the second independent slot for the second wrapper. It differs from
                    // the first only by the integer handed to `BalanceActionLambda`.
                    val actionChanged2 = composer.changed(action)
                    var secondAction = composer.rememberedValue()
                    if (actionChanged2 || secondAction === empty) {
                        secondAction = BalanceActionLambda(3, action)
                        composer.updateRememberedValue(secondAction)
                    }
                    // The header receives the two remembered callbacks plus flags read straight
                    // from `balanceState`, so any change to those fields reaches it on the next
                    // recomposition.
                    BalanceScreen.header(scroll, balanceVisible, encryptionEnabled, firstCallback, secondAction as Function0<*>, balanceState.encryptionButtonLoad, balanceState.isTotalEnabled, composer, 0)
                } else {
                    // This is reached only when the skip check fails. The header's earlier output
                    // stays as it was.
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val balanceState = state as BalanceState
                val action = onAction as Function1<*, *>
                val router = context as Router
                BalanceScreen.screen(balanceState, action, router, composer, androidx.compose.runtime.k_2.w(385))
            }
            6 -> {
                val cashOrderAtmState = state as CashOrderAtmState
                val amountModel = context as AmountModel
                val action = onAction as Function1<*, *>
                // `state` and `context` are model objects here, and the callback is the third
                // argument to `AtmAmountContent.content`.
                AtmAmountContent.content(cashOrderAtmState, amountModel, action, composer, androidx.compose.runtime.k_2.w(1))
            }
            7 -> {
                val panelState = state as PanelState
                // Both `onAction` and `context` carry zero-argument callbacks in this branch, in
                // that order.
                val firstAction = onAction as Function0<*>
                val secondAction = context as Function0<*>
                PanelScreen.content(panelState, firstAction, secondAction, composer, androidx.compose.runtime.k_2.w(1))
            }
            8 -> {
                val text = state as String
                val action = onAction as Function0<*>
                // The nullable cast accepts a null `context` and passes it on as a missing value.
                // Any non-null value that is not an `Int` throws here.
                val value = context as Int?
                MessageContent.message(text, action, value, composer, androidx.compose.runtime.k_2.w(1))
            }
            9 -> {
                val webViewActivity = state as WebViewActivity
                val webViewModel = context as WebViewModel
                val action = onAction as Function1<*, *>
                // The host activity is stored in `state`, and the content is drawn through its own
                // member function, not through a static screen object.
                webViewActivity.screenContent(webViewModel, action, composer, androidx.compose.runtime.k_2.w(1))
            }
            10 -> {
                val setupStep = state as SetupStep
                // In this branch `onAction` and `context` carry content objects rather than
                // callbacks, and they are passed through unchanged.
                val pelmeNiaContent = onAction as PelmeNiaContent
                val talmeVelContent = context as TalmeVelContent
                SetupContent.content(setupStep, pelmeNiaContent, talmeVelContent, composer, androidx.compose.runtime.k_2.w(433))
            }
            11 -> {
                val privilegeSafeBoxEntity = state as PrivilegeSafeBoxEntity
                val action = onAction as Function0<*>
                val modifier = context as Modifier
                SafeBoxCard.card(privilegeSafeBoxEntity, action, modifier, composer, androidx.compose.runtime.k_2.w(1))
            }
            12 -> {
                val periodState = state as MireDorPeriodState
                val action = onAction as Function1<*, *>
                val fromSelectedState = context as MutableState<*>
                // The whole column, with the date wheel and the confirm button, is emitted inside
                // this check. When it fails, nothing below runs and the existing node stays as it
                // was.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Column layout node emitted inline: create or reuse the node, then set its policy, locals, key hash and modifier.
                    val measurePolicy: androidx.compose.foundation.layout.a0_2 = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                            androidx.compose.ui.b.m, composer, 0)
                    // The composite key hash of this position is captured before the node starts,
                    // so the node records the key of the group that emits it.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, baseModifier)
                    val factory: NodeFactory = ModifierDefaults.defaultLayoutScope
                    // Emitting a node needs an applier. Without one, composition stops here with
                    // an exception before any node is started, so no half-open node is left
                    // behind.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    // `startReusableNode` must be closed by the `endNode` at the end of this
                    // branch. Everything emitted between the two calls becomes a child of this
                    // column.
                    composer.startReusableNode()
                    // While inserting, a fresh node is built with the layout factory. On
                    // recomposition the existing node is reused, and only the properties set below
                    // are refreshed.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope)
                    // The wheel's allowed range comes from the current custom period, so the
                    // bounds follow the state on every recomposition.
                    val minDate: LocalDate = periodState.period.minDate
                    val maxDate: LocalDate = periodState.period.maxDate
                    val fromSelected = fromSelectedState.value as Boolean
                    val period: PeriodModel.CustomPeriod = periodState.period
                    // The shared flag chooses which end of the period the wheel edits. For
                    // example, `fromSelected == true` starts the wheel at `periodFrom`, and
                    // `false` starts it at `periodTo`.
                    val date: LocalDate = if (fromSelected) period.periodFrom else period.periodTo
                    val mode = DateWheelMode.MonthYear
                    val actionChanged = composer.changed(action)
                    var dateAction = composer.rememberedValue()
                    if (actionChanged || dateAction === empty) {
                        // The selection callback captures both `action` and the mutable flag, so a
                        // picked date can be routed to whichever end is currently selected. It is
                        // rebuilt only when `action` changes.
                        dateAction = PeriodSelectionLambda(action, fromSelectedState, 22)
                        composer.updateRememberedValue(dateAction)
                    }
                    // `null` arguments are passed for the wheel's other optional parameters. The
                    // remembered callback is the only handler it gets.
                    DateWheel.wheel(null, minDate, maxDate, date, null, mode, null, null, null, dateAction as Function1<*, *>, composer,
                            196608, 465)
                    val buttonText = StringResources.string(composer, LoanScheduleStrings.miredor_filters_period_choose_button)
                    val buttonModifier = j2_2.o(b3_2.d(baseModifier, 1.0f), 16, 0.0f, 2)
                    val actionChanged2 = composer.changed(action)
                    var buttonAction = composer.rememberedValue()
                    if (actionChanged2 || buttonAction === empty) {
                        // This is a separate remembered slot for the confirm button's callback,
                        // guarded by its own `changed(action)` check like the wheel's.
                        buttonAction = FilterActionLambda(13, action)
                        composer.updateRememberedValue(buttonAction)
                    }
                    Buttons.button(buttonText, buttonAction as Function0<*>, buttonModifier, false, false, false, null, null, null, composer, 384,
                            1016)
                    // This closes the column node opened by `startReusableNode`. Removing it would
                    // leave the node open and corrupt the layout tree.
                    composer.endNode()
                } else {
                    // The column and its children are left as they were when the skip check allows
                    // skipping.
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val viennaCustomBarStyle = state as ViennaCustomBarStyle
                val tooltipViewState = onAction as SubscriptionInProfileTooltipViewState
                val action = context as Function0<*>
                SubscriptionBar.bar(viennaCustomBarStyle, tooltipViewState, action, composer, androidx.compose.runtime.k_2.w(1))
            }
            14 -> {
                val selectableTariffItem = state as SelectableTariffItem
                val text = context as String
                val action = onAction as Function1<*, *>
                TariffItemRow.row(selectableTariffItem, text, action, composer, androidx.compose.runtime.k_2.w(9))
            }
            15 -> {
                // Only the title is read from the details state. The same text fills both slots of
                // `ToolbarText`.
                val title = (state as TariffDetailsState).title
                val scroll = onAction as ToolbarScroll
                val actions = context as TariffDetailsActions
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val toolbarText = ToolbarText(TextValue(title), TextValue(title))
                    val toolbarTitle = ToolbarTitle(toolbarText, null, null)
                    val backIcon: ImagePainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    // `changedInstance` compares `actions` by instance, so the back wrapper is
                    // rebuilt only when a different actions object is supplied.
                    val actionsChanged = composer.changedInstance(actions)
                    var backAction = composer.rememberedValue()
                    if (actionsChanged || backAction === empty) {
                        backAction = TariffLambda(actions, 2)
                        composer.updateRememberedValue(backAction)
                    }
                    val backCallback = backAction as Function0<*>
                    val navigationIcon = ViennaDefaultClickableIconModel(null, null, backCallback, backIcon)
                    // The background colour is used both for the solid toolbar colours and as the
                    // first argument of the content colours.
                    ViennaToolbar.toolbar(toolbarTitle, scroll, null, null, null, navigationIcon, null, false,
                            ViennaToolbarDefaults.solidColors(ViennaPalette.background(composer), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16382),
                            ViennaToolbarDefaults.contentColors(ViennaPalette.background(composer), null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null,
                                    null, 0, composer, 524286), composer, 0, 444)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val scenarioState = state as WelvaDorScenarioState
                val scroll = context as ToolbarScroll
                val action = onAction as Function1<*, *>
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val toolbarTitle = ToolbarTitle(ToolbarText(TextValue(scenarioState.scenario.title),
                            TextValue(scenarioState.scenario.title)), null, null)
                    // The toolbar here gets system-bar insets, narrowed by `withSides`, so it lays
                    // out clear of the system bars.
                    val windowInsets: q1_2 = InsetsSupport.withSides(CurrentWindowInsets.systemBars(composer), 0x10 or 0xf, composer)
                    val backIcon: ImagePainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val actionChanged = composer.changed(action)
                    var backAction = composer.rememberedValue()
                    if (actionChanged || backAction === empty) {
                        // The back wrapper is built from `action` and is remembered against
                        // `action` alone.
                        backAction = HelpActionLambda(9, action)
                        composer.updateRememberedValue(backAction)
                    }
                    val backCallback = backAction as Function0<*>
                    ViennaToolbar.toolbar(toolbarTitle, scroll, null, windowInsets, null, ViennaDefaultClickableIconModel(null, null, backCallback, backIcon), null, false, null,
                            null, composer, 0, 1972)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val scenarioState = state as WelvaDorScenarioState
                val action = onAction as Function1<*, *>
                val modifier = context as Modifier
                // `context` is a `Modifier` in this branch and is passed through to the scenario
                // content.
                ScenarioScreen.content(scenarioState, action, modifier, composer, androidx.compose.runtime.k_2.w(1))
            }
            18 -> {
                val jaltaRoState = state as JaltaRoState
                val drC2GScreenContent = context as DrC2GScreenContent
                val action = onAction as Function1<*, *>
                C2GScreen.content(jaltaRoState, drC2GScreenContent, action, composer, androidx.compose.runtime.k_2.w(1))
            }
            19 -> {
                val viennaChartBarSize = state as ViennaChartBarSize
                // In this branch `onAction` carries a layout scope, not a callback. It is captured
                // with the bar size in the content lambda below.
                val layoutScope = onAction as androidx.compose.foundation.layout.h_2
                val chartBarData = context as ChartBarData
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The chart content is wrapped by `rememberUpdatedFunction` before it reaches
                    // `ChartBar.bar`, so the bar receives a function built from the current size
                    // and layout scope.
                    ChartBar.bar(viennaChartBarSize, chartBarData, ComposerUtils.rememberUpdatedFunction(1097452404, ContentLambda(4, viennaChartBarSize, layoutScope), composer), composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val homeState = state as TordeFenHomeState
                val action = onAction as Function0<*>
                val scroll = context as ToolbarScroll
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val titleRes: Int
                    // The same flag drives both title and subtitle. For example, with
                    // `isTordeFenWorks == false` the disabled title is used and no subtitle is
                    // shown.
                    if (homeState.isTordeFenWorks) {
                        titleRes = TordeFenStrings.secure_bank_home_title_enabled
                    } else {
                        titleRes = TordeFenStrings.secure_bank_home_title_disabled
                    }
                    // Declared as Number? so that null can stand for "no subtitle". It is non-null
                    // only when isTordeFenWorks is true, and it is converted back to an Int
                    // before the string lookup.
                    val subtitleRes: Number?
                    if (homeState.isTordeFenWorks) {
                        subtitleRes = TordeFenStrings.secure_bank_home_subtitle
                    } else {
                        subtitleRes = null
                    }
                    // The title string is looked up twice, once for each slot of `ToolbarText`.
                    val title = ToolbarText(TextValue(StringResources.string(composer, titleRes)),
                            TextValue(StringResources.string(composer, titleRes)))
                    val subtitle: ToolbarText?
                    if (subtitleRes == null) {
                        // An empty replace group with its own key keeps the group structure fixed.
                        // Switching between "no subtitle" and "subtitle" then replaces one group
                        // with the other instead of misreading slots.
                        composer.startReplaceGroup(-106536748)
                        composer.endReplaceGroup()
                        subtitle = null
                    } else {
                        // The subtitle is read inside its own group, so its string lookup is
                        // tracked under the key used only for the subtitle case.
                        composer.startReplaceGroup(-106536747)
                        val subtitleId = subtitleRes.toInt()
                        subtitle = ToolbarText(TextValue(StringResources.string(composer, subtitleId)), null)
                        composer.endReplaceGroup()
                    }
                    val toolbarTitle = ToolbarTitle(title, null, subtitle)
                    val modifier = b3_2.d(baseModifier, 1.0f)
                    // `action` is already a zero-argument callback here, so it goes straight into
                    // the icon model without a remembered wrapper.
                    val navigationIcon = ViennaDefaultClickableIconModel(null, null, action, ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0))
                    // The toolbar gets the sized modifier and status-bar insets narrowed by
                    // `withSides`.
                    ViennaToolbar.toolbar(toolbarTitle, scroll, modifier,
                            InsetsSupport.withSides(CurrentWindowInsets.statusBars(composer), 16, composer), null, navigationIcon,
                            null, false, null, null, composer, 384, 1968)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val homeEffects = state as HomeEffects
                val modifier = onAction as Modifier
                val flow = context as Flow<*>
                // This call takes its arguments in a different order from the other delegations:
                // the constant first, then the composer, the modifier and the flow.
                homeEffects.content(androidx.compose.runtime.k_2.w(7), composer, modifier, flow)
            }
            22 -> {
                val fenveRoModel = state as FenveRoModel
                val firstAction = onAction as Function1<*, *>
                // Both callbacks here are `Function1`. `onAction` is passed before `context`.
                val secondAction = context as Function1<*, *>
                FenveRoScreen.content(fenveRoModel, firstAction, secondAction, composer, androidx.compose.runtime.k_2.w(1))
            }
            23 -> {
                // Only the content variant of the deposit-box state is accepted here. Any other
                // `DepositBoxState` throws at this cast.
                val contentState = state as DepositBoxState.ContentState
                val action = onAction as Function1<*, *>
                val modifier = context as Modifier
                DepositBoxContent.content(contentState, action, modifier, composer, androidx.compose.runtime.k_2.w(1))
            }
            24 -> {
                val depositBoxState = state as DepositBoxState
                val scroll = context as ToolbarScroll
                val action = onAction as Function1<*, *>
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val titleText = TextValue(depositBoxState.title)
                    // The header image is loaded for the image toolbar. The back icon below is a
                    // separate resource.
                    val headerImage: ImagePainter = ComposeResources.painterResource(PrivilegeDrawables.fenvero_deposit_box, composer, 0)
                    val toolbarText = ToolbarText(titleText, titleText)
                    val toolbarTitle = ToolbarTitle(toolbarText, null, null)
                    val backIcon: ImagePainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val actionChanged = composer.changed(action)
                    var backAction = composer.rememberedValue()
                    if (actionChanged || backAction === empty) {
                        backAction = DepositActionLambda(15, action)
                        composer.updateRememberedValue(backAction)
                    }
                    val backCallback = backAction as Function0<*>
                    val navigationIcon = ViennaDefaultClickableIconModel(null, null, backCallback, backIcon)
                    // The array starts out filled with nulls. Both entries are set before `listOf`
                    // reads it, so the gradient gets two transparent colours and no null.
                    val gradientColors = arrayOfNulls<ColorValue>(2)
                    val transparent = ColorValue.TRANSPARENT
                    gradientColors[0] = ColorValue(transparent)
                    gradientColors[1] = ColorValue(transparent)
                    // With both stops transparent, the gradient over the header image draws
                    // nothing visible.
                    val gradient: ToolbarGradient = ViennaToolbarDefaults.gradient(0.0f, listOf(*gradientColors), 5)
                    val contentColor = ViennaPalette.FIXED_CONTENT
                    val accentColor = ViennaPalette.FIXED_ACCENT
                    // The fixed content and accent colours are passed to both the toolbar colours
                    // and the content colours, so text and icons keep one colour scheme over the
                    // image.
                    ViennaToolbar.imageToolbar(headerImage, null, toolbarTitle, scroll, null, null, navigationIcon, null, false, gradient,
                            ViennaToolbarDefaults.colors(null, contentColor, 0.0f, 0.0f, accentColor, 0L, null, 0L, null, accentColor, composer, 114653),
                            ViennaToolbarDefaults.contentColors(contentColor, null, null, accentColor, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer,
                                    524278), composer, 56, 0, 3824)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val text = state as String
                val insuranceState = context as VzrInsuranceState.State
                // `state` is plain text in this branch, and `context` holds the insurance
                // sub-state.
                val action = onAction as Function1<*, *>
                VzrInsuranceContent.content(text, insuranceState, action, composer, androidx.compose.runtime.k_2.w(1))
            }
            26 -> {
                // The star-projected cast checks only that `state` is a `List`. Element types are
                // not checked here.
                val list = state as List<*>
                val action = onAction as Function0<*>
                // The item content is passed through from `context` unchanged.
                val itemContent = context as Function2<*, *, *>
                OnboardingList.content(list, action, itemContent, composer, androidx.compose.runtime.k_2.w(1))
            }
            27 -> {
                val finalStepState = state as OnboardingFinalStepState
                val scroll = context as ToolbarScroll
                val action = onAction as Function1<*, *>
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The toolbar is drawn only while no error is shown. When an error is shown,
                    // the branch emits nothing but an empty group.
                    if (!finalStepState.shouldShowError) {
                        // Each outcome gets its own replace-group key. When `shouldShowError`
                        // flips, the toolbar's slots are dropped or rebuilt instead of being
                        // matched against the other branch.
                        composer.startReplaceGroup(-2138787523)
                        val toolbarText = ToolbarText(TextValue(StringResources.string(composer,
                                OnboardingStrings.dalberel_additional_data_title)),
                                TextValue(StringResources.string(composer, OnboardingStrings.dalberel_additional_data_title)))
                        val toolbarTitle = ToolbarTitle(toolbarText, null, null)
                        val backIcon: ImagePainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                        val actionChanged = composer.changed(action)
                        var backAction = composer.rememberedValue()
                        if (actionChanged || backAction === empty) {
                            // The back wrapper comes from `OnboardingActionLambda` with the
                            // integer 9. The final `else` branch builds one from the same class
                            // with 15.
                            backAction = OnboardingActionLambda(9, action)
                            composer.updateRememberedValue(backAction)
                        }
                        val backCallback = backAction as Function0<*>
                        val navigationIcon = ViennaDefaultClickableIconModel(null, null, backCallback, backIcon)
                        ViennaToolbar.toolbar(toolbarTitle, scroll, null, null, null, navigationIcon, null, false,
                                ViennaToolbarDefaults.solidColors(ViennaPalette.background(composer), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer,
                                        16382),
                                ViennaToolbarDefaults.contentColors(ViennaPalette.background(composer), null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null,
                                        null, 0, composer, 524286), composer, 0, 444)
                        composer.endReplaceGroup()
                    } else {
                        // The error case opens and closes an empty group under its own key, so the
                        // group structure stays paired with the toolbar case.
                        composer.startReplaceGroup(-2137397917)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val titleText = state as TextValue
                val action = onAction as Function0<*>
                val scroll = context as ToolbarScroll
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The test tag is attached to the modifier handed to `alertToolbar`, so tests
                    // can locate this toolbar by that tag.
                    val modifier = TestTagModifier.withTag(baseModifier, "alert_toolbar_tag")
                    val headerImage: ImagePainter = ComposeResources.painterResource(OnboardingDrawables.dalberel_ic_validation_header, composer, 0)
                    val toolbarText = ToolbarText(titleText, titleText)
                    val toolbarTitle = ToolbarTitle(toolbarText, null, null)
                    val backIcon: ImagePainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val actionChanged = composer.changed(action)
                    var backAction = composer.rememberedValue()
                    if (actionChanged || backAction === empty) {
                        backAction = BackActionLambda(action, 20)
                        composer.updateRememberedValue(backAction)
                    }
                    val backCallback = backAction as Function0<*>
                    val navigationIcon = ViennaDefaultClickableIconModel(null, null, backCallback, backIcon)
                    val background = ViennaPalette.background(composer)
                    // This is a fully transparent copy of the palette background. It is wrapped as
                    // the first colour, while the opaque background is the second argument to
                    // `colors`.
                    val clearBackground = ColorValue.withAlpha(ViennaPalette.background(composer), 0.0f)
                    val accentColor = ViennaPalette.FIXED_ACCENT_ALT
                    val toolbarColors: ToolbarColors = ViennaToolbarDefaults.colors(ColorValue(clearBackground), background, 0.0f, 0.0f, 0L, 0L, null, 0L, null, accentColor, composer,
                            106492)
                    val contentScale: androidx.compose.ui.layout.l_2 = androidx.compose.ui.layout.m.a
                    // The header image is drawn over a transparent image background, using the
                    // content scale taken just above.
                    ViennaToolbar.alertToolbar(headerImage, toolbarTitle, scroll, modifier, "", null, navigationIcon, null, false, null, ViennaToolbarDefaults.imageBackground(ColorValue.TRANSPARENT, contentScale, 1),
                            toolbarColors,
                            ViennaToolbarDefaults.contentColors(ViennaPalette.background(composer), null, null, ViennaPalette.iconTint(composer), null, 0L, null, 0L,
                                    0.0f, 0.0f, null, null, 0, composer, 524278), composer, 27656, 0, 3808)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch handles every selector not matched above. The last constructor's
                // `29` lands here, and so would any value below 0 or above 28.
                val action = onAction as Function1<*, *>
                val titleText = state as TextValue
                val scroll = context as ToolbarScroll
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val background = ViennaPalette.background(composer)
                    val toolbarColors: ToolbarColors = ViennaToolbarDefaults.colors(ColorValue(background), 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, null, 0L, composer,
                            120830)
                    val contentColors: ToolbarContentColors = ViennaToolbarDefaults.contentColors(ViennaPalette.background(composer), null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f,
                            null, null, 0, composer, 524286)
                    val backIcon: ImagePainter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0)
                    val actionChanged = composer.changed(action)
                    var backAction = composer.rememberedValue()
                    if (actionChanged || backAction === empty) {
                        backAction = OnboardingActionLambda(15, action)
                        composer.updateRememberedValue(backAction)
                    }
                    val backCallback = backAction as Function0<*>
                    val navigationIcon = ViennaDefaultClickableIconModel(null, null, backCallback, backIcon)
                    // The given text fills both slots of the toolbar text, with the solid
                    // background colours built above.
                    ViennaToolbar.toolbar(ToolbarTitle(ToolbarText(titleText, titleText), null, null), scroll, null, null, null, navigationIcon, null, false, toolbarColors,
                            contentColors, composer, 0, 444)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * This constructor takes the parameters in the order state, callback, context, selector. That
     * differs from the others, so arguments must be matched by position with care.
     */
    constructor(state: Any?, onAction: Any?, context: Any?, changed: Int) {
        this.changed = changed
        this.state = state
        this.onAction = onAction
        this.context = context
    }

    /**
     * This constructor has the same field order as the one above, with an extra integer before the
     * selector that is not stored.
     */
    constructor(state: Any?, onAction: Any?, context: Any?, unused: Int, changed: Int) {
        this.changed = changed
        this.state = state
        this.onAction = onAction
        this.context = context
    }

    /**
     * `context` comes before the callback here, and the callback must be a `Function1`. That suits
     * branches such as 0, 1, 3 and 5.
     */
    constructor(state: Any?, context: Any?, onAction: Function1<*, *>, changed: Int) {
        this.changed = changed
        this.state = state
        this.context = context
        this.onAction = onAction
    }

    /**
     * The selector is fixed to 2, which is the branch that casts `onAction` to `Function1`,
     * `state` to `BalanceDetailsState` and `context` to `Router`. The typed parameters therefore
     * guarantee that those casts succeed.
     */
    constructor(onAction: Function1<*, *>, state: BalanceDetailsState, context: Router, unused: Int) {
        this.changed = 2
        this.onAction = onAction
        this.state = state
        this.context = context
    }

    /**
     * The selector is fixed to 29, so `invoke` takes the final `else` branch. That branch casts
     * exactly these three types: `Function1`, `TextValue` and `ToolbarScroll`.
     */
    constructor(onAction: Function1<*, *>, state: TextValue, context: ToolbarScroll) {
        this.changed = 29
        this.onAction = onAction
        this.state = state
        this.context = context
    }
}
