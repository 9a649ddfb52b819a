/*
 * Draws a selected, clickable chip showing the close icon, as a three-argument composable body
 * whose kind picks one of two branches. Both branches read iconSize in pixels and convert it to
 * dp. Both keep a CallbackAction around onClick in the composer's remembered slot and pass it,
 * with style, as the chip's click handler. Kind 0 ignores the first argument and starts from the
 * bare Modifier. Any other kind treats the first argument as the caller's Modifier and adds its
 * change state to the changed flags. Every call must come from composition, with a Composer second
 * and an Int third.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package screens

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import app.resources8.ViennaIconIds
import chips.item.ChipState
import chips.item.ChipsItemDimensionsImpl
import chips.item.ClickableChipsItem
import chips.item.ViennaChipsItemIcon
import ru.telvoro.uiext.pxToDp

@Suppress("UNCHECKED_CAST")
class CloseIconItem(
    val style: ChipsItemDimensionsImpl,
    val onClick: (Any?) -> Unit,
    val iconSize: MutableIntState,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        target: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // With changed = 16, changed and 0x11 is 16, so the first argument is false; with
                // changed = 0 the result is 0 and the first argument is true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Reading intValue here during composition ties this body to iconSize, so a
                    // new pixel value leads to a recomposition with a new size.
                    val size = iconSize.intValue.pxToDp
                    val modifier = j2_2.q(b3_2.e(Modifier, size), 0f, 0f, 8f, 0f, 11)
                    // Reuses the remembered click action unless the callback changed.
                    val clickChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    // Composer.Empty is what rememberedValue returns on the first composition,
                    // before anything has been stored in this slot.
                    if (clickChanged || action == Composer.Empty) {
                        action = CallbackAction(2, onClick)
                        composer.updateRememberedValue(action)
                    }
                    ClickableChipsItem(
                        ViennaChipsItemIcon(ViennaIconIds.vienna_icon_closecancelx),
                        null,
                        null,
                        modifier,
                        ChipState.Selected,
                        style,
                        null,
                        action as () -> Unit,
                        composer,
                        24576,
                        70,
                    )
                } else {
                    // When shouldExecute is false the chip is not rebuilt, and the group keeps
                    // what it emitted last time.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any value other than a Modifier, null included, makes this cast throw before
                // anything is drawn.
                val modifier = target as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When changed has neither the 2 nor the 4 bit set, it gains 4 if
                // composer.changed(modifier) is true and 2 otherwise, so 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Here the caller's modifier is the base, and j2_2.q is applied before b3_2.e,
                    // the reverse of the order used for kind 0.
                    val sizedModifier = b3_2.e(
                        j2_2.q(modifier, 0f, 0f, 8f, 0f, 11),
                        iconSize.intValue.pxToDp,
                    )
                    // Reuses the remembered click action unless the callback changed.
                    val clickChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (clickChanged || action == Composer.Empty) {
                        action = CallbackAction(9, onClick)
                        composer.updateRememberedValue(action)
                    }
                    ClickableChipsItem(
                        ViennaChipsItemIcon(ViennaIconIds.vienna_icon_closecancelx),
                        null,
                        null,
                        sizedModifier,
                        ChipState.Selected,
                        style,
                        null,
                        action as () -> Unit,
                        composer,
                        24576,
                        70,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
