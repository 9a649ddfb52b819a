/*
 * Renders the change-password screen. ChangePasswordScreen observes the view model's LiveData as
 * Compose state and hands it to ChangePasswordContent, together with a kept reference to the view
 * model's perform method. ChangePasswordContent builds a scaffold and keeps scroll, float and int
 * state for its content lambda. ChangePasswordForm draws the current, new and repeat password
 * fields, each with callbacks that send events through performVmEvent, and shows hint and rules
 * content through PasswordVisibilityToggle. Two kept suspend blocks hold the keyboard, inset and
 * focus state, and collectEvents turns a state into a flow for an event collector.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.authsettings.ui

import app.cache.state.ComposerUtils
import android.content.res.Configuration
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import animation.AnimatedVisibilities
import animation.EnterExitTransitions
import animation.AnimationSpecs
import animationcore.Easings
import authevents.EventTarget
import authsettingsres.StringIds
import app.auth.state.ChangePasswordViewState
import authviewmodel.ChangePasswordViewModel
import theme.ColorTokens
import app.cache.state.ComposableLambda
import app.ui.state.ComposeHelpers
import contentlambdas.ContentRestartLambda
import eventlambdas.EventCallback
import flows.FlowOps
import hintlambdas.HintContent
import inputlambdas.TextChangeCallback
import interaction.InteractionSources
import keyboard.KeyboardStates
import livedata.LiveDataStates
import passwordfield.PasswordFields
import platform.AndroidLocals
import app.brokerage.CompositionLocals
import references.ViewModelFunctionReference
import restartlambdas.ViewModelRestartLambda
import rulelambdas.RulesContent
import app.compose7.ScaffoldLayout
import app.ui.compose.ComposeScreenContent
import screenlambdas.FormRestartLambda
import screenlambdas.SuspendBlockLambdaV2
import shapes.AppShapes
import sizelambdas.IntStateUpdater
import snapshots.SnapshotFlows
import statereaders.StateReader
import app.utils.StringResources
import app.compose6.BackgroundModifiers
import uifoundation.ScrollPosition
import visibilitylambdas.VisibilityRestartLambda
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Shows content with a fade plus slide in while isVisible is true, and a fade plus slide out when
 * it turns false. Each part lasts 300 ms; the fades use the default easing and the slides pass
 * null. Only isVisible's change bits (dirty and 0xe) are forwarded to AnimatedVisibility.
 */
