/*
 * Shows a screen for entering a comment. EldeRiaScreen observes the view model's state, emits
 * nothing while it is null, and otherwise passes it, the commands and viewModel::perform to
 * EldeRiaLayout. The layout builds an outer node around a column holding a top bar, a text field
 * and a button, all sending events through one onEvent callback. Beside that column it adds
 * CommentCommandsContent, which hands the commands to a remembered processor holding a request
 * list, a snackbar state and a coroutine scope. Each function is a restart group that checks its
 * parameters against bit flags, and remembered values are read in call order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package screens

import androidx.compose.ui.text.TextRange
import actions.FocusModifiers
import actions.FocusRequester
import actions.block.SuspendTaskAction
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.clickableicon.ViennaDefaultClickableIconModel
import app.command.TimedRequests
import app.common.util.CommonFactories
import app.common3.CommonUtils2
import app.compose.support.ComposeSupportHelpers
import app.compose.wrappers2.InputEventHandler
import app.compose6.BackgroundModifiers
import app.data.ModifierDefaults
import app.info.Utils2
import app.livedata.QueuedLiveData
import app.livedata.RequestQueueHolder
import app.navbar.ComposableLambda
import app.navbar.TopAppBarWithStrings
import app.producthistory.StringIds
import app.eldalin.compose.PromotionScreenLambda
import app.resources8.ViennaIconIds
import app.snackbar2.SnackBarDefaults
import app.snackbar2.SnackBarHostState
import app.support2.SharedFactories
import app.ui.compose11.AnnotatedText
import app.ui.compose12.UiHelpers
import app.ui.compose7.ComposableDispatcher
import app.ui.lambdas.ComposeLambda
import theme.ColorTokens
import app.utils.StringResources
import button.ViennaButton
import checks.InlineChecks
import graphics.Shapes
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaState
import textinput.EditingValue
import elderia.EldeRiaViewModel

/**
 * The caller's flags use mask 6 for the alignment scope, mask 48 for queuedLiveData (bit 64
 * choosing changedInstance over changed) and mask 384 for onEvent. A slot the caller left at zero
 * is compared here.
 */
fun CommentCommandsContent(
    queuedLiveData: QueuedLiveData,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    i: Int,
) {
    val composer2 = composer.startRestartGroup(-1262898634)
    val boxScope = androidx.compose.foundation.layout.w_2.a
    val composerChangesInt = if ((i and 6) == 0) i or (if (composer2.changed(boxScope)) 4 else 2) else i
    val composerChangesInt2 = if ((composerChangesInt and 48) == 0) {
        // When called from EldeRiaLayout this slot already carries 16 or 32, so no comparison is
        // made.
        composerChangesInt or (if (if ((i and 64) == 0) composer2.changed(queuedLiveData) else composer2.changedInstance(queuedLiveData)) 32 else 16)
    } else {
        composerChangesInt
    }
    var composerChangesInt3 = if ((composerChangesInt2 and 384) == 0) {
        composerChangesInt2 or (if (composer2.changedInstance(onEvent)) 256 else 128)
    } else {
        composerChangesInt2
    }
    // Mask 147 keeps bit 0 and the low bit of each slot. With i equal to 0 and all three arguments
    // unchanged, the flags hold 2, 16 and 128, which total 146 and let the body be skipped.
    if (composer2.shouldExecute(composerChangesInt3 and 147 != 146, composerChangesInt3 and 1)) {
        // The request holder, snackbar state and scope are each created only when the stored value
        // is androidx.compose.runtime.Composer.Empty, and reused afterwards. The processor captures all
        // three.
        var state = composer2.rememberedValue()
        if (state === androidx.compose.runtime.Composer.Empty) {
            state = TimedRequests()
            composer2.updateRememberedValue(state)
        }
        val requests = state as TimedRequests

        var state2 = composer2.rememberedValue()
        if (state2 === androidx.compose.runtime.Composer.Empty) {
            state2 = SnackBarHostState()
            composer2.updateRememberedValue(state2)
        }
        val snackbarHostState = state2 as SnackBarHostState

        var state3 = composer2.rememberedValue()
        if (state3 === androidx.compose.runtime.Composer.Empty) {
            state3 = n0_2.h(EmptyCoroutineContext, composer2)
            composer2.updateRememberedValue(state3)
        }
        val managedCoroutineScope = state3 as CoroutineScope

        // This holder is built anew each time the body runs and is not remembered.
        val requestQueue = RequestQueueHolder(queuedLiveData)
        // The processor is rebuilt when the onEvent slot reads 256 or the scope instance differs.
        // The request list and snackbar state are not keys, because each is created once.
        val shouldProcessKey = ((composerChangesInt3 and 896) == 256) or composer2.changedInstance(managedCoroutineScope)
        var processor = composer2.rememberedValue()

        if (shouldProcessKey || processor === androidx.compose.runtime.Composer.Empty) {
            processor = ComposeLambda(16, managedCoroutineScope, requests, snackbarHostState, onEvent)
            composer2.updateRememberedValue(processor)
        }

        ComposeSupportHelpers.observeCommands(requestQueue, processor as (Any?) -> Unit, composer2, 0)

        // The same TimedRequests instance captured by the processor is given to
        // showNotificationHost, so both work on one request list.
        UiHelpers.showNotificationHost(requests, null, AmountFormatter.notificationContent, composer2, 390, 2)

        val alignmentH = androidx.compose.ui.b.h
        val snackbarModifier = boxScope.g(androidx.compose.ui.j_2.b, alignmentH)
        // The host receives the remembered SnackBarHostState that the processor also captured.
        SnackBarDefaults.SnackBarHost(snackbarHostState, snackbarModifier, AmountFormatter.snackbarContent, composer2, 390, 0)
    } else {
        composer2.skipToGroupEnd()
    }

    val scopeUpdate = composer2.endRestartGroup()
    if (scopeUpdate != null) {
        // On restart the lambda calls back with the same queuedLiveData, onEvent and the original
        // flags i.
        scopeUpdate.updateScope(ComposableDispatcher(queuedLiveData, onEvent, i, 9) as (Composer, Int) -> Unit)
    }
}

