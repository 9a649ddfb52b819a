/*
 * Renders one of several Compose UI pieces, picked by the integer `kind` stored when the object is
 * built. Each constructor stores three values (`first`, `second`, `third`), a Boolean and `kind`.
 * `invoke` is called with a scope or padding argument, the current `Composer` and a changed-flags
 * int. It casts the stored values to the types its branch needs and emits layout nodes, remembered
 * values and nested composable calls through the composer. The branches share no state besides
 * these constructor fields. Within a branch, the order of the remember calls and of the node
 * starts and ends must stay the same on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.scroll.fling

import text.TextComposables
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.unit.Density

import actions.ActionCallbacks
import appbar.AppBarHost
import app.bundle.CommonComposablesKt
import talvatra.TalvaTraKt
import talvatra.TorleViaModel
import callbacks.CardRowContent
import app.compose.wrappers.ClickCallbackLambda
import cashback.CashbackCardContent
import ui.cell.CellTitleSizeDefaults
import androidx.compose.runtime.EmptyMarker
import clipping.ClipHelper
import containers.ContentContainers
import app.accountclose.events.MultiCaseSuspendLambda
import foundation.ColorValueHelper
import graphics.BasicShapes
import graphics.ColorValue
import app.squircle.compose.SquircleDimensionsKt
import indexing.FieldHelper
import labels.ListSemanticsLambda
import listutil.ListSizes
import modifiers.FillModifierKt
import navbar.BaseViewModel
import app.navbar.DefaultNavBarStyle
import app.navbar.NavBarTitles
import app.navbar.ViennaTopAppBarKt
import graphics.paint.BasePainter
import placement.PositionCallback
import obvezo.AlraLixResources
import app.ui.compose11.AnnotatedText
import savings.ZenlaTorResources
import scale.IconSizeLambda
import screens.ScreenContentLambda
import teldara.ui.ScrollStateCheck
import semantics.SemanticsBuilder
import shapes.PaddingFactory
import app.data.NodeSetter
import app.utils.StringResources
import app.compose.wrappers2.SuggestionsLayouts
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import ucard.ViennaUcardTextsHelper
import app.ucard2.ViennaUcardComposables
import app.data.ModifierDefaults
import uiplatform.FlagsHolder
import uiplatform.UiLocals
import uiplatform.ViennaUcardSizes
import unit.SizeModifierUtils
import unit.SizeUtils
import app.cache.state.ComposerUtils

import ru.telvoro.quabebex.presentation.model.QuabeBexModel
import ru.telvoro.mainv2.presentation.model.ImportantSuggestionModel
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonColors
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleComposablesKt
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.composed

/**
 * A three-argument function object whose body is chosen by `kind`. The same instance can be handed
 * anywhere a `Function3` is expected. Which of `first`, `second` and `third` holds what depends
 * entirely on the branch that `kind` selects, so a wrong kind for the stored values fails with a
 * `ClassCastException` inside `invoke`.
 */
class ComposeLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * First captured value. For example, it is the view model in kind 0, the suggestion list in
     * kind 1, the scroll state in kind 2, and the default button label in kind 9.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val bool: Boolean
    /**
     * Branch selector read once per `invoke`. Values 0 to 9 have their own branches, and any other
     * value falls through to the circle-button branch.
     */
    val kind: Int

    /**
     * Always builds a kind 6 instance. The view model goes in `first`, the nav bar style in
     * `second` and the state in `third`; `host` is not stored.
     */
    constructor(host: AppBarHost, a: BaseViewModel, b: Boolean, c: DefaultNavBarStyle, d: State<*>) {
        this.kind = 6
        this.first = a
        this.bool = b
        this.second = c
        this.third = d
    }

    /**
     * General form with the kind passed in. The order is `first`, flag, `second`, `third`.
     */
    constructor(a: Any?, b: Boolean, c: Any?, d: Any?, k: Int) {
        this.kind = k
        this.first = a
        this.bool = b
        this.second = c
        this.third = d
    }

    /**
     * Always builds a kind 9 instance. The string label goes in `first` and the content lambda in
     * `second`, which is the reverse of the parameter order, and the click callback goes in
     * `third`.
     */
    constructor(a: ComposableLambda, b: Boolean, c: String, d: Function0<*>) {
        this.kind = 9
        this.second = a
        this.bool = b
        this.first = c
        this.third = d
    }

    /**
     * General form with the flag first, followed by `first`, `second`, `third` and the kind.
     */
    constructor(b1: Boolean, c: Any?, d: Any?, e: Any?, k: Int) {
        this.kind = k
        this.bool = b1
        this.first = c
        this.second = d
        this.third = e
    }

    /**
     * General form with the three values first, followed by the flag and the kind.
     */
    constructor(a: Any?, b: Any?, c: Any?, b1: Boolean, k: Int) {
        this.kind = k
        this.first = a
        this.second = b
        this.third = c
        this.bool = b1
    }

    /**
     * `p1` is the receiver scope or padding for branches that use one, `p2` is always cast to
     * `Composer`, and `p3` is the changed-flags int. Every branch returns `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel that `rememberedValue()` returns when a slot has never been written. Comparing
        // against it with `===` decides whether to compute and store a fresh value.
        val emptySlot = androidx.compose.runtime.Composer.Empty
        val rectangleShape = BasicShapes.rectangle
        val startAlignment = androidx.compose.ui.b.m
        // Starting modifier that every branch chains onto.
        val baseModifier = androidx.compose.ui.j_2.b
        // kind selects which composable body this instance runs
        when (kind) {
            // Bottom-sheet-like layout. Six remembered int states track measured sizes, the anchor
            // map is derived from them, and two nested nodes host the two content lambdas.
            0 -> {
                val viewModel = first as AuthAction
                val slot2ComposableLambda = second as ComposableLambda
                val slot3ComposableLambda = third as ComposableLambda
                val boxWithConstraintsScope = p1 as BoxWithConstraintsScope
                val composer51 = p2 as Composer
                var changedMask = p3 as Int
                // If bits 1 and 2 of the mask are both zero, nothing is known yet about the scope.
                // In that case it ORs in 4 when the composer reports the scope as changed and 2
                // when it is unchanged.
                if ((changedMask and 0x6) == 0) {
                    changedMask = changedMask or (if (composer51.changed(boxWithConstraintsScope)) 4 else 2)
                }
                // The first argument is false only when bits 4 and 1 are set and bit 0 is clear.
                // For example, a mask of 0x12 gives 18, which lets the composer skip to the else
                // branch. A mask of 0x14 gives 0x10, which forces the body to run.
                if (composer51.shouldExecute((changedMask and 0x13) != 18, changedMask and 1)) {
                    // The first four states are created once, each seeded with -1 to mean "not
                    // measured yet". Because slots are matched by position, these remember calls
                    // must keep their order.
                    var slot4 = composer51.rememberedValue()
                    if (slot4 === emptySlot) {
                        slot4 = k_2.l(-1)
                        composer51.updateRememberedValue(slot4)
                    }
                    val mutableIntState = slot4 as MutableIntState
                    var slot5 = composer51.rememberedValue()
                    if (slot5 === emptySlot) {
                        slot5 = k_2.l(-1)
                        composer51.updateRememberedValue(slot5)
                    }
                    val mutableIntState2 = slot5 as MutableIntState
                    var slot6 = composer51.rememberedValue()
                    if (slot6 === emptySlot) {
                        slot6 = k_2.l(-1)
                        composer51.updateRememberedValue(slot6)
                    }
                    val mutableIntState3 = slot6 as MutableIntState
                    var slot7 = composer51.rememberedValue()
                    if (slot7 === emptySlot) {
                        slot7 = k_2.l(-1)
                        composer51.updateRememberedValue(slot7)
                    }
                    val mutableIntState4 = slot7 as MutableIntState
                    // The fifth state is reseeded with the current max height whenever the scope's
                    // max height changes. Otherwise it keeps whatever was written into it later.
                    val heightChanged = composer51.changed(SizeModifierUtils.maxHeight(boxWithConstraintsScope.e()))
                    var slot8 = composer51.rememberedValue()
                    if (heightChanged || slot8 === emptySlot) {
                        slot8 = k_2.l(SizeModifierUtils.maxHeight(boxWithConstraintsScope.e()))
                        composer51.updateRememberedValue(slot8)
                    }
                    val mutableIntState5 = slot8 as MutableIntState
                    var slot9 = composer51.rememberedValue()
                    if (slot9 === emptySlot) {
                        slot9 = k_2.l(0)
                        composer51.updateRememberedValue(slot9)
                    }
                    val mutableIntState6 = slot9 as MutableIntState
                    // The anchor map is rebuilt when any of these changes: the third state's
                    // value, the max height, the view model, the sixth state's value or the flag.
                    val anchorKey = mutableIntState3.d()
                    val heightKey = SizeModifierUtils.maxHeight(boxWithConstraintsScope.e())
                    val expandedKey = mutableIntState6.d()
                    val anchorsChanged = composer51.changed(anchorKey) or composer51.changed(heightKey) or composer51.changed(viewModel) or composer51.changed(expandedKey) or composer51.changed(this.bool)
                    var slot10 = composer51.rememberedValue()
                    if (anchorsChanged || slot10 === emptySlot) {
                        // Sheet anchors by offset; none until the partial height is measured
                        val value = if (mutableIntState3.d() == -1) {
                            emptyMap<Float, ExpandedState>()
                        } else {
                            // If the expanded offset equals height minus anchor, the second `put`
                            // overwrites the first. That single key then maps to
                            // `PARTIALLY_EXPANDED`. For example, with a height of 800, a third
                            // state of 200 and a sixth state of 100, the keys are 100f for
                            // expanded and 600f for partial.
                            buildMap {
                                if (this@ComposeLambda.bool) {
                                    put(mutableIntState6.d().toFloat(), ExpandedState.EXPANDED)
                                }
                                val height = SizeModifierUtils.maxHeight(boxWithConstraintsScope.e())
                                val anchor = mutableIntState3.d()
                                put(height.toFloat() - anchor, ExpandedState.PARTIALLY_EXPANDED)
                            }
                        }
                        // The map is stored inside a remembered value, which is later read as a
                        // `MutableState` and its `value`.
                        slot10 = k_2.o(value)
                        composer51.updateRememberedValue(slot10)
                    }
                    val mutableState = slot10 as MutableState<*>
                    // Outer node. Its modifier comes from `b3_2.d` with the fraction 1.0f, and its
                    // layout value comes from `s_2.d` with the top-start alignment.
                    val slot11 = b3_2.d(baseModifier, 1.0f)
                    val topStart = androidx.compose.ui.b.a
                    val composable12 = s_2.d(topStart, false)
                    val ordinal31 = composer51.compositeKeyHashCode.hashCode()
                    val pathArguments25 = composer51.currentCompositionLocalMap
                    val composer116 = BundleFactory.materializeModifier(composer51, slot11)
                    val panel87 = ModifierDefaults.defaultLayoutScope
                    // Without an applier the node cannot be emitted, so this path calls `k_2.j()`
                    // and then throws a `NullPointerException`.
                    if (composer51.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // On first composition (`inserting`), a new node is created from the
                    // layout-scope factory. On later compositions the existing node is reused.
                    // Each `startReusableNode` here is paired with one `endNode` further down.
                    composer51.startReusableNode()
                    if (composer51.inserting) {
                        composer51.createNode(panel87)
                    } else {
                        composer51.useNode()
                    }
                    // Passes this node's layout value, composition-local map, key hash and
                    // materialized modifier to `k_2`, each together with its `ModifierDefaults`
                    // entry. The order is the same in every branch.
                    k_2.t(composer51, composable12, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer51, pathArguments25, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer51, ordinal31, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer51, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer51, composer116, ModifierDefaults.defaultLookaheadScope)
                    val composer4 = composer51
                    val value87 = mutableIntState3
                    val value88 = mutableIntState6
                    // The callback bound to the sixth state is remembered once. Because the state
                    // object itself is remembered, the binding never goes stale.
                    var slot12 = composer4.rememberedValue()
                    if (slot12 === emptySlot) {
                        slot12 = NodeSetter(14, value88)
                        composer4.updateRememberedValue(slot12)
                    }
                    // The first content lambda receives the base modifier with the sixth-state
                    // callback attached. This is how it can report the expanded offset.
                    slot2ComposableLambda.invoke(androidx.compose.ui.layout.z_2.f(baseModifier, slot12 as Function1<*, *>), composer4, 6)
                    // Until the third state leaves -1, the inner node gets the plain modifier and
                    // no drag handling.
                    val pathComposable = if (mutableIntState3.d() == -1) {
                        baseModifier
                    } else {
                        val startHeight = mutableIntState5.d()
                        val anchors = mutableState.value as Map<Float, ExpandedState>
                        val expandedOffset = mutableIntState6.d()
                        // The drag modifier captures the values read during this composition. The
                        // enclosing composition must run again for it to see new anchors or
                        // heights.
                        baseModifier.composed(ViennaUcardSizes.noInspectorInfo, SheetDragModifier(viewModel, expandedOffset, startHeight, anchors))
                    }
                    val composable15 = s_2.d(topStart, false)
                    val ordinal34 = composer4.compositeKeyHashCode.hashCode()
                    val pathArguments26 = composer4.currentCompositionLocalMap
                    val slot14 = BundleFactory.materializeModifier(composer4, pathComposable)
                    if (composer4.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer4.startReusableNode()
                    if (composer4.inserting) {
                        composer4.createNode(panel87)
                    } else {
                        composer4.useNode()
                    }
                    k_2.t(composer4, composable15, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer4, pathArguments26, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer4, ordinal34, ModifierDefaults.defaultDrawScope); androidx.compose.runtime.k_2.q(composer4, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer4, slot14, ModifierDefaults.defaultLookaheadScope)
                    // Both remembered callbacks write back into states that were remembered above.
                    // This closes the loop from measurement to the anchor map on the next
                    // composition.
                    var slot15 = composer4.rememberedValue()
                    if (slot15 === emptySlot) {
                        slot15 = NodeSetter(15, value87)
                        composer4.updateRememberedValue(slot15)
                    }
                    val slot17 = androidx.compose.ui.layout.z_2.f(baseModifier, slot15 as Function1<*, *>)
                    // `PositionCallback` gets the second, fourth, sixth and first states, with the
                    // selector 2.
                    var slot16 = composer4.rememberedValue()
                    if (slot16 === emptySlot) {
                        slot16 = PositionCallback(2, mutableIntState2, mutableIntState4, value88, mutableIntState)
                        composer4.updateRememberedValue(slot16)
                    }
                    val slot5 = slot3ComposableLambda
                    // The second content lambda receives two modifiers, one carrying the
                    // third-state callback and one carrying the position callback, plus the
                    // current value of the first state.
                    slot5.invoke(slot17, androidx.compose.ui.layout.z_2.f(baseModifier, slot16 as Function1<*, *>), mutableIntState.d(), composer4, 54)
                    // The first `endNode` closes the inner drag node and the second closes the
                    // outer node. Removing either one would misalign the node tree.
                    composer4.endNode()
                    composer4.endNode()
                    // `n0_2.d` is keyed by the fifth state's current value, so a new height value
                    // gives it a new key.
                    val value89 = mutableIntState5.d()
                    val heightStateChanged = composer4.changed(mutableIntState5)
                    var slot18 = composer4.rememberedValue()
                    if (heightStateChanged || slot18 === emptySlot) {
                        // The suspend lambda is built from the fifth and fourth states. It is
                        // rebuilt only if the fifth state object itself changes, which does not
                        // happen because that slot's object is replaced only when the max height
                        // changes.
                        slot18 = MultiCaseSuspendLambda(mutableIntState5, mutableIntState4, null, 8)
                        composer4.updateRememberedValue(slot18)
                    }
                    n0_2.d(composer4, value89, slot18 as Function2<*, *, *>)
                } else {
                    composer51.skipToGroupEnd()
                }
            }
            // Suggestion list. This branch has no `shouldExecute` check: it always composes, and
            // it reads only `p2` from the arguments.
            1 -> {
                val list2 = first as List<ImportantSuggestionModel>
                val function1 = second as Function1<*, *>
                val function2 = third as Function1<*, *>
                val composer5 = p2 as Composer
                val slot22 = ColorTokens.suggestionsBackground
                val corner = 16f
                // The background is applied only when the flag is set. The corner shape is called
                // with its first two corner arguments at 0 and the next two at 16.
                val background = FillModifierKt.applyIf(
                    baseModifier,
                    this.bool,
                    ColorValueHelper.background(
                        baseModifier,
                        slot22,
                        PaddingFactory.cornerShape(
                            0.0f, 0.0f, corner, corner, 3
                        )
                    )
                )
                // The semantics lambda is rebuilt only when the list changes, so the same list
                // keeps the same lambda.
                val listChanged = composer5.changed(list2)
                var semanticsSlot = composer5.rememberedValue()
                if (listChanged || semanticsSlot === emptySlot) {
                    semanticsSlot = ListSemanticsLambda(list2, 3)
                    composer5.updateRememberedValue(semanticsSlot)
                }
                val color14 = FlagsHolder.testTag(
                    SemanticsBuilder.withSemantics(background, semanticsSlot as Function1<*, *>, false),
                    "top_content_suggestions"
                )
                // One node wraps every suggestion, with the test tag "top_content_suggestions". An
                // empty list still emits this node, just with no children.
                val composable16 = androidx.compose.foundation.layout.z_2.a(i_2.c, startAlignment, composer5, 0)
                val ordinal35 = composer5.compositeKeyHashCode.hashCode()
                val pathArguments27 = composer5.currentCompositionLocalMap
                val slot102 = BundleFactory.materializeModifier(composer5, color14)
                val panel88 = ModifierDefaults.defaultLayoutScope
                if (composer5.applier == null) {
                    k_2.j()
                    throw NullPointerException()
                }
                composer5.startReusableNode()
                if (composer5.inserting) {
                    composer5.createNode(panel88)
                } else {
                    composer5.useNode()
                }
                k_2.t(composer5, composable16, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer5, pathArguments27, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer5, ordinal35, ModifierDefaults.defaultDrawScope)
                k_2.q(composer5, ModifierDefaults.defaultPointerScope)
                k_2.t(composer5, slot102, ModifierDefaults.defaultLookaheadScope)
                // The replace group keeps the loop's per-item remembered slots grouped together.
                // Each item uses two slots, in order.
                composer5.startReplaceGroup(-2100587688)
                var index = 0
                for (element in list2) {
                    val index2 = index + 1
                    val element2 = element as ImportantSuggestionModel
                    val text39 = element2.title
                    // True for every item except the last, and only while the flag is set. For
                    // example, with three items and the flag on, items 0 and 1 get the extra
                    // modifier and item 2 does not. With the flag off, no item gets it.
                    val bool7 = index != ListSizes.lastIndex(list2) && this.bool
                    val padded = FillModifierKt.applyIf(
                        baseModifier, bool7, baseModifier.composed(ViennaUcardSizes.noInspectorInfo, ActionCallbacks(10))
                    )
                    val color8 = SemanticsBuilder.withSemantics(padded, FieldHelper(index, 0), false)
                    // The first item uses `firstItemSpacing` and every later item uses
                    // `SpacingLarge`.
                    val spacing = if (index == 0) SuggestionsLayouts.firstItemSpacing else SuggestionsLayouts.SpacingLarge
                    val showCloseIcon = element2.showCloseIcon
                    // Each click callback is keyed by both the callback and the index. Item 1
                    // therefore gets a lambda that passes 1, and a reordered list rebuilds it.
                    val firstChanged = composer5.changed(function1) or composer5.changed(index)
                    var firstSlot = composer5.rememberedValue()
                    if (firstChanged || firstSlot === emptySlot) {
                        firstSlot = ClickCallbackLambda(function1, index, 3)
                        composer5.updateRememberedValue(firstSlot)
                    }
                    val secondChanged = composer5.changed(function2) or composer5.changed(index)
                    var secondSlot = composer5.rememberedValue()
                    if (secondChanged || secondSlot === emptySlot) {
                        secondSlot = ClickCallbackLambda(function2, index, 4)
                        composer5.updateRememberedValue(secondSlot)
                    }
                    // The item shows its title with both index-bound callbacks and its close-icon
                    // flag. The remaining arguments are fixed: 0.0f, null, false, 0 and 448.
                    SuggestionsLayouts.MouseOrTouchHandlerImpl(
                        text39,
                        firstSlot as Function0<*>,
                        secondSlot as Function0<*>,
                        showCloseIcon,
                        color8,
                        spacing,
                        0.0f,
                        null,
                        false,
                        composer5,
                        0,
                        448
                    )
                    // The index advances only after the item is emitted, so the callbacks above
                    // saw the item's own index.
                    index = index2
                }
                // The group end must come before `endNode`, matching the order the group and node
                // were started in.
                composer5.endReplaceGroup()
                composer5.endNode()
            }
            // Scrollable screen body. A header text sits above a caller-supplied content lambda
            // inside one node, and the padding argument is used as this lambda's changed
            // parameter.
            2 -> {
                val scrollState = first as ScrollState
                val slot11ComposableLambda = second as ComposableLambda
                val mutableIntState9 = third as MutableIntState
                val paddingValues = p1 as PaddingValues
                val composer21 = p2 as Composer
                var changedMask2 = p3 as Int
                if ((changedMask2 and 0x6) == 0) {
                    changedMask2 = changedMask2 or (if (composer21.changed(paddingValues)) 4 else 2)
                }
                if (composer21.shouldExecute((changedMask2 and 0x13) != 18, changedMask2 and 1)) {
                    // The node's modifier is built from `b3_2.c` and the padding values, then
                    // extended below.
                    val slot9 = j2_2.l(b3_2.c, paddingValues)
                    val scrollChanged = composer21.changed(scrollState)
                    val slot10 = composer21.rememberedValue()
                    var slot11 = slot10
                    // The scroll check is rebuilt whenever the scroll state object changes.
                    if (scrollChanged || slot10 === emptySlot) {
                        slot11 = ScrollStateCheck(scrollState, 4)
                        composer21.updateRememberedValue(slot11)
                    }
                    // The flag decides whether the scroll-check modifier is attached.
                    // `applyIfLazy` takes a lambda, so the modifier is only built when needed.
                    val slot17 = FillModifierKt.applyIfLazy(slot9, this.bool, slot11 as Function0<*>)
                    val composable11 = androidx.compose.foundation.layout.z_2.a(i_2.c, startAlignment, composer21, 0)
                    val ordinal30 = composer21.compositeKeyHashCode.hashCode()
                    val pathArguments22 = composer21.currentCompositionLocalMap
                    val slot7 = BundleFactory.materializeModifier(composer21, slot17)
                    val panel86 = ModifierDefaults.defaultLayoutScope
                    if (composer21.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer21.startReusableNode()
                    if (composer21.inserting) {
                        composer21.createNode(panel86)
                    } else {
                        composer21.useNode()
                    }
                    k_2.t(composer21, composable11, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer21, pathArguments22, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer21, ordinal30, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer21, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer21, slot7, ModifierDefaults.defaultLookaheadScope)
                    val modifier48 = b3_2.d(baseModifier, 1.0f)
                    val color9 = ColorTokens.background(composer21)
                    // The header gets the theme background with the rectangle shape, then `j2_2.n`
                    // with 24 and 16.
                    val modifier49 = j2_2.n(ColorValueHelper.background(modifier48, color9, rectangleShape), 24, 16)
                    val value83 = mutableIntState9
                    var slot8 = composer21.rememberedValue()
                    if (slot8 === emptySlot) {
                        slot8 = NodeSetter(18, value83)
                        composer21.updateRememberedValue(slot8)
                    }
                    // The callback stored once and bound to the state from `third` is attached
                    // through `d0_2.h`, so the header can write into that state.
                    val positioned = d0_2.h(modifier49, slot8 as Function1<*, *>)
                    val stringRes6 = StringResources.string(composer21, AlraLixResources.account_requisites_title)
                    // The title string resource is drawn with the headline style read from
                    // `LocalViennaTypography`. Every other text argument is left at its passed
                    // default.
                    TextComposables.text(stringRes6, positioned, 0L, 0, 0, 0, null, null, (composer21.consume(LocalViennaTypography) as ViennaTypography).headline, composer21, 0, 508)
                    // The supplied content is composed right after the header, inside the same
                    // node.
                    slot11ComposableLambda.invoke(composer21, 0)
                    composer21.endNode()
                } else {
                    composer21.skipToGroupEnd()
                }
            }
            // Squircle body. A node with the flag-dependent background hosts remembered card row
            // content.
            3 -> {
                val viennaSquircleColors = first as ViennaSquircleColors
                val text18 = second as String
                val viennaSquircleDimensions = third as ViennaSquircleDimensions
                val composer14 = p2 as Composer
                val changed3 = p3 as Int
                if (composer14.shouldExecute((changed3 and 0x11) != 16, changed3 and 1)) {
                    // The background colour depends on the flag. It is resolved through a state's
                    // `value` and then the colour value inside it.
                    val backgroundColor = (viennaSquircleColors.backgroundColor(this.bool, composer14).value as ColorValue).value
                    val container = ColorValueHelper.background(b3_2.c, backgroundColor, rectangleShape)
                    // The node's layout value comes from `s_2.d` with the
                    // `androidx.compose.ui.b.e` alignment.
                    val centerPolicy = s_2.d(androidx.compose.ui.b.e, false)
                    val ordinal36 = composer14.compositeKeyHashCode.hashCode()
                    val pathArguments28 = composer14.currentCompositionLocalMap
                    val materialized = BundleFactory.materializeModifier(composer14, container)
                    val panel89 = ModifierDefaults.defaultLayoutScope
                    if (composer14.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer14.startReusableNode()
                    if (composer14.inserting) {
                        composer14.createNode(panel89)
                    } else {
                        composer14.useNode()
                    }
                    k_2.t(composer14, centerPolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer14, pathArguments28, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer14, ordinal36, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer14, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer14, materialized, ModifierDefaults.defaultLookaheadScope)
                    val slot4 = composer14
                    // The row content captures the text, colours, flag and dimensions. It is
                    // remembered under the fixed key -1973861788 so the lambda instance stays
                    // stable between compositions.
                    ViennaUcardComposables.provideContent(
                        ComposerUtils.rememberLambda(
                            -1973861788, CardRowContent(
                                text18,
                                viennaSquircleColors,
                                this.bool,
                                viennaSquircleDimensions
                            ), slot4
                        ), composer14, 6
                    )
                    slot4.i()
                } else {
                    composer14.skipToGroupEnd()
                }
            }
            // Squircle icon. The painter is drawn over the flag-dependent background, sized by the
            // dimensions' icon size.
            4 -> {
                val viennaSquircleColors2 = first as ViennaSquircleColors
                val filled = second as BasePainter
                val viennaSquircleDimensions2 = third as ViennaSquircleDimensions
                val composer13 = p2 as Composer
                val changed4 = p3 as Int
                if (composer13.shouldExecute((changed4 and 0x11) != 16, changed4 and 1)) {
                    // The content colour also depends on the flag and is used below as the tint.
                    val color5 = (viennaSquircleColors2.contentColor(this.bool, composer13).value as ColorValue).value
                    val d1 = composer13.consume(UiLocals.density) as Density
                    val f1 = app.animation3.B1(viennaSquircleDimensions2.iconSize())
                    // The background is read from the same flag-dependent colour pair as in kind
                    // 3, so the icon and the container match.
                    val focus = viennaSquircleColors2.backgroundColor(this.bool, composer13).value as ColorValue
                    val portProfile = ColorValueHelper.background(b3_2.c, focus.value, rectangleShape)
                    // 16L is the unspecified color: no tint is applied then
                    ColorValueHelper.image(filled, null, FlagsHolder.testTag(portProfile, "ViennaSquircle.ICON"), null, IconSizeLambda(f1), 0.0f, if (color5 != 16L) j3.m(color5, 5) else null, composer13, 56, 40)
                } else {
                    composer13.skipToGroupEnd()
                }
            }
            // Card column title with an icon box underneath it.
            5 -> {
                val text2 = first as String
                val text3 = second as String
                val basicPainter = third as BasePainter
                val columnScope = p1 as ViennaUcardColumnScope
                val composer6 = p2 as Composer
                var changed = p3 as Int
                if ((changed and 0x6) == 0) {
                    changed = changed or (if (composer6.changed(columnScope)) 4 else 2)
                }
                if (composer6.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val slot12 = this.bool
                    // The flag chooses the title: `first` when it is set, `second` otherwise. The
                    // `changed and 0xe` passes along only the column-scope bits of the mask.
                    ViennaUcardTextsHelper.title(columnScope, if (slot12) text2 else text3, null, null, null, composer6, changed and 0xe, 14)
                    // The icon box's modifier comes from `b3_2.c` with 1.0f, and its layout value
                    // comes from `s_2.d` with `androidx.compose.ui.b.g`.
                    val fillHeight = b3_2.c(baseModifier, 1.0f)
                    val composable13 = s_2.d(androidx.compose.ui.b.g, false)
                    val ordinal32 = composer6.compositeKeyHashCode.hashCode()
                    val pathArguments23 = composer6.currentCompositionLocalMap
                    val mixedState2 = BundleFactory.materializeModifier(composer6, fillHeight)
                    val panel85 = ModifierDefaults.defaultLayoutScope
                    if (composer6.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer6.startReusableNode()
                    if (composer6.inserting) {
                        composer6.createNode(panel85)
                    } else {
                        composer6.useNode()
                    }
                    k_2.t(composer6, composable13, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer6, pathArguments23, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer6, ordinal32, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer6, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer6, mixedState2, ModifierDefaults.defaultLookaheadScope)
                    val mixedState = composer6
                    val slot13 = basicPainter
                    val iconSize = SquircleDimensionsKt.defaultSize(mixedState)
                    // The painter is drawn at the default squircle size, with the flag as one
                    // argument and icon colours built from the theme tokens.
                    com.bumptech.glide.c_2.r(
                        slot13,
                        iconSize,
                        null,
                        null,
                        false,
                        slot12,
                        SquircleDimensionsKt.colors(
                            ColorTokens.iconColor(mixedState),
                            ColorTokens.iconBackgroundColor(mixedState),
                            ColorTokens.iconBorderColor(mixedState),
                            0L, mixedState, 8
                        ),
                        null,
                        null,
                        null, composer6, 8, 924
                    )
                    mixedState.i()
                } else {
                    composer6.skipToGroupEnd()
                }
            }
            // Nav bar content. The flag and style are passed on, and the state's value is read as
            // a nullable Boolean, so null is passed through as is.
            6 -> {
                val slot2 = first as BaseViewModel
                val navBarStyle = second as DefaultNavBarStyle
                val slot3 = third as State<*>
                val composer3 = p2 as Composer
                val changed = p3 as Int
                if (composer3.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer3.startReplaceGroup(1245767461)
                    // Wrapped in a replace group so this call keeps its own slot range.
                    NavBarTitles.navBarContent(null, slot2, slot3.value as Boolean?, this.bool, navBarStyle, false, composer3, 0)
                    composer3.endReplaceGroup()
                } else {
                    composer3.skipToGroupEnd()
                }
            }
            // Top app bar titles. The two annotated texts, the style and the flag are passed
            // straight to `titles`.
            7 -> {
                val text5 = first as AnnotatedText
                val text7 = second as AnnotatedText
                val topAppBarStyleFlags = third as ViennaTopAppBarStyle
                val composer7 = p2 as Composer
                val changed = p3 as Int
                if (composer7.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Skipping works as in the other `0x11` branches: only bit 4 set with bit 0
                    // clear lets the composer skip.
                    ViennaTopAppBarKt.titles(text5, text7, topAppBarStyleFlags, this.bool, composer7, 0)
                } else {
                    composer7.skipToGroupEnd()
                }
            }
            // Cashback card. A rounded container holds a title row followed by a box with the card
            // content, and the column count depends on the available width.
            8 -> {
                val function0 = first as Function0<*>
                val quabeBexModel = second as QuabeBexModel
                val function2 = third as Function2<*, *, *>
                val boxWithConstraintsScope = p1 as BoxWithConstraintsScope
                val composer2 = p2 as Composer
                var changedMask = p3 as Int
                if ((changedMask and 0x6) == 0) {
                    changedMask = changedMask or (if (composer2.changed(boxWithConstraintsScope)) 4 else 2)
                }
                if (composer2.shouldExecute((changedMask and 0x13) != 18, changedMask and 1)) {
                    // narrow screens (under 320) get three columns
                    val columns = if (SizeUtils.compareDp(boxWithConstraintsScope.f(), 320) < 0) 3 else 4
                    // The clip uses a corner shape of 20, and the background is drawn inside it.
                    val slot10 = ClipHelper.clip(baseModifier, PaddingFactory.cornerShapeOf(20))
                    val surfaceNumberField = ColorTokens.background(composer2)
                    val portionKey = ColorValueHelper.background(slot10, surfaceNumberField, rectangleShape)
                    val slot2 = androidx.compose.foundation.layout.z_2.a(i_2.c, startAlignment, composer2, 0)
                    val cookie2 = composer2.compositeKeyHashCode.hashCode()
                    val slot4 = composer2.currentCompositionLocalMap
                    val fragmentArguments12 = BundleFactory.materializeModifier(composer2, portionKey)
                    val panel062 = ModifierDefaults.defaultLayoutScope
                    if (composer2.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(panel062)
                    } else {
                        composer2.useNode()
                    }
                    k_2.t(composer2, slot2, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer2, slot4, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer2, cookie2, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer2, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer2, fragmentArguments12, ModifierDefaults.defaultLookaheadScope)
                    val modifier73 = b3_2.d(baseModifier, 1.0f)
                    // The title row's layout value comes from `v2_2.a` with `i_2.g(12)` and the
                    // `androidx.compose.ui.b.j` alignment. The row's modifier comes from `b3_2.d`
                    // with 1.0f.
                    val cookie5 = v2_2.a(i_2.g(12), androidx.compose.ui.b.j, composer2, 6)
                    val number = composer2.compositeKeyHashCode.hashCode()
                    val pathArguments3 = composer2.currentCompositionLocalMap
                    val number2 = BundleFactory.materializeModifier(composer2, modifier73)
                    if (composer2.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(panel062)
                    } else {
                        composer2.useNode()
                    }
                    k_2.t(composer2, cookie5, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer2, pathArguments3, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer2, number, ModifierDefaults.defaultDrawScope); androidx.compose.runtime.k_2.q(composer2, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer2, number2, ModifierDefaults.defaultLookaheadScope)
                    // The cell title content is remembered under a fixed key and invokes
                    // `function0` through `ScreenContentLambda` with selector 9.
                    val cellDefaults = CellTitleSizeDefaults.defaults(null, null, null, 0.0f, 16383)
                    val titleContent = ComposerUtils.rememberLambda(-2132745849, ScreenContentLambda(function0, 9), composer2)
                    TitleComposablesKt.cellTitle(false, null, this.bool, cellDefaults, titleContent, composer2, 24582, 2)
                    // Closes the title row before the box node starts, so the two are siblings
                    // inside the outer container.
                    composer2.endNode()
                    val composable14 = s_2.d(androidx.compose.ui.b.a, false)
                    val ordinal33 = composer2.compositeKeyHashCode.hashCode()
                    val pathArguments24 = composer2.currentCompositionLocalMap
                    val mixedState5 = BundleFactory.materializeModifier(composer2, baseModifier)
                    if (composer2.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(panel062)
                    } else {
                        composer2.useNode()
                    }
                    k_2.t(composer2, composable14, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer2, pathArguments24, ModifierDefaults.defaultPlacementScope)
                    androidx.compose.runtime.k_2.i(composer2, ordinal33, ModifierDefaults.defaultDrawScope); androidx.compose.runtime.k_2.q(composer2, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer2, mixedState5, ModifierDefaults.defaultLookaheadScope)
                    // The card content captures the model, flag, computed column count and
                    // `function2`. Because it is remembered under a fixed key, a change in width
                    // reaches it only through the captured column count.
                    ContentContainers.provide(
                        ComposerUtils.rememberLambda(333359315, CashbackCardContent(
                            quabeBexModel,
                            this.bool,
                            columns,
                            function2
                        ), composer2), composer2, 6
                    )
                    // The first `endNode` closes the box and the second closes the outer
                    // container. Three nodes were started and three are ended.
                    composer2.endNode()
                    composer2.endNode()
                } else {
                    composer2.skipToGroupEnd()
                }
            }
            // Scrolling form. The caller's content comes first, followed by a spacer element and a
            // full-width button.
            9 -> {
                val slot2ComposableLambda = second as ComposableLambda
                var text40 = first as String
                val function0 = third as Function0<*>
                val paddingValues = p1 as PaddingValues
                val composer16 = p2 as Composer
                var changedMask = p3 as Int
                if ((changedMask and 0x6) == 0) {
                    changedMask = changedMask or (if (composer16.changed(paddingValues)) 4 else 2)
                }
                if (composer16.shouldExecute((changedMask and 0x13) != 18, changedMask and 1)) {
                    val slot3 = b3_2.c
                    // The scroll state is remembered with an initial position of 0. The vertical
                    // scroll is applied to the modifier built from `b3_2.c` and the padding, then
                    // wrapped by `j2_2.j` and `j2_2.k`.
                    val modifier76 = j2_2.k(j2_2.j(ColorValueHelper.verticalScroll(j2_2.l(slot3, paddingValues), ColorValueHelper.rememberScrollState(0, composer16, 1), false, 14)))
                    val composable10 = androidx.compose.foundation.layout.z_2.a(i_2.c, startAlignment, composer16, 0)
                    val ordinal19 = composer16.compositeKeyHashCode.hashCode()
                    val pathArguments15 = composer16.currentCompositionLocalMap
                    val mixedState2 = BundleFactory.materializeModifier(composer16, modifier76)
                    val panel12 = ModifierDefaults.defaultLayoutScope
                    if (composer16.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer16.startReusableNode()
                    if (composer16.inserting) {
                        composer16.createNode(panel12)
                    } else {
                        composer16.useNode()
                    }
                    k_2.t(composer16, composable10, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer16, pathArguments15, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer16, ordinal19, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer16, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer16, mixedState2, ModifierDefaults.defaultLookaheadScope)
                    val mixedState3 = ColumnScopeInstance
                    // The content lambda receives `ColumnScopeInstance` as its scope.
                    slot2ComposableLambda.invoke(mixedState3, composer16, 6)
                    // An element built from `ColumnScopeInstance.c(1.0f, baseModifier, true)` is
                    // placed between the content and the button.
                    j2_2.c(composer16, mixedState3.c(1.0f, baseModifier, true))
                    val modifier79 = FlagsHolder.testTag(b3_2.d(baseModifier, 1.0f), "set_value_button_tag")
                    // The two replace groups have distinct keys, so the string lookup done only in
                    // the flag branch gets its own slot range. When the flag is set, the label
                    // becomes the done-button string. Otherwise it stays as the one passed in
                    // `first`.
                    if (this.bool) {
                        composer16.startReplaceGroup(-1555162654)
                        text40 = StringResources.string(composer16, ZenlaTorResources.solsalin_done_btn)
                        composer16.endReplaceGroup()
                    } else {
                        composer16.startReplaceGroup(-1555056758)
                        composer16.endReplaceGroup()
                    }
                    // The button carries the chosen label and the click callback, and has the test
                    // tag "set_value_button_tag".
                    TalvaTraKt.button(TorleViaModel(text40, function0, false, false, null, 60), modifier79, false, null, null, composer16, 48, 28)
                    composer16.endNode()
                } else {
                    composer16.skipToGroupEnd()
                }
            }
            else -> {
                // Every kind other than 0 to 9 ends up here and renders circle button content from
                // the marker, style, colours and flag.
                val modelSetupExtraColor = first as EmptyMarker
                val callback1 = second as ViennaCircleButtonStyle
                val imageArtifact = third as ViennaCircleButtonColors
                val composer117 = p2 as Composer
                val quabeBexModel = p3 as Int
                if (composer117.shouldExecute((quabeBexModel and 0x11) != 16, quabeBexModel and 1)) {
                    CommonComposablesKt.circleButtonContent(modelSetupExtraColor, callback1, imageArtifact, this.bool, composer117, 0)
                } else {
                    composer117.skipToGroupEnd()
                }
            }
        }
        // Every branch ends by returning `Unit`, because results only come out as composed UI.
        return Unit
    }
}
