/*
 * Supplies two composable bodies for a Function3 slot, chosen by kind. Kind 0 casts p1 to
 * PaddingValues and passes it, together with state and onAction, into calculatorScreen. Any other
 * kind emits a Column holding a monthly payment cell, whose value text comes from
 * state.formattedMonthlyPayment, and an apply button. The button's click handler is remembered
 * across compositions and rebuilt when onAction changes. Both bodies test the flag word in p3 and
 * otherwise call composer.skipToGroupEnd().
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.brokerage.TestTagModifier

import app.bundle.BundleFactory

import app.ui.compose11.AnnotatedText

import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent

import app.openloan.resources.PriviNiaStrings

import app.utils.StringResources

import talvatra.TalvaTra
import talvatra.TorleViaModel

import app.data.ModifierDefaults

import garrovo.ViennaSimpleCell

import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.alrazo.compose.widget.cell.v3.TextContent

/**
 * state and onAction are vals read on every invoke, so new values need a new instance. Kind 0
 * picks the padding body, and every other value of kind picks the Column body.
 */
class WalkInCalculatorSlot(
        @JvmField val state: WalkInV2State,
        @JvmField val onAction: Function1<Any, Unit>,
        @JvmField val kind: Int,
) : Function3<Any, Any, Any, Unit> {
        override fun invoke(p1: Any, p2: Any, p3: Any) {
                when (kind) {
                        0 -> {
                                val paddingValues = p1 as PaddingValues
                                val composer = p2 as Composer
                                var changed = p3 as Int
                                if ((changed and 6) == 0) {
                                        changed = changed or if (composer.changed(paddingValues)) 4 else 2
                                }
                                // The flag rule matches the other slots: bits 1 and 2 are filled
                                // from composer.changed(paddingValues) when clear, and only a masked
                                // value of 18 skips drawing.
                                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                                        // paddingValues goes through j2_2.l on a bare Modifier.
                                        // calculatorScreen receives the result, with 0 passed
                                        // where a flag word would go.
                                        val modifier = j2_2.l(Modifier, paddingValues)
                                        calculatorScreen(state, modifier, onAction, composer, 0)
                                } else {
                                        composer.skipToGroupEnd()
                                }
                        }

                        else -> {
                                // Any kind other than 0 lands here, and p1 must then be a
                                // BoxScope.
                                p1 as BoxScope
                                val composer = p2 as Composer
                                val changed = p3 as Int
                                // Only a masked value of 16 skips. For example, changed = 16
                                // skips, while 0, 1 or 17 draw the Column.
                                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                                        // Column node emitted with explicit composer calls
                                        val measurePolicy = z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                                        // This node has no replace group. The cell and the button
                                        // below are emitted directly under it in a fixed order.
                                        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                                        val localMap = composer.currentCompositionLocalMap
                                        val materialized = BundleFactory.materializeModifier(composer, Modifier)
                                        val factory = ModifierDefaults.defaultLayoutScope
                                        if (composer.applier == null) {
                                                k_2.j()
                                                throw NullPointerException()
                                        }
                                        composer.startReusableNode()
                                        if (composer.inserting) {
                                                composer.createNode(factory)
                                        } else {
                                                composer.useNode()
                                        }
                                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                                        k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                                        k_2.q(composer, ModifierDefaults.defaultPointerScope)
                                        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                                        // The label text comes from
                                        // PriviNiaStrings.privinia_monthly_payment. The value
                                        // comes from state.formattedMonthlyPayment, wrapped in
                                        // AnnotatedText and TextContent, and is read on each
                                        // composition of this slot.
                                        ViennaSimpleCell(
                                                TitleFirstContent(
                                                        TextValue(
                                                                StringResources.stringResource(
                                                                        composer,
                                                                        PriviNiaStrings.privinia_monthly_payment,
                                                                ),
                                                        ),
                                                        null,
                                                ),
                                                TextContent(
                                                        AnnotatedText(state.formattedMonthlyPayment),
                                                        null,
                                                        null,
                                                        14,
                                                ),
                                                TestTagModifier.testTag(Modifier, "walk_in_calculator_monthly_payment"),
                                                false,
                                                false,
                                                null,
                                                null,
                                                null,
                                                null,
                                                composer,
                                                384,
                                                504,
                                        )
                                        // The button title is resolved from
                                        // PriviNiaStrings.privinia_apply each time this body runs.
                                        val title = StringResources.stringResource(
                                                composer,
                                                PriviNiaStrings.privinia_apply,
                                        )
                                        // Copying the field into a local gives composer.changed
                                        // and SybeZaComponent2 the same reference to compare and
                                        // capture.
                                        val onAction = this.onAction
                                        // Click handler is remembered and recreated only when onAction changes
                                        val onActionChanged = composer.changed(onAction)
                                        var onClick = composer.rememberedValue()
                                        // On first composition the slot holds Composer.Empty, so a
                                        // handler is always created then. After that the stored
                                        // one is reused until composer.changed(onAction) reports a
                                        // change.
                                        if (onActionChanged || onClick === Composer.Empty) {
                                                // The handler is built from the current onAction, so
                                                // clicks after a change reach the new callback.
                                                // updateRememberedValue stores it for the
                                                // rememberedValue read in later compositions.
                                                onClick = SybeZaComponent2(2, onAction)
                                                composer.updateRememberedValue(onClick)
                                        }
                                        // rememberedValue returns an untyped value, so onClick is
                                        // cast to () -> Unit for TorleViaModel. The cast holds
                                        // because the slot is written only with the
                                        // SybeZaComponent2 built above.
                                        @Suppress("UNCHECKED_CAST")
                                        TalvaTra(
                                                TorleViaModel(title, onClick as () -> Unit, false, false, null, 60),
                                                TestTagModifier.testTag(Modifier, "walk_in_calculator_confirm_button_container"),
                                                false,
                                                null,
                                                null,
                                                composer,
                                                48,
                                                28,
                                        )
                                        // This closes the Column started by composer.startReusableNode(). It must
                                        // stay after the button so both children land inside it.
                                        composer.endNode()
                                } else {
                                        // Reached only when the masked flag value is 16, so
                                        // neither the cell nor the button is emitted again, and
                                        // the remembered click handler stays as stored.
                                        composer.skipToGroupEnd()
                                }
                        }
                }
        }
}
