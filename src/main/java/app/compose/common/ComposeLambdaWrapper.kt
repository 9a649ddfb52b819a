/*
 * Dispatches one two-argument function object to one of 29 numbered bodies (cases 0 to 28) or to a
 * fallback, chosen by caseId, with the two captured values as the content's inputs. Most cases
 * take the Composer from p1, cast both captured values, and call a single composable. Cases 5, 10,
 * 11, 13, 25, 26, 28 and the fallback first read change flags from p2 and either compose or skip.
 * Cases 24 and 27 are measure blocks: they take a SubcomposeMeasureScope and boxed constraints and
 * return the measure result, and case 24 builds a case-25 instance to compose its content. A
 * caseId must be paired with captured values of the matching types, or the casts throw.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.data.ModifierDefaults
import app.accountblock.ui.AccountBlockDialogs
import app.amountinput.flow.CalculatorViewModel
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.b1_2
import androidx.compose.foundation.lazy.layout.f0_2
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.foundation.lazy.layout.k0_2
import androidx.compose.foundation.lazy.layout.n_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import meldalia.replenishment.MeldaLiaWidgetViewModel
import app.meldalia.MeldaliaWidgetKt
import app.meldalia.GroupMeldaLiaKt
import background.Backgrounds
import actions.block.CalculatorComposables
import mirelix.MireLixStringIds
import cellcontent.CellStyles
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import app.cache.state.ComposableLambda
import constraints.BoxedConstraints
import app.galtemex.presentation.GalteMexViewModel
import defendercallbacks.IndexedFunction0
import app.galtemex.GalteMexComposables
import flows.FlowStates
import layoutcallbacks.IndexedEffect
import layoutscope.ComposeLambdaHolder
import app.ui.compose.StateContentRenderer
import limitswidget.MireLixWidget
import app.garronia.ui.CardCloseScreen
import app.garronia.ui.OnboardingScreen
import app.garronia.ui.OperationsCheckComposables
import teldara.MonthHistoryScreen
import teldara.ui.TeldaRaScreen
import teldara.ui.PrivilegeComponentsKt
import teldara.FenveRoScreen
import teldara.ui.UpgradeComposablesKt
import app.utils.StringResources
import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaState
import ru.telvoro.meldalia.presentation.model.widget.MeldaliaWidgetState
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetState
import ru.telvoro.garronia.presentation.model.closecard.CardCloseState
import ru.telvoro.garronia.presentation.model.onboarding.FraudOperationModel
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel
import ru.telvoro.teldara.presentation.model.ComponentItem
import ru.telvoro.teldara.presentation.model.MonthHistoryState
import ru.telvoro.teldara.presentation.model.TeldaRaState
import ru.telvoro.teldara.presentation.model.FenveRoState
import ru.telvoro.teldara.presentation.model.UpgradeModel
import ru.telvoro.teldara.presentation.model.UpgradeState
import ru.telvoro.valratra.presentation.model.survey.QuestionStepModel
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexState
import ru.telvoro.cytelix.presentation.ui.compose.galtemex.GalteMexScreenContent
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentModel
import ru.telvoro.alrazo.compose.screens.success.v4.topInfo.ViennaSuccessScreenTopInfoModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import singletons.SharedComposables
import app.intents.IntentExtras
import theme.ColorTokens
import topbar.AppTopBars
import cytelix.CyteLixStringIds
import widgetcallbacks.IndexedFunction1

/**
 * Shared two-argument lambda: [caseId] selects which composable content or measure block runs
 * with the two captured values.
 */
