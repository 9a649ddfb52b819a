/*
 * Builds the change-password screen. ChangePasswordOtpRoute reads the view model's state and draws
 * nothing while it is null. Otherwise it hands the state and a remembered perform reference to
 * ChangePasswordOtpContent, which passes a scroll state and the keyboard controller into q4_2.a.
 * ChangePasswordForm draws the new and repeated password inputs and turns each user action into a
 * ChangePasswordOtpViewEvent sent through performVmEvent, while ToggleSwitch shows or hides the
 * password rules. Each of the four composables follows the same order: start a group, compute
 * dirty bits, skip or run the body, then register a restart lambda with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.authsettings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.n0_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.authsettings.flow.ChangePasswordViewModel
import app.auth.state.ChangePasswordOtpViewState
import app.account.events.ChangePasswordViewEvent
import authsettings.AuthSettingsStrings
import app.brokerage.y1_2
import doubleargs.DoubleArgRestart
import eventactions.EventAction
import flagargs.FlagArgRestart
import app.compose7.q4_2
import inputactions.InputEventAction
import passwordinput.PasswordInputs
import quadargs.QuadArgContent
import ru.telvoro.authsettings.presentation.event.ChangePasswordOtpViewEvent
import singleargs.SingleArgRestart
import statecontent.ViewStateContent
import statereaders.StateReader
import app.utils.StringResources
import tripleargs.TripleArgRestart
import viennatheme.ColorTokens
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers

/**
 * Shows [content] with an expand/fade animation while [checked] is true.
 */
fun ToggleSwitch(checked: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
    // The key given to startRestartGroup identifies this group in the slot table, so it must stay
    // unique and unchanged or the state stored under it is lost on the next recomposition.
    val group = composer.startRestartGroup(-1351282724)
    val dirty = (if (group.changed(checked)) 4 else 2) or changed
    // With changed = 48 and checked unchanged, dirty is 50 and 50 and 0x13 = 18, so the body is
    // skipped; if checked changed, dirty is 52, the masked value is 16 and the body runs.
    if (group.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val easing = e1.v_2.c
        // Enter and exit both use 300 ms tweens with no delay and the same easing, so showing and
        // hiding the content take equal time.
        d1.c0_2.f(
            checked,
            null,
            fadeIn(tween(300, 0, easing)).plus(d1.e1_2.d(tween(300), 12)),
            fadeOut(tween(300, 0, easing)).plus(d1.e1_2.l(tween(300), 14)),
            null,
            content,
            group,
            (dirty and 0xe) or 0x30000,
            18,
        )
    } else {
        group.skipToGroupEnd()
    }
    val recomposeScope = group.endRestartGroup()
    if (recomposeScope != null) {
        // Registers how to rerun only this function: the captured checked, content and the
        // caller's original changed flags are replayed.
        recomposeScope.updateScope(FlagArgRestart(checked, content, changed, 2) as (Composer, Int) -> Unit)
    }
}

