/*
 * Renders a dropdown's variants as a vertical list and each variant as a clickable, coloured cell,
 * following Compose's restart-group protocol. renderVariants packs each parameter's change state
 * into dirty, resolves the defaults for modifier, list state and colour, then passes a cached
 * item-content object to VerticalList.verticalList; an empty list emits only an empty group.
 * renderVariant caches a click callback, builds a clickable background modifier and picks a
 * label-first or value-only cell layout. Both end by handing the scope from endRestartGroup a
 * block that re-runs them with their last arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import app.ui.dropdown.VariantClickAction
import app.ui.dropdownlist.VariantListRecompose
import app.ui.graphics.BasicShapes
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.lazylist.ListScrollState
import app.ui.lazylist.ListScrollStates
import app.ui.lazylist.VerticalList
import app.compose6.BackgroundModifiers
import app.compose6.ClickableModifier
import app.ui.theme.ViennaColors
import app.ui.garrovo.ViennaCells
import app.utils.StringResources
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent

@Suppress("UNCHECKED_CAST")
object DropdownItems {

    /**
     * Each parameter owns a three-bit slot of changed and dirty in declaration order: items 0xe,
     * listener 0x70, modifier 0x380, list state 0x1c00, colour 0xe000, with bit 0 as the force
     * flag. In defaults, bits 4, 8 and 0x10 mark the modifier, list state and colour as omitted.
     */
    fun renderVariants(
        items: List<DropdownVariantModel>,
        onItemClickListener: (DropdownVariantModel) -> Unit,
        modifier: Modifier?,
        listState: ListScrollState?,
        color: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val restartComposer = composer.startRestartGroup(2076842454)
        var dirty: Int
        if ((changed and 6) == 0) {
            // The composer is asked only when the caller left the slot at 0; 4 means changed and 2
            // unchanged, so changed = 0 with new items gives dirty = 4.
            dirty = (if (restartComposer.changed(items)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // changedInstance compares by identity, so a fresh lambda counts as changed even if it
            // behaves the same.
            dirty = dirty or (if (restartComposer.changedInstance(onItemClickListener)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var currentModifier = modifier
        if (modifierDefault != 0) {
            // An omitted modifier gets slot value 3 (0x180), which Compose treats as static and
            // never compares.
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 256 else 128)
        }
        var currentState = listState
        if ((changed and 0xc00) == 0) {
            // An omitted state records 1024 (unchanged) without asking the composer, because its
            // real value is only produced in the defaults block below.
            val stateFlag = if ((defaults and 8) == 0) {
                if (restartComposer.changed(listState)) 2048 else 1024
            } else {
                1024
            }
            dirty = dirty or stateFlag
        }
        var currentColor = color
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && restartComposer.changed(color)) 16384 else 8192)
        }
        // The body is skipped only when every slot carries its unchanged bit (0x2, 0x10, 0x80,
        // 0x400, 0x2000, together 0x2492 = 9362) and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            restartComposer.startDefaults()
            // Bit 0 with valid defaults lets the earlier defaults stand; the state and colour
            // slots are cleared to 0 so later checks ask the composer rather than trust a bit
            // computed before defaults were resolved.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = j_2.b
                }
                if ((defaults and 8) != 0) {
                    // An omitted list state is replaced by one from rememberListScrollState with
                    // both leading arguments 0.
                    currentState = ListScrollStates.rememberListScrollState(0, 0, restartComposer, 3)
                    dirty = dirty and 0x1c00.inv()
                }
                if ((defaults and 0x10) != 0) {
                    val theme = ViennaColors.instance
                    // An omitted colour falls back to ViennaColors.listBackground.
                    currentColor = ViennaColors.listBackground(restartComposer)
                    dirty = dirty and 0xe000.inv()
                }
            }
            restartComposer.endDefaults()
            // Different group keys for the empty and non-empty branches keep their slot-table
            // contents apart when the list switches between them.
            if (items.isNotEmpty()) {
                restartComposer.startReplaceGroup(-2085004472)
                val contentPadding = j2_2.b(0.0f, 0.0f, 0.0f, 16.0f, 7)
                // Rebuild the item content only when items, listener or color changed
                val keysChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                    ((((dirty and 0xe000) xor 0x6000) > 16384 && restartComposer.changed(currentColor)) || (dirty and 0x6000) == 16384)
                // The cached content is rebuilt when keysChanged holds or nothing is stored yet.
                // For colour: slot 16384 counts directly; slot 0 gives 0 xor 0x6000 = 24576 >
                // 16384, so the composer decides; slot 8192 gives 16384, not greater, so it is
                // unchanged.
                var itemsContent = restartComposer.rememberedValue()
                if (keysChanged || itemsContent === Composer.Empty) {
                    itemsContent = VariantItemsContent(items, onItemClickListener, currentColor, 0)
                    restartComposer.updateRememberedValue(itemsContent)
                }
                // Shifting by 6 moves the modifier slot to 0xe and the state slot to 0x70,
                // verticalList's first two parameters; 0x180 marks contentPadding static, and 504
                // (bits 3 to 8) marks the six literal arguments after it as defaulted.
                val shifted = dirty shr 6
                VerticalList.verticalList(
                    currentModifier, currentState, contentPadding, false, null, null, null, false, null,
                    itemsContent as Function1<Any?, Unit>, restartComposer,
                    (shifted and 0xe) or 0x180 or (shifted and 0x70), 504
                )
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(-2084631604)
                restartComposer.endReplaceGroup()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        // The restart block keeps the resolved modifier, state and colour plus the original
        // changed and defaults.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(VariantListRecompose(items, onItemClickListener, currentModifier, currentState, currentColor, changed, defaults) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Slots here are model 0xe, listener 0x70 and colour 0x380; fresh composer checks are ORed
     * into changed, so bits the caller set are merged rather than replaced.
     */
    fun renderVariant(
        model: DropdownVariantModel,
        onItemClickListener: (DropdownVariantModel) -> Unit,
        color: Long,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(1285842904)
        val dirty = changed or (if (restartComposer.changed(model)) 4 else 2) or
            (if (restartComposer.changedInstance(onItemClickListener)) 32 else 16) or
            (if (restartComposer.changed(color)) 256 else 128)
        // Skipped only when all three slots carry their unchanged bit (0x2 + 0x10 + 0x80 = 146)
        // and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Colour is left out because the callback is built only from the listener and model.
            val keysChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
            var callback = restartComposer.rememberedValue()
            if (keysChanged || callback === Composer.Empty) {
                callback = VariantClickAction(onItemClickListener, model, 1)
                restartComposer.updateRememberedValue(callback)
            }
            val onClick = callback as () -> Unit
            // The background with the given colour and a rectangle shape is chained after the
            // clickable modifier.
            val modifier = BackgroundModifiers.background(
                ClickableModifier.clickable(j_2.b, false, null, null, onClick, 15),
                color,
                BasicShapes.rectangle
            )
            val content: GarroVoLeftSideContent
            // With a label resource, the cell shows the resolved label text followed by the value;
            // otherwise only the value is shown as the title. The empty group in the else branch
            // keeps both branches as separate groups.
            if (model.labelTextRes != null) {
                restartComposer.startReplaceGroup(-266946139)
                val valueText = TextValue(model.value)
                val labelText = TextValue(StringResources.string(restartComposer, model.labelTextRes!!))
                content = DescriptionFirstContent(labelText, valueText)
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(-266736486)
                restartComposer.endReplaceGroup()
                content = TitleFirstContent(TextValue(model.value), null)
            }
            // 48 marks the second argument static, and 504 marks arguments 3 to 8 as defaulted.
            ViennaCells.simpleCell(content, null, modifier, false, false, null, null, null, null, restartComposer, 48, 504)
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Variant 0 of ScreenContentLambda re-enters renderVariant with the same model,
            // listener and colour.
            scope.updateScope(ScreenContentLambda(model, onItemClickListener, color, changed, 0) as (Composer, Int) -> Unit)
        }
    }
}
