/*
 * Composable functions for the main screen's suggestions area, written directly against the
 * Composer API. Each one opens a restart group and folds per-parameter comparisons into a dirty
 * bit set. It skips its body when those bits show nothing relevant changed, and registers a
 * restart lambda that replays the call. MainSuggestions remembers an Animatable offset and a
 * derived state built around it, hands both to StoriesSection with remapped changed bits, and
 * passes remembered effect lambdas to two runtime calls. MainContent emits a root node measured by
 * SuggestionsMeasurePolicy whose children are the clipped main column and, optionally,
 * SuggestionsCarousel; SuggestionCard resolves its defaulted parameters and hands a content lambda
 * to AmountFormatter.provide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.wrappers2

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.l3_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import app.ixtario.content.TypographyStyle
import app.spec.SliderState
import app.spec.TweenSpecs
import app.support2.AmountFormatter
import app.util2.ListFormatter
import app.brokerage.y1_2
import composables.ContentLambda
import derived.DerivedValueLambda
import effects.EffectLambda
import kotlinx.coroutines.flow.Flow
import restart.MainSuggestionsRestart
import restart.RestartLambda
import ru.telvoro.mainv2.presentation.model.ImportantSuggestionModel
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent
import theme.AppColors
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.CurrentWindowInsets
import app.compose6.BackgroundModifiers
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec

/**
 * Animation specs and spacing values sit beside the composables; SuggestionsMeasurePolicy reads
 * SpacingSmall and SuggestionCard uses SpacingLarge as its default height.
 */
object SuggestionsLayouts {

    /**
     * 400 ms with no delay; both control points have y 0, so the value barely moves at first and
     * speeds up toward the end.
     */
    val FadeInSpec: TweenSpec<Float> = tween(400, 0, CubicBezierEasing(0.5f, 0.0f, 0.75f, 0.0f))

    /**
     * 400 ms with no delay; both control points have y 1, so the value moves fast at first and
     * eases into its target.
     */
    val FadeOutSpec: TweenSpec<Float> = tween(400, 0, CubicBezierEasing(0.25f, 1.0f, 0.5f, 1.0f))

    /**
     * SuggestionsMeasurePolicy passes this through a1, and that result is both the subtracted
     * overlap and PlacementBlock's padding.
     */
    const val SpacingSmall = 18f

    const val SpacingMedium = 12f

    /**
     * Default card height in SuggestionCard when bit 0x40 of defaults is set.
     */
    const val SpacingLarge = 20f

    /**
     * A compile-time constant equal to 38f.
     */
    const val SpacingTotal = SpacingLarge + SpacingSmall

