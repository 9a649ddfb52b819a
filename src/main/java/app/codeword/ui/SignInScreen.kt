/*
 * Composes a screen for entering a short code as four composable functions that share one
 * restartable pattern. Each opens a restart group, merges the caller's changed bits with its own
 * argument checks into a dirty value, and skips to the group end when nothing relevant changed.
 * Each then registers a restart lambda carrying the same arguments, so the function can recompose
 * on its own. EnterShortCodeScreen remembers one TimedRequests and hands that instance to
 * ScreenComposables and to the notification host; ShortCodeContent passes its timedRequests
 * argument on to a CommandHandler that consumes the commands stream. Every remembered value lives
 * in a positional slot, so the order of rememberedValue calls in each function must stay fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.codeword.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import alralix.compose.NotificationRenderer
import app.animation.coroutines.ColorValue
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.auth.state2.EnterShortCodeViewState
import app.auth.ui.ScreenComposables
import app.auth4.SsoStrings
import app.util.ext.GeneralUtils
import app.command.NotificationComposables
import app.command.TimedRequests
import app.compose.effects.ComposeEffects
import app.handlers.CommandHandler
import helpers.AppHelpers
import app.keyboard.input.KeyPressHandler
import app.keyboard.numeric.NumericKeyboard
import app.keyboard.numeric.NumericKeyboardIconAction
import app.keyboard.numeric.NumericKeyboardStyles
import app.lists.ActionList
import app.livedata.RequestQueueHolder
import app.resources8.ViennaIconIds
import app.restart.FlagCallbackRestartLambda
import app.restart.ModifierFlagRestartLambda
import app.compose.semantics.ButtonSemanticsModel
import app.shared.ui.ComposeUtils
import app.shortcode.ShortCodeRestartLambda
import app.ui.barstyle.CustomBarStyles
import app.ui.custombar.CustomBarIconButton
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import promotions.ui.EventDispatcher
import vienna.custombar.CustomBarView
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import androidx.compose.ui.text.input.TextFieldValue
import app.utils.StringResources
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers
import app.brokerage.TestTagModifier

/**
 * Screen for entering the SSO short code.
 */
fun EnterShortCodeScreen(
    viewState: EnterShortCodeViewState,
    performVmEvent: (Any?) -> Unit,
    commands: RequestQueueHolder,
    velveLiaWidgetProvider: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    // The integer key identifies this group in the slot table, and endRestartGroup at the bottom
    // must pair with it on both the execute and the skip path.
    val restartComposer = composer.startRestartGroup(-128174629)
    // Each checked argument adds one of two bits, the larger meaning a change: viewState 4 or 2,
    // performVmEvent 32 or 16, commands 256 or 128. With all three unchanged they give 146, so the
    // 1170 target also needs bit 1024 from the caller's changed. velveLiaWidgetProvider gets no
    // check here, so its state comes only from changed.
    val dirty = changed or
        (if (restartComposer.changed(viewState)) 4 else 2) or
        (if (restartComposer.changedInstance(performVmEvent)) 32 else 16) or
        (if (restartComposer.changed(commands)) 256 else 128)
    // Skips the body when none of the inputs changed.
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The TimedRequests instance is created on first composition only and reused afterwards;
        // the same object reaches ScreenComposables and the notification host.
        var rememberedHost = restartComposer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (rememberedHost === empty) {
            rememberedHost = TimedRequests()
            restartComposer.updateRememberedValue(rememberedHost)
        }
        val timedRequests = rememberedHost as TimedRequests
        val rememberedSource = restartComposer.rememberedValue()
        // When the slot is still empty the interaction source comes from
        // GeneralUtils.createFromBuilder; otherwise the stored instance is reused.
        val interactionSource = (if (rememberedSource === empty) GeneralUtils.createFromBuilder(restartComposer) else rememberedSource) as MutableInteractionSource
        // Passes two remembered composable lambdas: ShortCodeComposables built from viewState and
        // performVmEvent, and ScreenComposables built from the widget provider, viewState,
        // performVmEvent, commands and timedRequests. The modifier chain draws the theme
        // background color with a rectangular shape.
        g2.q4_2.a(
            j2_2.t(BackgroundModifiers.background(b3_2.c, ColorTokens.backgroundColor(restartComposer), RectangleShape)), null,
            ComposerUtils.rememberComposableLambda(1179447328, ShortCodeComposables(viewState, performVmEvent, 1), restartComposer), null, null, null, 0, false, null,
            0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposerUtils.rememberComposableLambda(
                -933656679,
                ScreenComposables(velveLiaWidgetProvider, viewState, performVmEvent, commands, timedRequests, 19), restartComposer
            ), restartComposer,
            384, 12582912, 131066
        )
        // Notifications come from the same timedRequests and are drawn by a NotificationRenderer
        // that receives the interaction source taken above.
        NotificationComposables.showNotificationHost(
            timedRequests, null, ComposerUtils.rememberComposableLambda(-1201133240, NotificationRenderer(interactionSource, 2), restartComposer), restartComposer, 390, 2
        )
    } else {
        // On skip the composer keeps the group's previous output, including the remembered
        // TimedRequests.
        restartComposer.skipToGroupEnd()
    }
    // A scope comes back only when this group can be recomposed alone; the registered lambda
    // replays the original changed value rather than dirty.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ShortCodeRestartLambda(viewState, performVmEvent, commands, velveLiaWidgetProvider, changed, 8) as (Composer, Int) -> Unit)
    }
}

