/*
 * Builds two composables directly against the Compose Composer API: a bottom sheet scaffold
 * wrapper and a pick-up button, plus composable slots held at file level. Each composable opens a
 * restart group, builds a dirty bitmask from the caller's changed flags and its own change checks,
 * then runs or skips its body based on that mask. It closes by registering a restart lambda that
 * holds its arguments, so the runtime can recompose it on its own. The scaffold forwards its
 * content slots, a remembered state and a fixed rounded sheet shape to bottomSheetScaffold, while
 * the button remembers its click lambda and passes a TorleViaModel to torleVia.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.composables2

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier

import app.bottomsheet4.BottomSheetScaffoldKt
import app.bottomsheet4.ScaffoldState

import buttonrestart.PickUpButtonRestartLambda
import buttonstyle.ButtonStyleKt
import clicklambdas.ClickLambda
import contentlambdas.ContentSlotLambda
import app.utils.g_2
import restartlambdas.ScaffoldRestartLambda
import scaffoldlambdas.ScaffoldStateLambda
import scaffoldlambdas.SheetContentLambda
import screenlambdas.ScreenContentLambda
import slotlambdas.ComposableSlotLambda
import alledex.StringIds
import torlevia.TorleViaKt
import talvatra.TorleViaModel

import app.cache.state.l_2
import app.cache.state.q_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@JvmField
val composableContent: l_2 = l_2(ContentSlotLambda(18), false, -735937905)

/**
 * BottomSheetScaffold passes this slot as the top bar whenever its body runs, in place of its
 * topBar argument.
 */
@JvmField
val defaultTopBar: l_2 = l_2(ComposableSlotLambda(26), false, -141994182)

@JvmField
val composableTrailingContent: l_2 = l_2(ComposableSlotLambda(27), false, 1281105313)