    /**
     * Lays out the stories block through a remembered StoriesSectionMeasure policy over a
     * background; the overlay modifier derived from progress reaches the content only through that
     * policy.
     */
    fun StoriesSection(
        suggestions: ListFormatter,
        progressState: State<*>,
        content: MainScreenContent,
        viewState: MainViewState,
        onSuggestionClick: Function1<*, Unit>,
        suggestionsScrollState: SliderState,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1673213440)
        // Each parameter owns a 3-bit slot of dirty from bit 1 upward: suggestions 1-3,
        // progressState 4-6, content 7-9, viewState 10-12, onSuggestionClick 13-15 and
        // suggestionsScrollState 16-18. A slot is compared only when the caller left it zero. It
        // then gets its lower value when unchanged and its higher value when changed. Suggestions,
        // the lambda and the slider state are compared by instance, the rest with changed.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(suggestions)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(progressState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(content)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changed(viewState)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onSuggestionClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(suggestionsScrollState)) 131072 else 65536)
        }
        // The body runs unless the bits under 0x12493 equal 74898, which needs bit 0 clear and
        // each slot's lowest bit set; e.g. a changed viewState stores 2048 instead of 1024,
        // clearing bit 10 and forcing execution.
        if (restartComposer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            // e.g. one suggestion gives false, two or more give true.
            val canScroll = suggestions.items.size > 1
            // The state must hold a Number or the cast throws; reading its value here makes this
            // composition observe it.
            val progress = (progressState.value as Number).toFloat()
            val progressChanged = restartComposer.changed(progress)
            var cachedOverlay = restartComposer.rememberedValue()
            val shape = RectangleShape
            val companion = androidx.compose.ui.j_2.b
            val empty = androidx.compose.runtime.Composer.Empty
            // The overlay is cached on progress alone, so a change of maxOffsetState without a
            // change of progress keeps the old modifier. With a maximum of 0 the Float division
            // yields NaN for progress 0 and an infinite value otherwise, rather than throwing.
            if (progressChanged || cachedOverlay === empty) {
                // overlay alpha follows the progress relative to the scroll state's maximum
                cachedOverlay = BackgroundModifiers.background(
                    companion,
                    j3.s_2.c(AppColors.OverlayColor, progress / (suggestionsScrollState.maxOffsetState as MutableFloatState).floatValue),
                    shape
                )
                restartComposer.updateRememberedValue(cachedOverlay)
            }
            val progressModifier = cachedOverlay as Modifier
            restartComposer.startReplaceGroup(869778388)
            val density = restartComposer.consume(y1_2.h) as Density
            val contentWidth = density.k0(CurrentWindowInsets.statusBars(restartComposer).e().b)
            restartComposer.endReplaceGroup()
            // Unlike the overlay, this background is rebuilt on every execution of the body.
            val backgroundModifier = BackgroundModifiers.background(companion, AppColors.backgroundColor(restartComposer), shape)
            // The policy is rebuilt when any of its nine inputs changed: viewState,
            // onSuggestionClick and content through their dirty slots holding the changed value
            // (2048, 16384, 256), the others through fresh comparisons. Boolean or evaluates both
            // sides, so every changed call runs and records its value even after an earlier one
            // returned true.
            val policyInvalid = ((dirty and 0x1c00) == 2048) or
                (restartComposer.changedInstance(suggestions) or restartComposer.changed(progressModifier) or
                    restartComposer.changed(canScroll) or restartComposer.changed(progress) or
                    restartComposer.changedInstance(suggestionsScrollState) or ((0xe000 and dirty) == 16384) or
                    restartComposer.changed(contentWidth) or ((dirty and 0x380) == 256))
            var cachedPolicy = restartComposer.rememberedValue()
            if (policyInvalid || cachedPolicy === empty) {
                // The policy captures every input, so its measure logic sees the values of the run
                // that built it.
                val policy = StoriesSectionMeasure(
                    suggestions,
                    suggestionsScrollState,
                    contentWidth,
                    progress,
                    progressModifier,
                    canScroll,
                    onSuggestionClick,
                    content,
                    viewState
                )
                restartComposer.updateRememberedValue(policy)
                cachedPolicy = policy
            }
            androidx.compose.ui.layout.z_2.a(
                backgroundModifier,
                cachedPolicy as StoriesSectionMeasure,
                restartComposer,
                0,
                0
            )
        } else {
            // Skipping leaves the previously emitted layout and remembered values in place.
            restartComposer.skipToGroupEnd()
        }
        // A non-null scope can be recomposed on its own; the restart lambda gets the original
        // changed value, not dirty, so the comparisons are redone.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(
                suggestions,
                progressState,
                content,
                viewState,
                onSuggestionClick,
                suggestionsScrollState,
                changed,
                3
            ) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Feeds state.importantSuggestions to StoriesSection along with a progress state derived from
     * a remembered Animatable that starts at the slider's offset. It then passes two remembered
     * effect lambdas, built from the slider state and scrollState, to runtime calls along with
     * values read from them.
     */
    fun MainSuggestions(
        state: MainViewState,
        onEvent: Function1<*, Unit>,
        scrollState: ScrollState,
        content: MainScreenContent,
        suggestionsScrollState: SliderState,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1349751786)
        // Slots: state 1-3, onEvent 4-6, scrollState 7-9, content 10-12, suggestionsScrollState
        // 13-15; flags is the finished dirty set.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onEvent)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(scrollState)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changed(content)) 2048 else 1024)
        }
        val flags = if ((changed and 0x6000) == 0) {
            dirty or (if (restartComposer.changedInstance(suggestionsScrollState)) 16384 else 8192)
        } else {
            dirty
        }
        // Runs unless the bits under 0x2493 equal 9362, which needs bit 0 clear and all five slots
        // with their lowest bit set.
        if (restartComposer.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
            val importantSuggestions = state.importantSuggestions
            var cachedProgress = restartComposer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Created once with no key, so later changes of the slider offset do not reset the
            // Animatable.
            if (cachedProgress === empty) {
                cachedProgress = Animatable(suggestionsScrollState.currentOffset())
                restartComposer.updateRememberedValue(cachedProgress)
            }
            val progress = cachedProgress as Animatable<Float, AnimationVector1D>
            var cachedProgressState = restartComposer.rememberedValue()
            if (cachedProgressState === empty) {
                // The derived state is also created once and stays built around the same
                // Animatable.
                cachedProgressState = androidx.compose.runtime.k_2.g(DerivedValueLambda(progress, 17))
                restartComposer.updateRememberedValue(cachedProgressState)
            }
            val progressState = cachedProgressState as State<*>
            // A new wrapper on every execution; since StoriesSection compares suggestions by
            // instance, it sees them as changed each time and rebuilds its cached policy.
            val suggestions = ListFormatter(importantSuggestions)
            // The flags passed below move each slot into StoriesSection's layout. Content moves
            // from 10-12 to 7-9, state from 1-3 to 10-12, onEvent from 4-6 to 13-15, and
            // suggestionsScrollState from 13-15 to 16-18. progressState gets 0x30. The suggestions
            // slot stays zero, so StoriesSection compares the wrapper itself. E.g. a changed
            // content (2048) arrives as 256.
            val shifted = flags shl 9
            StoriesSection(
                suggestions,
                progressState,
                content,
                state,
                onEvent,
                suggestionsScrollState,
                restartComposer,
                ((flags shr 3) and 0x380) or 0x30 or (shifted and 0x1c00) or (shifted and 0xe000) or
                    (0x70000 and (flags shl 3))
            )
            val scrollKey = scrollState.g.a()
            val scrollStateFlags = flags and 0x380
            // The effect lambda is rebuilt only when the slider state instance changes or
            // scrollState's slot holds 256, its changed value.
            val scrollEffectInvalid = restartComposer.changedInstance(suggestionsScrollState) or (scrollStateFlags == 256)
            var cachedScrollEffect = restartComposer.rememberedValue()
            if (scrollEffectInvalid || cachedScrollEffect === empty) {
                cachedScrollEffect = EffectLambda(suggestionsScrollState, scrollState, null, 13)
                restartComposer.updateRememberedValue(cachedScrollEffect)
            }
            androidx.compose.runtime.n0_2.d(restartComposer, scrollKey, cachedScrollEffect as EffectLambda)
            val progressKey = scrollState.g.a()
            val offset = suggestionsScrollState.currentOffset()
            // Same conditions as the first effect plus a change of the progress Animatable
            // instance, which is remembered without a key.
            val progressEffectInvalid = restartComposer.changedInstance(suggestionsScrollState) or (scrollStateFlags == 256) or
                restartComposer.changedInstance(progress)
            var cachedProgressEffect = restartComposer.rememberedValue()
            if (progressEffectInvalid || cachedProgressEffect === empty) {
                cachedProgressEffect = SuggestionsScrollEffect(suggestionsScrollState, scrollState, progress, null)
                restartComposer.updateRememberedValue(cachedProgressEffect)
            }
            androidx.compose.runtime.n0_2.f(
                progressKey,
                offset,
                cachedProgressEffect as SuggestionsScrollEffect,
                restartComposer
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MainSuggestionsRestart(state, onEvent, scrollState, content, suggestionsScrollState, changed) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Builds a root node measured by SuggestionsMeasurePolicy. Its first child is the main column
     * holding a row of Balance and CompactStories above BottomContent. When showSuggestions is
     * false, SuggestionsCarousel is added as a second child.
     */
    fun MainContent(
        suggestions: List<ImportantSuggestionModel>,
        content: MainScreenContent,
        isCompact: Boolean,
        showSuggestions: Boolean,
        onCompactStoriesClick: () -> Unit,
        forceRefreshEvents: Flow<Unit?>,
        onSuggestionClick: (ImportantSuggestionModel) -> Unit,
        onSuggestionCloseClick: (ImportantSuggestionModel) -> Unit,
        onBalanceRendered: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1176310899)
        // The first four slots are always compared and ORed over changed; forceRefreshEvents
        // (16-18) only when its slot is empty, and 0x30000000 fills the modifier slot (28-30). The
        // slots of onCompactStoriesClick, onSuggestionClick, onSuggestionCloseClick and
        // onBalanceRendered get bits only from changed.
        val dirtyBase = changed or (if (restartComposer.changed(suggestions)) 4 else 2) or
            (if (restartComposer.changed(content)) 32 else 16) or
            (if (restartComposer.changed(isCompact)) 256 else 128) or
            (if (restartComposer.changed(showSuggestions)) 2048 else 1024)
        val dirty = (if ((changed and 0x30000) == 0) {
            dirtyBase or (if (restartComposer.changedInstance(forceRefreshEvents)) 131072 else 65536)
        } else {
            dirtyBase
        }) or 0x30000000
        val actualModifier: Modifier
        // The body runs unless the bits under 0x12492493 equal 306783378; since bits 13, 19, 22
        // and 25 come only from the caller, the first argument is true whenever the caller leaves
        // any of those slots zero.
        if (restartComposer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
            val companion = androidx.compose.ui.j_2.b
            val rootModifier = b3_2.d(companion, 1.0f)
            // The policy object is remembered once with no key.
            var cachedPolicy = restartComposer.rememberedValue()
            if (cachedPolicy === androidx.compose.runtime.Composer.Empty) {
                cachedPolicy = SuggestionsMeasurePolicy
                restartComposer.updateRememberedValue(cachedPolicy)
            }
            val policy = cachedPolicy as MeasurePolicy

            // root layout node
            val rootKeyHash = restartComposer.compositeKeyHashCode.hashCode()
            val rootLocals = restartComposer.currentCompositionLocalMap
            val rootMaterialized = BundleFactory.materializeModifier(restartComposer, rootModifier)
            val createNode = ComposeUiNode.Constructor
            // Each node follows the same order: start a reusable node and create it when
            // inserting, otherwise reuse the existing one. Then set its measure policy,
            // composition locals and key hash, apply the deactivated-node assertion and set the
            // materialized modifier.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(createNode)
            } else {
                restartComposer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.k_2.t(restartComposer, policy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.k_2.t(restartComposer, rootLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            androidx.compose.runtime.k_2.i(restartComposer, rootKeyHash, setKeyHash)
            val keyHashUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.k_2.q(restartComposer, keyHashUpdate)
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.k_2.t(restartComposer, rootMaterialized, setModifier)

            // main content column
            val mainModifier = androidx.compose.ui.layout.z_2.e(companion, "MainContentId")
            // Only the bottom corners are rounded. The "MainContentId" string above is the one
            // SuggestionsMeasurePolicy compares against, so changing either side makes its first
            // call throw.
            val cornerRadius = 20f
            val clippedModifier = mainModifier.clip(RoundedCornerShape(0.dp, 0.dp, cornerRadius.dp, cornerRadius.dp))
            val columnModifier = BackgroundModifiers.background(clippedModifier, AppColors.backgroundColor(restartComposer), RectangleShape)
            val columnPolicy = androidx.compose.foundation.layout.z_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b.m,
                restartComposer,
                0
            )
            val columnKeyHash = restartComposer.compositeKeyHashCode.hashCode()
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnMaterialized = BundleFactory.materializeModifier(restartComposer, columnModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(createNode)
            } else {
                restartComposer.useNode()
            }
            androidx.compose.runtime.k_2.t(restartComposer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.k_2.t(restartComposer, columnLocals, setLocals)
            androidx.compose.runtime.k_2.i(restartComposer, columnKeyHash, setKeyHash)
            androidx.compose.runtime.k_2.q(restartComposer, keyHashUpdate)
            androidx.compose.runtime.k_2.t(restartComposer, columnMaterialized, setModifier)

            // top row
            val rowModifier = b3_2.d(companion, 1.0f)
            val rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.g, androidx.compose.ui.b.j, restartComposer, 6)
            val rowKeyHash = restartComposer.compositeKeyHashCode.hashCode()
            val rowLocals = restartComposer.currentCompositionLocalMap
            val rowMaterialized = BundleFactory.materializeModifier(restartComposer, rowModifier)
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(createNode)
            } else {
                restartComposer.useNode()
            }
            androidx.compose.runtime.k_2.t(restartComposer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.k_2.t(restartComposer, rowLocals, setLocals)
            androidx.compose.runtime.k_2.i(restartComposer, rowKeyHash, setKeyHash)
            androidx.compose.runtime.k_2.q(restartComposer, keyHashUpdate)
            androidx.compose.runtime.k_2.t(restartComposer, rowMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weight = z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            // refreshFlags moves the forceRefreshEvents slot (16-18) to bits 4-6 and balanceFlags
            // moves the content slot (4-6) to bits 10-12; e.g. a changed content (32) becomes 2048
            // and a changed forceRefreshEvents (131072) becomes 32.
            val refreshFlags = (dirty shr 12) and 0x70
            val balanceFlags = (dirty shl 6) and 0x1c00
            content.Balance(weight, forceRefreshEvents, onBalanceRendered, restartComposer, refreshFlags or 0x180 or balanceFlags)
            content.CompactStories(
                ((dirty shr 3) and 0x70) or 0x180 or balanceFlags,
                restartComposer,
                b3_2.g(b3_2.w(companion, 3), 42f, 0.0f, 2).l(l3_2(androidx.compose.ui.b.k)),
                onCompactStoriesClick,
                isCompact
            )
            // Closes the row, so BottomContent below is a child of the column, not of the row.
            restartComposer.endNode()
            // Here content's slot is shifted to bits 7-9 instead, and 6 fills the first slot.
            content.BottomContent(
                refreshFlags or 6 or ((dirty shl 3) and 0x380),
                restartComposer,
                j2_2.q(companion, 0.0f, 0.0f, 0.0f, 4f, 7),
                forceRefreshEvents
            )
            // Closes the column, so the carousel becomes a second child of the root and is
            // measured by SuggestionsMeasurePolicy next to it.
            restartComposer.endNode()
            // The carousel is composed only when showSuggestions is false; the other branch opens
            // an empty group with a different key, so switching cases replaces the group instead
            // of reusing the carousel's slots.
            if (!showSuggestions) {
                restartComposer.startReplaceGroup(-1139769429)
                // Only the suggestions slot is forwarded; 0x1b0 fills both callback slots, so
                // SuggestionsCarousel does not compare the callbacks and only a changed
                // suggestions list or bit 0 makes it run again.
                SuggestionsCarousel(
                    suggestions,
                    onSuggestionClick,
                    onSuggestionCloseClick,
                    restartComposer,
                    (dirty and 0xe) or 0x1b0
                )
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(-1139535906)
                restartComposer.endReplaceGroup()
            }
            // Closes the root node.
            restartComposer.endNode()
            // When the body runs, the restart lambda receives companion instead of the modifier
            // argument; when skipped, the argument is passed on.
            actualModifier = companion
        } else {
            restartComposer.skipToGroupEnd()
            actualModifier = modifier
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MainContentRestart(
                suggestions,
                content,
                isCompact,
                showSuggestions,
                onCompactStoriesClick,
                forceRefreshEvents,
                onSuggestionClick,
                onSuggestionCloseClick,
                onBalanceRendered,
                actualModifier,
                changed
            ) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Shows the suggestions through d1.c0_2.f, with visibility taken from the list and a
     * remembered content lambda that captures the list, whether it can scroll and both callbacks.
     */
    fun SuggestionsCarousel(
        suggestions: List<ImportantSuggestionModel>,
        onSuggestionClick: (ImportantSuggestionModel) -> Unit,
        onSuggestionCloseClick: (ImportantSuggestionModel) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(1755134376)
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(suggestions)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onSuggestionClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onSuggestionCloseClick)) 256 else 128)
        }
        // Skips only when bit 0 is clear and all three slots have their lowest bit set, which
        // together make 146.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // e.g. an empty list gives visible false, and one item gives visible true but
            // canScroll false.
            val canScroll = suggestions.size > 1
            val visible = suggestions.isNotEmpty()
            val enter = TweenSpecs.createFastSpec()
            // The "SuggestionsLayoutId" string here is the one SuggestionsMeasurePolicy looks up,
            // and that policy accepts this child being absent.
            d1.c0_2.f(
                visible,
                androidx.compose.ui.layout.z_2.e(androidx.compose.ui.j_2.b, "SuggestionsLayoutId"),
                enter,
                null,
                null,
                ComposerUtils.rememberComposableLambda(
                    -1244908928,
                    ContentLambda(canScroll, suggestions, onSuggestionClick, onSuggestionCloseClick, 1),
                    restartComposer
                ),
                restartComposer,
                197040,
                24
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SuggestionsCarouselRestart(suggestions, onSuggestionClick, onSuggestionCloseClick, changed, 0) as (Composer, Int) -> Unit)
        }
    }

    // bits 0x40, 0x80 and 0x100 of defaults select the default height, shape and selected values
    fun SuggestionCard(
        title: String,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        enabled: Boolean,
        modifier: Modifier,
        width: Float,
        height: Float,
        shape: TypographyStyle?,
        selected: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1863494472)
        // The first five slots are always compared and ORed over changed; width (16-18) only when
        // its slot is empty.
        var dirty = changed or (if (restartComposer.changed(title)) 4 else 2) or
            (if (restartComposer.changedInstance(onClick)) 32 else 16) or
            (if (restartComposer.changedInstance(onLongClick)) 256 else 128) or
            (if (restartComposer.changed(enabled)) 2048 else 1024) or
            (if (restartComposer.changed(modifier)) 16384 else 8192)
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (restartComposer.changed(width)) 131072 else 65536)
        }
        // A defaulted height skips comparison by filling its slot with 0x180000; the value is
        // replaced by SpacingLarge once the body runs.
        val heightDefault = defaults and 0x40
        if (heightDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (restartComposer.changed(height)) 1048576 else 524288)
        }
        val shapeDefault = defaults and 0x80
        // 12582912 is 0xC00000, the filled value for the shape slot (22-24); shape is compared by
        // ordinal with -1 for null, so null never matches a real style.
        var shapeFlags = 12582912
        if (shapeDefault == 0) {
            if ((changed and 0xc00000) == 0) {
                shapeFlags = if (restartComposer.changed(if (shape == null) -1 else shape.ordinal)) 8388608 else 4194304
                dirty = dirty or shapeFlags
            }
        } else {
            dirty = dirty or shapeFlags
        }
        val selectedDefault = defaults and 0x100
        // Same scheme as height, with 0x6000000 for the selected slot (25-27) and false as the
        // default.
        if (selectedDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (restartComposer.changed(selected)) 67108864 else 33554432)
        }
        // These start as the arguments and are replaced only inside the body. The body runs unless
        // the bits under 0x2492493 equal 38347922, which needs bit 0 clear and all nine slots with
        // their lowest bit set.
        var actualHeight = height
        var actualSelected = selected
        val actualShape: TypographyStyle?
        if (restartComposer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            if (heightDefault != 0) {
                actualHeight = SpacingLarge
            }
            // B3_REGULAR when bit 0x80 is set, otherwise the argument, which may be null.
            actualShape = if (shapeDefault != 0) {
                TypographyStyle.B3_REGULAR
            } else {
                shape
            }
            if (selectedDefault != 0) {
                actualSelected = false
            }
            // The resolved values are captured in a SuggestionCardContent lambda remembered under
            // its own key and handed to AmountFormatter.provide.
            AmountFormatter.provide(
                ComposerUtils.rememberComposableLambda(
                    1070442985,
                    SuggestionCardContent(
                        enabled,
                        actualSelected,
                        width,
                        actualHeight,
                        actualShape,
                        modifier,
                        title,
                        onClick,
                        onLongClick
                    ),
                    restartComposer
                ),
                restartComposer,
                6
            )
        } else {
            restartComposer.skipToGroupEnd()
            // On skip the shape argument is kept as is, just as height and selected keep theirs.
            actualShape = shape
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The lambda gets the resolved values but also the original defaults, so defaulted
            // values are resolved again on the next run.
            scope.updateScope(SuggestionCardRestart(
                title,
                onClick,
                onLongClick,
                enabled,
                modifier,
                width,
                actualHeight,
                actualShape,
                actualSelected,
                changed,
                defaults
            ) as (Composer, Int) -> Unit)
        }
    }
}
