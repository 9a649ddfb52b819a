/*
 * Builds the custom bar. Layout nests three layout nodes: an outer node carrying the background
 * and the two paddings, a middle node, and an inner node that hosts the caller's function. After
 * the inner node, the middle node gets one Item per list entry. Title emits one node holding two
 * AnimatedVisibilityHost sections, one for the text and one for the subtitle, and both share the
 * k_2.s result built from onClick. Each composable builds a dirty mask from changed, runs or skips
 * its body, and attaches a restart lambda. applyDefaultColorIfNeeded gives span-less text a single
 * colored span.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.custombar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.l3_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import app.data.ModifierDefaults
import app.messages.Utils2
import app.bundle.BundleFactory
import app.animation3.AnimatedVisibilityHost
import app.cache.state.ComposerUtils
import app.compose6.BackgroundModifiers
import theme.ColorTokens
import groups.ComposerGroups
import app.ui.compose11.AnnotatedRange2
import app.ui.compose11.AnnotatedText
import app.ui.compose11.SpanStyleModel
import app.ui.helpers2.ComposeUtils
import cashback.ui3.ScreenLambda
import app.stories.ui.DispatchingComposableLambda
import app.ui.compose.ComposeLambdaDispatcher
import transfers.ui.ComposableLambda
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarTitleStyle
import androidx.compose.foundation.layout.ColumnScopeInstance

fun Layout(modifier: Modifier, values: PaddingValues, function: Function3<w_2, Composer, Int, Unit>, list: List<*>, style: ViennaCustomBarStyle, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(519534367)
    // The slots are modifier 6, values 48, function 384, list 3072 and style 24576. function and
    // list are compared by instance through changedInstance.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }

    if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.changed(values)) 32 else 16)
    }

    if ((changed and 384) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(function)) 256 else 128)
    }

    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(list)) 2048 else 1024)
    }

    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composerImpl.changed(style)) 16384 else 8192)
    }

    // 9363 is bit 0 plus the low "same" bit of all five slots, and 9362 means every parameter
    // reads same.
    if (composerImpl.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()

        // Modifier order matters: b3_2.d and the background come first, then values, then
        // style.contentPadding. Swapping the two j2_2.l calls changes which of the two paddings
        // sits outermost.
        val backgroundModifier = BackgroundModifiers.background(
            b3_2.d(modifier, 1.0f),
            style.backgroundColor,
            ColorTokens.defaultShape
        )

        val paddedModifier = j2_2.l(
            j2_2.l(backgroundModifier, values), style.contentPadding
        )

        val columnMeasurePolicy = s_2.d(
            b.a,
            false
        )

        // The key, the locals and the materialized modifier are read before startReusableNode,
        // while the composer is still in the enclosing group. The same sequence repeats for the
        // middle and inner nodes.
        val compositeKey = composerImpl.compositeKeyHashCode.hashCode()

        val localMap = composerImpl.currentCompositionLocalMap

        val materialized = BundleFactory.materialize(composerImpl, paddedModifier)

        val composeContextProvider = ModifierDefaults.defaultLayoutScope

        composerImpl.startReusableNode()

        // inserting is true on first composition, when a node is created from defaultLayoutScope.
        // Later passes reuse the existing node, and the k_2 setters below run in both cases.
        if (composerImpl.inserting) composerImpl.createNode(composeContextProvider) else composerImpl.useNode()

        val measureScope = ModifierDefaults.defaultMeasureScope
        k_2.t(composerImpl, columnMeasurePolicy, measureScope)

        val placementScope = ModifierDefaults.defaultPlacementScope
        k_2.t(composerImpl, localMap, placementScope)

        val keyHash = compositeKey
        val drawScope = ModifierDefaults.defaultDrawScope
        k_2.i(composerImpl, keyHash, drawScope)

        val pointerScope = ModifierDefaults.defaultPointerScope
        k_2.q(composerImpl, pointerScope)

        val lookaheadScope = ModifierDefaults.defaultLookaheadScope
        k_2.t(composerImpl, materialized, lookaheadScope)

        val maxHeight = style.maxHeight

        val base = Modifier

        // The middle node starts from the bare Modifier, not the caller's modifier, and is sized
        // from style.maxHeight.
        val rowModifier = b3_2.g(base, maxHeight, 0.0f, 2)

        val rowMeasurePolicy = v2_2.a(i_2.a, b.j, composerImpl, 0)
        val rowKey = composerImpl.compositeKeyHashCode.hashCode()

        val rowLocals = composerImpl.currentCompositionLocalMap

        val rowMaterialized = BundleFactory.materialize(composerImpl, rowModifier)

        composerImpl.startReusableNode()

        if (composerImpl.inserting) composerImpl.createNode(composeContextProvider) else composerImpl.useNode()

        k_2.t(composerImpl, rowMeasurePolicy, measureScope)

        k_2.t(composerImpl, rowLocals, placementScope)

        Utils2.setComposeKeys(rowKey, composerImpl, drawScope, composerImpl, pointerScope)

        k_2.t(composerImpl, rowMaterialized, lookaheadScope)

        val weight = 1.0f
        // The weight must be positive. The constant 1.0f passes this check, and coerceAtMost caps
        // it at Float.MAX_VALUE.
        if (!(weight > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val weightElement = z1_2(weight.coerceAtMost(Float.MAX_VALUE), true)
        val alignElement = l3_2(b.k)
        val weightedModifier = weightElement.l(alignElement)
        val contentMeasurePolicy = s_2.d(
            b.a,
            false
        )
        // (dirty shl 3) and 7168 moves function's slot from bits 7-9 to bits 10-12, and the shift
        // by 6 below brings it to bits 4-6. For example, 256 (changed) becomes 2048, then 32,
        // giving contentChanged 38.
        val shiftedDirty = (dirty shl 3) and 7168
        val contentKey = composerImpl.compositeKeyHashCode.hashCode()
        val contentLocals = composerImpl.currentCompositionLocalMap
        val contentMaterialized = BundleFactory.materialize(composerImpl, weightedModifier)
        composerImpl.startReusableNode()

        if (composerImpl.inserting) composerImpl.createNode(composeContextProvider) else composerImpl.useNode()

        k_2.t(composerImpl, contentMeasurePolicy, measureScope)

        k_2.t(composerImpl, contentLocals, placementScope)

        Utils2.setComposeKeys(contentKey, composerImpl, drawScope, composerImpl, pointerScope)

        k_2.t(composerImpl, contentMaterialized, lookaheadScope)

        val contentChanged = ((shiftedDirty shr 6) and 112) or 6
        // The caller's content must run between the inner node's setters and endNode so its
        // children attach to the inner node. The items that follow then become siblings inside the
        // middle node.
        function.invoke(w_2.a, composerImpl, contentChanged)

        composerImpl.endNode()
        // In the loop, (dirty shr 6) and 896 moves style's slot from bits 13-15 to Item's third
        // slot at bits 7-9; for example, 16384 becomes 256. The config and modifier slots stay 0,
        // so Item compares those itself.
        composerImpl.startReplaceGroup(-563902225)

        // Every entry must be a CustomBarIconButton, or the cast throws. With three items the
        // j2_2.q values are (minHeight, 0, collapsedHeight, 0), (0, 0, collapsedHeight, 0) and (0,
        // 0, 0, 0). A single item gets (minHeight, 0, 0, 0), and an empty list emits nothing.
        list.forEachIndexed { index, item ->
            Item(
                config = item as CustomBarIconButton,
                modifier = j2_2.q(
                    base,
                    if (index == 0) style.minHeight else 0.0f, 0.0f,
                    if (index == list.lastIndex) 0.0f else style.collapsedHeight,
                    0.0f,
                    10
                ),
                style = style,
                composer = composerImpl,
                changed = (dirty shr 6) and 896
            )
        }

        // Only the inner node was ended explicitly, so the middle and outer nodes are still open
        // here. This call therefore sits after the item loop and before endRestartGroup.
        ComposerGroups.endGroups(composerImpl, false, true, true)
    } else {
        composerImpl.skipToGroupEnd()
    }

    // The restart lambda captures the original arguments and the caller's changed value.
    val scopeUpdate = composerImpl.endRestartGroup()
    scopeUpdate?.let {

        it.d = ComposableLambda(
            obj1 = modifier,
            obj2 = values,
            obj3 = function,
            obj4 = list,
            obj5 = style,
            i = changed,
            i2 = 7
        )
    }
}

fun Title(modifier: Modifier, text: AnnotatedText?, onClick: Function0<Unit>, showSubtitle: Boolean, style: ViennaCustomBarTitleStyle, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-278775219)

    // The modifier slot is set to 6 without comparing modifier. The text, onClick, showSubtitle
    // and style slots are filled as in Layout, with onClick compared by instance.
    val dirty = changed or 6
    val dirty2 = if ((changed and 48) == 0) {
        dirty or (if (composerImpl.changed(text)) 32 else 16)
    } else {
        dirty
    }

    val dirty3 = if ((changed and 384) == 0) {
        dirty2 or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    } else {
        dirty2
    }

    val dirty4 = if ((changed and 3072) == 0) {
        dirty3 or (if (composerImpl.changed(showSubtitle)) 2048 else 1024)
    } else {
        dirty3
    }

    val dirty5 = if ((changed and 24576) == 0) {
        dirty4 or (if (composerImpl.changed(style)) 16384 else 8192)
    } else {
        dirty4
    }

    val actualModifier: Modifier
    // Same test as Layout: every one of the five slots reads same, and no restart is forced.
    if (composerImpl.shouldExecute((dirty5 and 9363) != 9362, dirty5 and 1)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            actualModifier = modifier
        } else {
            actualModifier = Modifier
        }
        composerImpl.endDefaults()

        val shiftedDirty = dirty5 shr 6

        // Both text lambdas receive this result rather than onClick itself.
        val onClickState = k_2.s(onClick, composerImpl)

        val sizedModifier = b3_2.g(actualModifier, style.minHeight, 0.0f, 2)

        val columnMeasurePolicy = z_2.a(i_2.e, b.m, composerImpl, 6)

        val compositeKey = composerImpl.compositeKeyHashCode.hashCode()

        val localMap = composerImpl.currentCompositionLocalMap

        val materialized = BundleFactory.materialize(composerImpl, sizedModifier)

        val composeInnerContextProvider = ModifierDefaults.defaultLayoutScope
        // This single node is the parent of both animated sections until endNode.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(composeInnerContextProvider)
        } else {
            composerImpl.useNode()
        }
        k_2.t(composerImpl, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
        k_2.i(composerImpl, compositeKey, ModifierDefaults.defaultDrawScope)
        k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
        k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)

        val hasText = text != null

        val enterTransition = style.textContainerEnterTransition

        val exitTransition = style.textContainerExitTransition

        val titleContent = ComposerUtils.rememberLambda(
            2035963071,
            DispatchingComposableLambda(text, style, onClickState, 6),
            composerImpl
        )

        // The title section is visible while text is non-null. Its changed is constant, so no
        // dirty bits are forwarded and the host compares hasText itself.
        AnimatedVisibilityHost.animatedVisibility(
            ColumnScopeInstance,
            hasText,
            null,
            enterTransition,
            exitTransition,
            null,
            titleContent,
            composerImpl,
            1572870,
            18
        )

        // The subtitle reuses the title's enter and exit transitions.
        val subtitleEnter = style.textContainerEnterTransition

        val subtitleExit = style.textContainerExitTransition

        val subtitleContent = ComposerUtils.rememberLambda(
            -1850719256, ScreenLambda(28, style, onClickState),
            composerImpl
        )

        // showSubtitle's slot at bits 10-12 drops to bits 4-6, the host's second-argument slot.
        // For example, 2048 (changed) becomes 32, and OR-ing in 1572870 gives 1572902.
        val subtitleChanged = (shiftedDirty and 112) or 1572870

        AnimatedVisibilityHost.animatedVisibility(
            ColumnScopeInstance,
            showSubtitle,
            null,
            subtitleEnter,
            subtitleExit,
            null,
            subtitleContent,
            composerImpl,
            subtitleChanged,
            18
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
        actualModifier = modifier
    }

    // actualModifier is assigned on every branch, so the restart lambda always has a value to
    // capture.
    val scopeUpdate = composerImpl.endRestartGroup()
    scopeUpdate?.let {

        it.d = ComposeLambdaDispatcher(
            obj1 = actualModifier,
            obj2 = text,
            obj3 = onClick,
            obj4 = showSubtitle,
            obj5 = style,
            i = changed,
            i2 = 24
        )
    }
}

/**
 * When spans is null or empty, a single span in color covering 0 until text.length replaces it;
 * for "Hello" the span is 0..5. Existing spans are kept, and color is then ignored.
 */
fun AnnotatedText.applyDefaultColorIfNeeded(color: Long): AnnotatedText =
    ComposeUtils.copyAnnotatedString(
        this, null,
        (spans ?: emptyList()).ifEmpty {
            listOf(
                AnnotatedRange2(
                    SpanStyleModel(
                        color,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        65534
                    ),
                    0,
                    text.length
                )
            )
        }, 5
    )
