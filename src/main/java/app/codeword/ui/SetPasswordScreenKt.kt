/*
 * Builds the set-password screen. SetPasswordScreen remembers a top-bar behaviour delegate, a
 * scroll position and a progress float, then hands them to a scaffold through a top-bar lambda and
 * a content lambda; the scaffold's modifier carries the delegate's nested-scroll connection.
 * SetPasswordTopBar turns resource ids and two flags into titles, an optional back icon and an
 * optional skip action. SetPasswordContent shows the new-password field, a lazy list built from
 * the view state, and the repeat field. Around them it runs three effects for row width, scrolling
 * to a focused field and focus reporting, and collects commands for the keyboard controller. Each
 * function skips its body when its tracked inputs are unchanged and registers a restart lambda
 * with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.codeword.ui

import app.utils.StringResources
import app.cache.state.ComposerUtils
import android.content.res.Configuration
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.n0_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.j_2
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import basics.BasicUi
import basics.ScrollPosition
import app.auth3.TaggedDelegate
import callbacks.TopBarRestartLambda
import commandhandling.CommandHandlers
import app.livedata.RequestQueueHolder
import focus.FocusHandle
import actions.FocusModifiers
import focusactions.FocusEffect
import focusactions.FocusKeyboardAction
import focusactions.FocusManagerAction
import focushandles.FocusHandles
import inputcallbacks.ValueChangeCallback
import interaction.InteractionSources
import interactionstate.InteractionStates
import lambdas.ContentLambda
import lambdas.PositionedLambda
import lambdas.RestartLambda
import layouteffects.ItemWidthEffect
import lazylists.LazyLists
import navigation.NavigationIconAction
import compose.modifiers.NestedScrollModifiers
import passwordfield.PasswordFields
import app.auth.state2.SetPasswordViewState
import platform.AndroidUiLocals
import platform.TestTagModifiers
import platform.UiLocals
import resources.ComposeResources
import app.compose7.ScaffoldLayout
import screenlambdas.ScreenLambda
import scrolleffects.ScrollToFieldEffect
import shapes.ShapeValues
import sso.R
import statefactory.States
import text.PlainText
import theme.ColorTokens as AppTheme
import topbar.ScrollCoordinator
import topbar.TitlePair
import topbar.TopBarAction
import topbar.TopBarNestedScroll
import topbar.TopBarTitles
import topbar.TopBars
import topbarbehavior.TopBarBehaviors
import androidx.compose.foundation.layout.CurrentWindowInsets

val screenPadding: Float = 24f

fun SetPasswordTopBar(
    title: TaggedDelegate,
    showBack: Boolean,
    showSkip: Boolean,
    onBackClick: () -> Unit,
    onSkipClick: () -> Unit,
    titleResId: Int,
    subtitleResId: Int,
    composer: Composer,
    changed: Int,
) {
    val startedComposer = composer.startRestartGroup(1689659191)
    // Each of the seven inputs adds a "changed" bit or the "unchanged" bit just below it. For
    // example, title adds 4 or 2, showBack 32 or 16, and subtitleResId 1048576 or 524288.
    val dirty = changed or (if (startedComposer.changedInstance(title)) 4 else 2) or (if (startedComposer.changed(showBack)) 32 else 16) or
        (if (startedComposer.changed(showSkip)) 256 else 128) or (if (startedComposer.changedInstance(onBackClick)) 2048 else 1024) or
        (if (startedComposer.changedInstance(onSkipClick)) 16384 else 8192) or (if (startedComposer.changed(titleResId)) 131072 else 65536) or
        (if (startedComposer.changed(subtitleResId)) 1048576 else 524288)
    // Mask 0x92493 keeps every input's "unchanged" bit plus bit 1. Its value 599187 minus that bit
    // gives 599186, so the top bar is skipped only when all seven inputs are unchanged and bit 1
    // is clear.
    if (startedComposer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val titleText = PlainText(StringResources.stringResource(startedComposer, titleResId))
        val subtitleText = PlainText(StringResources.stringResource(startedComposer, subtitleResId))
        // The same text fills both members of each TitlePair, and the middle slot is null.
        val titles = TopBarTitles(TitlePair(titleText, titleText), null, TitlePair(subtitleText, subtitleText))
        val modifier = TestTagModifiers.testTag(j_2.b, "set_password_title_tag")
        val backNavigation: NavigationIconAction?
        if (showBack) {
            // Both branches open replace groups with distinct keys, even the empty else branch.
            // This keeps the painter's slots apart from the null path when showBack toggles.
            startedComposer.startReplaceGroup(-378788386)
            backNavigation = NavigationIconAction(
                null,
                null,
                onBackClick,
                ComposeResources.painterResource(designsystem.R.drawable.vienna_icon_back, startedComposer, 0),
            )
            startedComposer.endReplaceGroup()
        } else {
            startedComposer.startReplaceGroup(-378553809)
            startedComposer.endReplaceGroup()
            backNavigation = null
        }
        val skip: TopBarAction?
        if (showSkip) {
            startedComposer.startReplaceGroup(-378455074)
            val skipText = PlainText(StringResources.stringResource(startedComposer, R.string.sso_set_password_skip_button_title))
            skip = TopBarAction(skipText, onSkipClick)
            startedComposer.endReplaceGroup()
        } else {
            startedComposer.startReplaceGroup(-378272081)
            startedComposer.endReplaceGroup()
            skip = null
        }
        TopBars.topBar(
            titles,
            title,
            modifier,
            null,
            null,
            backNavigation,
            skip,
            false,
            null,
            null,
            startedComposer,
            ((dirty shl 3) and 0x70) or 0x180,
            1848,
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TopBarRestartLambda(title, showBack, showSkip, onBackClick, onSkipClick, titleResId, subtitleResId, changed, 1) as (Composer, Int) -> Unit)
    }
}

fun SetPasswordContent(
    viewState: SetPasswordViewState,
    performVmEvent: (Any?) -> Unit,
    scrollState: ScrollPosition,
    scrollCoordinator: ScrollCoordinator,
    commands: RequestQueueHolder,
    progress: MutableFloatState,
    composer: Composer,
    changed: Int,
) {
    val startedComposer = composer.startRestartGroup(891831179)
    // progress is not compared here. Bit 65536, one of the "unchanged" bits checked on the next
    // line, can only come from the caller's changed.
    val dirty = changed or (if (startedComposer.changed(viewState)) 4 else 2) or (if (startedComposer.changedInstance(performVmEvent)) 32 else 16) or
        (if (startedComposer.changed(scrollState)) 256 else 128) or (if (startedComposer.changedInstance(scrollCoordinator)) 2048 else 1024) or
        (if (startedComposer.changed(commands)) 16384 else 8192)
    // Mask 0x12493 keeps the "unchanged" bits of the five compared inputs, bit 65536 and bit 1.
    // The body is skipped only when the result equals 74898.
    if (startedComposer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val density = startedComposer.consume(UiLocals.density) as Density?
        val focusManager = startedComposer.consume(UiLocals.focusManager) as FocusManager?
        val configuration = startedComposer.consume(AndroidUiLocals.configuration) as Configuration?
        val keyboardController = startedComposer.consume(UiLocals.keyboardController) as SoftwareKeyboardController?
        val empty = androidx.compose.runtime.Composer.Empty
        // Each remembered slot is read in order. When a slot still holds Composer.Empty, the value
        // comes from rememberFocusHandle or rememberSource, and later passes use the slot's value
        // directly.
        val rememberedFocusHandle = startedComposer.rememberedValue()
        val focusHandle = (
            if (rememberedFocusHandle === empty) FocusHandles.rememberFocusHandle(startedComposer) else rememberedFocusHandle
            ) as FocusHandle
        val rememberedRepeatSource = startedComposer.rememberedValue()
        val repeatSource = (
            if (rememberedRepeatSource === empty) InteractionSources.rememberSource(startedComposer) else rememberedRepeatSource
            ) as MutableInteractionSource
        val rememberedPasswordSource = startedComposer.rememberedValue()
        val passwordSource = (
            if (rememberedPasswordSource === empty) InteractionSources.rememberSource(startedComposer) else rememberedPasswordSource
            ) as MutableInteractionSource
        // The two focus flags are read from separate interaction sources, one per field. They
        // later serve as keys for the scroll and focus effects.
        val passwordFocused = InteractionStates.collectFocused(passwordSource, startedComposer, 6)
        val repeatFocused = InteractionStates.collectFocused(repeatSource, startedComposer, 6)
        val scrollTargetState = States.rememberMutable(startedComposer)
        // Bottom inset of the IME
        val imeBottom = CurrentWindowInsets.ime(startedComposer).e().d
        // The row width starts at 0 and is remembered once. The same MutableFloatState goes to the
        // PositionedLambda on the list modifier and to ItemWidthEffect.
        var rememberedRowWidth = startedComposer.rememberedValue()
        if (rememberedRowWidth === empty) {
            rememberedRowWidth = androidx.compose.runtime.k_2.k(0.0f)
            startedComposer.updateRememberedValue(rememberedRowWidth)
        }
        val rowWidthState = rememberedRowWidth as MutableFloatState
        val base = j_2.b
        // Only the new-password field is bound to the remembered focus handle. The repeat field
        // carries just its test tag.
        val passwordModifier = TestTagModifiers.testTag(FocusModifiers.focusHandle(base, focusHandle), "new_password_input_field_tag")
        val passwordValue = viewState.passwordValue
        val pendingPasswordSubmission = viewState.pendingPasswordSubmission
        val passwordPlaceholder = StringResources.stringResource(startedComposer, viewState.passwordPlaceholderResId)
        val passwordHidden = viewState.passwordHidden
        // Both fields receive this flag, so both are disabled while a password submission is
        // pending.
        val enabled = !pendingPasswordSubmission
        val passwordError = viewState.passwordError
        // Mask 0x70 isolates performVmEvent's bits. A value of 32 means its instance changed, and
        // that rebuilds the four field callbacks and the focus effect below.
        val eventChanged = dirty and 0x70
        var rememberedPasswordAction = startedComposer.rememberedValue()
        if (eventChanged == 32 || rememberedPasswordAction === empty) {
            rememberedPasswordAction = EventCallback(24, performVmEvent)
            startedComposer.updateRememberedValue(rememberedPasswordAction)
        }
        val onPasswordAction = rememberedPasswordAction as Function0<*>
        // The "next" action for the first field is rebuilt only when the focus manager instance
        // changes, independent of performVmEvent.
        val focusManagerChanged = startedComposer.changedInstance(focusManager)
        var rememberedPasswordNext = startedComposer.rememberedValue()
        if (focusManagerChanged || rememberedPasswordNext === empty) {
            rememberedPasswordNext = FocusManagerAction(focusManager, 9)
            startedComposer.updateRememberedValue(rememberedPasswordNext)
        }
        val onPasswordNext = rememberedPasswordNext as Function0<*>
        var rememberedPasswordChange = startedComposer.rememberedValue()
        if (eventChanged == 32 || rememberedPasswordChange === empty) {
            rememberedPasswordChange = ValueChangeCallback(16, performVmEvent)
            startedComposer.updateRememberedValue(rememberedPasswordChange)
        }
        // The first field fills the slot after null with onPasswordNext. The repeat field below
        // fills the slot before it with onRepeatDone and leaves the other null.
        PasswordFields.passwordField(
            6,
            196608,
            256,
            passwordSource,
            startedComposer,
            passwordModifier,
            passwordValue,
            passwordPlaceholder,
            passwordError,
            onPasswordAction,
            null,
            onPasswordNext,
            rememberedPasswordChange as Function1<*, *>,
            passwordHidden,
            enabled,
        )
        val rowModifier = b3_2.d(base, 1.0f)
        // No key is needed because rowWidthState is itself remembered once, so the positioned
        // lambda always refers to the same state object.
        var rememberedPositioned = startedComposer.rememberedValue()
        if (rememberedPositioned === empty) {
            rememberedPositioned = PositionedLambda(rowWidthState, 24)
            startedComposer.updateRememberedValue(rememberedPositioned)
        }
        val positionedModifier = d0_2.h(rowModifier, rememberedPositioned as Function1<*, *>)
        val vertical = 16f
        val horizontal = 24f
        // The list gets 24 horizontal and 16 vertical content padding and 8 spacing between items.
        val contentPadding = androidx.compose.foundation.layout.p2_2(horizontal, vertical, horizontal, vertical)
        val spacing = androidx.compose.foundation.layout.i_2.g(8f)
        // Mask 0xe isolates viewState's bits, which are compared by equality. A value of 4 means
        // it changed, and the list content is rebuilt from the new viewState.
        val viewStateChanged = (dirty and 0xe) == 4
        var rememberedRowContent = startedComposer.rememberedValue()
        if (viewStateChanged || rememberedRowContent === empty) {
            rememberedRowContent = ViewStateContent(viewState, 0)
            startedComposer.updateRememberedValue(rememberedRowContent)
        }
        LazyLists.lazyList(
            positionedModifier,
            null,
            contentPadding,
            false,
            spacing,
            null,
            null,
            false,
            null,
            rememberedRowContent as Function1<*, *>,
            startedComposer,
            24582,
            490,
        )
        val repeatValue = viewState.repeatPasswordValue
        val repeatPlaceholder = StringResources.stringResource(startedComposer, viewState.repeatPasswordPlaceholderResId)
        val repeatPasswordHidden = viewState.repeatPasswordHidden
        val repeatPasswordError = viewState.repeatPasswordError
        val repeatModifier = TestTagModifiers.testTag(base, "repeat_new_password_input_field_tag")
        var rememberedRepeatAction = startedComposer.rememberedValue()
        if (eventChanged == 32 || rememberedRepeatAction === empty) {
            rememberedRepeatAction = EventCallback(20, performVmEvent)
            startedComposer.updateRememberedValue(rememberedRepeatAction)
        }
        val onRepeatAction = rememberedRepeatAction as Function0<*>
        // The done action of the repeat field depends on both the focus manager and the keyboard
        // controller, so a change in either rebuilds it.
        val focusOrKeyboardChanged = startedComposer.changedInstance(focusManager) or startedComposer.changed(keyboardController)
        var rememberedRepeatDone = startedComposer.rememberedValue()
        if (focusOrKeyboardChanged || rememberedRepeatDone === empty) {
            rememberedRepeatDone = FocusKeyboardAction(focusManager, keyboardController, 3)
            startedComposer.updateRememberedValue(rememberedRepeatDone)
        }
        val onRepeatDone = rememberedRepeatDone as Function0<*>
        var rememberedRepeatChange = startedComposer.rememberedValue()
        if (eventChanged == 32 || rememberedRepeatChange === empty) {
            rememberedRepeatChange = ValueChangeCallback(17, performVmEvent)
            startedComposer.updateRememberedValue(rememberedRepeatChange)
        }
        PasswordFields.passwordField(
            7,
            196614,
            512,
            repeatSource,
            startedComposer,
            repeatModifier,
            repeatValue,
            repeatPlaceholder,
            repeatPasswordError,
            onRepeatAction,
            onRepeatDone,
            null,
            rememberedRepeatChange as Function1<*, *>,
            repeatPasswordHidden,
            enabled,
        )
        // The width effect is rebuilt when density, configuration, the IME bottom inset or
        // scrollState changes. Mask 0x380 gives 256 only when scrollState compared as changed.
        val layoutChanged = startedComposer.changed(density) or startedComposer.changedInstance(configuration) or startedComposer.changed(imeBottom)
        val scrollStateChanged = dirty and 0x380
        val widthKeysChanged = layoutChanged or (scrollStateChanged == 256)
        var rememberedWidthEffect = startedComposer.rememberedValue()
        if (widthKeysChanged || rememberedWidthEffect === empty) {
            rememberedWidthEffect = ItemWidthEffect(density, configuration, rowWidthState, imeBottom, scrollState, focusHandle, null)
            startedComposer.updateRememberedValue(rememberedWidthEffect)
        }
        // The effect is passed with the constant key Unit, so what it sees changes only through
        // the remembered lambda being replaced.
        n0_2.d(startedComposer, Unit, rememberedWidthEffect as Function2<*, *, *>)
        val keyboardChanged = startedComposer.changed(keyboardController)
        var rememberedCommandHandler = startedComposer.rememberedValue()
        if (keyboardChanged || rememberedCommandHandler === empty) {
            // The command handler only needs the keyboard controller, so it is rebuilt only when
            // that controller changes.
            rememberedCommandHandler = KeyboardCommand(keyboardController, 8)
            startedComposer.updateRememberedValue(rememberedCommandHandler)
        }
        // Shifting by 12 moves commands' bits from 8192 and 16384 down to 2 and 4, which is the
        // first-argument slot of collectCommands. For example, 16384 shr 12 = 4.
        CommandHandlers.collectCommands(commands, rememberedCommandHandler as Function1<*, *>, startedComposer, (dirty shr 12) and 0xe)
        // The scroll effect's keys are the scroll target state, the repeat field's focus,
        // configuration, the IME inset, scrollCoordinator and scrollState. For scrollCoordinator,
        // changedInstance is called only when the dirty bit test (value 2048 under mask 0x1c00) is
        // false, because of the short-circuit ||. progress is passed in but is not a key.
        val scrollKeysChanged = startedComposer.changed(scrollTargetState) or startedComposer.changed(repeatFocused) or
            startedComposer.changedInstance(configuration) or startedComposer.changed(imeBottom) or
            ((dirty and 0x1c00) == 2048 || startedComposer.changedInstance(scrollCoordinator)) or (scrollStateChanged == 256)
        var rememberedScrollEffect = startedComposer.rememberedValue()
        if (scrollKeysChanged || rememberedScrollEffect === empty) {
            rememberedScrollEffect = ScrollToFieldEffect(
                scrollTargetState,
                repeatFocused,
                configuration,
                imeBottom,
                progress,
                scrollCoordinator,
                scrollState,
                null,
            )
            startedComposer.updateRememberedValue(rememberedScrollEffect)
        }
        n0_2.d(startedComposer, Unit, rememberedScrollEffect as Function2<*, *, *>)
        // The focus effect restarts when either field's focus flag changes or performVmEvent
        // changes. It receives both flags together with performVmEvent.
        val focusKeysChanged = startedComposer.changed(passwordFocused) or (eventChanged == 32) or startedComposer.changed(repeatFocused)
        var rememberedFocusEffect = startedComposer.rememberedValue()
        if (focusKeysChanged || rememberedFocusEffect === empty) {
            rememberedFocusEffect = FocusEffect(passwordFocused, performVmEvent, repeatFocused, null, 3)
            startedComposer.updateRememberedValue(rememberedFocusEffect)
        }
        n0_2.d(startedComposer, Unit, rememberedFocusEffect as Function2<*, *, *>)
    } else {
        startedComposer.skipToGroupEnd()
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(viewState, performVmEvent, scrollState, scrollCoordinator, commands, progress, changed, 29) as (Composer, Int) -> Unit)
    }
}

fun SetPasswordScreen(
    viewState: SetPasswordViewState,
    performVmEvent: (Any?) -> Unit,
    commands: RequestQueueHolder,
    composer: Composer,
    changed: Int,
) {
    val startedComposer = composer.startRestartGroup(718239691)
    // viewState adds 4 or 2, performVmEvent 32 or 16, and commands 256 or 128. Under mask 0x93, a
    // result of 146 means all three are unchanged with bit 1 clear, and the scaffold is skipped.
    val dirty = changed or (if (startedComposer.changed(viewState)) 4 else 2) or (if (startedComposer.changedInstance(performVmEvent)) 32 else 16) or
        (if (startedComposer.changed(commands)) 256 else 128)
    if (startedComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val top = TopBarBehaviors.rememberDelegate(null, startedComposer, 1)
        val scrollState = BasicUi.rememberScrollPosition(0, startedComposer, 1)
        // The progress float starts at 0 and is created only on first composition. The same state
        // object then reaches the content lambda on every pass.
        var rememberedProgress = startedComposer.rememberedValue()
        if (rememberedProgress === androidx.compose.runtime.Composer.Empty) {
            rememberedProgress = androidx.compose.runtime.k_2.k(0.0f)
            startedComposer.updateRememberedValue(rememberedProgress)
        }
        val progress = rememberedProgress as MutableFloatState
        // The top-bar delegate's nested-scroll connection is attached to the scaffold's modifier.
        // This gives the scaffold content and the top-bar behaviour the same scroll connection.
        val scopedModifier = NestedScrollModifiers.nestedScroll(
            j2_2.j(j2_2.t(b3_2.c)),
            top.nestedScrollConnection as TopBarNestedScroll,
            null,
        )
        // The top-bar slot and the content slot are each wrapped by rememberUpdatedFunction under
        // their own fixed key. They keep their identity while capturing the latest viewState,
        // delegate, callbacks, commands and progress.
        ScaffoldLayout.scaffold(
            BasicUi.background(scopedModifier, AppTheme.screenBackground(startedComposer), ShapeValues.rectangle),
            null,
            ComposerUtils.rememberUpdatedFunction(468256614, ScreenLambda(viewState, top, performVmEvent, 9), startedComposer),
            null,
            null,
            null,
            0,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            ComposerUtils.rememberUpdatedFunction(
                1214344525,
                ContentLambda(scrollState, top, viewState, performVmEvent, commands, progress, 7),
                startedComposer,
            ),
            startedComposer,
            384,
            12582912,
            131066,
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        // The restart lambda carries viewState, commands, performVmEvent and the caller's changed,
        // so the screen can be recomposed on its own with the same inputs.
        scope.updateScope(ScreenLambda(changed, 10, viewState, commands, performVmEvent) as (Composer, Int) -> Unit)
    }
}