fun PasswordVisibilityToggle(
    isVisible: Boolean,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(689113871)
    val dirty = (if (restartComposer.changed(isVisible)) 4 else 2) or changed
    // Callers in this file pass 48, which sets bit 4. So an unchanged isVisible gives 2 or 48,
    // masked to 18, and the body is skipped.
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val easing = Easings.defaultEasing
        AnimatedVisibilities.AnimatedVisibility(
            isVisible,
            null,
            EnterExitTransitions.fadeIn(AnimationSpecs.tween(300, 0, easing, 2), 2)
                .plus(EnterExitTransitions.slideIn(AnimationSpecs.tween(300, 0, null, 6), 12)),
            EnterExitTransitions.fadeOut(AnimationSpecs.tween(300, 0, easing, 2), 2)
                .plus(EnterExitTransitions.slideOut(AnimationSpecs.tween(300, 0, null, 6), 14)),
            null,
            content,
            restartComposer,
            (dirty and 0xe) or 0x30000,
            18,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // The rerun gets the same content lambda and the caller's original changed value.
    restartComposer.endRestartGroup()?.updateScope(VisibilityRestartLambda(isVisible, content, changed, 3) as (Composer, Int) -> Unit)
}

/**
 * Draws the three password fields in order: current, new, repeat. While viewState.isLoading is
 * true, all three receive enabled = false.
 */
fun ChangePasswordForm(
    viewState: ChangePasswordViewState,
    performVmEvent: (Any?) -> Unit,
    scrollState: ScrollPosition,
    amountBottomInset: MutableFloatState,
    arrangement: MutableIntState,
    keyboardController: SoftwareKeyboardController?,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(31061376)
    // Only viewState, performVmEvent, scrollState and keyboardController are compared here.
    // amountBottomInset and arrangement get change bits only from the caller's changed.
    val dirty = changed or
        (if (restartComposer.changed(viewState)) 4 else 2) or
        (if (restartComposer.changedInstance(performVmEvent)) 32 else 16) or
        (if (restartComposer.changed(scrollState)) 256 else 128) or
        (if (restartComposer.changed(keyboardController)) 131072 else 65536)
    // 0x12493 picks bit 0 plus the "unchanged" bit of all six slots. The two state holders are
    // never compared here, so the body can be skipped only when the caller's changed already sets
    // bits 10 and 13. Example: changed = 0 with the four compared arguments equal gives 0x10092,
    // which is not 74898, so the body runs.
    if (restartComposer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        val density = restartComposer.consume(CompositionLocals.density) as Density
        val focusManager = restartComposer.consume(CompositionLocals.focusManager) as FocusManager
        val configuration = restartComposer.consume(AndroidLocals.configuration) as Configuration
        // Composer.Empty marks a slot never written. Each rememberedValue call reads the next slot
        // in turn, so the blocks below must keep the same order and count on every pass, or stored
        // values land in the wrong variables.
        val empty = Composer.Empty
        // One interaction source per password field, created once and kept in the composition.
        val command1Interaction = restartComposer.rememberedValue().let {
            if (it == empty) InteractionSources.rememberInteractionSource(restartComposer) else it
        } as MutableInteractionSource
        val command2Interaction = restartComposer.rememberedValue().let {
            if (it == empty) InteractionSources.rememberInteractionSource(restartComposer) else it
        } as MutableInteractionSource
        val enterInteraction = restartComposer.rememberedValue().let {
            if (it == empty) InteractionSources.rememberInteractionSource(restartComposer) else it
        } as MutableInteractionSource
        val command1State = ComposeHelpers.focusedState(command1Interaction, restartComposer, 6)
        val enterState = ComposeHelpers.focusedState(enterInteraction, restartComposer, 6)
        val command2State = ComposeHelpers.focusedState(command2Interaction, restartComposer, 6)
        val keyboardState = KeyboardStates.keyboardVisibilityState(restartComposer)
        // This value is a key of the scroll block below, so a change in the IME insets rebuilds
        // that block.
        val imeBottomPxFrame = k_2.s(CurrentWindowInsets.ime(restartComposer).e().d, restartComposer)
        var positionCallback = restartComposer.rememberedValue()
        // Built once with no key; only the current-password field's modifier receives it.
        if (positionCallback == empty) {
            positionCallback = IntStateUpdater(1, arrangement)
            restartComposer.updateRememberedValue(positionCallback)
        }
        val currentModifier = d0_2.h(j_2.b, positionCallback as Function1<*, *>)
        val currentLabel = StringResources.stringResource(restartComposer, StringIds.authsettings_current_password)
        val enabled = !viewState.isLoading
        // True only when performVmEvent's slot reads 32 (different). It is the key that rebuilds
        // each callback capturing performVmEvent, so no field keeps calling an earlier handler.
        val performVmEventChanged = (dirty and 0x70) == 32

        var onCurrentIconClick = restartComposer.rememberedValue()
        if (performVmEventChanged || onCurrentIconClick == empty) {
            onCurrentIconClick = EventCallback(28, performVmEvent)
            restartComposer.updateRememberedValue(onCurrentIconClick)
        }
        // Next-action callbacks capture focusManager, so they are rebuilt when the focus manager
        // instance changes, not when performVmEvent does.
        val focusManagerChangedForCurrent = restartComposer.changedInstance(focusManager)
        var onCurrentNext = restartComposer.rememberedValue()
        if (focusManagerChangedForCurrent || onCurrentNext == empty) {
            onCurrentNext = FocusManagerAction(focusManager, 2)
            restartComposer.updateRememberedValue(onCurrentNext)
        }
        var onCurrentValueChange = restartComposer.rememberedValue()
        if (performVmEventChanged || onCurrentValueChange == empty) {
            onCurrentValueChange = TextChangeCallback(13, performVmEvent)
            restartComposer.updateRememberedValue(onCurrentValueChange)
        }
        PasswordFields.passwordField(
            6, 196608, 256, command1Interaction, restartComposer, currentModifier,
            viewState.currentPassword, currentLabel, viewState.currentPasswordErrorMessage,
            onCurrentIconClick as Function0<*>, null, onCurrentNext as Function0<*>,
            onCurrentValueChange as Function1<*, *>, viewState.currentPasswordHidden, enabled,
        )
        // The hint content captures viewState and performVmEvent and is visible only while
        // showCurrentPasswordHint is true.
        PasswordVisibilityToggle(
            viewState.showCurrentPasswordHint,
            ComposerUtils.rememberUpdatedFunction(1432513039, HintContent(5, viewState, performVmEvent), restartComposer),
            restartComposer,
            48,
        )

        val newLabel = StringResources.stringResource(restartComposer, StringIds.authsettings_new_password)
        var onNewIconClick = restartComposer.rememberedValue()
        if (performVmEventChanged || onNewIconClick == empty) {
            onNewIconClick = EventCallback(29, performVmEvent)
            restartComposer.updateRememberedValue(onNewIconClick)
        }
        val focusManagerChangedForNew = restartComposer.changedInstance(focusManager)
        var onNewNext = restartComposer.rememberedValue()
        if (focusManagerChangedForNew || onNewNext == empty) {
            onNewNext = FocusManagerAction(focusManager, 3)
            restartComposer.updateRememberedValue(onNewNext)
        }
        var onNewValueChange = restartComposer.rememberedValue()
        if (performVmEventChanged || onNewValueChange == empty) {
            onNewValueChange = TextChangeCallback(14, performVmEvent)
            restartComposer.updateRememberedValue(onNewValueChange)
        }
        PasswordFields.passwordField(
            6, 196608, 257, enterInteraction, restartComposer, null,
            viewState.newPassword, newLabel, viewState.newPasswordErrorMessage,
            onNewIconClick as Function0<*>, null, onNewNext as Function0<*>,
            onNewValueChange as Function1<*, *>, viewState.newPasswordHidden, enabled,
        )
        // The rules content depends only on viewState and is shown while showNewPasswordRules is
        // true.
        PasswordVisibilityToggle(
            viewState.showNewPasswordRules,
            ComposerUtils.rememberUpdatedFunction(1872523142, RulesContent(viewState, 25), restartComposer),
            restartComposer,
            48,
        )

        val repeatLabel = StringResources.stringResource(
            restartComposer,
            StringIds.authsettings_change_password_repeat_password_placeholder,
        )
        var onRepeatIconClick = restartComposer.rememberedValue()
        if (performVmEventChanged || onRepeatIconClick == empty) {
            onRepeatIconClick = RepeatPasswordAction(0, performVmEvent)
            restartComposer.updateRememberedValue(onRepeatIconClick)
        }
        // The done callback also captures keyboardController. It is rebuilt when focusManager
        // changes or when keyboardController's slot reads 131072 (different).
        val repeatDoneChanged = restartComposer.changedInstance(focusManager) or ((dirty and 0x70000) == 131072)
        var onRepeatDone = restartComposer.rememberedValue()
        if (repeatDoneChanged || onRepeatDone == empty) {
            onRepeatDone = FocusKeyboardAction(focusManager, keyboardController, 1)
            restartComposer.updateRememberedValue(onRepeatDone)
        }
        var onRepeatValueChange = restartComposer.rememberedValue()
        if (performVmEventChanged || onRepeatValueChange == empty) {
            onRepeatValueChange = TextChangeCallback(12, performVmEvent)
            restartComposer.updateRememberedValue(onRepeatValueChange)
        }
        // Unlike the first two fields, the repeat field gets onRepeatDone where they get null, and
        // null where they get their next-focus action.
        PasswordFields.passwordField(
            7, 196608, 513, command2Interaction, restartComposer, null,
            viewState.newPasswordRepeat, repeatLabel, viewState.newPasswordRepeatErrorMessage,
            onRepeatIconClick as Function0<*>, onRepeatDone as Function0<*>, null,
            onRepeatValueChange as Function1<*, *>, viewState.newPasswordRepeatHidden, enabled,
        )

        // Keys of the scroll block: keyboard visibility, the new-password field's focus state, the
        // IME value, the configuration instance and scrollState (slot value 256).
        // amountBottomInset and arrangement are captured but are not keys.
        val scrollEffectChanged = restartComposer.changed(keyboardState) or
            restartComposer.changed(enterState) or
            restartComposer.changed(imeBottomPxFrame) or
            restartComposer.changedInstance(configuration) or
            ((dirty and 0x380) == 256)
        var scrollEffect = restartComposer.rememberedValue()
        // A new block instance is made only when a key changes; otherwise the kept block, with the
        // values it captured, is reused.
        if (scrollEffectChanged || scrollEffect == empty) {
            val block = SuspendBlockLambdaV2(
                keyboardState, enterState, imeBottomPxFrame, configuration,
                amountBottomInset, scrollState, arrangement, null,
            )
            restartComposer.updateRememberedValue(block)
            scrollEffect = block
        }
        n0_2.d(restartComposer, Unit, scrollEffect as Function2<*, *, *>)

        // Keys of the focus block: the three field focus states and performVmEvent, which are
        // exactly the values it captures.
        val focusEffectChanged = restartComposer.changed(command1State) or
            performVmEventChanged or
            restartComposer.changed(enterState) or
            restartComposer.changed(command2State)
        var focusEffect = restartComposer.rememberedValue()
        if (focusEffectChanged || focusEffect == empty) {
            val block = SuspendBlockLambdaV3(command1State, performVmEvent, enterState, command2State, null)
            restartComposer.updateRememberedValue(block)
            focusEffect = block
        }
        n0_2.d(restartComposer, Unit, focusEffect as Function2<*, *, *>)
    } else {
        restartComposer.skipToGroupEnd()
    }
    restartComposer.endRestartGroup()?.updateScope(
        FormRestartLambda(
            viewState, performVmEvent, scrollState, amountBottomInset,
            arrangement, keyboardController, changed, 7,
        ) as (Composer, Int) -> Unit
    )
}

/**
 * The view model is the only compared argument, so the screen body reruns only for a different
 * instance, a forced run, or an unknown change state.
 */
fun ChangePasswordScreen(viewModel: ChangePasswordViewModel, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(965398775)
    val dirty = (if (restartComposer.changedInstance(viewModel)) 4 else 2) or changed
    if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val stateData = viewModel.state()
        val rules = emptyList<Any?>()
        // Until the LiveData has a value, this initial state is shown: three empty strings, three
        // true flags, three null messages, an empty rules list and three false flags.
        val viewState = LiveDataStates.observeAsState(
            stateData,
            ChangePasswordViewState("", "", "", true, true, true, null, null, null, rules, false, false, false),
            restartComposer,
            0,
        ).value as ChangePasswordViewState
        // The reference to viewModel.perform is kept in the composition and rebuilt only for a new
        // view model. The same instance then reaches ChangePasswordContent on every pass, so its
        // changedInstance check can let it skip.
        val viewModelChanged = restartComposer.changedInstance(viewModel)
        var perform = restartComposer.rememberedValue()
        if (viewModelChanged || perform == Composer.Empty) {
            val reference = ViewModelFunctionReference(
                1,
                viewModel,
                ChangePasswordViewModel::class.java,
                "perform",
                "perform(Lru/telvoro/authsettings/presentation/event/ChangePasswordViewEvent;)V",
                0,
                25,
            )
            restartComposer.updateRememberedValue(reference)
            perform = reference
        }
        ChangePasswordContent(viewState, perform as (Any?) -> Unit, restartComposer, 0)
    } else {
        restartComposer.skipToGroupEnd()
    }
    restartComposer.endRestartGroup()?.updateScope(ViewModelRestartLambda(viewModel, changed, 28) as (Composer, Int) -> Unit)
}

