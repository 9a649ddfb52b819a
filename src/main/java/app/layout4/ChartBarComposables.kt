/*
 * Draws a bar chart list in three layers. ChartBarList fills in a default alignment, gets a list
 * state and registers an effect tied to that state and the items, then passes everything on to
 * ChartBarListContent. ChartBarListContent puts a header lambda and a list lambda into
 * ChartContainers.ChartContainer; both lambdas are built from the size, an arrangement made from
 * size.barSpacing, and the alignment. Each of the two functions keeps per-parameter change bits in
 * an Int, skips its body when every input is reported unchanged, and registers a restart lambda
 * that calls it again with the same arguments. ChartBarBox emits one layout node that holds bar
 * content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.layout4

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import app.chartcontainer.ChartContainers
import app.chartheader.ChartHeaderLambda
import app.chartlist.ChartListLambda
import app.effects.LazyListEffectLambda
import app.lambdas.ChartBarListRestartLambda
import app.restart.RestartLambda
import app.compose10.b0_2
import app.compose10.y_2
import ru.telvoro.alrazo.compose.widget.chartbar.ViennaChartBarSize
import app.cache.state.l_2
import app.cache.state.q_2
import app.bundle.BundleFactory
import androidx.compose.ui.BiasAlignment

fun ChartBarList(
    items: ArrayList<*>,
    modifier: Modifier,
    alignment: ChartBarAlignment?,
    size: DefaultViennaChartBarSize,
    composer: Composer,
    changed: Int,
    defaultMask: Int,
) {
    var chartAlignment = alignment
    val restartComposer = composer.startRestartGroup(-486882288)
    // The items and modifier comparisons always run, whatever the caller passed. Bit 4 or 32 means
    // the value changed and bit 2 or 16 means it is the same; the caller's own bits are ORed in.
    var dirty = (if (restartComposer.changedInstance(items)) 4 else 2) or changed or (if (restartComposer.changed(modifier)) 32 else 16)
    val alignmentDefaulted = defaultMask and 4
    // defaultMask bit 4 means the alignment argument was defaulted. Both of its slot bits are then
    // set (0x180), so the composer is never asked to compare it.
    if (alignmentDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changed(chartAlignment?.ordinal ?: -1)) 256 else 128
    }
    if ((defaultMask and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restartComposer.changed(false)) 2048 else 1024
    }
    val dirtyWithSize = dirty or (if (restartComposer.changed(size)) 16384 else 8192)
    val resolvedAlignment: ChartBarAlignment?
    if (restartComposer.shouldExecute((dirtyWithSize and 0x2493) != 9362, dirtyWithSize and 1)) {
        restartComposer.startDefaults()
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
        } else if (alignmentDefaulted != 0) {
            // The Start default is applied only when the defaults group was not skipped. When it
            // is skipped, the passed alignment is kept, even if it is null.
            chartAlignment = ChartBarAlignment.Start
        }
        resolvedAlignment = chartAlignment
        restartComposer.endDefaults()
        val listState = b0_2.a(0, 0, restartComposer, 3)
        val effectKey: Boolean = false
        // The effect lambda is rebuilt when listState changes or when items is a different
        // instance. Otherwise the remembered one from the previous composition is reused.
        val invalid = restartComposer.changed(listState) or restartComposer.changedInstance(items)
        var effect = restartComposer.rememberedValue()
        if (invalid || effect == Composer.Empty) {
            effect = LazyListEffectLambda(listState, items, null, 24)
            restartComposer.updateRememberedValue(effect)
        }
        n0_2.d(restartComposer, effectKey, effect as Function2<Any?, Any?, Any?>)
        // Shifting by 3 moves each slot of ChartBarList into the next slot of ChartBarListContent,
        // which takes listState as its second parameter. For example, modifier's "same" bit 16
        // becomes 128. Items keeps its unshifted 0xe bits, and the listState slot (0x70) gets no
        // bits.
        val shifted = dirtyWithSize shl 3
        ChartBarListContent(
            items, listState, modifier, resolvedAlignment, size, restartComposer,
            (shifted and 0x380) or (dirtyWithSize and 0xe) or (shifted and 0x1c00) or (0xe000 and shifted) or
                (shifted and 0x70000)
        )
    } else {
        restartComposer.skipToGroupEnd()
        resolvedAlignment = chartAlignment
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // On recomposition the scope calls ChartBarList again with the resolved alignment and with
        // the original changed and defaultMask values.
        scope.updateScope(RestartLambda(items, modifier, resolvedAlignment, size, changed, defaultMask, 17) as (Composer, Int) -> Unit)
    }
}

fun ChartBarListContent(
    items: ArrayList<*>,
    lazyListState: y_2,
    modifier: Modifier,
    alignment: ChartBarAlignment?,
    size: ViennaChartBarSize,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-1925181117)
    var dirty: Int
    // A parameter is compared only when the caller left both of its bits clear. Otherwise the
    // caller's verdict is trusted as given.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changedInstance(items)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(lazyListState)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changed(modifier)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restartComposer.changed(alignment?.ordinal ?: -1)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (restartComposer.changed(false)) 16384 else 8192
    }
    val dirtyWithSize = if ((0x30000 and changed) == 0) {
        dirty or (if (restartComposer.changed(size)) 131072 else 65536)
    } else {
        dirty
    }
    // 74898 is the sum of the "same" bits 2, 16, 128, 1024, 8192 and 65536. The body is skipped
    // only when all six parameters are unchanged and bit 1 is clear.
    if (restartComposer.shouldExecute((0x12493 and dirtyWithSize) != 74898, dirtyWithSize and 1)) {
        restartComposer.startDefaults()
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endDefaults()
        val arrangement = i_2.g(size.barSpacing)
        ChartContainers.ChartContainer(
            true,
            modifier,
            q_2.d(-435105669, ChartHeaderLambda(size, arrangement, alignment, 19), restartComposer),
            q_2.d(1275545178, ChartListLambda(lazyListState, size, arrangement, items, alignment, 1), restartComposer),
            restartComposer,
            ((dirtyWithSize shr 3) and 0x70) or 0xd80,
            0
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ChartBarListRestartLambda(items, lazyListState, modifier, alignment, size, changed) as (Composer, Int) -> Unit)
    }
}

/** Full-width box of the chart height whose content is aligned horizontally by [alignment]. */
fun ChartBarBox(size: ViennaChartBarSize, alignment: ChartBarAlignment, content: l_2, composer: Composer) {
    val modifier = b3_2.e(b3_2.d(j_2.b, 1.0f), size.barAreaHeight)
    // A vertical bias of 1.0 pins content to the bottom edge. Horizontal placement follows
    // alignment.horizontalBias.
    val measurePolicy = androidx.compose.foundation.layout.s_2.d(BiasAlignment(alignment.horizontalBias, 1.0f), false)
    val keyHash = composer.compositeKeyHashCode.hashCode()
    val localMap = composer.currentCompositionLocalMap
    val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
    val nodeFactory = ComposeUiNode.Constructor
    // With no applier, k_2.j() runs and a NullPointerException is thrown before any node is
    // started.
    if (composer.applier == null) {
        androidx.compose.runtime.k_2.j()
        throw NullPointerException()
    }
    composer.startReusableNode()
    // A new node is created only while inserting. On recomposition the existing node is reused,
    // and the setters below update it.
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
    // 54 sets bits 2 and 4 of the first slot and bits 16 and 32 of the second. It is passed to
    // content along with w_2.a.
    val contentFlags: Int = 54
    content.invoke(w_2.a, composer, contentFlags)
    // This closes the node opened by startReusableNode, so content's children end up inside it.
    composer.endNode()
}
