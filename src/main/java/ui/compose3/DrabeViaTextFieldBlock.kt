/*
 * Emits two nested layout nodes around a supplied text field composable. The outer node gets a
 * policy built from center and the base modifier. The inner node gets a policy built from topStart
 * and a modifier with an optional line-height MeasureBlock and a remembered DrabeViaMeasureBlock.
 * A remembered MutableState<Int> starting at 0 is shared with that block, so a stored width
 * outlives rebuilds caused by value changing. Both nodes follow one sequence: applier check,
 * start, create or reuse, five setters, children, endNode. Remembered slots must be read in the
 * same order on every run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ui.compose3

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.d0_2
import j3.y_2
import layout.MeasureBlock
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaColors
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaSize
import app.ui.theme2.ViennaTypographyKt
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory

/**
 * Composable lambda that takes the text field content plus changed flags. Variant 0 and every
 * other variant build the same two nested layouts; they differ only in the MeasureBlock and
 * DrabeViaMeasureBlock variant codes.
 */
class DrabeViaTextFieldBlock(
    val value: TextFieldValue,
    val size: ViennaDrabeViaSize,
    val colors: ViennaDrabeViaColors,
    val variant: Int,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    /**
     * The changed argument packs per-parameter state bits from the caller. The call either emits
     * both nodes with textField inside the inner one, or skips the whole group.
     */
    override fun invoke(textField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // These alignments feed s_2.d below: center for the outer node's policy and topStart for
        // the inner node's.
        val topStart = androidx.compose.ui.b.a
        val center = androidx.compose.ui.b.e
        // Composer.Empty is what rememberedValue returns for a slot not yet written; both
        // remembered reads compare against it by identity.
        val empty = androidx.compose.runtime.Composer.Empty
        when (variant) {
            0 -> {
                var flags = changed
                // Bits 0x6 carry textField's state. They are filled from composer.changedInstance(textField), as
                // 4 or 2, only when the caller passed them as zero.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedInstance(textField)) 4 else 2
                }
                // The group may be skipped only when bits 1 and 4 are set and bit 0 is clear. For
                // example, changed 0x10 with textField unchanged gives 0x12, which masks to 18, so
                // skipping is allowed. A changed textField gives 0x14, which masks to 0x10 and
                // forces the group to run.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The state is created only when the slot holds the empty marker. It starts at
                    // 0, which DrabeViaMeasureBlock reads as no stored width.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = k_2.o(0)
                        composer.updateRememberedValue(remembered)
                    }
                    // Width used by the measure block while the text is empty
                    val sizeState = remembered as MutableState<Int>
                    val outerPolicy = s_2.d(center, false)
                    // Key hash and locals are captured before the node starts and are written into
                    // it by the setters after it is created or reused.
                    val outerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    // The outer node is materialized from this base before any reassignment, so
                    // only the inner node sees the line-height part.
                    var fieldModifier: Modifier = j_2.b
                    val outerModifier = BundleFactory.materializeModifier(composer, fieldModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Without composer.applier nothing is emitted: k_2.j() runs and a
                    // NullPointerException is thrown.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // On first composition createNode builds a new node; later runs take the
                    // existing one with useNode, and the setters below update it either way.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Both nodes run their setters in this order: measure policy, composition
                    // locals, key hash, deactivation assertion, modifier.
                    k_2.t(composer, outerPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, outerKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, outerModifier, ComposeUiNode.SetModifier)
                    value.text.length
                    // Read as a packed Long; only the bits under 0xff00000000 decide the branch
                    // below, and the full value goes into MeasureBlock.
                    val lineHeight = ViennaTypographyKt.resolve(size.textStyle, composer).b.c
                    // The line height is applied only when its unit type is specified
                    if ((lineHeight and 0xff00000000L) != 0L) {
                        // The y_2.o call and the MeasureBlock are chained onto the base with
                        // d0_2.f, and the result replaces fieldModifier for the inner node only.
                        fieldModifier = d0_2.f(
                            y_2.o(fieldModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 520191),
                            MeasureBlock(lineHeight, 1)
                        )
                    }
                    // Rebuilt when composer.changed(value) returns true or on first use. sizeState comes
                    // from its own slot, so the stored width carries over to the new block.
                    val invalid = composer.changed(value)
                    // This slot comes right after the sizeState slot; adding or removing a
                    // remembered read before it would shift which value each read gets.
                    var measureBlock = composer.rememberedValue()
                    if (invalid || measureBlock === empty) {
                        // The new block captures the current value and the same sizeState object,
                        // so a width stored before the rebuild still applies.
                        measureBlock = DrabeViaMeasureBlock(value, sizeState, 0)
                        composer.updateRememberedValue(measureBlock)
                    }
                    // The measure block is appended after the optional line-height part, and the
                    // combined chain becomes the inner node's modifier.
                    val innerModifier = d0_2.f(fieldModifier, measureBlock as Function3<*, *, *, *>)
                    val innerPolicy = s_2.d(topStart, false)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    // Materialized with the composer before the inner node starts, as was done for
                    // the outer node.
                    val materializedModifier = BundleFactory.materializeModifier(composer, innerModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // Started while the outer node is still open, so the inner node becomes the
                    // outer node's child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, innerPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, innerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, innerKeyHash, ComposeUiNode.SetCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // Only bits 0xe are forwarded, so textField receives its own state bits; for
                    // example, flags 0x14 passes 4. Its nodes become children of the inner node.
                    textField.invoke(composer, flags and 0xe)
                    // One call per composer.startReusableNode() above, inner first, then outer.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // On a skip, the nodes, sizeState and the measure block all stay as they were
                    // last composed.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Flag filling and the skip test match variant 0 exactly.
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedInstance(textField)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Slot order matches variant 0: the sizeState slot first, the measure block
                    // slot second.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = k_2.o(0)
                        composer.updateRememberedValue(remembered)
                    }
                    // Width used by the measure block while the text is empty
                    val sizeState = remembered as MutableState<Int>
                    val outerPolicy = s_2.d(center, false)
                    val outerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    var fieldModifier: Modifier = j_2.b
                    val outerModifier = BundleFactory.materializeModifier(composer, fieldModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, outerPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    k_2.i(composer, outerKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, outerModifier, ComposeUiNode.SetModifier)
                    value.text.length
                    val lineHeight = ViennaTypographyKt.resolve(size.textStyle, composer).b.c
                    // The line height is applied only when its unit type is specified
                    if ((lineHeight and 0xff00000000L) != 0L) {
                        fieldModifier = d0_2.f(
                            y_2.o(fieldModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 520191),
                            MeasureBlock(lineHeight, 3)
                        )
                    }
                    val invalid = composer.changed(value)
                    var measureBlock = composer.rememberedValue()
                    if (invalid || measureBlock === empty) {
                        // With variant 1 the measure block passes 20 to l_2 where variant 0 passes
                        // 14; the width rule is the same.
                        measureBlock = DrabeViaMeasureBlock(value, sizeState, 1)
                        composer.updateRememberedValue(measureBlock)
                    }
                    val innerModifier = d0_2.f(fieldModifier, measureBlock as Function3<*, *, *, *>)
                    val innerPolicy = s_2.d(topStart, false)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, innerModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, innerPolicy, ComposeUiNode.SetMeasurePolicy)
                    k_2.t(composer, innerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, innerKeyHash, ComposeUiNode.SetCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    k_2.t(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // textField again gets flags masked with 0xe, then both nodes close, inner
                    // first.
                    textField.invoke(composer, flags and 0xe)
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