class ComposeLambdaWrapper(
    @JvmField val caseId: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Keeps both captured values in order and takes caseId last; flags is accepted but not stored
     * or read.
     */
    constructor(captured1: Any?, captured2: Any?, flags: Int, caseId: Int) : this(caseId, captured1, captured2)

    /**
     * Fixes case 6 and swaps the argument order, so state lands in captured1 and onEvent in
     * captured2, which is how case 6 casts them back; flags is ignored.
     */
    constructor(onEvent: Function1<*, *>, state: CardCloseState, flags: Int) : this(6, state, onEvent)

    /**
     * Selects case 5, which casts captured1 to MireLixWidgetState and captured2 to a
     * one-argument function.
     */
    constructor(state: MireLixWidgetState, onEvent: Function1<*, *>) : this(5, state, onEvent)

    /**
     * Result is Unit for every composable case, while cases 24 and 27 return whatever their
     * measure policy returns. A caseId paired with the wrong captured types fails with
     * ClassCastException at the first cast, before anything is composed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel that rememberedValue returns when the slot has never been written, so comparing
        // against it detects the first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        when (caseId) {
            0 -> {
                val question = captured1 as QuestionStepModel
                val onQuestionAction = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                // Cases 0 to 4, 6 to 9, 12 and 14 to 23 follow this shape: cast, read the Composer
                // from p1, delegate, return Unit; p2 is never read in them.
                SurveyStepScreen.showQuestionStep(question, onQuestionAction, c, k_2.w(1))
                return Unit
            }
            1 -> {
                val state = captured1 as DorviDorBlockState.OnDebt
                val onEvent = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                AccountBlockDialogs.OnDebtDialog(state, onEvent, c, k_2.w(1))
                return Unit
            }
            2 -> {
                val state = captured1 as DorviDorBlockState.OnInterest
                val onEvent = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                AccountBlockDialogs.OnInterestDialog(state, onEvent, c, k_2.w(1))
                return Unit
            }
            3 -> {
                val state = captured1 as DorviDorBlockState.OnInterestCall
                val onEvent = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                AccountBlockDialogs.OnInterestCallDialog(state, onEvent, c, k_2.w(1))
                return Unit
            }
            4 -> {
                val cvm = captured1 as CalculatorViewModel
                val modifier = captured2 as Modifier
                val c = p1 as Composer
                CalculatorComposables.CalculatorScreen(cvm, modifier, c, k_2.w(1))
                return Unit
            }
            5 -> {
                val state = captured1 as MireLixWidgetState
                val events = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                val flags = p2 as Int
                // Skip check shared by the flag-reading cases: with flags = 2, (2 and 3) == 2
                // gives false and (2 and 1) gives 0, so the composer may skip; with flags = 0 the
                // first argument is true and the body runs.
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val backgroundColor = ColorTokens.background(c)
                    // Same 20 is used twice, as the corner radius of the background shape and as
                    // the title cell's second padding value.
                    val outerSpacing = 20f
                    val shape = RoundedCornerShape(outerSpacing.dp)
                    val modifier = j2_2.q(
                        Backgrounds.background(androidx.compose.ui.j_2.b, backgroundColor, shape),
                        0.0f, 0.0f, 0.0f, 8f, 7,
                    )
                    // Column layout node, expanded inline
                    val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, c, 0)
                    // Key hash, composition-local map and materialized modifier are all read
                    // before startReusableNode, so they come from the enclosing group rather than
                    // from the new node.
                    val keyHash = c.compositeKeyHashCode.hashCode()
                    val localMap = c.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(c, modifier)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Without an applier no node can be created, so the body stops here by
                    // throwing NullPointerException after calling k_2.j().
                    if (c.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // Opens the node that the title cell and the widget compose into; it must be
                    // closed by endNode below, and skipping that call would leave the composer's
                    // group stack unbalanced.
                    c.startReusableNode()
                    // inserting is true while the composer writes new slots, so a node is built
                    // from factory; on recomposition the existing node is reused with useNode.
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    // These five calls take the composer right after the node is created or reused
                    // and before any child content, each paired with a ModifierDefaults value.
                    k_2.t(c, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(c, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(c, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(c, ModifierDefaults.defaultPointerScope)
                    k_2.t(c, materialized, ModifierDefaults.defaultLookaheadScope)
                    // Title text comes from a string resource looked up through the composer, so
                    // it follows the current configuration on recomposition.
                    val title = TitleAndSubtitleContent(
                        MaxLinesText(StringResources.stringResource(c, MireLixStringIds.card_limits_widget_title)),
                        null, 2,
                    )
                    // horizontalPadding goes into the first and third padding positions, with
                    // outerSpacing (20) second and 12f last.
                    val horizontalPadding = 24f
                    CellTitleComposables.cellTitle(
                        title, null, null, null,
                        CellStyles.cellStyle(
                            p2_2(horizontalPadding, outerSpacing, horizontalPadding, 12f),
                            null, null, 0.0f, 16382,
                        ),
                        null, c, 0, 46,
                    )
                    // Remembered with no key, so IndexedFunction1(12) is created on the first
                    // composition only and the same instance is passed on later recompositions.
                    var onChange = c.rememberedValue()
                    if (onChange === empty) {
                        onChange = IndexedFunction1(12)
                        c.updateRememberedValue(onChange)
                    }
                    // Caller's events callback is wrapped in StateContentRenderer and passed
                    // through rememberUpdatedFunction with a fixed key, while onChange goes in as
                    // a separate argument.
                    MireLixWidget.content(
                        state, null, onChange as (Any?) -> Unit, null, null, null,
                        ComposerUtils.rememberUpdatedFunction(1906998922, StateContentRenderer(events, false, 1), c),
                        c, 1573248, 58,
                    )
                    c.endNode()
                } else {
                    // When the flags allow skipping, the previous output of this group is kept as
                    // it was and none of the body runs.
                    c.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val onEvent = captured2 as (Any?) -> Unit
                val uiState = captured1 as CardCloseState
                val c = p1 as Composer
                CardCloseScreen.CardCloseContent(onEvent, uiState, c, k_2.w(1))
                return Unit
            }
            7 -> {
                val modifier = captured1 as Modifier
                val authDataModel = captured2 as FraudOperationModel
                val c = p1 as Composer
                OnboardingScreen.showFraudOperation(modifier, authDataModel, c, k_2.w(1))
                return Unit
            }
            8 -> {
                val operation = captured1 as OperationsCheckModel.OperationItemModel
                val onEvent = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                OperationsCheckComposables.OperationItem(operation, onEvent, c, k_2.w(1))
                return Unit
            }
            9 -> {
                val viewModel = captured1 as GalteMexViewModel
                val screenContent = captured2 as GalteMexScreenContent
                val c = p1 as Composer
                GalteMexComposables.GalteMexScreen(viewModel, screenContent, c, k_2.w(1))
                return Unit
            }
            10 -> {
                val state = captured1 as GalteMexState
                val onAction = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val title: String
                    // Both branches open a replace group with a different key, even the empty
                    // error branch, so a switch between error and non-error is tracked as a change
                    // of group; an error state shows an empty title.
                    if (state.isError) {
                        c.startReplaceGroup(-1744967126)
                        c.endReplaceGroup()
                        title = ""
                    } else {
                        c.startReplaceGroup(82258381)
                        title = StringResources.stringResource(c, CyteLixStringIds.trust_hand_select_defender_title)
                        c.endReplaceGroup()
                    }
                    val loading = state.isLoading
                    // Progress is either a fixed 0.5f or null, selected only by
                    // isAppBarProgressVisible.
                    val progress: Float? = if (state.isAppBarProgressVisible) 0.5f else null
                    // onBack is rebuilt when onAction differs from the last composition or on the
                    // first composition; otherwise the remembered IndexedFunction0 is reused.
                    val changed = c.changed(onAction)
                    var onBack = c.rememberedValue()
                    if (changed || onBack === empty) {
                        onBack = IndexedFunction0(12, onAction)
                        c.updateRememberedValue(onBack)
                    }
                    AppTopBars.topBar(title, loading, progress, null, null, onBack as () -> Unit, c, 0, 24)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val viewModel = captured1 as MeldaLiaWidgetViewModel
                val modifier = captured2 as Modifier
                val c = p1 as Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Until the view model's flow emits, the widget renders with
                    // MeldaliaWidgetState.Skeleton as the initial value.
                    val state = FlowStates.collectAsState(
                        viewModel.state(),
                        MeldaliaWidgetState.Skeleton,
                        c,
                        48,
                    ).value as MeldaliaWidgetState
                    // Bound reference to handleWidgetEvent is recreated only when a different view
                    // model instance arrives, so the widget keeps the same callback across
                    // recompositions.
                    val changed = c.changedInstance(viewModel)
                    var onEvent = c.rememberedValue()
                    if (changed || onEvent === empty) {
                        onEvent = viewModel::handleWidgetEvent
                        c.updateRememberedValue(onEvent)
                    }
                    MeldaliaWidgetKt.MeldaliaWidget(modifier, state, onEvent as (Any?) -> Unit, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val state = captured1 as MeldaliaWidgetState.Content
                val onWidgetEvent = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                MeldaliaWidgetKt.showContent(state, onWidgetEvent, c, k_2.w(1))
                return Unit
            }
            13 -> {
                val state = captured1 as MeldaliaWidgetState
                val onWidgetEvent = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Order matters: Content with a non-empty replenishments list shows content,
                    // any other Content shows the empty title, Error shows the title, and any
                    // remaining state renders nothing.
                    if (state is MeldaliaWidgetState.Content && !state.replenishments.isEmpty()) {
                        c.startReplaceGroup(404104884)
                        MeldaliaWidgetKt.showContent(state, onWidgetEvent, c, 0)
                        c.endReplaceGroup()
                    } else if (state is MeldaliaWidgetState.Content) {
                        c.startReplaceGroup(404109361)
                        MeldaliaWidgetKt.showEmptyTitle(onWidgetEvent, c, 0)
                        c.endReplaceGroup()
                    } else if (state == MeldaliaWidgetState.Error) {
                        c.startReplaceGroup(404113414)
                        MeldaliaWidgetKt.showTitle(onWidgetEvent, c, 0)
                        c.endReplaceGroup()
                    } else {
                        // Empty group keeps a distinct group key for the render-nothing case,
                        // matching how the other branches are structured.
                        c.startReplaceGroup(404116013)
                        c.endReplaceGroup()
                    }
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val state = captured1 as GroupMeldaLiaState.Content
                val onEvent = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                GroupMeldaLiaKt.ReplenishmentsList(state, onEvent, c, k_2.w(1))
                return Unit
            }
            15 -> {
                val initializer = captured1 as ComposeLambdaHolder
                val model = captured2 as ViennaSuccessScreenTopInfoModel
                val c = p1 as Composer
                IntentExtras.showTopInfo(initializer, model, c, k_2.w(1))
                return Unit
            }
            16 -> {
                val initializer = captured1 as ComposeLambdaHolder
                val model = captured2 as ViennaSuccessScreenContentModel
                val c = p1 as Composer
                IntentExtras.showContent(initializer, model, c, k_2.w(7))
                return Unit
            }
            17 -> {
                val state = captured1 as MonthHistoryState
                val onMonthHistoryEvent = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                MonthHistoryScreen.MonthHistoryTopBar(state, onMonthHistoryEvent, c, k_2.w(1))
                return Unit
            }
            18 -> {
                val model = captured1 as UpgradeModel
                val callback = captured2 as () -> Unit
                val c = p1 as Composer
                TeldaRaScreen.UpgradeProgress(model, callback, c, k_2.w(1))
                return Unit
            }
            19 -> {
                val state = captured1 as TeldaRaState
                val handleAction = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                TeldaRaScreen.StateContent(state, handleAction, c, k_2.w(1))
                return Unit
            }
            20 -> {
                val item = captured1 as ComponentItem
                val onAction = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                PrivilegeComponentsKt.ComponentItemContent(item, onAction, c, k_2.w(1))
                return Unit
            }
            21 -> {
                val state = captured1 as FenveRoState
                val onAction = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                FenveRoScreen.FenveRoBody(state, onAction, c, k_2.w(1))
                return Unit
            }
            22 -> {
                val state = captured1 as FenveRoState.Content
                val onAction = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                FenveRoScreen.FenveRoContent(state, onAction, c, k_2.w(1))
                return Unit
            }
            23 -> {
                val content = captured1 as UpgradeState.Content
                val handleAction = captured2 as (Any?) -> Unit
                val c = p1 as Composer
                UpgradeComposablesKt.PrivilegesContent(content, handleAction, c, k_2.w(1))
                return Unit
            }
            24 -> {
                // Measure block: p1 is the measure scope and p2 the boxed constraints; the result
                // is the value returned by measurePolicy.
                val measurePolicy = captured1 as MeasurePolicy
                val content = captured2 as ComposableLambda
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as BoxedConstraints
                // Scope value handed to the content is built from the measure scope and the
                // unboxed constraints, so the content sees the constraints of this measure pass.
                val boxScope = y_2(scope, constraints.value)
                // Case 25 composes content with boxScope; wrapping it in a ComposableLambda lets
                // subcompose run it as composable content.
                val boxContent = ComposeLambdaWrapper(25, content, boxScope)
                // Slot id is Unit, so each pass subcomposes into the same slot, and the
                // measurables it yields are measured under the same constraints.
                return measurePolicy.measure_3p2s80s(
                    scope,
                    scope.subcompose(Unit, ComposableLambda(boxContent, true, -431986394)),
                    constraints.value,
                )
            }
            25 -> {
                // Composable half of case 24: runs content with the scope value captured there, or
                // skips when the flags allow.
                val content = captured1 as ComposableLambda
                val boxScope = captured2 as y_2
                val c = p1 as Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    content.invoke(boxScope, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val contentFactory = captured1 as g0_2
                val itemContent = captured2 as f0_2
                val c = p1 as Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val provider = contentFactory.b.invoke() as LazyLayoutItemProvider
                    // itemContent.c caches the item's last index and itemContent.a holds its key;
                    // the cached index is checked before any lookup by key.
                    var index = itemContent.c
                    val key = itemContent.a
                    // the cached index is stale: look the key up again
                    if (index >= provider.itemCount || provider.getKey(index) != key) {
                        // Example: an item cached at index 5 after the list shrinks to 3 items
                        // fails the bound check, so its key is searched again; a found index
                        // replaces the cache, while -1 leaves the stale cache as it was.
                        index = provider.getIndex(key)
                        if (index != -1) {
                            itemContent.c = index
                        }
                    }
                    // Only a valid index composes the item; when the key no longer exists, an
                    // empty group with a different key is opened, so the item's earlier content
                    // leaves the composition.
                    if (index != -1) {
                        c.startReplaceGroup(-1664741271)
                        n_2.m(provider, contentFactory.a, index, itemContent.a, c, 0)
                    } else {
                        c.startReplaceGroup(-1668376610)
                    }
                    c.endReplaceGroup()
                    // IndexedEffect is rebuilt only when itemContent is a different instance, then
                    // passed to n0_2.b together with the item's key.
                    val changed = c.changedInstance(itemContent)
                    var effect = c.rememberedValue()
                    if (changed || effect === empty) {
                        effect = IndexedEffect(itemContent, 25)
                        c.updateRememberedValue(effect)
                    }
                    n0_2.b(key, effect as (Any?) -> Any?, c)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                // Second measure block: it wraps contentFactory and the measure scope in k0_2 and
                // returns what measurePolicy.a gives for the unboxed constraints.
                val contentFactory = captured1 as g0_2
                val measurePolicy = captured2 as LazyLayoutMeasurePolicy
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as BoxedConstraints
                return measurePolicy.a(k0_2(contentFactory, scope), constraints.value)
            }
            28 -> {
                // Same skip-or-run shape as case 25, but the content receives the b1_2 scope
                // captured at construction.
                val content = captured1 as ComposableLambda
                val layoutScope = captured2 as b1_2
                val c = p1 as Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    content.invoke(layoutScope, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 28, negative values included, lands here; captured1 is
                // ignored and only captured2 is passed to SharedComposables.content.
                val c = p1 as Composer
                val flags = p2 as Int
                if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
                    SharedComposables.content.invoke(captured2, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
