/*
 * Renders one of thirty screen fragments as a plain Composer-level function. The instance stores a
 * numeric kind and two untyped arguments, and invoke casts those arguments to the types that kind
 * expects before calling the matching composable. Kinds 0 through 28 each map to one composable,
 * and every other value falls through to the cardless choose-operation navigation bar. Most
 * branches just forward the work with updated changed flags, while kind 6, kind 10 and the
 * fallback build their content inline by opening replace groups, remembering callbacks and
 * skipping when the composer allows it. A caller must pair each kind with arguments of the right
 * types, or the casts throw.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package restructuring.ui

import accountdetails.widgets.AccountBalanceWidget
import accountdetails.widgets.AccountNameWidget
import accountdetails.widgets.ArrestTipContent
import accountdetails.widgets.MainActionsContent
import ralbelio.RalbeLioViewModel
import taldaza.ui.SolsaLorScreens
import taldaza.ui.LocationMap
import advent.ui.AdventComposables
import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.bundle.BundleFactory
import app.cardless.ui.AppealDetailsScreen
import app.cardless.ui.CardlessEventInvoker
import app.carddelivery.ui2.PickupPointComposables
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose6.BackgroundModifiers
import app.di.cylafen.CommonUtils2
import app.gift.ui.CarouselContent
import app.gift.ui.ReceivedGiftComposables
import app.gift.ui.showOperation
import app.installment.ui.InstallmentScreens
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.SubtitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.strategy.contract.StateData2
import app.transactions.ui.HistoryRequestsUi
import app.transactions.ui.RequestDetailsContent
import app.ui.compose11.AnnotatedText
import app.ui.content2.BannersContent
import theme.ColorTokens
import app.util.ext.GeneralUtils
import app.utils.StringResources
import calculator.CalculatorHeader
import bravitro.closing.BraviTroAccountClosingViewModel
import zalvinix.closing.ClosingScreens
import zalvinix.closing.TransferForClosingScreen
import zalvinix.closing.UnblockForClosingScreen
import dispatch2.DissolveForm
import feature.DigitalRubleSellingFeature
import graphics.paint.BasePainter
import qrscanner.ui.NoBillsScreen
import qrscanner.ui.QrScannerComposables
import qrscanner.viewmodel.QrDetectUrlLinkViewModel
import app.resources8.ViennaIconIds
import ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget.PriviVoWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget.AccountBalanceWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.AccountMainActionsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.nameWidget.AccountNameWidgetState
import ru.telvoro.accounttransfers.BannersActions
import ru.telvoro.taldaza.presentation.model.LocationPoint
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.advent.presentation.model.AdventAllTipsModel
import ru.telvoro.appeals.presentation.model.AppealDetailsModel
import ru.telvoro.appeals.presentation.state.AppealDetailsState
import ru.telvoro.fennolia.presentation.model.calculator.CalculatorHeaderModel
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationState
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroTransferForClosingState
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroUnblockForClosingState
import ru.telvoro.brarelin.presentation.model.HistoryRequestItem
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailsState
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsState
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity
import ru.telvoro.qualelix.presentation.model.BalanceHistoryItemModel
import ru.telvoro.qualelix.presentation.model.CarouselState
import ru.telvoro.qrscanner.presentation.model.QrDetectUrlLinkState
import ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder
import cardless.impl.CardlessDrawables
import cardless.impl.CardlessStrings

/**
 * Composable content lambdas of several screens; [kind] selects which composable
 * is invoked with [subject] and [extra].
 */