fun BottomSheetScaffold(
    scaffoldState: ScaffoldState,
    bottomSheetContent: l_2,
    screenContent: l_2,
    floatingContent: l_2?,
    bottomButton: l_2,
    topBar: Function3<*, *, *, *>?,
    primarySheetValue: Int,
    secondarySheetValue: Int,
    modifier: Modifier?,
    sheetGesturesEnabled: Boolean,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(1662707089)
    // Bit flags recording which arguments changed since the last composition
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(scaffoldState)) 4 else 2) or changed else changed
    // Each parameter owns a slot in changed. When the caller left that slot at 0, the composer
    // decides: 32 here means a new instance, 16 the same one.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(bottomSheetContent)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(screenContent)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(floatingContent)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(bottomButton)) 16384 else 8192
    }
    // The topBar slot gets both bits set without any check, and so does the modifier slot further
    // down; the skip test reads this value like an unchanged one.
    dirty = dirty or 0x30000
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changed(primarySheetValue)) 1048576 else 524288
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changed(secondarySheetValue)) 8388608 else 4194304
    }
    dirty = dirty or 0x6000000
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changed(sheetGesturesEnabled)) 536870912 else 268435456
    }
    // Both are assigned on either branch for the restart lambda: the default modifier and
    // defaultTopBar when the body runs, the caller's own values when it is skipped.
    val modifierUsed: Modifier?
    val topBarUsed: Function3<*, *, *, *>?
    if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        // The test above keeps bit 0 and the low bit of every slot in dirty, and skips only when
        // bit 0 is clear and every low bit is set, which the unchanged and both-bits values have
        // and the changed value lacks. Example: if primarySheetValue changed, its slot gets
        // 1048576, the low bit 524288 stays clear, the masked value differs from 306783378, and
        // the body runs.
        var remembered = composerImpl.rememberedValue()
        // The ScaffoldStateLambda is built only when the stored value equals Composer.Empty. A later
        // scaffoldState alone does not rebuild it.
        if (remembered == Composer.Empty) {
            remembered = k_2.g(ScaffoldStateLambda(scaffoldState, 1))
            composerImpl.updateRememberedValue(remembered)
        }
        val state = remembered as State<*>
        // The sheet gets 24 dp rounded top corners and square bottom corners.
        val cornerRadius = 24f
        val sheetShape = RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.dp, 0.dp)
        val sheetContent = q_2.d(-1848922301, SheetContentLambda(bottomSheetContent, 2), composerImpl)
        val content = q_2.d(591167299, ScreenContentLambda(screenContent, state, 2), composerImpl)
        // The shifted copies of dirty move this function's slots into the positions of
        // bottomSheetScaffold's parameters, so it can reuse the change information; the constant 6
        // fills its first slot.
        val shiftedLeft = dirty shl 6
        val shiftedRight = dirty shr 3
        val defaultModifier = androidx.compose.ui.j_2.b
        val topBarDefault = defaultTopBar
        BottomSheetScaffoldKt.bottomSheetScaffold(
            sheetContent, defaultModifier, scaffoldState, topBarDefault, floatingContent, bottomButton, 0,
            sheetGesturesEnabled, sheetShape, 0.0f, 0L, 0L, primarySheetValue, secondarySheetValue, false, null,
            0.0f, 0L, 0L, 0L, 0L, 0L, content, composerImpl,
            ((dirty shr 21) and 0x70) or 6 or (shiftedLeft and 0x380) or (shiftedRight and 0xe000) or
                (shiftedLeft and 0x70000) or (shiftedLeft and 0x380000) or (0xe000000 and shiftedRight),
            (dirty shr 9) and 0xfc00,
        )
        modifierUsed = defaultModifier
        topBarUsed = topBarDefault
    } else {
        composerImpl.skipToGroupEnd()
        topBarUsed = topBar
        modifierUsed = modifier
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise the registered
    // lambda calls this function again with the same arguments and the caller's original changed,
    // not dirty.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScaffoldRestartLambda(
            scaffoldState, bottomSheetContent, screenContent, floatingContent, bottomButton, topBarUsed,
            primarySheetValue, secondarySheetValue, modifierUsed, sheetGesturesEnabled, changed, 4,
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Takes changed and composer first, unlike the scaffold. enabled, onClick and showLoading each get
 * a checked slot, while the modifier slot, bits 4 and 5, holds only what the caller put in
 * changed.
 */
fun PickUpButton(
    changed: Int,
    composer: Composer,
    modifier: Modifier?,
    onClick: Function0<*>,
    enabled: Boolean,
    showLoading: Boolean,
) {
    val composerImpl = composer.startRestartGroup(1583309081)
    val dirty = changed or (if (composerImpl.changed(enabled)) 4 else 2) or
        (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changed(showLoading)) 2048 else 1024)
    // Besides the three checked slots, the mask keeps bit 0 and bit 4. With changed at 0, the
    // modifier bit stays clear and the body always runs, so skipping also needs the caller to have
    // set that bit.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val buttonModifier = j2_2.k(b3_2.d(modifier, 1.0f))
        val text = g_2.x0(composerImpl, StringIds.alledex_common_pick_up)
        // True only when the onClick slot reads exactly 256, the value changedInstance writes for
        // a new instance.
        val onClickChanged = (dirty and 0x380) == 256
        var remembered = composerImpl.rememberedValue()
        // A ClickLambda is built on the first composition or for a new onClick; otherwise the
        // remembered one is reused.
        if (onClickChanged || remembered == Composer.Empty) {
            remembered = ClickLambda(onClick, 19)
            composerImpl.updateRememberedValue(remembered)
        }
        val clickAction = remembered as Function0<*>
        // Shifting dirty left by 6 moves the enabled slot from bits 1 to 3 into 0x380, the third
        // slot of torleVia, where enabled is passed. For example, a changed enabled gives 4 shl 6
        // = 256.
        TorleViaKt.torleVia(
            TorleViaModel(text, clickAction, false, showLoading, null, 44), buttonModifier, enabled,
            ButtonStyleKt.defaultButtonStyle(null, false, null, 0.0f, null, composerImpl, 31), null, composerImpl,
            (dirty shl 6) and 0x380, 16,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // As in the scaffold, the restart lambda receives the caller's changed rather than dirty.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PickUpButtonRestartLambda(changed, modifier, onClick, enabled, showLoading) as (Composer, Int) -> Unit)
    }
}