fun EldeRiaScreen(
    viewModel: EldeRiaViewModel,
    composer: Composer,
    i: Int,
) {
    val composer2 = composer.startRestartGroup(-907965159)
    // viewModel is compared by instance on every call, whatever the caller's bits say. Mask 3 then
    // gives 2 for an unchanged view model with i 0, which may skip, and 4 for a changed one, which
    // masks to 0 and runs.
    val composerChangesInt = i or (if (composer2.changedInstance(viewModel)) 4 else 2)
    if (composer2.shouldExecute(composerChangesInt and 3 != 2, composerChangesInt and 1)) {
        val stateFlow = viewModel.state()
        val uiStateObserver = CommonFactories.rememberLiveDataStateOf(stateFlow, null, composer2, 48)
        val rawValue = uiStateObserver.value as EldeRiaState?
        if (rawValue == null) {
            // The null and non-null branches use different replace-group keys, so moving between
            // them swaps one group for the other.
            composer2.startReplaceGroup(514127550)
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(514127551)
            val typedMap = rawValue
            val commandsLiveData = viewModel.commands
            val viewModelChanged = composer2.changedInstance(viewModel)
            var safeStateWrapper = composer2.rememberedValue()
            // Recreated only when the view model instance changes, so EldeRiaLayout gets the same
            // onEvent reference across recompositions and its onEvent slot stays unchanged.
            if (viewModelChanged || safeStateWrapper === androidx.compose.runtime.Composer.Empty) {
                safeStateWrapper = viewModel::perform
                composer2.updateRememberedValue(safeStateWrapper)
            }
            EldeRiaLayout(typedMap, commandsLiveData, safeStateWrapper as (Any?) -> Unit, null, composer2, 64)
            composer2.endReplaceGroup()
        }
    } else {
        composer2.skipToGroupEnd()
    }
    val scopeUpdate = composer2.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(ComposableLambda(viewModel, i, 24) as (Composer, Int) -> Unit)
    }
}