class SwitchableComposeContent(
    val kind: Int,
    val subject: Any?,
    val extra: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes the arguments in subject, extra, ignored, kind order, drops the third one and passes
     * the rest to the primary constructor. For example, SwitchableComposeContent(s, e, 0, 7)
     * builds the same content as SwitchableComposeContent(7, s, e).
     */
    constructor(subject: Any?, extra: Any?, ignored: Int, kind: Int) : this(kind, subject, extra)

    /**
     * Dispatches on kind alone. The changed parameter is read only by the inline branches (6, 10
     * and the fallback), where it decides whether the body may be skipped; the delegating branches
     * pass their own flags to the callee instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Delegating branches share one shape: cast subject and extra, then call the
                // target composable with the same composer. If a kind is paired with arguments of
                // the wrong type, the as-cast throws before anything is composed.
                val state = subject as RestructuringProgramsState
                val onEvent = extra as (Any?) -> Unit
                ProgramsContent(state, onEvent, composer, updateChangedFlags(1))
            }
            1 -> {
                val model = subject as CalculatorHeaderModel
                val onEvent = extra as (Any?) -> Unit
                CalculatorHeader(model, onEvent, composer, updateChangedFlags(1))
            }
            2 -> {
                // Here subject is the Modifier and extra is the content lambda, the reverse of
                // kinds 3, 5, 7, 9 and 11, where the modifier arrives as extra.
                val modifier = subject as Modifier
                val content = extra as Function3<Any?, Any?, Any?, Unit>
                InstallmentScreens.InstallmentContainer(modifier, content, composer, updateChangedFlags(1))
            }
            3 -> {
                val operation = subject as BalanceHistoryItemModel.OperationModel
                val modifier = extra as Modifier
                showOperation(operation, modifier, composer, updateChangedFlags(1))
            }
            4 -> {
                val state = subject as CarouselState
                val onEvent = extra as (Any?) -> Unit
                CarouselContent(state, onEvent, composer, updateChangedFlags(1))
            }
            5 -> {
                val badge = subject as ReceivedGiftEntity.BadgeEntity
                val modifier = extra as Modifier
                ReceivedGiftComposables.BadgeView(badge, modifier, composer, updateChangedFlags(1))
            }
            6 -> {
                // Kind 6 receives the State holder itself rather than its value, so the read
                // happens inside this branch's group.
                val urlState = subject as State<*>
                val viewModel = extra as QrDetectUrlLinkViewModel
                // Runs the body unless the changed bits and the composer together allow skipping.
                // The else path must call skipToGroupEnd so the composer keeps the content it
                // recorded earlier for this group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading value from the State during composition makes this branch recompose
                    // whenever the QR link state changes; a null value renders nothing.
                    val value = urlState.value as QrDetectUrlLinkState?
                    if (value == null) {
                        // The null case still opens and closes its own keyed group, so the
                        // composer can tell it apart from the content branch when the value
                        // switches between null and non-null.
                        composer.startReplaceGroup(455391643)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(455391644)
                        // The handler reference is cached in the slot table. It is rebuilt only on
                        // first composition (rememberedValue returns Composer.Empty) or when a
                        // different view model instance arrives, so showUrlLinkContent gets the
                        // same callback object across recompositions.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === Composer.Empty) {
                            onEvent = viewModel::handleViewEvent
                            composer.updateRememberedValue(onEvent)
                        }
                        QrScannerComposables.showUrlLinkContent(value, onEvent as (Any?) -> Unit, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val state = subject as QrScannerNavigationStateHolder
                val modifier = extra as Modifier
                NoBillsScreen.showNoBills(state, modifier, composer, updateChangedFlags(1))
            }
            8 -> {
                val state = subject as PriviVoWidgetState.Content
                val goToTax = extra as () -> Unit
                ArrestTipContent(state, goToTax, composer, updateChangedFlags(1))
            }
            9 -> {
                val model = subject as AccountBalanceWidgetState
                val modifier = extra as Modifier
                AccountBalanceWidget(model, modifier, composer, updateChangedFlags(1))
            }
            10 -> {
                val model = subject as AccountMainActionsWidgetState
                val onEvent = extra as (Any?) -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the Content state draws the main actions. Every other widget state
                    // leaves an empty keyed group, so the widget takes no space, and switching
                    // states still lines up with the composer's group structure.
                    if (model is AccountMainActionsWidgetState.Content) {
                        composer.startReplaceGroup(489245462)
                        MainActionsContent(0, composer, null, onEvent, model)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(489383846)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val state = subject as AccountNameWidgetState
                val modifier = extra as Modifier
                AccountNameWidget(state, modifier, composer, updateChangedFlags(1))
            }
            12 -> {
                val actions = subject as BannersActions
                val viewModel = extra as RalbeLioViewModel
                BannersContent(actions, viewModel, composer, updateChangedFlags(1))
            }
            13 -> {
                val state = subject as SolsaLorState
                val emitter = extra as (Any?) -> Unit
                SolsaLorScreens.SolsaLorContent(state, emitter, composer, updateChangedFlags(1))
            }
            14 -> {
                val modifier = subject as Modifier
                // As in kind 2, the Modifier comes first here, and the location point arrives as
                // extra.
                val location = extra as LocationPoint
                LocationMap(modifier, location, composer, updateChangedFlags(1))
            }
            15 -> {
                // This is the one nullable cast among the branches: a null subject is passed on to
                // SubwayBadge instead of throwing.
                val id = subject as Int?
                val label = extra as String
                PickupPointComposables.SubwayBadge(id, label, composer, updateChangedFlags(1))
            }
            16 -> {
                val viewModel = subject as BraviTroAccountClosingViewModel
                val selling = extra as DigitalRubleSellingFeature
                ClosingScreens.ClosingScreen(viewModel, selling, composer, updateChangedFlags(1))
            }
            17 -> {
                val model = subject as BraviTroTransferForClosingState
                val onEvent = extra as (Any?) -> Unit
                TransferForClosingScreen.transferForClosingLayout(model, onEvent, composer, updateChangedFlags(1))
            }
            18 -> {
                val model = subject as BraviTroUnblockForClosingState
                val onEvent = extra as (Any?) -> Unit
                UnblockForClosingScreen.unblockForClosingLayout(model, onEvent, composer, updateChangedFlags(1))
            }
            19 -> {
                val model = subject as AdventAllTipsModel
                val onEvent = extra as (Any?) -> Unit
                AdventComposables.AllTipsContent(model, onEvent, composer, updateChangedFlags(1))
            }
            20 -> {
                val model = subject as RequestDetailsState
                val onEvent = extra as (Any?) -> Unit
                RequestDetailsContent(model, onEvent, composer, updateChangedFlags(1))
            }
            21 -> {
                val item = subject as HistoryRequestItem
                val onEvent = extra as (Any?) -> Unit
                HistoryRequestsUi.RequestItem(item, onEvent, composer, updateChangedFlags(1))
            }
            22 -> {
                val state = subject as HistoryRequestsState
                val onEvent = extra as (Any?) -> Unit
                HistoryRequestsUi.HistoryScaffold(state, onEvent, composer, updateChangedFlags(1))
            }
            23 -> {
                val text = subject as String
                val layout = extra as p2_2
                CommonUtils2.ScreenText(text, layout, composer, updateChangedFlags(49))
            }
            24 -> {
                val model = subject as AppealDetailsModel.RecommendationModel
                val onEvent = extra as (Any?) -> Unit
                AppealDetailsScreen.RecommendationItem(model, onEvent, composer, updateChangedFlags(1))
            }
            25 -> {
                val model = subject as AppealDetailsModel.InformationModel
                val onEvent = extra as (Any?) -> Unit
                AppealDetailsScreen.InformationItem(model, onEvent, composer, updateChangedFlags(1))
            }
            26 -> {
                val state = subject as AppealDetailsState
                val onEvent = extra as (Any?) -> Unit
                AppealDetailsScreen.StateContent(state, onEvent, composer, updateChangedFlags(1))
            }
            27 -> {
                val model = subject as AppealDetailsModel
                val onEvent = extra as (Any?) -> Unit
                AppealDetailsScreen.Header(model, onEvent, composer, updateChangedFlags(1))
            }
            28 -> {
                val state = subject as StateData2
                val onEvent = extra as (Any?) -> Unit
                DissolveForm(state, onEvent, composer, updateChangedFlags(9))
            }
            else -> {
                // Any kind outside 0..28 lands here. A mistyped kind therefore shows up as a
                // failed cast of subject to CardlessChooseOperationState.
                val state = subject as CardlessChooseOperationState
                val onEvent = extra as (Any?) -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // isLoading drives both the background choice below and the loading argument
                    // of the nav bar.
                    val isLoading = state is CardlessChooseOperationState.Loading
                    // The test tag lets UI tests locate this nav bar.
                    val modifier = Modifier.testTag("choose_operation_nav_bar_tag")

                    // The outer replace group wraps the three-way background choice. Each
                    // alternative opens its own keyed group, so switching between the loading,
                    // dark and light cases does not reuse the slots of another case.
                    composer.startReplaceGroup(31100483)
                    val background: BasePainter
                    // Loading takes precedence over the theme. For example, a Loading state in
                    // dark theme gets the colour-based background, not the night banner, and
                    // isDarkTheme is not even read.
                    if (isLoading) {
                        composer.startReplaceGroup(31101479)
                        val loadingColor = ColorTokens.dynamicColorLowerB(composer)
                        // The loading background is built from a dynamic colour token resolved
                        // through the composer rather than from a drawable.
                        background = n3.b(loadingColor)
                        composer.endReplaceGroup()
                    } else if (BackgroundModifiers.isDarkTheme(composer)) {
                        composer.startReplaceGroup(31105304)
                        // Dark theme gets the night banner drawable and light theme the day
                        // banner; both painters are loaded through the composer.
                        background = BundleFactory.painterFor(CardlessDrawables.cardless_choose_operation_banner_night, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(31108370)
                        background = BundleFactory.painterFor(CardlessDrawables.cardless_choose_operation_banner, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()

                    val title: SubtitleFirstTextContainer
                    // Loading gets blank title texts. Its group is opened and closed empty because
                    // building these texts reads nothing from composition.
                    if (state == CardlessChooseOperationState.Loading) {
                        composer.startReplaceGroup(964633853)
                        composer.endReplaceGroup()
                        val valueParameter0 = AnnotatedText("")
                        val valueParameter1 = AnnotatedText("")
                        val valueParameter3 = NavBarCollapsableText(valueParameter1, null)
                        title = SubtitleFirstTextContainer(valueParameter0, valueParameter3)
                    } else {
                        // Any state other than Loading or Success throws here. A new
                        // CardlessChooseOperationState subtype therefore needs its own branch in
                        // this title selection before it can be shown.
                        if (state !is CardlessChooseOperationState.Success) {
                            throw GeneralUtils.noWhenBranch(composer, 31115514)
                        }
                        composer.startReplaceGroup(965098357)
                        // The ATM number becomes the first text. The localized title string is
                        // resolved twice and used for both parts of the collapsible text.
                        val currentAtm = state.atmNumber
                        val valueParameter0 = AnnotatedText(currentAtm)
                        val valueParameter1 =
                            StringResources.stringResource(composer, CardlessStrings.cardless_choose_operation_title)
                        val valueParameter2 = AnnotatedText(valueParameter1)
                        val valueParameter3 =
                            StringResources.stringResource(composer, CardlessStrings.cardless_choose_operation_title)
                        val valueParameter4 = AnnotatedText(valueParameter3)
                        val valueParameter5 = NavBarCollapsableText(valueParameter2, valueParameter4)
                        title = SubtitleFirstTextContainer(valueParameter0, valueParameter5)
                        composer.endReplaceGroup()
                    }

                    // The back icon painter is loaded on every execution of this branch, whatever
                    // the state.
                    val navBarBackIcon = BundleFactory.painterFor(ViennaIconIds.vienna_icon_back, composer, 0)

                    // The back callback is remembered and rebuilt only on first composition or
                    // when onEvent changes. onEvent is compared with changed here, while kind 6
                    // checks its view model with changedInstance.
                    val onEventChanged = composer.changed(onEvent)
                    var onBack = composer.rememberedValue()
                    if (onEventChanged || onBack === Composer.Empty) {
                        onBack = CardlessEventInvoker(21, onEvent)
                        composer.updateRememberedValue(onBack)
                    }
                    // Wraps the remembered back callback and the back icon painter as the leading
                    // clickable icon of the nav bar.
                    val start = ViennaDefaultClickableIconModel(null, null, onBack as () -> Unit, navBarBackIcon)

                    val textHorizontalPadding = ViennaDefaults.smallGap
                    val gradientColor = ColorTokens.paletteUpperB0
                    // Both gradient stops are built from the same palette colour.
                    val gradient = ViennaDefaults.createGradient(
                        290,
                        listOf(j3.s_2(gradientColor), j3.s_2(gradientColor)),
                        4,
                    )

                    // The text colour comes from a dynamic token resolved through the composer
                    // each time this branch executes.
                    val textColor = ColorTokens.dynamicColorUpperM0(composer)
                    // Assembles the bar from the chosen background, the title container, the
                    // test-tagged modifier, the back icon model, the loading flag, the gradient
                    // and a text style carrying the text colour. The trailing integers are this
                    // call's own flag arguments and are passed as they are.
                    NavBarLayouts.PhotoNavBar(
                        background, null, title, null, modifier, null, start, null, isLoading, gradient,
                        ViennaDefaults.createTextStyle(
                            null, 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, j3.s_2(textColor), 0L, composer, 122879,
                        ),
                        null, composer, 27704, 0, 19168,
                    )
                } else {
                    // When skipped, the composer keeps the nav bar it composed last time, and none
                    // of the background, title or callback work above runs.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
