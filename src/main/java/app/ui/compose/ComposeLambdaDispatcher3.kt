/*
 * Renders the body of one of many composable lambdas, picking the screen fragment by the integer
 * kind and reading its captured inputs from first, second and third. Each constructor only stores
 * these four values, and invoke then casts them and the call arguments to the types its branch
 * expects. In every branch p3 is the Composer, and p4 is usually the caller's changed-flags word.
 * Many branches follow the same pattern: they check whether inputs changed, skip the group when
 * nothing did, and cache callback objects with rememberedValue/updateRememberedValue so a new
 * callback is built only when its keys change. Other branches emit a Box or Column layout node by
 * hand, setting its policy, locals, key hash and modifier between the node start and endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import privivo.ArrestTipWidget
import actions.ClickLambda
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation3.scene.Scene
import budgetui.CategoryLimitItem
import buttons.ButtonModel
import buttons.Buttons
import buttonstyles.ButtonParams
import clicks.IndexedActionLambda
import coupons.CouponChipsRow
import theme.ViennaTypography
import theme.LocalViennaTypography
import theme.Palette
import detailactions.EventLambda
import detailcells.ActionsCells
import detailcells.AmountCells
import detailcells.CashbackCells
import detailcells.CategoryCells
import detailcells.CommentCells
import detailcells.ExcludeFromStatisticCells
import detailcells.LinkTextCells
import detailcells.LoanCells
import detailcells.LogoCells
import detailcells.NoteCells
import detailcells.TextCells
import detailcells.TextWithIconCells
import effects.StoryEffect
import footer.FooterCell
import ixberix.IxberixInfoType
import headers.HeaderCell
import historyfilters.FilterChips
import infoactions.InfoClickLambda
import initializers.InitializerLambda
import kotlin.jvm.internal.Ref
import modifiers.ModifierHelpers
import talsara.NtbStrings
import pagerlambdas.PagerLambda
import passportform.InputFields
import privileges.PresentsListLambda
import qualification.QuestionStepScreen
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import ru.telvoro.businessmodel.history.CurrencyEntity
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.elrovex.presentation.model.InboxPage
import ru.telvoro.elrovex.presentation.ui.compose.InboxScreenContent
import ru.telvoro.talsara.presentation.model.state.IxberixState
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.qualelix.presentation.model.MainInfoState
import ru.telvoro.valratra.presentation.model.survey.QualificationFinalStepModel
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyState
import ru.telvoro.valratra.presentation.model.survey.QuestionStepModel
import ru.telvoro.valratra.presentation.ui.compose.QualificationContent
import ru.telvoro.ralbevan.presentation.model.PriviVoWidgetState
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.dorlevan.presentation.ui.compose.details.TransactionDetailsScreenContent
import sbp.SbpCell
import scenes.SceneLambda
import screenhost.ScreenHost
import shortcode.ShortCodeInputStep
import shortcode.ShortCodeState
import shortcodeui.ShortCodeScreen
import app.auth4.SsoStrings
import stories.StoriesGroup
import storyview.StoryPage
import strings.StringChecks
import subscription.AccountDescriptionCells
import textlambdas.TextContentLambda
import tiles.TileActions
import tiles.TileItem
import tiles.TileStyle
import tilelist.TileListState
import tileview.TileView
import viewmodel.ScreenViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import app.compose.support.ComposeSupportHelpers
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.viewmodel.CreationExtras
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.compose9.ViewModelStoreOwners
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.util.ext.GeneralUtils
import app.brokerage.TestTagModifier

/**
 * Composable lambda bodies of several screens, selected by [kind].
 */