fun EldeRiaLayout(
    state: EldeRiaState,
    commands: QueuedLiveData,
    onEvent: (Any?) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    i: Int,
) {
    val composer2 = composer.startRestartGroup(220266307)
    // state is compared by equality and commands by instance on every call. onEvent is compared
    // only when the caller left mask 384 at zero. 3072 is always added for the modifier slot.
    val composerChangesInt = i or (if (composer2.changed(state)) 4 else 2) or (if (composer2.changedInstance(commands)) 32 else 16)
    val composerChangesInt2 = (if (i and 384 == 0) {
        composerChangesInt or (if (composer2.changedInstance(onEvent)) 256 else 128)
    } else {
        composerChangesInt
    }) or 3072
    var modifier2: Modifier? = modifier
    // Mask 1171 keeps bit 0 and the low bit of each of the four slots. With everything unchanged
    // the flags hold 2, 16, 128 and 1024 (from 3072), totalling 1170, so the body may be skipped.
    if (composer2.shouldExecute(composerChangesInt2 and 1171 != 1170, composerChangesInt2 and 1)) {
        val box2PlaceholderLayout = b3_2.c
        val backgroundColor = ColorTokens.surfaceColor(composer2)
        val boxSolidModifier = BackgroundModifiers.background(box2PlaceholderLayout, backgroundColor, Shapes.rectangle)
        val fillMaxWidthModifier = j2_2.t(boxSolidModifier)
        val wrappedModifier = j2_2.j(fillMaxWidthModifier)
        val box2LinearColumnMeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val composeRoutineKey = java.lang.Long.hashCode(composer2.compositeKeyHashCode)
        val compositionLocalProviderMap = composer2.currentCompositionLocalMap
        val finalModifier = BundleFactory.materializeModifier(composer2, wrappedModifier)
        ComposeUiNode.T0.javaClass
        val businessEffect = ModifierDefaults.defaultLayoutScope
        // This outer node encloses everything the layout emits and is closed by the second
        // endNode, after CommentCommandsContent.
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(businessEffect)
        } else {
            composer2.useNode()
        }
        val measureScopePlaceholder = ModifierDefaults.defaultMeasureScope
        k_2.t(composer2, box2LinearColumnMeasurePolicy, measureScopePlaceholder)
        val placementScopePlaceholder = ModifierDefaults.defaultPlacementScope
        k_2.t(composer2, compositionLocalProviderMap, placementScopePlaceholder)
        val drawScopePlaceholder = ModifierDefaults.defaultDrawScope
        k_2.i(composer2, composeRoutineKey, drawScopePlaceholder)
        val pointerScopePlaceholder = ModifierDefaults.defaultPointerScope
        k_2.q(composer2, pointerScopePlaceholder)
        val lookaheadScopePlaceholder = ModifierDefaults.defaultLookaheadScope
        k_2.t(composer2, finalModifier, lookaheadScopePlaceholder)
        val headerArrangement = androidx.compose.foundation.layout.i_2.c
        val startAlignmentPlaceholder = androidx.compose.ui.b.m
        val stateHolderMap = androidx.compose.foundation.layout.z_2.a(headerArrangement, startAlignmentPlaceholder, composer2, 0)
        val composeRoutineKey2 = java.lang.Long.hashCode(composer2.compositeKeyHashCode)
        val compositionLocalProviderMap2 = composer2.currentCompositionLocalMap
        val columnContextModifier = BundleFactory.materializeModifier(composer2, androidx.compose.ui.j_2.b)
        // This inner node, nested in the outer one, holds the top bar, spacer, text field, weight
        // spacer and button, and is closed by the first endNode.
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(businessEffect)
        } else {
            composer2.useNode()
        }
        k_2.t(composer2, stateHolderMap, measureScopePlaceholder)
        k_2.t(composer2, compositionLocalProviderMap2, placementScopePlaceholder)
        Utils2.setComposeKeys(composeRoutineKey2, composer2, drawScopePlaceholder, composer2, pointerScopePlaceholder)
        k_2.t(composer2, columnContextModifier, lookaheadScopePlaceholder)
        val titleRes = StringResources.string(composer2, StringIds.elderia_v3_title)
        val backIconRes = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer2, 0)
        // All three callbacks built from onEvent share this test: each is rebuilt only when the
        // onEvent slot reads 256, as set above when a different onEvent instance arrives.
        val onClickTransientKey = (composerChangesInt2 and 896) == 256
        var onClickContinuation = composer2.rememberedValue()
        if (onClickTransientKey || onClickContinuation === androidx.compose.runtime.Composer.Empty) {
            onClickContinuation = CollectorHelper(13, onEvent)
            composer2.updateRememberedValue(onClickContinuation)
        }
        val clickAction = onClickContinuation as () -> Unit
        val clickableModel = ViennaDefaultClickableIconModel(null, null, clickAction, backIconRes)
        TopAppBarWithStrings(null, null, titleRes, null, clickableModel, null, false, null, composer2, 0, 235)
        val spacerHeightDp = 16f
        // The 16 used for this spacer also serves as the button's vertical padding further down.
        val spacerModifierElement = b3_2.e(androidx.compose.ui.j_2.b, spacerHeightDp)
        j2_2.c(composer2, spacerModifierElement)
        var focusRequesterHolder = composer2.rememberedValue()
        if (focusRequesterHolder === androidx.compose.runtime.Composer.Empty) {
            focusRequesterHolder = CommonUtils2.rememberHolder(composer2)
        }
        val textFieldFocusRequester = focusRequesterHolder as FocusRequester
        val dependencyKey = Unit
        // dependencyKey is the constant Unit and the effect lambda is remembered once, so the
        // effect call gets the same key and lambda on every recomposition. The lambda captures the
        // focus requester that is attached to the text field below.
        var effectLambda = composer2.rememberedValue()
        if (effectLambda === androidx.compose.runtime.Composer.Empty) {
            effectLambda = SuspendTaskAction(10, textFieldFocusRequester, null)
            composer2.updateRememberedValue(effectLambda)
        }
        n0_2.d(composer2, dependencyKey, effectLambda as (Any?, Any?) -> Any?)
        var safeStateWrapper = composer2.rememberedValue()
        // Built only on the first composition, so later changes to state.comment never reset the
        // field. After that the text lives in this remembered MutableState, which the change
        // handler also captures.
        if (safeStateWrapper === androidx.compose.runtime.Composer.Empty) {
            // The field starts with at most 250 characters of the saved comment
            val maxLength = 250
            val truncatedComment = state.comment.take(maxLength)
            val stringLength = state.comment.length
            val selection = TextRange(stringLength, stringLength)
            safeStateWrapper = k_2.o(EditingValue(4, selection, truncatedComment))
            composer2.updateRememberedValue(safeStateWrapper)
        }
        val textState = safeStateWrapper as MutableState<*>
        val fieldWithFocusModifier = FocusModifiers.withFocusRequester(androidx.compose.ui.j_2.b, textFieldFocusRequester)
        val stateValue = textState.value
        val textValue = stateValue as EditingValue
        val labelText = StringResources.string(composer2, StringIds.elderia_v3_label)
        val label = AnnotatedText(labelText)
        val helperText = StringResources.string(composer2, StringIds.elderia_v3_helper_text)
        val helperTextAnnotated = AnnotatedText(helperText)
        val placeholderText = StringResources.string(composer2, StringIds.elderia_v3_placeholder)
        val placeholder = AnnotatedText(placeholderText)
        // While state.isLoading is true the field is disabled, and the same flag is passed to the
        // button as its loading state.
        val enabled = !state.isLoading
        val onChangeKey = (composerChangesInt2 and 896) == 256
        var onChangeCallback = composer2.rememberedValue()
        if (onChangeKey || onChangeCallback === androidx.compose.runtime.Composer.Empty) {
            onChangeCallback = InputEventHandler(onEvent, textState, 19)
            composer2.updateRememberedValue(onChangeCallback)
        }
        SharedFactories.ViennaTextInputCore(fieldWithFocusModifier, textValue, onChangeCallback as (Any?) -> Unit, enabled, false, null, null, null, null, false, 0, label, placeholder, true, null, null, null, null, helperTextAnnotated, null, false, null, null, null, composer2, 0, 3072, 0, 267896816)
        if (!(1.0f > 0.0)) {
            InlineChecks.illegalArgument("invalid weight; must be greater than zero")
        }
        val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
        val weightSpacerModifier = z1_2(weight, true)
        j2_2.c(composer2, weightSpacerModifier)
        val buttonBaseModifier = b3_2.d(androidx.compose.ui.j_2.b, 1.0f)
        val buttonHorizontalPadding = 24f
        val buttonVerticalPadding = spacerHeightDp
        val paddedButtonModifier = j2_2.n(buttonBaseModifier, buttonHorizontalPadding, buttonVerticalPadding)
        // state.buttonTitle is a string resource id resolved here, so the button label follows the
        // state.
        val buttonTitleRes = StringResources.string(composer2, state.buttonTitle)
        val buttonLoadingState = state.isLoading
        val onButtonClickKey = (composerChangesInt2 and 896) == 256
        var onButtonClickCallback = composer2.rememberedValue()
        if (onButtonClickKey || onButtonClickCallback === androidx.compose.runtime.Composer.Empty) {
            onButtonClickCallback = CollectorHelper(14, onEvent)
            composer2.updateRememberedValue(onButtonClickCallback)
        }
        ViennaButton(buttonTitleRes, onButtonClickCallback as () -> Unit, paddedButtonModifier, false, false, buttonLoadingState, null, null, null, composer2, 384, 952)
        composer2.endNode()
        val commandsLogicKey = onEvent
        val commandFlags = composerChangesInt2
        // The forwarded flags keep this layout's commands slot (mask 112) and onEvent slot (mask
        // 896) and add 70. The 6 in 70 fills the alignment slot so it is not compared, and the 64
        // selects changedInstance. With commands at 16 and onEvent at 128 the result is 214, which
        // masks with 147 to 146.
        CommentCommandsContent(commands, commandsLogicKey, composer2, (commandFlags and 112) or 70 or (commandFlags and 896))
        composer2.endNode()
        // After the body runs, the restart lambda is given androidx.compose.ui.j_2.b instead of
        // the caller's modifier. When the body is skipped it keeps the caller's.
        modifier2 = androidx.compose.ui.j_2.b
    } else {
        composer2.skipToGroupEnd()
        modifier2 = modifier
    }
    val scopeUpdate = composer2.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(PromotionScreenLambda(state, commands, onEvent, modifier2, i, 21) as (Composer, Int) -> Unit)
    }
}
