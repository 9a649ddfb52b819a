/*
 * Draws one of many Compose screen fragments from a single Function3 object, chosen by kind: 0
 * through 28 each have a branch, and any other value draws a strategy operation row. The three
 * stored arguments hold the captured state, callbacks and view models. invoke receives the
 * lambda's own parameter (often PaddingValues or a scope), the Composer and the changed bitmask.
 * Most branches follow one pattern: fold the parameter's change into the bitmask, call
 * skipToGroupEnd when nothing changed, emit layout nodes between startReusableNode and endNode,
 * and cache click callbacks in remembered slots keyed on their inputs. Kinds 14 and 16 to 28 are
 * handed to private methods. Each cast is checked only at run time, so a kind paired with the
 * wrong argument types fails with ClassCastException inside invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package restructuring.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import resources.ComposeResources
import app.bundle.BundleFactory
import app.compose6.BackgroundModifiers
import text.TextComposables
import app.utils.StringResources
import accounts.AccountSelector
import actionrow.ActionButtonRow
import amountlist.AmountList
import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import animatedcolors.AnimatedBackground
import animation.AnimationSpecs
import animation.Easings
import torretec.TorreTecScreen
import appformsvm.TorreTecViewModel
import arrestwidget.PriviVoWidget
import authsettings.AuthSettingsModel
import authsettings.AuthSettingsState
import authsettingsui.AuthSettingsBlock
import authsettingsui.AuthSettingsViews
import mortgage.viewmodel.RefreshAction
import app.feature.di.BottomButton
import bottombuttons.BottomButtons
import buttons.Buttons
import callbacks.KeyboardHidingAction
import callbacks.LinkLayoutSetter
import callbacks.SizeRecorder
import cells.CellCheck
import cells.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import checks.Checks
import chiprow.ChipRow
import clickactions.ItemClickAction
import clipping.Clips
import commands.CommandsCollector
import commands.CommandsQueue
import commonres.CommonStrings
import composeui.LinkTextBuilder
import app.data.ModifierDefaults
import containeractions.ContainerStateAction
import containerbody.ContainerBody
import containers.StatefulContainer
import contentstate.SheetContentState
import currencysale.AccountClickAction
import currencysale.CurrencySaleWidgets
import currencysale.SaleEventAction
import dateinput.DateInputForm
import dividers.Dividers
import exchangeratesui.RatesContent
import feedbackactions.FeedbackEventHandler
import feedback.ui3.FeedbackHeader
import feedbackstates.FeedbackHidden
import feedbackstates.FeedbackVisible
import feedbackvm.FeedbackViewModel
import feedbackwidget.FeedbackForm
import fileactions.EmptyFileAction
import filegrid.FileClickAction
import files.FileCard
import files.FileItem
import filterchips.ChipIcon
import filterchips.ChipLabel
import chips.item.ChipState
import filterchips.ViennaChip
import filterclicks.FilterAction
import focus.FocusHandle
import actions.FocusModifiers
import formatting.Money
import foundation.Clickables
import foundation.ScrollPosition
import inputs.TextInputs
import inputstyles.InputDefaults
import insurancecontent.InsuranceItemContent
import insuranceservice.InsuranceFooter
import insuranceservice.TabSelectAction
import interaction.PressInteractions
import keyboard.KeyboardConfig
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import lambdas.ContentLambda
import lambdas.ContentLambdas
import linkactions.LinkClickAction
import linkmodifiers.LinkModifiers
import app.transactiondetails.cells.LinkText
import listcells.CellDefaults
import listcells.CellPaddings
import listcells.ListCell
import loanrequest.LoanRequestViewModel
import app.loanrequest.ui.MiroVan
import valmeza.ValmeZaClick
import valmeza.ValmeZaEvent
import menu.MenuDimens
import menu.MenuItem
import menuactions.SelectMenuItemAction
import mortgageres.MortgageStrings
import noops.EmptyAction
import paddings.Paddings
import pickers.PickAction
import platform.ConfigurationLocals
import platform.PlatformLocals
import app.brokerage.TestTagModifier
import galvitra.RenameStrings
import promotionsteps.CommentStep
import promotionsteps.FilesStep
import promotionsteps.LoadingStep
import promotionsteps.MainStep
import promotionsteps.PointsStep
import rateswidget.RatesWidgetViews
import refresh.RefreshContainer
import renameactions.NameChangedAction
import reserveactions.ReserveEventAction
import reserveclicks.ReserveClickAction
import reservecontent.ReserveBody
import reserveviews.ReserveContentView
import reserveviews.ReserveErrorView
import reserveviews.ReserveLoadingView
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.a2a.BelnoLorActions
import ru.telvoro.a2a.presentation.model.belnolor.BelnoLorMode
import ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget.PriviVoWidgetState
import ru.telvoro.accounttransfers.BannersActions
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioState
import ru.telvoro.accounttransfers.presentation.model.topup.FastTopUpBanksState
import ru.telvoro.accounttransfers.presentation.model.topup.ItemModel
import ru.telvoro.businessmodel.belnolor.BelnoLorParams
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleState
import ru.telvoro.cardless.presentation.ui.compose.CurrencySaleScreenContent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListState
import ru.telvoro.brarelin.presentation.ui.compose.transactionslist.TransactionItemContent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewState
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import ru.telvoro.feedback.presentation.state.FeedbackWidgetState
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import ru.telvoro.mirovan.presentation.model.MiroVanState
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewState
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceState
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel
import ru.telvoro.productrenamev2.presentation.model.GalviTraState
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.eldalin.presentation.model.PromotionStep
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState
import rublehistory.RubleHistoryStrings
import shapes.BasicShapes
import skeletons.Skeletons
import statecontainer.ContainerState
import strategyitems.StrategyOperationItem
import strategyrows.StrategyOperationRow
import stringutils.Strings
import submitactions.SubmitAction
import tabrow.TabItem
import ru.telvoro.alrazo.widget.ViennaTabs
import templates.TorreTecState
import templates.TemplateState
import app.ui.layout.TextValue
import theme.LocalViennaTypography
import theme.ViennaColors
import theme.ViennaTypography
import toolbaractions.ToolbarAction
import topupwidgets.FastTopUpBanks
import topupwidgets.TopUpSubtitle
import app.bravitro.history.TransactionsList
import transfers.TransferStrings
import app.theme.typography.TextStyles
import ucard.UcardSlots
import ucard.UcardStyle
import ucard.UcardTexts
import viennadefaults.ViennaDefaults
import app.resources8.ViennaIconIds
import whens.WhenErrors
import androidx.compose.foundation.layout.ColumnScopeInstance

/**
 * Content lambda shared by several screens; [kind] selects which screen part is drawn.
 */
class ScreenLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the function before the third value and stores them swapped. A caller writing (a, f,
     * b, k) ends up with arg2 = b and arg3 = f, while kind stays whatever the caller chose. The
     * kinds that read arg3 as a Function1 line up with this order.
     */
    constructor(arg1: Any?, arg3: Function1<*, *>, arg2: Any?, kind: Int) : this(arg1, arg2, arg3, kind)

    /**
     * Fixes kind at 14, which is handled by renderLazyItem. That method casts arg1 to List, arg2
     * to Function0 and arg3 to MutableState, exactly the types this constructor accepts, in the
     * same order.
     */
    constructor(arg1: List<*>, arg2: Function0<*>, arg3: MutableState<*>) : this(arg1, arg2, arg3, 14)

    /**
     * Fixes kind at 17, which is handled by renderExchangeRateSwitch. The callback comes first in
     * this signature but is stored as arg3, with the State as arg1 and the view state as arg2,
     * matching that method's casts.
     */
    constructor(arg3: Function1<*, *>, arg1: State<*>, arg2: ExchangeRateViewState) : this(arg1, arg2, arg3, 17)

    /**
     * p1 is the lambda's own parameter, p2 the Composer and p3 the Int change mask. A branch that
     * does not use its parameter leaves p1 unread. The result is Unit on every path that returns
     * normally.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These four values are read once before dispatch and shared by the inline branches. The
        // private methods read their own copies instead.
        val rectangle = BasicShapes.rectangle
        val start = androidx.compose.ui.b.m
        val root = androidx.compose.ui.j_2.b
        // Composer.Empty is what rememberedValue returns for a slot that has never been written.
        // Every remember step compares against it by identity, so the first composition always
        // builds and stores the callback.
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            // Draws a column holding an H1 title above the date input form, laid out inside the
            // scaffold's PaddingValues.
            0 -> {
                val title = arg1 as TextValue
                val model = arg2 as RestructuringFlowModel.DateInputModel
                val onEvent = arg3 as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                // When bits 1-2 of changed are 0, the caller did not know whether values changed,
                // so composer.changed(values) decides: 4 marks it different and 2 marks it the
                // same. For example, changed 16 with equal values becomes 18. If the caller
                // already set those bits, they are kept as given.
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.changed(values)) 2 else 4) else changed
                // The first argument to shouldExecute is false only when dirty and 0x13 equals 18,
                // meaning bits 1 and 4 are set and force bit 0 is clear. For example, dirty 18 may
                // skip, while dirty 20 gives 16 and runs. dirty and 1 passes the force bit
                // through.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val modifier = j2_2.l(root, values)
                    val measurePolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // A node cannot be emitted without an applier, so this path ends by throwing
                    // NullPointerException instead of going on to create the node.
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    // On first composition (inserting) a new node is built from factory; on later
                    // ones useNode reuses the node already in the slot table. The endNode at the
                    // end of the branch must pair with this call.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The title uses the H1 style and the primary text colour. It is tagged
                    // "restructuring_date_input_title_tag" so tests can find it, and small and
                    // large are handed in pairs to its modifier.
                    val style = TextStyles.H1
                    val textColor = ViennaColors.textPrimary(composer)
                    val small = 16f
                    val large = 24f
                    TextComposables.TypographyText(
                        title, style,
                        TestTagModifier.testTag(j2_2.p(root, small, small, large, large), "restructuring_date_input_title_tag"),
                        textColor, 0, 0, 0, null, null, composer, 48, 1008
                    )
                    // Shifts values' change bits (bits 1-3) up by three into bits 4-6, the slot
                    // for render's second parameter, which is values. For example, dirty 4 gives
                    // (4 shl 3) and 0x70 = 32. The form receives onEvent directly.
                    DateInputForm.render(model, values, onEvent, composer, (dirty shl 3) and 0x70)
                    composer.endNode()
                } else {
                    // Skipping keeps the output from the last composition; no child of this branch
                    // is visited.
                    composer.skipToGroupEnd()
                }
            }
            // Unlike most branches, there is no change check and no skip: the widget is drawn on
            // every invocation, with 0 passed as its change flags.
            1 -> {
                val modifier = arg1 as Modifier
                val state = arg2 as PriviVoWidgetState
                val onClick = arg3 as Function0<*>
                val composer = p2 as Composer
                // Only the Content state is accepted here. Any other PriviVoWidgetState
                // fails this cast with ClassCastException. p1 and p3 are not read.
                PriviVoWidget.render(modifier, state as PriviVoWidgetState.Content, onClick, composer, 0)
            }
            // Builds the top-up screen list in order: an optional title, the fast top-up banks
            // when enabled, an optional banner, then one row per item in state.items.
            2 -> {
                val state = arg1 as RalbeLioState
                val onAction = arg3 as Function1<*, *>
                val actions = arg2 as BannersActions
                val composer = p2 as Composer
                val changed = p3 as Int
                // p1 is not read, so no bits are folded in and the caller's mask is tested as is.
                // 0x11 keeps the force bit and bit 4, and the value 16 alone means unchanged. For
                // example, 16 may skip, while 17 forces a run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val titleRes = state.titleRes
                    // Both sides of each optional part open a replace group, the empty side
                    // included, with a distinct key. This lets the composer tell which branch
                    // produced the slots, so remembered values further down do not shift when a
                    // part appears or disappears.
                    if (titleRes != null) {
                        composer.startReplaceGroup(1662299243)
                        val modifier = TestTagModifier.testTag(
                            j2_2.q(j2_2.o(b3_2.d(root, 1.0f), 24f, 0.0f, 2), 0.0f, 16f, 0.0f, 20f, 5),
                            "top_up_screen_title_tag"
                        )
                        // The resource id is read again from state; the !! relies on it still
                        // being the non-null value checked just above. The text uses the
                        // typography's title style from LocalViennaTypography.
                        TextComposables.text(
                            StringResources.stringResource(composer, state.titleRes!!), modifier, 0L, 0, 0, 0, null, null,
                            (composer.consume(LocalViennaTypography) as ViennaTypography).title, composer, 48, 508
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1662664733)
                        composer.endReplaceGroup()
                    }
                    // The state is cast again inside the branch, so itemsState is read from the
                    // Enabled variant that passed the is check.
                    if (state.fastTopUpBanksState is FastTopUpBanksState.Enabled) {
                        composer.startReplaceGroup(1662741830)
                        FastTopUpBanks.render(
                            j2_2.q(root, 0.0f, 8f, 0.0f, 0.0f, 13),
                            (state.fastTopUpBanksState as FastTopUpBanksState.Enabled).itemsState,
                            onAction, composer, 6, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1662948445)
                        composer.endReplaceGroup()
                    }
                    // The banner is drawn only when a display point exists. side 8 is used for
                    // both the first and the third padding values.
                    if (state.bannerSDisplayPoint != null) {
                        composer.startReplaceGroup(1663007500)
                        val displayPoint: BannerDisplayPointEntity? = state.bannerSDisplayPoint
                        val side = 8f
                        actions.banner(displayPoint, p2_2(side, 20f, side, 10f), composer, 48)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1663362109)
                        composer.endReplaceGroup()
                    }
                    // Each item is handled by its type: ActionButton rows, Subtitle text, or a
                    // Skeleton placeholder. Each type opens its own replace group key, and any
                    // other ItemModel throws WhenErrors.noBranch. An empty list draws nothing
                    // after the header parts.
                    for (model in state.items) {
                        if (model is ItemModel.ActionButton) {
                            composer.startReplaceGroup(-2055873347)
                            val title = StringResources.stringResource(composer, model.titleRes)
                            val subtitleRes: Number? = model.subtitleRes
                            // A missing subtitle resource gives a null subtitle with an empty
                            // group. A present one is converted with toInt and resolved to a
                            // string inside a group with a neighbouring key.
                            val subtitle: String?
                            if (subtitleRes == null) {
                                composer.startReplaceGroup(-2055746527)
                                composer.endReplaceGroup()
                                subtitle = null
                            } else {
                                composer.startReplaceGroup(-2055746526)
                                subtitle = StringResources.stringResource(composer, subtitleRes.toInt())
                                composer.endReplaceGroup()
                            }
                            val iconRes = model.iconRes
                            val badgeIconRes = model.badgeIconRes
                            // Both changed calls run on every pass because `or` does not
                            // short-circuit. Each changed call takes a slot, so always making both
                            // keeps slot positions stable from one composition to the next. The
                            // click is rebuilt when either onAction or the model changes.
                            val actionChanged = composer.changed(onAction)
                            val invalid = composer.changed(model) or actionChanged
                            var onClick = composer.rememberedValue()
                            if (invalid || onClick === empty) {
                                onClick = ItemClickAction(10, onAction, model)
                                composer.updateRememberedValue(onClick)
                            }
                            // The last two ints are flags for ActionButtonRow.render; the 0L
                            // values fill two of its colour or size arguments.
                            ActionButtonRow.render(title, subtitle, iconRes, 0L, 0L, badgeIconRes, onClick as Function0<*>, composer, 0, 24)
                            composer.endReplaceGroup()
                            continue
                        }
                        if (model is ItemModel.Subtitle) {
                            composer.startReplaceGroup(72241746)
                            TopUpSubtitle.render(StringResources.stringResource(composer, model.textRes), composer, 0)
                            composer.endReplaceGroup()
                            continue
                        }
                        // Skeleton is compared by equality, as a single value rather than a type.
                        // Anything that is not ActionButton, Subtitle or Skeleton stops
                        // composition with this error.
                        if (model != ItemModel.Skeleton) {
                            throw WhenErrors.noBranch(composer, 72226545)
                        }
                        composer.startReplaceGroup(72245410)
                        Skeletons.listItem(null, null, null, 0.0f, false, composer, 0, 31)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Draws an amount list that takes the remaining height, followed by a full-width
            // primary button that calls onNext.
            3 -> {
                val amounts = arg1 as List<*>
                val onAction = arg3 as Function1<*, *>
                val onNext = arg2 as Function0<*>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Same folding of values' change bits as in kind 0, written with the condition
                    // inverted. For example, changed 0 with a new values object becomes 4.
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.l(b3_2.c, values)
                    val measurePolicy = z_2.a(i_2.g, start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val listModifier = b3_2.d(root, 1.0f)
                    // The weight is the constant 1.0, so this check passes and coerceAtMost leaves
                    // it at 1.0. The same pair of steps recurs wherever a weight is built below.
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    // The list's modifier is the full-width modifier with the weight element
                    // chained after it. The amounts and onAction are passed through unchanged.
                    AmountList.render(0, composer, listModifier.then(z1_2(weight, true)), amounts, onAction)
                    val buttonModifier = j2_2.k(j2_2.m(b3_2.d(root, 1.0f), 16f))
                    // The button label comes from TransferStrings; onNext runs on click. The
                    // trailing 1016 and 0 are flags for Buttons.primary.
                    Buttons.primary(
                        StringResources.stringResource(composer, TransferStrings.uitransfers_to_amount_action), onNext, buttonModifier, false,
                        false, false, null, null, null, composer, 0, 1016
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Draws the cardless currency sale screen, but only when the success state has a
            // current account. An outer padded column contains a scrolling, weighted inner column
            // with the account selector, the sale content, the effects and the bottom bar.
            4 -> {
                val success = arg1 as CardlessCurrencySaleState.Success
                val onEvent = arg3 as Function1<*, *>
                val content = arg2 as CurrencySaleScreenContent
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(values)) 2 else 4)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val account: AccountEntity? = success.currentAccountInfo
                    // With no current account, only an empty replace group is emitted, so nothing
                    // is drawn for this state.
                    if (account == null) {
                        composer.startReplaceGroup(877927143)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(877927144)
                        val fillMaxSize = b3_2.c
                        val modifier = j2_2.l(fillMaxSize, values)
                        val top = i_2.c
                        val measurePolicy = z_2.a(top, start, composer, 0)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = BundleFactory.materializeModifier(composer, modifier)
                        val factory = ModifierDefaults.defaultLayoutScope
                        if (composer.applier == null) {
                            androidx.compose.runtime.k_2.j()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // The node setters are held in named locals so the inner column below can
                        // be configured with exactly the same ones as the outer column.
                        val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                        androidx.compose.runtime.k_2.t(composer, measurePolicy, setMeasurePolicy)
                        val setLocalMap = ModifierDefaults.defaultPlacementScope
                        androidx.compose.runtime.k_2.t(composer, localMap, setLocalMap)
                        val setKeyHash = ModifierDefaults.defaultDrawScope
                        androidx.compose.runtime.k_2.i(composer, keyHash, setKeyHash)
                        val applyOnAttach = ModifierDefaults.defaultPointerScope
                        androidx.compose.runtime.k_2.q(composer, applyOnAttach)
                        val setModifier = ModifierDefaults.defaultLookaheadScope
                        androidx.compose.runtime.k_2.t(composer, materialized, setModifier)
                        // The scroll state starts at 0 and is remembered by rememberScrollState.
                        // It is created inside this branch, so it is lost whenever the account
                        // becomes null and the group is removed.
                        val scrollModifier = BackgroundModifiers.verticalScroll(
                            fillMaxSize, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14
                        )
                        if (!(1.0f > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero")
                        }
                        val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                        val columnModifier = scrollModifier.then(z1_2(weight, true))
                        val innerPolicy = z_2.a(top, start, composer, 0)
                        val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                        val innerLocalMap = composer.currentCompositionLocalMap
                        val innerMaterialized = BundleFactory.materializeModifier(composer, columnModifier)
                        if (composer.applier == null) {
                            androidx.compose.runtime.k_2.j()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.k_2.t(composer, innerPolicy, setMeasurePolicy)
                        androidx.compose.runtime.k_2.t(composer, innerLocalMap, setLocalMap)
                        androidx.compose.runtime.k_2.i(composer, innerKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyOnAttach)
                        androidx.compose.runtime.k_2.t(composer, innerMaterialized, setModifier)
                        val spacing = 8f
                        val accountModifier = j2_2.o(j2_2.q(root, 0.0f, spacing, 0.0f, 0.0f, 13), spacing, 0.0f, 2)
                        // The account click is rebuilt only when onEvent changes; otherwise the
                        // stored AccountClickAction is reused across compositions.
                        val eventChanged = composer.changed(onEvent)
                        var onAccountClick = composer.rememberedValue()
                        if (eventChanged || onAccountClick === empty) {
                            onAccountClick = AccountClickAction(0, onEvent)
                            composer.updateRememberedValue(onAccountClick)
                        }
                        AccountSelector.render(account, true, onAccountClick as Function0<*>, accountModifier, composer, 3120)
                        if (!(1.0f > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero")
                        }
                        val contentWeight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                        // The sale content gets a weighted modifier of 1.0, so it fills the height
                        // left in the inner column after the account selector.
                        content.render(z1_2(contentWeight, true), composer, 0)
                        // This callback is keyed on nothing: it is built from the onEvent seen on
                        // first composition and then kept across later compositions.
                        var onSaleEvent = composer.rememberedValue()
                        if (onSaleEvent === empty) {
                            onSaleEvent = SaleEventAction(0, onEvent)
                            composer.updateRememberedValue(onSaleEvent)
                        }
                        CurrencySaleWidgets.effects(onSaleEvent as Function1<*, *>, composer, 6)
                        // The bottom bar receives the whole success state and onEvent directly,
                        // without a remembered wrapper.
                        CurrencySaleWidgets.bottomBar(success, onEvent, composer, 0)
                        // The first endNode closes the inner scrolling column and the second
                        // closes the outer column, matching the two startReusableNode calls in
                        // reverse order. The replace group is closed after both.
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Draws a bottom button in a BoxScope. Its text comes from arg1, and a click runs
            // PickAction built from onSelect and the MutableState.
            5 -> {
                val text = arg1 as String
                val onSelect = arg3 as Function1<*, *>
                val state = arg2 as MutableState<*>
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The scope is the changed parameter here: composer.changed(scope) sets bit 2
                    // (4) when the scope differs and bit 1 (2) when it is the same.
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.k(scope.g(b3_2.d(root, 1.0f), androidx.compose.ui.b.h))
                    val selectChanged = composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    // The click is keyed on onSelect only. If a different MutableState arrives
                    // with the same onSelect, the stored PickAction keeps the earlier one.
                    if (selectChanged || onClick === empty) {
                        onClick = PickAction(onSelect, state, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    val onButtonClick = onClick as Function0<*>
                    val vertical = 16f
                    // The default button-area padding is fetched first, its vertical value is
                    // replaced with 16 on both sides through Paddings.copy, and the result is fed
                    // into a second buttonArea call. That second call's style is what
                    // BottomButtons.render uses.
                    BottomButtons.render(
                        BottomButton(text, onButtonClick, false, false, null, 60), modifier, false,
                        ViennaDefaults.buttonArea(
                            Paddings.copy(
                                ViennaDefaults.buttonArea(null, false, null, 0.0f, null, composer, 31).padding, 0.0f,
                                vertical, 0.0f, vertical, 5
                            ), false, null, 0.0f, null, composer, 30
                        ), null, composer, 0, 20
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Draws a column of list cells, one per option. Each cell's label is produced by
            // labelOf, and a check mark shows whether the option equals selected.value.
            6 -> {
                val options = arg1 as List<*>
                // labelOf's result is cast to String for each option, so a function returning
                // anything else fails at that option.
                val labelOf = arg3 as Function1<Any?, Any?>
                val selected: State<*> = arg2 as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val measurePolicy = z_2.a(i_2.c, start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, root)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The loop sits in its own replace group, so a change in the number of options
                    // does not shift slots that belong to the rest of the column.
                    composer.startReplaceGroup(-1091347823)
                    for (option in options) {
                        val itemModifier = b3_2.d(root, 1.0f)
                        val label = labelOf.invoke(option) as String
                        val cellText = CellText(label)
                        val title = CellTitle(cellText, null)
                        // Selection uses ==, so every option equal to the current value is
                        // checked. If the list holds duplicates, several cells can be checked at
                        // once. An empty list produces a column with no cells.
                        val isSelected = selected.value == option
                        val check = CellCheck(isSelected)
                        val horizontal = 16f
                        val vertical = 12f
                        val paddings = CellPaddings.full(
                            p2_2(horizontal, vertical, horizontal, vertical), null, null, null, null, 0.0f, 0.0f, 0.0f,
                            16382
                        )
                        // The click is keyed on the option instance only; selected is captured at
                        // creation. Each cell in the loop takes its own remembered slot, in list
                        // order.
                        val optionChanged = composer.changedInstance(option)
                        var onClick = composer.rememberedValue()
                        if (optionChanged || onClick === empty) {
                            onClick = ItemClickAction(21, option, selected)
                            composer.updateRememberedValue(onClick)
                        }
                        ListCell.render(title, check, itemModifier, false, false, null, onClick as Function0<*>, paddings, null, composer, 384, 312)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Lays out a feedback page: a box holding a scrolling column with the header content,
            // plus a footer whose measured height is stored and used for the bottom padding.
            7 -> {
                val colors = arg1 as FeedbackColors
                val footer = arg2 as ContentLambda
                val body = arg3 as ContentLambda
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The height holder is created once from 0 and kept across compositions. The
                    // SizeRecorder attached to the footer writes into it later.
                    var heightState = composer.rememberedValue()
                    if (heightState === empty) {
                        heightState = androidx.compose.runtime.k_2.l(0)
                        composer.updateRememberedValue(heightState)
                    }
                    val footerHeight = heightState as MutableIntState
                    // Reading intValue here subscribes this branch to the height. When the footer
                    // reports a new size, the branch recomposes and the padding grows. On the
                    // first frame the height is 0, so the extra bottom space is just the 16 added
                    // below.
                    val footerHeightDp = (composer.consume(PlatformLocals.density) as Density).k0(footerHeight.intValue)
                    val modifier = j2_2.l(root, values)
                    val boxPolicy = s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    androidx.compose.runtime.k_2.t(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    androidx.compose.runtime.k_2.t(composer, localMap, setLocalMap)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    androidx.compose.runtime.k_2.i(composer, keyHash, setKeyHash)
                    val applyOnAttach = ModifierDefaults.defaultPointerScope
                    androidx.compose.runtime.k_2.q(composer, applyOnAttach)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    androidx.compose.runtime.k_2.t(composer, materialized, setModifier)
                    // Body leaves room at the bottom for the measured footer height.
                    val scrollModifier = BackgroundModifiers.verticalScroll(
                        j2_2.q(BackgroundModifiers.background(b3_2.c, colors.background(), rectangle), 0.0f, 0.0f, 0.0f, footerHeightDp + 16, 7),
                        BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14
                    )
                    val columnPolicy = z_2.a(i_2.c, start, composer, 0)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = BundleFactory.materializeModifier(composer, scrollModifier)
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, innerLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, innerKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyOnAttach)
                    androidx.compose.runtime.k_2.t(composer, innerMaterialized, setModifier)
                    // The header receives the body lambda and ColumnScopeInstance, so body draws
                    // inside the scrolling column just opened.
                    FeedbackHeader.render(6, body, ColumnScopeInstance, composer)
                    val fullWidth = b3_2.d(root, 1.0f)
                    val bottomCenter = androidx.compose.ui.b.h
                    // The footer is full width and placed with the bottom-centre alignment value
                    // through the aligning call.
                    val footerModifier = j2_2.k(w_2.a.g(fullWidth, bottomCenter))
                    // The recorder is remembered once with no key; it always writes into the same
                    // footerHeight state created above.
                    var onSizeChanged = composer.rememberedValue()
                    if (onSizeChanged === empty) {
                        onSizeChanged = SizeRecorder(29, footerHeight)
                        composer.updateRememberedValue(onSizeChanged)
                    }
                    // The footer lambda gets its modifier with the size recorder attached and
                    // change flags 0, so it is not skipped on the strength of those flags.
                    footer.invoke(
                        androidx.compose.ui.layout.d0_2.h(footerModifier, onSizeChanged as Function1<*, *>), composer, 0
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Shows the feedback form while the state is FeedbackVisible and nothing while it is
            // FeedbackHidden. Here p1 is the state, unlike the PaddingValues used by most
            // branches.
            8 -> {
                val modifier = arg1 as Modifier
                val contentPadding = arg2 as p2_2
                val viewModel = arg3 as FeedbackViewModel
                val state = p1 as FeedbackWidgetState
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Bit 3 (8) of the mask marks the argument as unstable, in which case
                    // changedInstance compares by identity; otherwise changed compares by
                    // equality. Either result is folded in as 4 (different) or 2 (same).
                    val stateChanged = if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)
                    changed = changed or (if (stateChanged) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (state is FeedbackVisible) {
                        composer.startReplaceGroup(757590567)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === empty) {
                            // The handler is rebuilt only when the viewModel instance changes. It
                            // is stored as a function reference and cast through KFunction to
                            // Function1 before being handed to the form.
                            onEvent = FeedbackEventHandler(viewModel, 19)
                            composer.updateRememberedValue(onEvent)
                        }
                        // changed and 0xe passes the state's three change bits in the
                        // first-parameter slot, which matches state being render's first argument.
                        FeedbackForm.render(state, modifier, contentPadding, onEvent as KFunction<*> as Function1<*, *>, composer, changed and 0xe)
                        composer.endReplaceGroup()
                    } else {
                        // Any state other than FeedbackVisible or FeedbackHidden stops composition
                        // with WhenErrors.noBranch.
                        if (state !is FeedbackHidden) {
                            throw WhenErrors.noBranch(composer, 757588486)
                        }
                        composer.startReplaceGroup(757598644)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Draws the title and subtitle block of a ucard inside its column scope, using the
            // colours and text size of the given card configuration.
            9 -> {
                val texts = arg1 as UcardTexts
                val colors = arg2 as ViennaUcardColors
                val size = arg3 as ViennaUcardSize
                val scope = p1 as ViennaUcardColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The scope's change bits (changed and 0xe) are forwarded as the
                    // first-parameter flags, since the scope is the first argument of textBlock.
                    UcardSlots.textBlock(scope, texts.title, texts.subtitle, colors.contentColors(), size.textSize(), composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Draws a ucard header with title and subtitle, then runs the content lambda in the
            // same scope. Both calls receive the same scope flags.
            10 -> {
                val title = arg1 as String
                val subtitle = arg2 as String
                val content = arg3 as ContentLambda
                val scope = p1 as ViennaUcardColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val scopeFlags = changed and 0xe
                    UcardSlots.header(scope, title, subtitle, null, null, composer, scopeFlags, 12)
                    content.invoke(scope, composer, scopeFlags)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same layout as kind 9, except that the content colours come from the UcardStyle
            // property instead of calling contentColors() on a colours object.
            11 -> {
                val texts = arg1 as UcardTexts
                val style = arg2 as UcardStyle
                val size = arg3 as ViennaUcardSize
                val scope = p1 as ViennaUcardColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    UcardSlots.textBlock(scope, texts.title, texts.subtitle, style.contentColors, size.textSize(), composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Draws the template screen inside a padded box. The toolbar action is shown in every
            // mode except VIEW.
            12 -> {
                val actions = arg1 as BelnoLorActions
                val state = arg2 as TemplateState
                val onAdd = arg3 as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.l(b3_2.c, values)
                    val boxPolicy = s_2.d(androidx.compose.ui.b.a, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, boxPolicy, ModifierDefaults.defaultMeasureScope)
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    val sourceAccount = state.sourceAccount
                    val targetAccount = state.targetAccount
                    val accountsEditable = state.accountsEditable
                    val params = BelnoLorParams(false)
                    // The source and target click handlers are remembered once, with no keys, and
                    // are built from EmptyAction with different integers.
                    var rememberedSource = composer.rememberedValue()
                    if (rememberedSource === empty) {
                        rememberedSource = EmptyAction(28)
                        composer.updateRememberedValue(rememberedSource)
                    }
                    val onSourceClick = rememberedSource as Function0<*>
                    var rememberedTarget = composer.rememberedValue()
                    if (rememberedTarget === empty) {
                        rememberedTarget = EmptyAction(29)
                        composer.updateRememberedValue(rememberedTarget)
                    }
                    val onTargetClick = rememberedTarget as Function0<*>
                    val toolbarAction: ToolbarAction?
                    if (state.mode != BelnoLorMode.VIEW) {
                        composer.startReplaceGroup(908972026)
                        // The keyboard controller may be null. It is used as a key and captured in
                        // the click, so a new controller rebuilds the callback.
                        val keyboard = composer.consume(PlatformLocals.keyboardController) as SoftwareKeyboardController?
                        val addTitle = StringResources.stringResource(composer, CommonStrings.add)
                        val canAdd = state.canAdd
                        // Both changed calls always run because `or` does not short-circuit, which
                        // keeps slot positions stable. The callback is rebuilt when either the
                        // keyboard or onAdd changes.
                        val invalid = composer.changed(keyboard) or composer.changed(onAdd)
                        var onAddClick = composer.rememberedValue()
                        if (invalid || onAddClick === empty) {
                            onAddClick = KeyboardHidingAction(keyboard, onAdd, 3)
                            composer.updateRememberedValue(onAddClick)
                        }
                        toolbarAction = ToolbarAction(4, addTitle, onAddClick as Function0<*>, canAdd)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(909335129)
                        composer.endReplaceGroup()
                        toolbarAction = null
                    }
                    // actions.content draws the screen body from the two accounts, the editable
                    // flag and a BelnoLorParams built with false. The toolbar action is null in
                    // VIEW mode.
                    actions.content(sourceAccount, targetAccount, accountsEditable, params, onSourceClick, onTargetClick, toolbarAction, composer)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Draws the TorreTec screen. It passes the view model's commands wrapped in a
            // collector, plus a command handler that refers to the view model.
            13 -> {
                val state = arg1 as TorreTecState
                val viewModel = arg2 as TorreTecViewModel
                val actions = arg3 as TorreTecActions
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The commands value is cast to CommandsQueue, and a new CommandsCollector
                    // wraps it on each run of this branch; it is not remembered.
                    val commands = viewModel.commands as CommandsQueue<*>
                    val collector = CommandsCollector(commands)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onCommand = composer.rememberedValue()
                    // The handler is rebuilt only when a different viewModel instance arrives. It
                    // is stored as a function reference and cast through KFunction to Function1.
                    if (viewModelChanged || onCommand === empty) {
                        onCommand = CommandHandlerRef(viewModel, 21)
                        composer.updateRememberedValue(onCommand)
                    }
                    TorreTecScreen.content(state, collector, actions, onCommand as KFunction<*> as Function1<*, *>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> return renderLazyItem(p1, p2, p3)
            15 -> {
                // Draws the auth settings block in a scrolling, background-filled area tagged
                // "auth_settings_block_tag". The scroll position comes from arg1, so it lives
                // outside this lambda and survives its recompositions.
                val scrollState = arg1 as ScrollPosition
                val settings = arg2 as AuthSettingsModel
                val onEvent = arg3 as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = j2_2.l(b3_2.c, values)
                    AuthSettingsBlock.render(
                        settings, onEvent,
                        TestTagModifier.testTag(
                            BackgroundModifiers.verticalScroll(
                                BackgroundModifiers.background(modifier, ViennaColors.background(composer), rectangle),
                                scrollState, false, 14
                            ),
                            "auth_settings_block_tag"
                        ), 0.0f, composer, 0, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> return renderContentOrLoading(p1, p2, p3)
            17 -> return renderExchangeRateSwitch(p1, p2, p3)
            18 -> return renderSearchField(p1, p2, p3)
            19 -> return renderRatesLce(p1, p2, p3)
            20 -> return renderBottomSheetItem(p1, p2, p3)
            21 -> return renderScaffoldContent(p1, p2, p3)
            22 -> return renderMiroVan(p1, p2, p3)
            23 -> return renderGalviTra(p1, p2, p3)
            24 -> return renderEldaLin(p1, p2, p3)
            25 -> return renderServiceInsurance(p1, p2, p3)
            26 -> return renderFilePreviews(p1, p2, p3)
            27 -> return renderObviTix(p1, p2, p3)
            28 -> return renderBrareLin(p1, p2, p3)
            else -> {
                val item = arg1 as StrategyOperationItem
                val onClick = arg3 as Function1<*, *>
                val onSecondClick = arg2 as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // StrategyOperationEntity.$stable is passed as the change flags argument in
                    // place of a value built from changed.
                    StrategyOperationRow.render(item.operation, onClick, onSecondClick, composer, StrategyOperationEntity.`$stable`)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Inline branches fall through to this Unit; delegated kinds return their method's Unit
        // earlier.
        return Unit
    }

    /**
     * Draws a popup menu: a rounded surface whose width is capped to fit the screen, holding a
     * column of icon cells with a divider between neighbours. It has no change check and runs in
     * full on every call.
     */
    private fun renderLazyItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val items = arg1 as List<*>
        val onDismiss = arg2 as Function0<*>
        val expanded = arg3 as MutableState<*>
        val composer = p2 as Composer
        // The cap is the screen width in dp minus the menu margin on each side. For example, if
        // horizontalMargin were 16, a 360 dp screen would allow 328.
        val maxWidth = (composer.consume(ConfigurationLocals.configuration) as Configuration).screenWidthDp - MenuDimens.horizontalMargin * 2
        val root = androidx.compose.ui.j_2.b
        val modifier = b3_2.t(root, 0.0f, maxWidth, 1)
        val surface = ViennaColors.surface(composer)
        val radius = 20f
        // Background and clip use the same 20 dp rounded shape, so both the fill and the content
        // are cut to the rounded corners.
        val popupModifier = Clips.clip(
            BackgroundModifiers.background(modifier, surface, RoundedCornerShape(radius.dp)), RoundedCornerShape(radius.dp)
        )
        val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = BundleFactory.materializeModifier(composer, popupModifier)
        val factory = ModifierDefaults.defaultLayoutScope
        if (composer.applier == null) {
            androidx.compose.runtime.k_2.j()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
        androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
        androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
        androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
        androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
        composer.startReplaceGroup(440567129)
        // A divider is emitted before every item except the first, so three items give two
        // dividers. Both sides open distinct replace groups, keeping per-item slot layout the same
        // shape.
        items.forEachIndexed { index, entry ->
            val item = entry as MenuItem
            if (index > 0) {
                composer.startReplaceGroup(133339153)
                Dividers.horizontal(null, ViennaColors.divider(composer), 0.0f, 0.0f, composer, 0, 13)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(133449668)
                composer.endReplaceGroup()
            }
            val interactionSource = PressInteractions()
            val background = ViennaColors.surface(composer)
            val pressedBackground = ViennaColors.surfacePressed(composer)
            val easing = Easings.standard
            // Press and release colour changes both run as 175 ms tweens with the standard easing.
            // The colours move between surface and surfacePressed.
            val pressSpec = AnimationSpecs.tween(175, 0, easing, 2)
            val releaseSpec = AnimationSpecs.tween(175, 0, easing, 2)
            val cellModifier = AnimatedBackground.pressable(
                root, interactionSource, background, pressedBackground, pressSpec, BasicShapes.rectangle, 1.0f,
                releaseSpec, 0, composer, 1769478, 128
            )
            // Both changed calls run every time; the selection callback is rebuilt when onDismiss
            // or the item changes. expanded is captured but not part of the key.
            val invalid = composer.changed(onDismiss) or composer.changed(item)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = SelectMenuItemAction(onDismiss, item, expanded, 24)
                composer.updateRememberedValue(onClick)
            }
            // Clicks go through Clickables.clickable with the same interaction source that drives
            // the pressed background, so the colour follows the touch.
            val clickable = Clickables.clickable(cellModifier, interactionSource, null, false, null, null, onClick as Function0<*>, 12)
            val title = CellTitle(CellText(item.title), null)
            // The icon painter is loaded from the item's iconRes for each cell on every
            // composition.
            val icon = CellIcon(null, ComposeResources.painterResource(item.iconRes, composer, 0), null, 12)
            val minHeight = CellDefaults.minHeight
            val colors = CellDefaults.colors(0L, 0L, 0L, 0L, 0L, ViennaColors.textPrimary(composer), composer, 31)
            val horizontal = 16f
            val vertical = 4f
            // Cells use the compact paddings (16 horizontal, 4 vertical) and primary text colour;
            // the cell has no click of its own, since the modifier carries it.
            ListCell.render(
                title, icon, clickable, false, false, null, null,
                CellPaddings.compact(p2_2(horizontal, vertical, horizontal, vertical), null, null, null, 0.0f, 0.0f, 16382),
                colors, composer, 0, 120
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
        return Unit
    }

    /**
     * Draws auth settings in a scrolling, background-filled column: a loading view while
     * state.isLoading is true, otherwise the settings content.
     */
    private fun renderContentOrLoading(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scrollState = arg1 as ScrollPosition
        val state = arg2 as AuthSettingsState
        val onEvent = arg3 as Function1<*, *>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = j2_2.l(androidx.compose.ui.j_2.b, values)
            val scrolling = BackgroundModifiers.verticalScroll(
                BackgroundModifiers.background(modifier, ViennaColors.background(composer), BasicShapes.rectangle),
                scrollState, false, 14
            )
            val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, scrolling)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // The two outcomes use distinct group keys, so switching between loading and content
            // replaces the group and its remembered values instead of reusing them.
            if (state.isLoading) {
                composer.startReplaceGroup(-85719486)
                AuthSettingsViews.loading(null, 0, composer, 1)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-85670847)
                AuthSettingsViews.content(state, onEvent, null, 0.0f, composer, 0, 12)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Wraps the exchange rate content in a refresh container. It reads the refreshing flag from a
     * State and sends refresh requests through onEvent.
     */
    private fun renderExchangeRateSwitch(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onEvent = arg3 as Function1<*, *>
        val refreshing = arg1 as State<*>
        val viewState = arg2 as ExchangeRateViewState
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Reading the State value here subscribes this function to it, so a change of the flag
            // recomposes it. The value must be a Boolean or the cast fails.
            val isRefreshing = refreshing.value as Boolean
            val modifier = j2_2.l(b3_2.c, values)
            val eventChanged = composer.changed(onEvent)
            // RefreshAction is rebuilt only when onEvent changes.
            var onRefresh = composer.rememberedValue()
            if (eventChanged || onRefresh === androidx.compose.runtime.Composer.Empty) {
                onRefresh = RefreshAction(12, onEvent)
                composer.updateRememberedValue(onRefresh)
            }
            // The inner content lambda is remembered under key 1192110722 through
            // ContentLambdas.rememberLambda and built from RatesContent with the view state and
            // onEvent.
            RefreshContainer.box(
                onRefresh as Function0<*>, modifier, isRefreshing, 0L, 0L,
                ContentLambdas.rememberLambda(1192110722, RatesContent(6, viewState, onEvent), composer), composer, 1572864, 56
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws caption text containing one clickable link made from text. A tap runs LinkClickAction
     * with onLinkClick and the shared BooleanRef. No change check is made, so it runs in full on
     * every call.
     */
    private fun renderSearchField(p1: Any?, p2: Any?, p3: Any?): Any? {
        val text = arg1 as String
        val onLinkClick = arg2 as Function0<*>
        val clicked = arg3 as Ref.BooleanRef
        val composer = p2 as Composer
        // The builder and the link click are built anew on each call rather than remembered, so
        // each composition gets a fresh LinkText.
        val builder = LinkTextBuilder(9)
        builder.addLink(text, LinkClickAction(12, onLinkClick, clicked))
        val linkText = LinkText(builder)
        var rememberedLayout = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The layout holder is remembered once, created from null. Before the first layout it
        // holds that null value.
        if (rememberedLayout === empty) {
            rememberedLayout = androidx.compose.runtime.k_2.o(null)
            composer.updateRememberedValue(rememberedLayout)
        }
        val layoutResult = rememberedLayout as MutableState<*>
        val style = (composer.consume(LocalViennaTypography) as ViennaTypography).caption
        val horizontal = 24f
        // The link handling modifier is given both the LinkText and the layout holder, which
        // LinkLayoutSetter fills once the text has been laid out.
        val modifier = LinkModifiers.linkHandling(
            j2_2.q(androidx.compose.ui.j_2.b, horizontal, 0.0f, horizontal, 12f, 2), linkText, layoutResult
        )
        // The layout setter is remembered once with no key and always writes to the same
        // layoutResult holder.
        var onTextLayout = composer.rememberedValue()
        if (onTextLayout === empty) {
            onTextLayout = LinkLayoutSetter(layoutResult, 27)
            composer.updateRememberedValue(onTextLayout)
        }
        TextComposables.annotatedText(linkText.text, modifier, 0L, 0, 0, 0, null, onTextLayout as Function1<*, *>, style, composer, 100663296, 252)
        return Unit
    }

    /**
     * Chooses the rates widget view from the SimpleLce in p1: loading first, then success, then
     * error. The checks are made in that order, so the first true one wins.
     */
    private fun renderRatesLce(p1: Any?, p2: Any?, p3: Any?): Any? {
        val ratesScope = arg1 as ExchangeRatesWidgetState.RatesScope
        val onClick = arg2 as Function0<*>
        val onRetry = arg3 as Function0<*>
        val lce = p1 as SimpleLce<*>
        val composer = p2 as Composer
        if (lce.isLoading()) {
            composer.startReplaceGroup(1097067104)
            RatesWidgetViews.loading(composer, 0)
            composer.endReplaceGroup()
        } else if (lce.isSuccess()) {
            composer.startReplaceGroup(1097069043)
            RatesWidgetViews.content(ratesScope, onClick, null, composer, 0)
            // The error view gets a modifier built with 240 and the retry callback in place of the
            // content's click.
            composer.endReplaceGroup()
        } else if (lce.isError()) {
            composer.startReplaceGroup(1097073494)
            RatesWidgetViews.error(onRetry, b3_2.e(androidx.compose.ui.j_2.b, 240f), composer, 48)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-350341539)
            composer.endReplaceGroup()
        }
        return Unit
    }

    /**
     * Draws a column tagged "bottom_sheet_tag". The given content runs inside it in
     * ColumnScopeInstance, with bottom space added for the footer height.
     */
    private fun renderBottomSheetItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentPadding = arg1 as PaddingValues
        val footerHeight: IntState = arg2 as MutableIntState
        val content = arg3 as Function3<Any?, Any?, Any?, Any?>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = b3_2.d(TestTagModifier.testTag(androidx.compose.ui.j_2.b, "bottom_sheet_tag"), 1.0f)
            // Reading footerHeight.intValue here subscribes this function to it, so a new footer
            // height recomposes it with the updated padding.
            val footerHeightDp = (composer.consume(PlatformLocals.density) as Density).k0(footerHeight.intValue)
            // The copied padding keeps contentPadding's other sides. Its bottom becomes a value
            // from contentPadding plus the footer height in dp.
            val padded = j2_2.l(
                modifier, Paddings.copy(contentPadding, 0.0f, 0.0f, 0.0f, contentPadding.a() + footerHeightDp, 7)
            )
            val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, padded)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // Flag 6 passed to content marks its scope argument as static (bits 1-2 both set), so
            // the content need not compare the scope.
            content.invoke(ColumnScopeInstance, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws a stateful container driven by containerState, with the sheet body supplied as a
     * remembered content lambda.
     */
    private fun renderScaffoldContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val containerState = arg1 as ContainerState
        val onEvent = arg3 as Function1<*, *>
        val contentState = arg2 as SheetContentState
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = j2_2.l(androidx.compose.ui.j_2.b, values)
            val stateChanged = composer.changed(containerState)
            // The container's state callback is rebuilt only when containerState changes and
            // captures that state.
            var onStateAction = composer.rememberedValue()
            if (stateChanged || onStateAction === androidx.compose.runtime.Composer.Empty) {
                onStateAction = ContainerStateAction(containerState, 21)
                composer.updateRememberedValue(onStateAction)
            }
            // The body lambda is remembered under key 931364700 and built from ContainerBody with
            // the sheet content state and onEvent.
            StatefulContainer.render(
                containerState, modifier, onStateAction as Function1<*, *>, null, null, null,
                ContentLambdas.rememberLambda(931364700, ContainerBody(8, contentState, onEvent), composer), composer, 1572864, 56
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the loan request widget only while the MutableState holds a non-null MiroVanState. Its
     * three callbacks all refer to the view model.
     */
    private fun renderMiroVan(p1: Any?, p2: Any?, p3: Any?): Any? {
        val widgetState: State<*> = arg1 as MutableState<*>
        val modifier = arg2 as Modifier
        val viewModel = arg3 as LoanRequestViewModel
        val composer = p2 as Composer
        // The value is read from the State here, which subscribes this function to it. A null
        // value emits only an empty group.
        val value = widgetState.value as MiroVanState?
        if (value == null) {
            composer.startReplaceGroup(1889150145)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1889150146)
            val tagged = TestTagModifier.testTag(modifier, "loanrequest_widget_tag")
            // Each of the three callbacks calls changedInstance(viewModel) on its own. Every call
            // takes a slot, so all three rebuild together when the viewModel instance changes.
            val clickChanged = composer.changedInstance(viewModel)
            var rememberedClick = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (clickChanged || rememberedClick === empty) {
                rememberedClick = ValmeZaClick(viewModel, 1)
                composer.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as Function0<*>
            val actionChanged = composer.changedInstance(viewModel)
            var rememberedAction = composer.rememberedValue()
            if (actionChanged || rememberedAction === empty) {
                // The two ValmeZaEvent instances differ only by the int. One goes to onAction
                // and the other to the secondary callback.
                rememberedAction = ValmeZaEvent(viewModel, 0)
                composer.updateRememberedValue(rememberedAction)
            }
            val onAction = rememberedAction as Function1<*, *>
            val secondaryChanged = composer.changedInstance(viewModel)
            var rememberedSecondary = composer.rememberedValue()
            if (secondaryChanged || rememberedSecondary === empty) {
                rememberedSecondary = ValmeZaEvent(viewModel, 1)
                composer.updateRememberedValue(rememberedSecondary)
            }
            MiroVan.render(value, tagged, onClick, onAction, rememberedSecondary as Function1<*, *>, composer, 0)
            composer.endReplaceGroup()
        }
        return Unit
    }

    /**
     * Draws the product rename form: a title, a focused text input and a submit button. Input
     * enablement and the button's loading flag both come from state.isLoading.
     */
    private fun renderGalviTra(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = arg1 as GalviTraState
        val focusRequester = arg2 as FocusHandle
        val onEvent = arg3 as Function1<*, *>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val root = androidx.compose.ui.j_2.b
            val titleModifier = j2_2.q(b3_2.d(root, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13)
            val titleStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).title
            TextComposables.text(state.title, titleModifier, 0L, 0, 0, 0, null, null, titleStyle, composer, 48, 508)
            // The input's modifier carries the focus requester from arg2 and the tag
            // "rename_input_text", so callers can move focus to it and tests can find it.
            val inputModifier = TestTagModifier.testTag(
                FocusModifiers.focusRequester(j2_2.q(b3_2.d(root, 1.0f), 0.0f, 28f, 0.0f, 0.0f, 13), focusRequester),
                "rename_input_text"
            )
            val inputStyle = InputDefaults.style(0, 0.0f, 0.0f, 62)
            val productName = state.productNameValue
            val label = TextValue(state.inputLabel)
            // While loading, the input is disabled. isError is true only when errorText has text,
            // and a null errorText is shown as an empty string.
            val enabled = !state.isLoading
            val isError = Strings.hasText(state.errorText)
            val errorText = TextValue(state.errorText ?: "")
            val keyboardOptions = KeyboardConfig(0, 0, 7, 119)
            val eventChanged = composer.changed(onEvent)
            var onValueChange = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The value change and submit callbacks are each keyed on onEvent, so both are rebuilt
            // together when it changes.
            if (eventChanged || onValueChange === empty) {
                onValueChange = NameChangedAction(19, onEvent)
                composer.updateRememberedValue(onValueChange)
            }
            TextInputs.field(
                inputModifier, productName, onValueChange as Function1<*, *>, enabled, false, null, keyboardOptions, null, null,
                true, 0, label, null, true, null, null, null, null, null, errorText, isError, null, null, inputStyle,
                composer, 806879232, 3072, 0, 131061168
            )
            val buttonModifier = TestTagModifier.testTag(j2_2.o(b3_2.d(root, 1.0f), 0.0f, 24f, 1), "rename_button")
            val buttonTitle = StringResources.stringResource(composer, RenameStrings.product_rename_v2_button_title)
            val loading = state.isLoading
            val submitChanged = composer.changed(onEvent)
            var onSubmit = composer.rememberedValue()
            if (submitChanged || onSubmit === empty) {
                onSubmit = SubmitAction(19, onEvent)
                composer.updateRememberedValue(onSubmit)
            }
            // The button tagged "rename_button" shows its loading state while state.isLoading is
            // true and calls SubmitAction on click.
            Buttons.primary(buttonTitle, onSubmit as Function0<*>, buttonModifier, false, false, loading, null, null, null, composer, 384, 952)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the promotion flow step chosen by state.step, inside the scaffold's PaddingValues.
     * onPickFiles is passed only to the files step.
     */
    private fun renderEldaLin(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = arg1 as EldaLinState
        val onEvent = arg3 as Function1<*, *>
        val onPickFiles = arg2 as Function0<*>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val step = state.step
            // The two loading steps draw the same LoadingStep under different group keys, so
            // moving from one to the other replaces the group instead of reusing its slots.
            if (step == PromotionStep.ToggleLoading) {
                composer.startReplaceGroup(191808174)
                LoadingStep.render(values, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else if (step == PromotionStep.Main) {
                composer.startReplaceGroup(191920301)
                // MainStep receives values' bits shifted into bits 4-6, while the other steps
                // receive them in bits 1-3. For example, changed 4 gives 32 here and 4 for the
                // others.
                MainStep.render((changed shl 3) and 0x70, values, composer, onEvent, state)
                composer.endReplaceGroup()
            } else if (step == PromotionStep.PointsLoading) {
                composer.startReplaceGroup(192161326)
                LoadingStep.render(values, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else if (step == PromotionStep.Points) {
                composer.startReplaceGroup(-409439610)
                PointsStep.render(changed and 0xe, values, composer, onEvent, state)
                composer.endReplaceGroup()
            } else if (step == PromotionStep.Comment) {
                composer.startReplaceGroup(-409433408)
                CommentStep.render(changed and 0xe, values, composer, onEvent, state)
                composer.endReplaceGroup()
            } else if (step == PromotionStep.Files) {
                composer.startReplaceGroup(-409427411)
                FilesStep.render(values, state, onEvent, onPickFiles, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-409420685)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the insurance service section: a description of the credit amount, tabs built from the
     * insurance items, a spacing element and a footer. The selected tab is held in a
     * MutableIntState.
     */
    private fun renderServiceInsurance(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = arg1 as ServiceInsuranceState
        val onEvent = arg3 as Function1<*, *>
        val selectedTab = arg2 as MutableIntState
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val creditAmount = state.creditAmount
            val description: String
            // Only a positive amount is formatted into the description; 0 or a negative amount
            // shows the prompt to fill in the credit amount instead.
            if (creditAmount > 0L) {
                composer.startReplaceGroup(-1572699790)
                description = StringResources.getFormattedString(
                    MortgageStrings.sybeza_ct_s_insurance_credit_amount_description,
                    arrayOf<Any?>(Money.format(creditAmount)), composer
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1572530282)
                description = StringResources.stringResource(composer, MortgageStrings.sybeza_ct_s_insurance_fill_credit_amount_description)
                composer.endReplaceGroup()
            }
            val bodyStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).body
            val secondary = ViennaColors.textSecondary(composer)
            val horizontal = 16f
            val root = androidx.compose.ui.j_2.b
            TextComposables.text(description, j2_2.q(root, horizontal, 0.0f, horizontal, 24f, 2), secondary, 0, 0, 0, null, null, bodyStyle, composer, 0, 504)
            val tabsModifier = j2_2.o(root, 4f, 0.0f, 2)
            composer.startReplaceGroup(4202369)
            // The tab list is rebuilt on every run inside group 4202369. Each item's content
            // lambda is remembered under the same key 259137742, told apart by its position in the
            // loop.
            val tabs = state.insuranceItems.map { item ->
                TabItem(
                    TextValue(StringResources.stringResource(composer, item.title)), 0,
                    ContentLambdas.rememberLambda(259137742, InsuranceItemContent(item, 4), composer), 2
                )
            }
            composer.endReplaceGroup()
            // Reading intValue subscribes this function to the selected tab, so a new selection
            // recomposes the tabs.
            val selected = selectedTab.intValue
            val none = 0f
            val tabStyle = ViennaDefaults.tabs(0.0f, p2_2(none, none, none, none), null, composer, 11)
            val eventChanged = composer.changed(onEvent)
            var onSelect = composer.rememberedValue()
            if (eventChanged || onSelect === androidx.compose.runtime.Composer.Empty) {
                // The tab selection callback is keyed on onEvent only and captures selectedTab as
                // it was when built.
                onSelect = TabSelectAction(0, selectedTab, onEvent)
                composer.updateRememberedValue(onSelect)
            }
            ViennaTabs.render(tabsModifier, tabs, selected, false, tabStyle, onSelect as Function1<*, *>, composer, 6, 8)
            j2_2.c(composer, b3_2.e(root, 8f))
            InsuranceFooter.render(onEvent, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws one file card for a FileItem. The file's click and remove callbacks wrap the given
     * functions with the file.
     */
    private fun renderFilePreviews(p1: Any?, p2: Any?, p3: Any?): Any? {
        val file = arg1 as FileItem
        val onClick = arg3 as Function1<*, *>
        val onRemove = arg2 as Function1<*, *>
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = androidx.compose.foundation.layout.k_2.h(androidx.compose.ui.j_2.b, 1.0f)
            val fileState: ViennaFileState = file.state
            val preview: ViennaFilePreview = file.preview
            // This callback is remembered once with no key and is passed in the position before
            // the file click.
            var rememberedNoOp = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (rememberedNoOp === empty) {
                rememberedNoOp = EmptyFileAction(26)
                composer.updateRememberedValue(rememberedNoOp)
            }
            val onNoOp = rememberedNoOp as Function0<*>
            // Click and remove are each keyed on their callback and the file, using the same
            // FileClickAction class with 0 for click and 1 for remove.
            val clickChanged = composer.changed(onClick) or composer.changed(file)
            var rememberedClick = composer.rememberedValue()
            if (clickChanged || rememberedClick === empty) {
                rememberedClick = FileClickAction(onClick, file, 0)
                composer.updateRememberedValue(rememberedClick)
            }
            val onFileClick = rememberedClick as Function0<*>
            val removeChanged = composer.changed(onRemove) or composer.changed(file)
            var rememberedRemove = composer.rememberedValue()
            if (removeChanged || rememberedRemove === empty) {
                rememberedRemove = FileClickAction(onRemove, file, 1)
                composer.updateRememberedValue(rememberedRemove)
            }
            FileCard.render(modifier, fileState, preview, true, null, onNoOp, onFileClick, rememberedRemove as Function0<*>, composer, 196614, 16)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the insurance reserve screen in a padded box with the secondary background: content,
     * error or loading by view state. Any other state throws.
     */
    private fun renderObviTix(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewState = arg1 as NsgObviTixViewState
        val insuranceActions = arg2 as InsuranceActions
        val onEvent = arg3 as Function1<*, *>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val fillMaxSize = b3_2.c
            val modifier = j2_2.l(
                BackgroundModifiers.background(fillMaxSize, ViennaColors.backgroundSecondary(composer), BasicShapes.rectangle), values
            )
            val boxPolicy = s_2.d(androidx.compose.ui.b.a, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, boxPolicy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            val isContent = viewState is NsgObviTixViewState.Content
            val empty = androidx.compose.runtime.Composer.Empty
            if (isContent) {
                composer.startReplaceGroup(-2038934651)
                val content = viewState as NsgObviTixViewState.Content
                val buttonTitle = content.buttonTitle
                val buttonText = content.buttonText
                val termGroups = content.termGroups
                // Two callbacks are built from onEvent, each keyed on it separately:
                // ReserveClickAction with 24 for the button and ReserveEventAction with 11 for
                // events.
                val clickChanged = composer.changed(onEvent)
                var rememberedClick = composer.rememberedValue()
                if (clickChanged || rememberedClick === empty) {
                    rememberedClick = ReserveClickAction(24, onEvent)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onButtonClick = rememberedClick as Function0<*>
                val eventChanged = composer.changed(onEvent)
                var rememberedEvent = composer.rememberedValue()
                if (eventChanged || rememberedEvent === empty) {
                    rememberedEvent = ReserveEventAction(11, onEvent)
                    composer.updateRememberedValue(rememberedEvent)
                }
                // The body lambda is remembered under key 1249395175 and built from ReserveBody
                // with the view state, onEvent and insuranceActions.
                ReserveContentView.render(
                    buttonTitle, buttonText, termGroups, insuranceActions, onButtonClick, rememberedEvent as Function1<*, *>,
                    ContentLambdas.rememberLambda(1249395175, ReserveBody(viewState, onEvent, insuranceActions), composer),
                    composer, 12582918
                )
                composer.endReplaceGroup()
            } else if (viewState is NsgObviTixViewState.Error) {
                composer.startReplaceGroup(-2038909331)
                val iconRes = viewState.iconRes
                val description = viewState.description
                val buttonTitle = viewState.buttonTitle
                val clickChanged = composer.changed(onEvent)
                var rememberedRetry = composer.rememberedValue()
                if (clickChanged || rememberedRetry === empty) {
                    // The error retry reuses ReserveClickAction with 25 instead of 24. It has its
                    // own remembered slot, separate from the content branch.
                    rememberedRetry = ReserveClickAction(25, onEvent)
                    composer.updateRememberedValue(rememberedRetry)
                }
                ReserveErrorView.render(iconRes, 6, composer, description, buttonTitle, rememberedRetry as Function0<*>)
                composer.endReplaceGroup()
            } else {
                // States other than Content, Error and Loading stop composition with
                // WhenErrors.noBranch.
                if (viewState !is NsgObviTixViewState.Loading) {
                    throw WhenErrors.noBranch(composer, -2038935657)
                }
                composer.startReplaceGroup(-2038898754)
                ReserveLoadingView.render(0, 0, 438, 0, composer)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the transaction list screen: a chip row for type filters above the transaction list,
     * inside a padded column.
     */
    private fun renderBrareLin(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = arg1 as BrareLinListState
        val itemContent = arg2 as TransactionItemContent
        val onEvent = arg3 as Function1<*, *>
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = j2_2.l(b3_2.c, values)
            val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, modifier)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
            androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            composer.startReplaceGroup(-705651611)
            // The chip list holds whatever ViennaChip.render returns. With no active filters it
            // holds one chip in Default state; with any filters it holds a reset chip followed by
            // the operations chip in Selected state.
            val chips = buildList<Any?> {
                val noFilters = state.activeTransactionTypeFilters.isEmpty()
                val empty = androidx.compose.runtime.Composer.Empty
                // The reset chip, with the close icon and Selected state, appears only while some
                // filter is active. Its click sends FilterAction with 6 through onEvent.
                if (!noFilters) {
                    composer.startReplaceGroup(-1478252239)
                    val closeIcon = ChipIcon(ViennaIconIds.vienna_icon_closecancelx, null, 14)
                    val selectedState = ChipState.Selected
                    val resetChanged = composer.changed(onEvent)
                    var onReset = composer.rememberedValue()
                    if (resetChanged || onReset === empty) {
                        onReset = FilterAction(6, onEvent)
                        composer.updateRememberedValue(onReset)
                    }
                    add(ViennaChip.render(null, closeIcon, null, selectedState, null, null, onReset as Function0<*>, composer, 104))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1477583383)
                    composer.endReplaceGroup()
                }
                val operationsTitle = RubleHistoryStrings.brarelin_operations
                val filtersEmpty = state.activeTransactionTypeFilters.isEmpty()
                val filtersChanged = composer.changed(onEvent)
                var rememberedOpen = composer.rememberedValue()
                // The chip that opens filters is keyed on onEvent and always present. Its label is
                // the operations string resource.
                if (filtersChanged || rememberedOpen === empty) {
                    rememberedOpen = FilterAction(7, onEvent)
                    composer.updateRememberedValue(rememberedOpen)
                }
                val onOpenFilters = rememberedOpen as Function0<*>
                add(
                    ViennaChip.render(
                        ChipLabel(TextValue(StringResources.stringResource(composer, operationsTitle)), null), null, null,
                        if (!filtersEmpty) ChipState.Selected else ChipState.Default, null, null, onOpenFilters, composer, 104
                    )
                )
            }
            composer.endReplaceGroup()
            // The chips appear in list order, so the reset chip, when present, comes before the
            // operations chip.
            ChipRow.render(chips, null, null, null, composer, 0, 14)
            // The transaction list receives the whole state, the item content renderer and
            // onEvent, and draws below the chip row in the same column.
            TransactionsList.render(state, itemContent, onEvent, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