@Suppress("UNCHECKED_CAST")
fun ChangePasswordForm(
    viewState: ChangePasswordOtpViewState,
    performVmEvent: (ChangePasswordOtpViewEvent) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    composer: Composer,
    changed: Int,
) {
    val group = composer.startRestartGroup(-1289420205)
    // Each argument has its own field of bits: viewState gives 4 or 2, performVmEvent 32 or 16,
    // and keyboardController 256 or 128, where the higher value means it changed.
    val dirty = changed or
        (if (group.changed(viewState)) 4 else 2) or
        (if (group.changedInstance(performVmEvent)) 32 else 16) or
        (if (group.changed(keyboardController)) 256 else 128)
    // With all three unchanged, dirty is 2 | 16 | 128 = 146, which matches the masked value, so
    // the body is skipped unless bit 0 asks for a forced run.
    if (group.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val focusManager = group.consume(y1_2.i) as FocusManager
        // Composer.Empty marks a slot that was never written, and every remember block below
        // compares against it to decide when to create its value.
        val empty = androidx.compose.runtime.Composer.Empty
        // Remembered in slot order: the repeat field's source first, then the new password field's.
        val rememberedRepeatSource = group.rememberedValue()
        val repeatPasswordInteractionSource =
            (if (rememberedRepeatSource === empty) n.b.p(group) else rememberedRepeatSource) as MutableInteractionSource
        val rememberedNewSource = group.rememberedValue()
        val newPasswordInteractionSource =
            (if (rememberedNewSource === empty) n.b.p(group) else rememberedNewSource) as MutableInteractionSource
        // The values returned for the two interaction sources become keys of the focus effect at
        // the end, so a focus change on either field rebuilds that effect.
        val newPasswordFocused = jf4.a_2.t(newPasswordInteractionSource, group, 6)
        val repeatPasswordFocused = jf4.a_2.t(repeatPasswordInteractionSource, group, 6)
        val newPassword = viewState.newPassword
        val isLoading = viewState.isLoading
        val newPasswordLabel = StringResources.stringResource(group, AuthSettingsStrings.authsettings_new_password)
        val newPasswordHidden = viewState.newPasswordHidden
        // Both inputs are disabled while a request is loading.
        val enabled = !isLoading
        val newPasswordErrorMessage = viewState.newPasswordErrorMessage
        // This is true only when the dirty bits report that performVmEvent changed (32); every
        // callback built from it is then recreated, so none keeps sending to an old handler.
        val eventChanged = (dirty and 0x70) == 32
        // Each remembered callback takes one slot in call order. Adding, removing or reordering
        // these rememberedValue calls would hand a stored object to the wrong cast below and throw
        // ClassCastException.
        var onToggleNewPasswordVisibility = group.rememberedValue()
        if (eventChanged || onToggleNewPasswordVisibility === empty) {
            onToggleNewPasswordVisibility = EventAction(24, performVmEvent)
            group.updateRememberedValue(onToggleNewPasswordVisibility)
        }
        // The next-field callback is rebuilt only when the FocusManager instance from the
        // composition local differs from the last one.
        val focusManagerChanged = group.changedInstance(focusManager)
        var onNextAction = group.rememberedValue()
        if (focusManagerChanged || onNextAction === empty) {
            onNextAction = FocusManagerAction(focusManager, 1)
            group.updateRememberedValue(onNextAction)
        }
        var onNewPasswordChange = group.rememberedValue()
        if (eventChanged || onNewPasswordChange === empty) {
            onNewPasswordChange = InputEventAction(10, performVmEvent)
            group.updateRememberedValue(onNewPasswordChange)
        }
        // This field passes null for the done action and the focus action for next; the repeat
        // field below swaps them, so only the last field ends input with the keyboard-hiding
        // action.
        PasswordInputs.passwordInput(
            6, 196608, 257, newPasswordInteractionSource, group, null,
            newPassword, newPasswordLabel, newPasswordErrorMessage,
            onToggleNewPasswordVisibility as () -> Unit, null, onNextAction as () -> Unit,
            onNewPasswordChange as (String) -> Unit, newPasswordHidden, enabled,
        )
        // The value 48 marks the content lambda as static, so skipping inside ToggleSwitch depends
        // only on showPasswordRules. rememberComposableLambda keeps one lambda instance across
        // recompositions.
        ToggleSwitch(
            viewState.showPasswordRules,
            ComposerUtils.rememberComposableLambda(227570146, ViewStateContent(viewState, 24), group),
            group,
            48,
        )
        val newPasswordRepeat = viewState.newPasswordRepeat
        val newPasswordRepeatLabel = StringResources.stringResource(
            group,
            AuthSettingsStrings.authsettings_change_password_repeat_password_placeholder,
        )
        val newPasswordRepeatHidden = viewState.newPasswordRepeatHidden
        val newPasswordRepeatErrorMessage = viewState.newPasswordRepeatErrorMessage
        var onToggleRepeatVisibility = group.rememberedValue()
        if (eventChanged || onToggleRepeatVisibility === empty) {
            onToggleRepeatVisibility = EventAction(25, performVmEvent)
            group.updateRememberedValue(onToggleRepeatVisibility)
        }
        // The done callback captures both focusManager and keyboardController, so it is rebuilt
        // when either changes; a value of 256 in the 0x380 field means the keyboard controller
        // changed.
        val doneActionChanged = group.changedInstance(focusManager) or ((dirty and 0x380) == 256)
        var onDoneAction = group.rememberedValue()
        if (doneActionChanged || onDoneAction === empty) {
            onDoneAction = KeyboardHideAction(focusManager, keyboardController, 0)
            group.updateRememberedValue(onDoneAction)
        }
        var onRepeatPasswordChange = group.rememberedValue()
        if (eventChanged || onRepeatPasswordChange === empty) {
            onRepeatPasswordChange = InputEventAction(11, performVmEvent)
            group.updateRememberedValue(onRepeatPasswordChange)
        }
        PasswordInputs.passwordInput(
            7, 196608, 513, repeatPasswordInteractionSource, group, null,
            newPasswordRepeat, newPasswordRepeatLabel, newPasswordRepeatErrorMessage,
            onToggleRepeatVisibility as () -> Unit, onDoneAction as () -> Unit, null,
            onRepeatPasswordChange as (String) -> Unit, newPasswordRepeatHidden, enabled,
        )
        // The effect is keyed on both focus values and the event callback: any change rebuilds it,
        // and an unchanged set reuses the stored object.
        val effectChanged = group.changed(newPasswordFocused) or eventChanged or group.changed(repeatPasswordFocused)
        var focusEffect = group.rememberedValue()
        if (effectChanged || focusEffect === empty) {
            val effect = PasswordFocusEffect(newPasswordFocused, performVmEvent, repeatPasswordFocused, null, 1)
            group.updateRememberedValue(effect)
            focusEffect = effect
        }
        n0_2.d(group, Unit, focusEffect as Function2<Any?, Any?, Any?>)
    } else {
        group.skipToGroupEnd()
    }
    val recomposeScope = group.endRestartGroup()
    if (recomposeScope != null) {
        // Restarts replay the three arguments with the caller's original flags.
        recomposeScope.updateScope(TripleArgRestart(viewState, performVmEvent, keyboardController, changed, 25) as (Composer, Int) -> Unit)
    }
}