fun ChangePasswordContent(
    viewState: ChangePasswordViewState,
    performVmEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-407446440)
    val dirty = (if (restartComposer.changed(viewState)) 4 else 2) or changed or
        (if (restartComposer.changedInstance(performVmEvent)) 32 else 16)
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The scroll position starts at 0 and is kept for the life of this group.
        val scrollState = BackgroundModifiers.rememberScrollPosition(0, restartComposer, 1)
        val empty = Composer.Empty
        // Both states start at 0 and survive recomposition. They are shared with the screen
        // content lambda rather than read here.
        var floatValue = restartComposer.rememberedValue()
        if (floatValue == empty) {
            floatValue = k_2.mutableFloatStateOf(0.0f)
            restartComposer.updateRememberedValue(floatValue)
        }
        val advancedTopAccent = floatValue as MutableFloatState
        var intValue = restartComposer.rememberedValue()
        if (intValue == empty) {
            intValue = k_2.mutableIntStateOf(0)
            restartComposer.updateRememberedValue(intValue)
        }
        val showSnackbar = intValue as MutableIntState
        // May be null when no software keyboard controller is provided; the content lambda
        // receives it as is.
        val keyboardController =
            restartComposer.consume(CompositionLocals.keyboardController) as SoftwareKeyboardController?
        val modifier = j2_2.j(j2_2.t(b3_2.c))
        // The screen content lambda is built from scrollState, viewState, performVmEvent, both
        // kept states and keyboardController. A separate slot lambda gets only performVmEvent.
        ScaffoldLayout.scaffold(
            BackgroundModifiers.background(modifier, ColorTokens.screenBackground(restartComposer), AppShapes.rectangle),
            null,
            ComposerUtils.rememberUpdatedFunction(433012765, ScreenLambda3(4, performVmEvent), restartComposer),
            null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposerUtils.rememberUpdatedFunction(
                2086901526,
                ComposeScreenContent(
                    scrollState, viewState, performVmEvent, advancedTopAccent,
                    showSnackbar, keyboardController, 2,
                ),
                restartComposer,
            ),
            restartComposer, 384, 12582912, 131066,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    restartComposer.endRestartGroup()?.updateScope(ContentRestartLambda(viewState, performVmEvent, changed, 26) as (Composer, Int) -> Unit)
}

/**
 * Reads state through a StateReader into a snapshot-backed flow, runs it through FlowOps.distinct,
 * then collects it with an EventCollector built from performVmEvent and target. The call suspends
 * for as long as that collection runs.
 */
suspend fun collectEvents(
    target: EventTarget,
    state: State<*>,
    performVmEvent: (Any?) -> Unit,
) {
    FlowOps.collect(
        FlowOps.distinct(SnapshotFlows.fromState(StateReader(state, 4))),
        EventCollector(performVmEvent, target, null, 2),
    )
}