/**
 * Renders the title, a text-input host, a status box and the command collector. The text state is
 * keyed on viewState.codeValue, and one boolean state is handed to both EventMapperAction and
 * CommandHandler.
 */
fun ShortCodeContent(
    viewState: EnterShortCodeViewState,
    performVmEvent: (Any?) -> Unit,
    commands: RequestQueueHolder,
    timedRequests: TimedRequests,
    composer: Composer,
    changed: Int
) {
    val codeValue = viewState.codeValue
    val restartComposer = composer.startRestartGroup(-1596195189)
    // Bits here start at 16: viewState adds 32 or 16, performVmEvent 256 or 128, commands 2048 or
    // 1024. All unchanged gives 1168, so reaching 9362 under the 0x2493 mask also needs bits 2 and
    // 8192 from the caller and bit 1 clear.
    val dirty = changed or
        (if (restartComposer.changed(viewState)) 32 else 16) or
        (if (restartComposer.changedInstance(performVmEvent)) 256 else 128) or
        (if (restartComposer.changed(commands)) 2048 else 1024)
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // A change in codeValue discards the current text state and seeds a new one with
        // codeValue, so whatever textState held is replaced; with no change the stored state
        // survives recomposition.
        val codeChanged = restartComposer.changed(codeValue)
        var rememberedText = restartComposer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (codeChanged || rememberedText === empty) {
            rememberedText = androidx.compose.runtime.k_2.o(TextFieldValue(codeValue))
            restartComposer.updateRememberedValue(rememberedText)
        }
        val textState = rememberedText as MutableState<*>
        // The boolean state starts false and is created once; EventMapperAction and CommandHandler
        // both receive this same instance.
        var rememberedFlag = restartComposer.rememberedValue()
        if (rememberedFlag === empty) {
            rememberedFlag = androidx.compose.runtime.k_2.o(false)
            restartComposer.updateRememberedValue(rememberedFlag)
        }
        val flagState = rememberedFlag as MutableState<*>
        val title = StringResources.stringResource(restartComposer, SsoStrings.sso_enter_short_code_title)
        val typographyLocal = LocalViennaTypography
        // Typography comes from the LocalViennaTypography composition local: the title uses h2,
        // and the error text later uses b2Regular.
        val titleStyle = (restartComposer.consume(typographyLocal) as ViennaTypography).h2
        val modifierCompanion = androidx.compose.ui.j_2.b
        val fullWidth = b3_2.d(modifierCompanion, 1.0f)
        // This value is shared by the title and the error text.
        val horizontalPadding = 24f
        gr.g_2.t(
            title, TestTagModifier.testTag(j2_2.q(j2_2.o(fullWidth, horizontalPadding, 0.0f, 2), 0.0f, 16f, 0.0f, 0.0f, 13), "short_code_title_tag"),
            0L, 3, 0, 0, null, null, titleStyle, restartComposer, 48, 500
        )
        // The weight given to z1_2 must be positive or this throws IllegalArgumentException; with
        // 1.0 it passes. The same guard repeats before the status box and in KeyboardPanel with
        // 7.0.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        j2_2.c(restartComposer, z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        // The text-input host wraps EventMapperAction, which gets performVmEvent together with the
        // flag and text states.
        ComposeUtils.PlatformTextInputHost(ComposerUtils.rememberComposableLambda(1092855869, EventMapperAction(performVmEvent, flagState, textState), restartComposer), restartComposer, 6)
        val wrapContent = b3_2.u(modifierCompanion, null, 3)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val boxModifier = b3_2.d(wrapContent.l(z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)), 1.0f)
        val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.e, false)
        val compositeKeyHash = restartComposer.compositeKeyHashCode.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap
        // The modifier is materialized against the composer first, because the node setters below
        // write the resolved form onto the node.
        val materializedModifier = BundleFactory.materializeModifier(restartComposer, boxModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Emits the layout node that holds the progress indicator or the error text.
        restartComposer.startReusableNode()
        // On first insertion a node is built from ComposeUiNode.Constructor; on later passes the
        // existing node is reused and only the setters update it.
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        androidx.compose.runtime.k_2.t(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(restartComposer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(restartComposer, materializedModifier, ComposeUiNode.SetModifier)
        // Exactly one of three replace groups runs: progress while isLoading, else error text when
        // errorMessage is non-null, else an empty group. Loading wins even when an error message
        // is also present. Distinct keys let the composer drop one branch's content when another
        // takes over.
        if (viewState.isLoading) {
            restartComposer.startReplaceGroup(545740413)
            val progressColor = ColorTokens.progressColor(restartComposer)
            AppHelpers.circularProgress(null, modifierCompanion, ColorValue(progressColor), ViennaCircularProgressDefaults.standard, restartComposer, 48, 1)
            restartComposer.endReplaceGroup()
        } else if (viewState.errorMessage != null) {
            restartComposer.startReplaceGroup(546105407)
            val errorMessage = viewState.errorMessage
            val errorColor = ColorTokens.errorTextColor
            val errorStyle = (restartComposer.consume(typographyLocal) as ViennaTypography).b2Regular
            gr.g_2.t(
                errorMessage, TestTagModifier.testTag(j2_2.o(b3_2.d(modifierCompanion, 1.0f), horizontalPadding, 0.0f, 2), "incorrect_pin_tag"), errorColor, 3, 0, 0, null, null,
                errorStyle, restartComposer, 48, 496
            )
            restartComposer.endReplaceGroup()
        } else {
            // The empty group keeps the slot structure consistent when neither case applies,
            // leaving the box with no child.
            restartComposer.startReplaceGroup(-398009463)
            restartComposer.endReplaceGroup()
        }
        restartComposer.endNode()
        // The coroutine scope is created once and kept across recompositions; CommandHandler
        // receives this scope.
        var rememberedScope = restartComposer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = androidx.compose.runtime.n0_2.h(EmptyCoroutineContext, restartComposer)
            restartComposer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        val invalidatedMessage = StringResources.stringResource(restartComposer, SsoStrings.sso_enter_short_code_biometric_invalidated_error_message)
        // The handler is rebuilt only when the scope instance or the localized message changes; a
        // new flagState or timedRequests alone does not rebuild it.
        val handlerChanged = restartComposer.changedInstance(coroutineScope) or restartComposer.changed(invalidatedMessage)
        var rememberedHandler = restartComposer.rememberedValue()
        if (handlerChanged || rememberedHandler === empty) {
            rememberedHandler = CommandHandler(11, coroutineScope, flagState, timedRequests, invalidatedMessage)
            restartComposer.updateRememberedValue(rememberedHandler)
        }
        // The last argument shifts the commands bits down: 2048 shr 9 gives 4 when commands
        // changed, 1024 shr 9 gives 2 when not, and the 0xe mask keeps only those low bits.
        ComposeEffects.collectCommands(commands, rememberedHandler as (Any?) -> Unit, restartComposer, (dirty shr 9) and 0xe)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // This passes tag 7 with timedRequests in the fourth position, while EnterShortCodeScreen
        // passes tag 8 with the widget provider; both pass the caller's changed value.
        scope.updateScope(ShortCodeRestartLambda(viewState, performVmEvent, commands, timedRequests, changed, 7) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows the numeric keyboard with a clear action, a key-press handler and, only when
 * showFingerprintAction is true, a fingerprint icon action. Every callback is built from
 * performVmEvent and kept in a slot until performVmEvent is reported changed.
 */
fun KeyboardPanel(
    changed: Int,
    composer: Composer,
    performVmEvent: (Any?) -> Unit,
    showFingerprintAction: Boolean
) {
    val restartComposer = composer.startRestartGroup(1220126789)
    // showFingerprintAction adds 32 or 16 and performVmEvent 256 or 128; both unchanged give 144,
    // so the 146 target under mask 0x93 also needs bit 2 from changed.
    val dirty = (if (restartComposer.changed(showFingerprintAction)) 32 else 16) or changed or
        (if (restartComposer.changedInstance(performVmEvent)) 256 else 128)
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        if (!(7.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val keyboardModifier = TestTagModifier.testTag(
            b3_2.l(z1_2(7.0f.coerceAtMost(Float.MAX_VALUE), false), 0.0f, 224f,
                0.0f, 0.0f, 13), "ui_keyboard_tag"
        )
        var fingerprintAction: NumericKeyboardIconAction? = null
        val keyboardStyle = NumericKeyboardStyles.rememberStyle(0, null, restartComposer, 6, 2)
        val empty = androidx.compose.runtime.Composer.Empty
        if (showFingerprintAction) {
            // Holding the fingerprint dispatcher inside this replace group means turning the flag
            // off drops its slot, and turning it back on creates a fresh dispatcher.
            restartComposer.startReplaceGroup(489603989)
            val printsIcon = ViennaIconIds.vienna_icon_prints_1
            // The masked value must be exactly 256, meaning performVmEvent was reported changed;
            // any other combination inside 0x380 reuses the stored dispatcher.
            val callbackChanged = (dirty and 0x380) == 256
            var rememberedPrints = restartComposer.rememberedValue()
            if (callbackChanged || rememberedPrints === empty) {
                rememberedPrints = EventDispatcher(17, performVmEvent)
                restartComposer.updateRememberedValue(rememberedPrints)
            }
            fingerprintAction = NumericKeyboardIconAction(printsIcon, rememberedPrints as () -> Unit)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(489864513)
            restartComposer.endReplaceGroup()
        }
        // Clear and key-press callbacks exist whatever the flag, and follow the same rule of
        // rebuilding only when the callback bits equal 256.
        val clearIcon = ViennaIconIds.vienna_icon_clear_rec
        val callbackFlags = dirty and 0x380
        var rememberedClear = restartComposer.rememberedValue()
        if (callbackFlags == 256 || rememberedClear === empty) {
            rememberedClear = EventDispatcher(18, performVmEvent)
            restartComposer.updateRememberedValue(rememberedClear)
        }
        val clearAction = NumericKeyboardIconAction(clearIcon, rememberedClear as () -> Unit)
        var rememberedKeyPress = restartComposer.rememberedValue()
        if (callbackFlags == 256 || rememberedKeyPress === empty) {
            rememberedKeyPress = KeyPressHandler(10, performVmEvent)
            restartComposer.updateRememberedValue(rememberedKeyPress)
        }
        // fingerprintAction stays null when the flag is false, so the keyboard then gets no
        // fingerprint action.
        NumericKeyboard(rememberedKeyPress as (Any?) -> Unit, keyboardModifier, fingerprintAction, clearAction, keyboardStyle, restartComposer, 0, 0)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FlagCallbackRestartLambda(showFingerprintAction, performVmEvent, changed, 16) as (Composer, Int) -> Unit)
    }
}

/**
 * Builds the top bar from an exit button plus an action list. With showMapButton true the list is
 * [map, support]; with false it is [support].
 */
fun TopBarActions(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    performVmEvent: (Any?) -> Unit,
    showMapButton: Boolean
) {
    val restartComposer = composer.startRestartGroup(1509011470)
    // Same bit layout as KeyboardPanel: showMapButton 32 or 16, performVmEvent 256 or 128, with
    // bit 2 needed from changed to reach 146.
    val dirty = (if (restartComposer.changed(showMapButton)) 32 else 16) or changed or
        (if (restartComposer.changedInstance(performVmEvent)) 256 else 128)
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val barColors = ComposeEffects.customBarColors(ColorTokens.backgroundColor(restartComposer), restartComposer)
        val barModifier = TestTagModifier.testTag(b3_2.d(modifier, 1.0f), "logo_image_box_tag")
        val exitIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_exit, restartComposer, 0)
        val exitTint = ColorTokens.iconColor(restartComposer)
        // Each of the three dispatchers is rebuilt only when callbackFlags equals exactly 256.
        val callbackFlags = dirty and 0x380
        val callbackChanged = callbackFlags == 256
        var rememberedExit = restartComposer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (callbackChanged || rememberedExit === empty) {
            rememberedExit = EventDispatcher(14, performVmEvent)
            restartComposer.updateRememberedValue(rememberedExit)
        }
        val exitSemantics = ButtonSemanticsModel(null, null, "exit_button", 3)
        val exitButton = CustomBarIconButton(exitIcon, exitTint, rememberedExit as () -> Unit, null, null, exitSemantics, 56)
        restartComposer.startReplaceGroup(-1538898623)
        // buildList runs its block at once during composition, so the remember calls inside it
        // take their slots in order within the surrounding replace group.
        val actions = buildList<CustomBarIconButton> {
            if (showMapButton) {
                // When showMapButton turns false this group vanishes with its remembered
                // dispatcher, and the support button's slot follows directly.
                restartComposer.startReplaceGroup(1156343468)
                val mapIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_pin_2, restartComposer, 0)
                val mapTint = ColorTokens.iconColor(restartComposer)
                val mapCallbackChanged = callbackFlags == 256
                var rememberedMap = restartComposer.rememberedValue()
                if (mapCallbackChanged || rememberedMap === empty) {
                    rememberedMap = EventDispatcher(15, performVmEvent)
                    restartComposer.updateRememberedValue(rememberedMap)
                }
                val mapSemantics = ButtonSemanticsModel(null, null, "open_map_butten_tag", 3)
                add(CustomBarIconButton(mapIcon, mapTint, rememberedMap as () -> Unit, null, null, mapSemantics, 56))
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(1156795138)
                restartComposer.endReplaceGroup()
            }
            val supportIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_chat_1, restartComposer, 0)
            val supportTint = ColorTokens.iconColor(restartComposer)
            val supportCallbackChanged = callbackFlags == 256
            var rememberedSupport = restartComposer.rememberedValue()
            if (supportCallbackChanged || rememberedSupport === empty) {
                rememberedSupport = EventDispatcher(16, performVmEvent)
                restartComposer.updateRememberedValue(rememberedSupport)
            }
            val supportSemantics = ButtonSemanticsModel(null, null, "support_tag", 3)
            add(CustomBarIconButton(supportIcon, supportTint, rememberedSupport as () -> Unit, null, null, supportSemantics, 56))
        }
        restartComposer.endReplaceGroup()
        // The exit button goes in apart from the ActionList, and the bar style comes from the
        // colors derived from the background token above.
        CustomBarView.CustomBar(barModifier, null, null, exitButton, ActionList(actions), CustomBarStyles.fromColors(barColors, restartComposer, 6), restartComposer, 0, 6)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart lambda replays modifier, showMapButton, performVmEvent and the original
        // changed bits when this group recomposes alone.
        scope.updateScope(ModifierFlagRestartLambda(modifier, showMapButton, performVmEvent, changed) as (Composer, Int) -> Unit)
    }
}