@Suppress("UNCHECKED_CAST")
fun ChangePasswordOtpRoute(viewModel: ChangePasswordViewModel, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(761321676)
    val dirty = (if (group.changedInstance(viewModel)) 4 else 2) or changed
    if (group.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val viewState = w2.a_2.r(viewModel.state(), group).value as ChangePasswordOtpViewState?
        if (viewState == null) {
            // With no state yet the screen draws nothing. The two neighbouring keys keep the empty
            // and filled branches in separate groups, so switching between them replaces the
            // branch instead of reusing its slots.
            group.startReplaceGroup(-1188106353)
            group.endReplaceGroup()
        } else {
            group.startReplaceGroup(-1188106352)
            val viewModelChanged = group.changedInstance(viewModel)
            var perform = group.rememberedValue()
            // A bound reference such as viewModel::perform is a new object each time it is
            // evaluated. Remembering it keeps one instance per view model, so
            // ChangePasswordOtpContent's changedInstance check sees it as unchanged and can skip.
            if (viewModelChanged || perform === androidx.compose.runtime.Composer.Empty) {
                val reference = viewModel::perform
                group.updateRememberedValue(reference)
                perform = reference
            }
            // Passing 0 leaves both arguments' bits uncertain, so the callee compares them itself.
            ChangePasswordOtpContent(viewState, perform as (ChangePasswordOtpViewEvent) -> Unit, group, 0)
            group.endReplaceGroup()
        }
    } else {
        group.skipToGroupEnd()
    }
    val recomposeScope = group.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(SingleArgRestart(viewModel, changed, 27) as (Composer, Int) -> Unit)
    }
}

fun ChangePasswordOtpContent(
    viewState: ChangePasswordOtpViewState,
    performVmEvent: (ChangePasswordOtpViewEvent) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val group = composer.startRestartGroup(-493844937)
    // viewState gives 4 or 2 and performVmEvent gives 32 or 16; with both unchanged, 2 | 16 = 18
    // matches the skip value below.
    val dirty = (if (group.changed(viewState)) 4 else 2) or changed or (if (group.changedInstance(performVmEvent)) 32 else 16)
    if (group.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The scroll state is remembered here, above the body lambda, so the scroll position
        // survives recompositions of that lambda.
        val scrollState = BackgroundModifiers.rememberScrollState(0, group, 1)
        val keyboardController = group.consume(y1_2.p) as SoftwareKeyboardController?
        val modifier = j2_2.j(j2_2.t(b3_2.c))
        // Two remembered lambdas are passed in: one built only from performVmEvent, and the body,
        // which captures scrollState, viewState, performVmEvent and the keyboard controller.
        q4_2.a(
            BackgroundModifiers.background(modifier, ColorTokens.background(group), RectangleShape),
            null,
            ComposerUtils.rememberComposableLambda(-289697774, PerformEventContent(3, performVmEvent), group),
            null, null, null, 0, false, null, 0f,
            0L, 0L, 0L, 0L, 0L,
            ComposerUtils.rememberComposableLambda(2048327993, QuadArgContent(17, scrollState, viewState, performVmEvent, keyboardController), group),
            group, 384, 12582912, 131066,
        )
    } else {
        group.skipToGroupEnd()
    }
    val recomposeScope = group.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(DoubleArgRestart(viewState, performVmEvent, changed, 25) as (Composer, Int) -> Unit)
    }
}

/**
 * Collects distinct values of [focused] and hands each change to [performVmEvent] together with [event].
 */
suspend fun collectFocusChanges(
    event: ChangePasswordViewEvent,
    focused: State<*>,
    performVmEvent: (ChangePasswordOtpViewEvent) -> Unit,
) {
    bq.u_2.k(
        bq.u_2.n(qm.f_2.Q(StateReader(focused, 3))),
        FocusChangeCollector(performVmEvent, event, null, 1),
    )
}