public class ComposeLambdaDispatcher3 : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke; the two fixed-kind constructors set it to 12 or 5, and the
     * others take it from the caller.
     */
    public val kind: Int
    /**
     * first, second and third hold the captured inputs; their real types depend on kind and are
     * only checked by the casts in invoke, so a mismatch fails as a ClassCastException at render
     * time, not at construction.
     */
    public val first: Any?
    public val second: Any?
    public val third: Any?

    public constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // Stores the four arguments unchanged; the overloads below differ from this one only in
        // parameter order or in typing first as a Function1.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same stored result as the primary constructor; only the argument order differs, with first
     * required to be a Function1.
     */
    public constructor(second: Any?, third: Any?, first: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Another argument order of the same constructor: second, then the Function1 first, then
     * third.
     */
    public constructor(second: Any?, first: Function1<*, *>, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Fixes kind to 12, the short-code input branch, where first and second are cast to lambdas
     * and third to ShortCodeState.
     */
    public constructor(first: Function1<*, *>, third: ShortCodeState, second: Function1<*, *>) {
        this.kind = 12
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Fixes kind to 5, the presents-list branch, which casts third back to
     * MainInfoState.ContentState and first and second to lambdas.
     */
    public constructor(third: MainInfoState.ContentState, first: Function1<*, *>, second: Function1<*, *>) {
        this.kind = 5
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Body of kind 16. It draws the tile at position p2 of listState.items inside a Box sized by
     * tileStyle.height, and passes tileActions and tileStyle.appearance to TileView.Tile. The
     * composition is skipped when the index is reported unchanged.
     */
    private fun renderLazyItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val tileStyle = first as TileStyle
        val listState = second as TileListState
        val tileActions = third as TileActions
        val index = p2 as Int
        val composer = p3 as Composer
        var changedFlags = p4 as Int
        // When bits 0x30 are zero, the caller gave no information about the index, so the composer
        // is asked: 32 marks it changed and 16 marks it the same. For example, flags 0 with an
        // unchanged index become 16.
        if ((changedFlags and 0x30) == 0) {
            changedFlags = changedFlags or if (composer.changed(index)) 32 else 16
        }
        // Execution may be skipped only when the masked flags equal 144 (0x90): bit 0 clear, index
        // marked same (0x10) and bit 0x80 set. For example, 0x80 | 0x10 = 0x90 allows a skip,
        // while 0x80 | 0x20 masks to 0x80 and forces execution. Bit 0 is passed separately as the
        // second argument.
        if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
            val modifier = androidx.compose.foundation.layout.b3_2.e(androidx.compose.ui.j_2.b, tileStyle.height)
            // Emits the layout node of the inlined Box
            val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.e, false)
            // The key hash, locals and materialized modifier are read before the node starts, so
            // they belong to the enclosing group and are then applied to the new or reused node.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Node emission needs an applier; with none, the code calls k_2.j and then throws a
            // NullPointerException, so nothing is inserted.
            if (composer.applier == null) {
                androidx.compose.runtime.k_2.j()
                throw NullPointerException()
            }
            // In insert mode, createNode builds a fresh node from ComposeUiNode.Constructor; on
            // recomposition, useNode reuses the node already in the slot table. The setters below
            // then update only values that differ.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
            // Reads the item at the given index, which throws IndexOutOfBoundsException if the
            // list is shorter than the count the lazy list was given.
            val item = listState.items[index] as TileItem
            // The item's content is wrapped in a plain AnnotatedString with no styling; the fourth
            // argument is passed as null.
            TileView.Tile(AnnotatedString(item.content), tileActions, tileStyle.appearance, null, composer, 0)
            // Closes the Box node opened by startReusableNode; the tile above becomes its only
            // child.
            composer.endNode()
        } else {
            // Skipping keeps the previously composed tile in place without calling it again.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The meaning of p1, p2 and p4 depends on kind. p2 is usually an index or the state being
     * switched on, and p1 is a scope only in branches 2, 7 and 12. Unless a branch throws, the
     * result is Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val baseModifier = androidx.compose.ui.j_2.b
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so comparing against it decides whether a callback must be created the first time.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        // Any kind outside 0 to 16 falls to the form-editor branch at the end, so an unexpected
        // kind is not rejected and is instead cast as that branch's types.
        when (kind) {
            // Ixberix flow: loading and URI processing show a spinner header with their own text,
            // WebView hosts the page at state.url with the three lambdas, and Error shows an error
            // screen with retry and close callbacks.
            0 -> {
                val onErrorButtonClick = first as (Any?) -> Unit
                val onUserSelectionClick = second as (Any?) -> Unit
                val viewModel = third as (Any?) -> Unit
                val state = p2 as IxberixState
                val composer = p3 as Composer
                // Loading is compared by equality, so it is a single value, whereas WebView,
                // ProcessIxberixUri and Error are matched by type. Each branch opens its own
                // replace group so that switching states replaces the content instead of
                // mismatching slots.
                if (state == IxberixState.Loading) {
                    composer.startReplaceGroup(-1193550656)
                    IxberixScreens.StatusHeader(null, NtbStrings.talsara_ixberix_spinner_text, composer, 0)
                    composer.endReplaceGroup()
                } else if (state is IxberixState.WebView) {
                    composer.startReplaceGroup(-1193349900)
                    IxberixScreens.WebViewHost(state.url,
                        onErrorButtonClick,
                        onUserSelectionClick,
                        viewModel,
                        composer,
                        0)
                    composer.endReplaceGroup()
                } else if (state is IxberixState.ProcessIxberixUri) {
                    composer.startReplaceGroup(-1192980876)
                    IxberixScreens.StatusHeader(null, NtbStrings.talsara_ixberix_process_uri_spinner_text, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // An unknown state throws here, so a new IxberixState subtype needs its own
                    // branch above.
                    if (state !is IxberixState.Error) {
                        throw GeneralUtils.noWhenBranch(composer, 100044685)
                    }
                    composer.startReplaceGroup(-1192790753)
                    val type = state.type
                    // Retry and close are remembered in two consecutive slots, and both are keyed
                    // only on onUserSelectionClick. ActionLambda gets tags 3 and 4 to tell them
                    // apart. Because slots are read in call order, these two remember calls must
                    // stay in this order and must not become conditional.
                    val retryChanged = composer.changed(onUserSelectionClick)
                    var retryAction = composer.rememberedValue()
                    if (retryChanged || retryAction === emptyValue) {
                        retryAction = ActionLambda(3, onUserSelectionClick)
                        composer.updateRememberedValue(retryAction)
                    }
                    val closeChanged = composer.changed(onUserSelectionClick)
                    var closeAction = composer.rememberedValue()
                    if (closeChanged || closeAction === emptyValue) {
                        closeAction = ActionLambda(4, onUserSelectionClick)
                        composer.updateRememberedValue(closeAction)
                    }
                    // Both callbacks wrap the same onUserSelectionClick; which action the error
                    // screen reports depends on the ActionLambda tag, not on the callback object.
                    IxberixScreens.ErrorState(type, retryAction as () -> Unit, closeAction as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            // Qualification survey pager: p2 indexes contentState.steps. A question step gets a
            // remembered answer callback wrapping onUserAction, and the final step is drawn by
            // content.Content from its stepId.
            1 -> {
                val contentState = second as QualificationSurveyState.Content
                val onUserAction = first as (Any?) -> Unit
                val content = third as QualificationContent
                val index = p2 as Int
                val composer = p3 as Composer
                // steps[index] throws IndexOutOfBoundsException when the index exceeds the list,
                // so the caller's page count must match steps.size.
                val model = contentState.steps[index]
                if (model is QuestionStepModel) {
                    composer.startReplaceGroup(1853116182)
                    val changed = composer.changed(onUserAction)
                    var onAnswer = composer.rememberedValue()
                    // ConsumerLambda with tag 13 is rebuilt only when onUserAction changes
                    // identity, so the question screen receives a stable callback across
                    // recompositions.
                    if (changed || onAnswer === emptyValue) {
                        onAnswer = ConsumerLambda(13, onUserAction)
                        composer.updateRememberedValue(onAnswer)
                    }
                    QuestionStepScreen.showQuestionStep(model, onAnswer as (Any?) -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // Any step model that is neither a question nor the final step ends in
                    // noWhenBranch, which throws.
                    if (model !is QualificationFinalStepModel) {
                        throw GeneralUtils.noWhenBranch(composer, 1853113868)
                    }
                    composer.startReplaceGroup(1853121887)
                    content.Content(model.stepId, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            // Scene host: it picks a lifecycle state for the scene and hands a remembered
            // composable lambda for the scene, together with four provided values, to k_2.b.
            2 -> {
                val navState = first as e1.p1_2
                val activeSheets = second as SnapshotStateList<*>
                val maxLifecycle = third as Map<Any?, Any?>
                val scope = p1 as AnimatedContentScope
                val scene = p2 as Scene<*>
                val composer = p3 as Composer
                val newState =
                    if (navState.a.b() == (navState.d as androidx.compose.runtime.e3_2).value && activeSheets.isEmpty()) {
                        androidx.lifecycle.s_2.RESUMED
                    } else {
                        androidx.lifecycle.s_2.STARTED
                    }
                // The result is RESUMED only when the two compared values are equal and no entry
                // is in activeSheets; any open sheet drops the scene to STARTED. vp.c_2.H turns
                // the chosen state into the lifecycle owner provided below.
                val lifecycleOwner = vp.c_2.H(newState, composer)
                // The fourth value comes from maxLifecycle.getValue, which throws
                // NoSuchElementException when the map has no entry for the key derived from the
                // scene.
                val providedValues = arrayOf(
                    i7.g_2.a.a(lifecycleOwner),
                    b8.b.a.a(scope),
                    a8.h_2.a.a(scene),
                    a8.f_2.a.a(maxLifecycle.getValue(b8.a_2(scene))),
                )
                // The key -1734941436 identifies the remembered composable lambda, so the same
                // SceneLambda instance (tag 7) is kept across recompositions for this scene.
                androidx.compose.runtime.k_2.b(providedValues, ComposerUtils.rememberComposableLambda(-1734941436, SceneLambda(scene, 7), composer),
                    composer, 56)
            }

            // Widget slot: p2 selects what is shown, either the tip for Content or nothing for
            // Gone, and any other state throws.
            3 -> {
                val props = first as PriviVoWidgetState
                val onClick = second as () -> Unit
                val modifier = third as Modifier
                val widget = p2 as PriviVoWidgetState
                val composer = p3 as Composer
                if (widget is PriviVoWidgetState.Content) {
                    composer.startReplaceGroup(2072037455)
                    // The tip is drawn from first, cast to Content, together with the captured
                    // onClick and modifier; p2 is used only to choose the branch.
                    ArrestTipWidget.ArrestTip(props as PriviVoWidgetState.Content, onClick, modifier, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (widget != PriviVoWidgetState.Gone) {
                        throw GeneralUtils.noWhenBranch(composer, 1313764369)
                    }
                    // Gone still opens and closes an empty replace group, so the slot structure
                    // stays the same shape when the widget disappears.
                    composer.startReplaceGroup(1313772198)
                    composer.endReplaceGroup()
                }
            }

            // Level badge in a lazy row: cell p2 shows the number index + 1 in a 48-unit Box,
            // styled as available, selected or locked.
            4 -> {
                val levelIndexes = second as List<Int>
                val availableLevelIndex = third as Int?
                val onItemClick = first as (Any?) -> Unit
                val index = p2 as Int
                val composer = p3 as Composer
                var changedFlags = p4 as Int
                // Here the check is written with the branches swapped (not changed → 16), but it
                // gives the same result as the other branches: 32 when the index changed and 16
                // when it did not.
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or if (!composer.changed(index)) 16 else 32
                }
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    // Cells are numbered from one, so index 0 is level 1. Every check against
                    // levelIndexes and availableLevelIndex uses this shifted value.
                    val indexToShow = index + 1
                    val pair: Pair<Modifier, j3.s_2>
                    // A level not in levelIndexes gets baseModifier with no callback and the
                    // locked text colour. For example, levelIndexes [1, 2] make cell index 2,
                    // level 3, locked.
                    if (levelIndexes.contains(indexToShow)) {
                        composer.startReplaceGroup(-59373061)
                        // isReacheable is true only when availableLevelIndex is non-null and
                        // equals this level. This is the same condition that selects the
                        // highlighted background below, so only the selected level gets true here.
                        val isReacheable = availableLevelIndex != null && availableLevelIndex == indexToShow
                        val changed = composer.changed(availableLevelIndex) or composer.changed(indexToShow) or composer.changed(onItemClick)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === emptyValue) {
                            onClick = IndexedActionLambda(availableLevelIndex, indexToShow, onItemClick, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        // The remembered IndexedActionLambda (tag 0) is keyed on the available
                        // level, the shown level and onItemClick. Each cell therefore keeps its
                        // own callback until one of those changes.
                        val clickableModifier = s1.b.b(onClick as () -> Unit, isReacheable)
                        // Example: availableLevelIndex 3 and level 3 take the else branch, which
                        // adds the selected background with 12 dp rounded corners and the selected
                        // text colour. A null or different value keeps the plain level colour.
                        if (availableLevelIndex == null || availableLevelIndex != indexToShow) {
                            composer.startReplaceGroup(-58916059)
                            pair = clickableModifier to j3.s_2(Palette.levelTextColor(composer))
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-59114242)
                            val selectedModifier = BackgroundModifiers.background(clickableModifier, Palette.selectedLevelBackground(composer),
                                RoundedCornerShape(12.dp))
                            pair = selectedModifier to j3.s_2(Palette.selectedLevelTextColor(composer))
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-58803498)
                        pair = baseModifier to j3.s_2(Palette.lockedLevelTextColor(composer))
                        composer.endReplaceGroup()
                    }
                    // Both paths produce a modifier and a colour wrapper; the colour is read back
                    // from the wrapper's field a for the text.
                    val (levelModifier, textColorBox) = pair
                    val textColor = textColorBox.a
                    // 48 is passed twice to b3_2.q, with 0 and mask 12 for the remaining
                    // arguments, and the result then goes to k_2.h with 1.0.
                    val size = 48f
                    val sizedModifier = androidx.compose.foundation.layout.k_2.h(
                        androidx.compose.foundation.layout.b3_2.q(levelModifier, size, size, 0.0f, 12), 1.0f)
                    // Emits the layout node of the inlined Box
                    val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.e, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, sizedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // Prints the level number with the body style read from LocalViennaTypography.
                    // The trailing 506 is the default-argument mask for the parameters left at
                    // their defaults.
                    uihelpers.UiHelpers.AppText(indexToShow.toString(), null, textColor, 0, 0, 0, null, null,
                        (composer.consume(LocalViennaTypography) as ViennaTypography).body, composer, 0, 506)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Presents list: it builds a lazy list with a test tag, 32 of bottom padding and a
            // spacing of 8 between items. Its content lambda is cached and rebuilt when the level
            // value, the state or either callback changes.
            5 -> {
                val state = third as MainInfoState.ContentState
                val onRetryClick = first as (Any?) -> Unit
                val onAccessibilityClick = second as (Any?) -> Unit
                val levelIndexes = p2 as Int
                val composer = p3 as Composer
                val changedFlags = p4 as Int
                // The test tag string is a fixed identifier, so UI tests that look up this list
                // depend on its exact text.
                val modifier = TestTagModifier.testTag(androidx.compose.foundation.layout.b3_2.c,
                    "privilege_vault_main_presents_list_tag")
                // j2_2.b gets 0, 0, 0, 32 and mask 7, which marks the first three arguments as
                // defaults.
                val contentPadding = androidx.compose.foundation.layout.j2_2.b(0.0f, 0.0f, 0.0f, 32f, 7)
                val arrangement = androidx.compose.foundation.layout.i_2.g(8f)
                // Decodes the flag bits for p2 at 0x70. If they are uncertain (0), 0 xor 0x30 = 48
                // > 32 asks the composer. If they are same (0x10), the xor gives 32 and the value
                // counts as unchanged. If they are different (0x20), the second test, 0x20 & 0x30
                // = 32, counts it as changed without asking.
                val changed = (((changedFlags and 0x70) xor 0x30) > 32 && composer.changed(levelIndexes) ||
                    (changedFlags and 0x30) == 32) or composer.changed(state) or composer.changed(onRetryClick) or
                    composer.changed(onAccessibilityClick)
                var listContent = composer.rememberedValue()
                // PresentsListLambda gets the level value with tag 0, then the state and both
                // callbacks in the order the list content expects.
                if (changed || listContent === emptyValue) {
                    listContent = PresentsListLambda(levelIndexes, 0, state, onAccessibilityClick, onRetryClick)
                    composer.updateRememberedValue(listContent)
                }
                // The content is given as the list builder, and 24966 and 490 are the changed and
                // default masks for the call.
                n1.b.a(modifier, null, contentPadding, false, arrangement, null, null, false, null,
                    listContent as (Any?) -> Unit, composer, 24966, 490)
            }

            // Inbox pager page: p2 is compared with the ordinals of InboxPage, so the pager order
            // must match the enum order.
            6 -> {
                val inboxContent = first as InboxScreenContent
                val entryPoint = second as EntryPoint
                val adapter = third as q1.b
                val currentPage = p2 as Int
                val composer = p3 as Composer
                // The offers page renders entryPoint through the inbox content, passing 6 as the
                // changed flags.
                if (currentPage == InboxPage.OFFERS.ordinal) {
                    composer.startReplaceGroup(-551729512)
                    inboxContent.renderEntryPoint(entryPoint, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    // A page that is neither offers nor notifications opens and closes an empty
                    // group, then throws IllegalStateException("Unknown page number").
                    if (currentPage != InboxPage.NOTIFICATIONS.ordinal) {
                        composer.startReplaceGroup(-551722247)
                        composer.endReplaceGroup()
                        throw IllegalStateException("Unknown page number")
                    }
                    composer.startReplaceGroup(-551725059)
                    // The loading content gets true only when adapter.l() equals the current page
                    // number.
                    inboxContent.renderLoadingState(adapter.l() == currentPage, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            // Filter chips in a lazy row: the chip at p2 of filterTypes is drawn for the current
            // history state, within the item scope p1.
            7 -> {
                val filterTypes = second as List<TransactionHistoryState.FilterType>
                val state = third as TransactionHistoryState
                val onFilterClick = first as (Any?) -> Unit
                val lazyListScope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changedFlags = p4 as Int
                // Bits 0x06 belong to the scope parameter. When they are empty, the composer is
                // asked: 4 means the scope changed and 2 means it is the same. The index bits at
                // 0x30 are filled the same way.
                var flags = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(lazyListScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                // The mask 0x93 also covers the scope's "same" bit (0x02), so a skip is allowed
                // only when both the scope and the index are reported unchanged, with 146 = 0x92
                // plus bit 0 clear.
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // Only the scope's bits (0x0e) are forwarded, because the scope is the first
                    // parameter of filterChipForType.
                    FilterChips.filterChipForType(lazyListScope, filterTypes[index], state, onFilterClick,
                        composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Transaction details list: p2 picks a model from state.models. Each model type is
            // drawn by its own cell with a test tag equal to its index, and the interactive cells
            // get remembered callbacks around onUserAction.
            8 -> {
                val state = second as TransactionDetailsState.Content
                val onUserAction = first as (Any?) -> Unit
                val content = third as TransactionDetailsScreenContent
                val index = p2 as Int
                val composer = p3 as Composer
                var changedFlags = p4 as Int
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    // Tagging each cell with its index string lets tests address rows by position;
                    // inserting a model shifts every later tag.
                    val modifier = TestTagModifier.testTag(baseModifier, index.toString())

                    // Each case opens a replace group with its own key, so a row that changes type
                    // has its old content replaced instead of reused.
                    when (val model = state.models[index]) {
                        is TransactionDetailsModel.ActionsModel -> {
                            composer.startReplaceGroup(848689347)
                            ActionsCells.ActionsMenu(model, modifier, onUserAction, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.AmountModel -> {
                            composer.startReplaceGroup(-665352597)
                            AmountCells.AmountCell(model, modifier, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.CashbackModel -> {
                            composer.startReplaceGroup(-665350163)
                            CashbackCells.CashbackCell(model, modifier, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.LoanModel -> {
                            composer.startReplaceGroup(-665347799)
                            LoanCells.LoanCell(model, modifier, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.LogoModel -> {
                            composer.startReplaceGroup(-665345559)
                            LogoCells.LogoItem(model, modifier, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.NoteModel -> {
                            composer.startReplaceGroup(-665343319)
                            NoteCells.Note(model, modifier, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.TextModel -> {
                            composer.startReplaceGroup(-665341079)
                            TextCells.Text(model, modifier, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.TextWithIconModel -> {
                            composer.startReplaceGroup(-665338575)
                            TextWithIconCells.TextWithIcon(model, modifier, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.CellDetailModel.BannerSModel -> {
                            // The link and action callbacks are EventLambda tags 1 and 2, both
                            // keyed on onUserAction, and they use consecutive slots whose order
                            // must be kept.
                            composer.startReplaceGroup(849455264)
                            val linkChanged = composer.changed(onUserAction)
                            var onLinkClick = composer.rememberedValue()
                            if (linkChanged || onLinkClick === emptyValue) {
                                onLinkClick = EventLambda(1, onUserAction)
                                composer.updateRememberedValue(onLinkClick)
                            }
                            val actionChanged = composer.changed(onUserAction)
                            var onActionClick = composer.rememberedValue()
                            if (actionChanged || onActionClick === emptyValue) {
                                onActionClick = EventLambda(2, onUserAction)
                                composer.updateRememberedValue(onActionClick)
                            }
                            // The dismiss callback has no key, so the l2.m(19) value stored in the
                            // first composition is kept for the life of this cell.
                            var onDismiss = composer.rememberedValue()
                            if (onDismiss === emptyValue) {
                                onDismiss = l2.m(19)
                                composer.updateRememberedValue(onDismiss)
                            }
                            content.renderBanner(
                                model,
                                modifier,
                                onLinkClick as (Any?) -> Unit,
                                onActionClick as (Any?) -> Unit,
                                onDismiss as () -> Unit,
                                composer,
                                24576,
                            )
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.CellDetailModel.CategoryModel -> {
                            composer.startReplaceGroup(849850607)
                            val changed = composer.changed(onUserAction)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === emptyValue) {
                                onClick = ClickLambda(12, onUserAction)
                                composer.updateRememberedValue(onClick)
                            }
                            CategoryCells.CategoryCell(model, modifier, onClick as () -> Unit, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.CellDetailModel.CommentModel -> {
                            composer.startReplaceGroup(850076535)
                            val changed = composer.changed(onUserAction)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === emptyValue) {
                                onClick = ClickLambda(13, onUserAction)
                                composer.updateRememberedValue(onClick)
                            }
                            CommentCells.CommentCell(model, modifier, onClick as () -> Unit, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.CellDetailModel.ExcludeFromStatisticModel -> {
                            composer.startReplaceGroup(850308477)
                            val changed = composer.changed(onUserAction)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === emptyValue) {
                                onClick = ClickLambda(14, onUserAction)
                                composer.updateRememberedValue(onClick)
                            }
                            ExcludeFromStatisticCells.ExcludeFromStatisticCell(model, modifier, onClick as () -> Unit,
                                composer, 0)
                            composer.endReplaceGroup()
                        }

                        // FooterModel and ViaSbpCellModel are matched by equality, so they are
                        // single values, unlike the other cases, which are matched by type.
                        TransactionDetailsModel.CellDetailModel.FooterModel -> {
                            composer.startReplaceGroup(-665299772)
                            FooterCell.Footer(modifier, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.CellDetailModel.HeaderModel -> {
                            composer.startReplaceGroup(-665296844)
                            // The header looks at the whole model list: any banner model anywhere
                            // sets vertical padding 8, otherwise 16. Adding or removing a banner
                            // therefore changes the header's spacing too.
                            val bannerModels = state.models.filterIsInstance<TransactionDetailsModel.CellDetailModel.BannerSModel>()
                            val verticalPadding = if (bannerModels.isNotEmpty()) 8 else 16
                            HeaderCell.Header(verticalPadding.toFloat(), 0, composer, modifier)
                            composer.endReplaceGroup()
                        }

                        is TransactionDetailsModel.CellDetailModel.TextCellModel -> {
                            composer.startReplaceGroup(850985269)
                            val changed = composer.changed(onUserAction)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === emptyValue) {
                                onClick = EventLambda(3, onUserAction)
                                composer.updateRememberedValue(onClick)
                            }
                            LinkTextCells.LinkText(model, modifier, onClick as (Any?) -> Unit, composer, 0)
                            composer.endReplaceGroup()
                        }

                        TransactionDetailsModel.CellDetailModel.ViaSbpCellModel -> {
                            composer.startReplaceGroup(-665278556)
                            SbpCell.ViaSbpCell(modifier, composer, 0)
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Model types with no case here render nothing, but they still occupy
                            // an empty group at this index.
                            composer.startReplaceGroup(851246134)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Info dialog button: it draws a primary button with 24 of padding on every side. The
            // click callback combines onDismiss with the info type.
            9 -> {
                val onItemClick = second as String
                val onDismiss = first as (Any?) -> Unit
                val onSureClick = third as IxberixInfoType
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                val flags = p4 as Int
                // p2 is the modifier, so its bits at 0x30 are set from composer.changed(modifier)
                // when the caller gave none. The skip test then follows the same 144 rule as the
                // other lazy items.
                val changedFlags = if ((flags and 0x30) == 0) flags or (if (composer.changed(modifier)) 32 else 16) else flags
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    // The key uses onSureClick.ordinal rather than the object, so the callback is
                    // rebuilt when the enum value changes.
                    val changed = composer.changed(onDismiss) or composer.changed(onSureClick.ordinal)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptyValue) {
                        onClick = InfoClickLambda(27, onDismiss, onSureClick)
                        composer.updateRememberedValue(onClick)
                    }
                    // onItemClick is the String passed first to ButtonModel. The 60 is the default
                    // mask for the remaining ButtonModel parameters.
                    val buttonModel = ButtonModel(onItemClick, onClick as () -> Unit, false, false, null, 60)
                    val padding = 24f
                    // The modifier's flag bits (changedFlags and 0x70) are passed on, because the
                    // modifier is the button's second parameter.
                    Buttons.PrimaryButton(buttonModel, modifier, false,
                        ButtonParams.paddedParams(androidx.compose.foundation.layout.p2_2(padding, padding, padding, padding),
                            false, null, 0.0f, null, composer, 30),
                        null, composer, changedFlags and 0x70, 20)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Commission account section: a full-width Column with a title, followed by the
            // selected account, an error block or a spacer, depending on the account description
            // state.
            10 -> {
                val selectedCommissionAccountName = second as String
                val selectedCommissionAccount = third as CommissionAccountModel
                val onFormAction = first as (Any?) -> Unit
                val accountState = p2 as ManageSubscriptionViewState.AccountDescriptionState
                val composer = p3 as Composer
                // Despite its name, index is the caller's flags word; its 0x70 bits are combined
                // with 6 as the changed flags of SelectedAccountCell.
                val index = p4 as Int
                val modifier = androidx.compose.foundation.layout.b3_2.d(baseModifier, 1.0f)
                // Emits the layout node of the inlined Column
                val columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                    androidx.compose.ui.b.m, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    androidx.compose.runtime.k_2.j()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.k_2.t(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                // The title flag is true only when selectedCommissionAccountName passes
                // StringChecks.hasText, and it goes to d1.c0_2.b with the title lambda.
                val hasAccountName = StringChecks.hasText(selectedCommissionAccountName)
                // The title lambda is remembered under key 716129977, which keeps the
                // TextContentLambda (tag 21) around the account name across recompositions.
                val title = ComposerUtils.rememberComposableLambda(716129977, TextContentLambda(selectedCommissionAccountName, 21), composer)
                d1.c0_2.b(androidx.compose.foundation.layout.b0_2.a, hasAccountName, null, null, null, null, title,
                    composer, 1572870, 30)
                // Data is matched by type and Error by equality. Loading shows only a spacer, and
                // any other state throws.
                if (accountState is ManageSubscriptionViewState.AccountDescriptionState.Data) {
                    composer.startReplaceGroup(-1707946026)
                    AccountDescriptionCells.SelectedAccountCell(
                        accountState,
                        selectedCommissionAccount,
                        onFormAction,
                        composer,
                        (index and 0x70) or 6,
                    )
                    composer.endReplaceGroup()
                } else if (accountState == ManageSubscriptionViewState.AccountDescriptionState.Error) {
                    composer.startReplaceGroup(-1707667274)
                    AccountDescriptionCells.CommissionAccountError(onFormAction, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    if (accountState !is ManageSubscriptionViewState.AccountDescriptionState.Loading) {
                        throw GeneralUtils.noWhenBranch(composer, 1191829166)
                    }
                    composer.startReplaceGroup(-1707537787)
                    AccountDescriptionCells.SectionSpacer(composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }

            // Story pager page: p2 picks the story from storiesGroup. The page runs a remembered
            // effect, applies a layer block from the adapter and draws the story inside a Box.
            11 -> {
                val storiesGroup = first as StoriesGroup
                val storyDuration = second as MutableState<*>
                val adapter = third as q1.c0_2
                val index = p2 as Int
                val composer = p3 as Composer
                val changedFlags = p4 as Int

                // stories[index] throws when the pager reports more pages than there are stories.
                val story = storiesGroup.stories[index]
                // indexFlags uses the same decoding as the presents list: a value above 32 means
                // the caller was unsure and the composer is asked, and bits equal to 32 mean the
                // index changed.
                val indexFlags = (changedFlags and 0x70) xor 0x30
                // A new StoryEffect is built when storyDuration or the index changes; otherwise
                // the stored one is passed again to n0_2.d with key Unit.
                val effectChanged = composer.changed(storyDuration) or
                    (indexFlags > 32 && composer.changed(index) || (changedFlags and 0x30) == 32)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === emptyValue) {
                    effect = StoryEffect(index, storyDuration, null)
                    composer.updateRememberedValue(effect)
                }
                androidx.compose.runtime.n0_2.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                // The PagerLambda (tag 15) is keyed on the adapter and the index, so each page
                // keeps its own block, which j3.y_2.m applies to baseModifier.
                val layerChanged = composer.changed(adapter) or
                    (indexFlags > 32 && composer.changed(index) || (changedFlags and 0x30) == 32)
                var layerBlock = composer.rememberedValue()
                if (layerChanged || layerBlock === emptyValue) {
                    layerBlock = PagerLambda(adapter, index, 15)
                    composer.updateRememberedValue(layerBlock)
                }
                val modifier = j3.y_2.m(baseModifier, layerBlock as (Any?) -> Unit)
                // Emits the layout node of the inlined Box
                val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    androidx.compose.runtime.k_2.j()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.k_2.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.k_2.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.k_2.i(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                // Only the page whose index equals currentStoryIndex gets isSelected true. The
                // paused flag is shared by every page of the group.
                val isSelected = storiesGroup.currentStoryIndex == index
                StoryPage.StoryContent(
                    story,
                    storiesGroup.paused,
                    isSelected,
                    storyDuration.value as (Any?) -> Unit,
                    composer,
                    0,
                )
                composer.endNode()
            }

            // Short-code flow: for each input step it draws the same input screen with different
            // title, subtitle and current code value.
            12 -> {
                val onClose = first as (Boolean) -> Unit
                val screenState = third as ShortCodeState
                val index = second as (Any?) -> Unit
                val scope: AnimatedVisibilityScope = p1 as AnimatedContentScope
                val isActive = p2 as ShortCodeInputStep
                val composer = p3 as Composer
                // Called with the negated value of scope.a().h() each time this lambda composes,
                // before any step content is drawn.
                onClose(!scope.a().h())

                // The step enum decides the texts. Entering the current code has an empty
                // subtitle, entering a new code takes its subtitle from screenState.subtitleResId,
                // and confirming uses a fixed description. Any other value throws.
                when (isActive) {
                    ShortCodeInputStep.CURRENT_CODE -> {
                        composer.startReplaceGroup(-1738804895)
                        // Here index is the captured second lambda, passed before onClose. Only
                        // this call passes 48 as its flags, while the other two pass 0.
                        ShortCodeScreen.ShortCodeInput(
                            uihelpers.UiHelpers.resolveString(composer, SsoStrings.sso_enter_current_short_code_title),
                            "",
                            screenState.currentCodeValue,
                            screenState.codeLength,
                            screenState.showBackButton,
                            index,
                            onClose,
                            composer,
                            48,
                        )
                        composer.endReplaceGroup()
                    }

                    ShortCodeInputStep.ENTER_NEW_CODE -> {
                        composer.startReplaceGroup(-1738279228)
                        ShortCodeScreen.ShortCodeInput(
                            uihelpers.UiHelpers.resolveString(composer, SsoStrings.sso_exist_setup_short_code_title),
                            uihelpers.UiHelpers.resolveString(composer, screenState.subtitleResId),
                            screenState.codeValue,
                            screenState.codeLength,
                            screenState.showBackButton,
                            index,
                            onClose,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }

                    ShortCodeInputStep.CONFIRM_NEW_CODE -> {
                        composer.startReplaceGroup(-1737722437)
                        ShortCodeScreen.ShortCodeInput(
                            uihelpers.UiHelpers.resolveString(composer, SsoStrings.sso_exist_confirm_short_code_title),
                            uihelpers.UiHelpers.resolveString(composer, SsoStrings.sso_exist_confirm_short_code_description),
                            screenState.confirmedCodeValue,
                            screenState.codeLength,
                            screenState.showBackButton,
                            index,
                            onClose,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }

                    else -> throw GeneralUtils.noWhenBranch(composer, 1606476787)
                }
            }

            // Bond coupon chips: it draws the chip row for the content state with the user-action
            // callback and the list state from third.
            13 -> {
                val state = second as QuoteDetailsBondCouponState.Content
                val onUserAction = first as (Any?) -> Unit
                val listState = third as n1.y_2
                val composer = p3 as Composer
                val flags = p4 as Int
                // A skip is allowed only when the masked flags equal 128: bit 0x80 set and bit 0
                // clear.
                if (composer.shouldExecute((flags and 0x81) != 128, flags and 1)) {
                    CouponChipsRow.CouponChips(state, onUserAction, listState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Screen entry: it records the current ViewModelStoreOwner, obtains a ScreenViewModel
            // built from a remembered initializer, and hosts the screen with it.
            14 -> {
                val storedViewModelStoreOwner = first as Ref.ObjectRef<Any?>
                val onViewLoaded = second as String
                val flags = third as String
                val composer = p3 as Composer
                // The owner is written into the shared Ref on each composition, so code holding
                // the Ref sees the most recent owner, which may be null.
                storedViewModelStoreOwner.element = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                // The initializer (InitializerLambda tag 15) is rebuilt only when either of the
                // two captured strings changes.
                val changed = composer.changed(onViewLoaded) or composer.changed(flags)
                var initializer = composer.rememberedValue()
                if (changed || initializer === emptyValue) {
                    initializer = InitializerLambda(onViewLoaded, flags, 15)
                    composer.updateRememberedValue(initializer)
                }
                // A missing owner fails here with an IllegalStateException before any view model
                // is requested.
                val viewModelViewModelStoreOwner: ViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The factory registers one initializer for ScreenViewModel that calls the
                // remembered lambda with the creation extras. Whether it runs again depends on
                // whether the owner already stores a ScreenViewModel.
                ScreenHost.Screen(
                    ComposeSupportHelpers.obtainViewModel(
                        ScreenViewModel::class,
                        viewModelViewModelStoreOwner,
                        null,
                        viewModelFactory { addInitializer(ScreenViewModel::class) { (initializer as (CreationExtras) -> Any?)(this) as ScreenViewModel } },
                        if (viewModelViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                            // Owners that provide defaults supply their own creation extras;
                            // others get CreationExtras.Empty.
                            viewModelViewModelStoreOwner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        },
                        composer,
                    ) as ScreenViewModel,
                    composer,
                    0,
                )
            }

            // Budget category rows: p2 indexes the currencies list. The row is drawn with the
            // entity and a remembered click callback, and the last row gets special styling.
            15 -> {
                val currencies = second as List<*>
                val entity = third as CurrencyEntity
                val adapter = first as (Any?) -> Unit
                val flags = p2 as Int
                val composer = p3 as Composer
                var changedFlags = p4 as Int
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or if (composer.changed(flags)) 32 else 16
                }
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    // isLast compares the index with size - 1. For example, with three categories
                    // only index 2 takes the styled path.
                    val isLast = flags == currencies.size - 1
                    // listBackground is built on every run, but it is only used inside the
                    // last-row modifier.
                    val listBackground = BackgroundModifiers.background(baseModifier, Palette.listBackground(composer), RectangleShape)
                    val itemBackground = Palette.itemBackground(composer)
                    val cornerRadius = 20f
                    // For the last row, thenIf adds a background with only the bottom corners
                    // rounded by 20 over the list background, then j2_2.q with 12 and mask 7.
                    // Other rows keep baseModifier.
                    val modifier = ModifierHelpers.thenIf(baseModifier, isLast,
                        androidx.compose.foundation.layout.j2_2.q(BackgroundModifiers.background(listBackground, itemBackground,
                            RoundedCornerShape(0.dp, 0.dp, cornerRadius.dp, cornerRadius.dp)), 0.0f, 0.0f, 0.0f, 12f, 7))

                    val selectedCategory = currencies[flags] as BudgetDetailsState.CategoryWithLimitAndBalance
                    // The index's bits are not checked with the composer here; only the caller's
                    // bits equal to 32 mark it changed. The adapter and list identity are checked
                    // with the composer.
                    val changed = composer.changed(adapter) or composer.changed(currencies) or ((changedFlags and 0x70) == 32)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptyValue) {
                        // IndexedActionLambda (tag 6) captures the adapter, the list and the
                        // index, so the click refers to this row's position in that list.
                        onClick = IndexedActionLambda(adapter, currencies, flags, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    CategoryLimitItem.CategoryItem(modifier, selectedCategory, entity, onClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Returns the Unit from renderLazyItem directly, without reaching the common return
            // below.
            16 -> {
                return renderLazyItem(p1, p2, p3, p4)
            }

            else -> {
                // Form editor field: only SimpleInputModel is drawn, as an input field with the
                // input handler and the two actions. Other models produce an empty group.
                val inputHandler = first as (Any?, Any?) -> Unit
                val primaryAction = second as () -> Unit
                val secondaryAction = third as () -> Unit
                val editorModel = p2 as FormEditorModel
                val composer = p3 as Composer
                val flags = p4 as Int
                if (editorModel is FormEditorModel.SimpleInputModel) {
                    composer.startReplaceGroup(1329342568)
                    // (flags shl 3) and 0x380 moves the editor model's bits from the 0x70 position
                    // to the 0x380 position of its parameter here. For example, 0x20 becomes
                    // 0x100.
                    InputFields.InputField(
                        null,
                        inputHandler,
                        editorModel,
                        primaryAction,
                        secondaryAction,
                        composer,
                        (flags shl 3) and 0x380,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1329645500)
                    composer.endReplaceGroup()
                }
            }
        }
        // Every branch except kind 16 reaches this return unless it threw.
        return Unit
    }
}
