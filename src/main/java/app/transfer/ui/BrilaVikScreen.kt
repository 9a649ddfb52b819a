/*
 * Draws a money-transfer form with Compose runtime calls written out by hand and connects it to
 * BrilaVikViewModel. BrilaVikRoute collects the view model's state and remembers an activity
 * launcher whose result goes back to the view model. It also installs a handler that routes queued
 * view-model commands to that launcher or to the transfer destination state, then hands the state
 * and an event callback to BrilaVikScaffold. BrilaVikContent lays out a scrolling column with the
 * sender account, amount, recipient, purpose and a continue button, and sends user actions back
 * through onViewEvent as BrilaVikEvent values. Each composable opens a restart group, builds a
 * dirty bitmask of which arguments changed, skips its body when none did, and registers a restart
 * lambda that holds its arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.transfer.ui

import text.TextComposables
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import buttons.UiHelpers
import app.clickableicon.ViennaDefaultClickableIconModel
import commandqueue.QueuedCommands
import commands.CommandHandlers
import app.cache.state.ComposerUtils
import contracts.DigitalRubleSellingFeature
import app.renvovel.BrilaVikViewModel
import bravitro.ui3.BraviTroAccountScreens
import bravitro.ui3.TransferDestinationFieldsKt
import alralix.compose.EventDispatchAction
import app.accountclose.events.MultiCaseSuspendLambda
import flows.FlowStates
import focus.FocusHandle
import actions.FocusModifiers
import focushelpers.FocusHandles
import app.resources8.ViennaIconIds
import inputs.TextInputFields
import lambdas.AnimationSpec2
import lambdas.ScreenContentLambda
import lambdas.ScreenRestartLambda
import launchers.ActivityLauncherHelper
import app.compose.wrappers2.ViewEventMapper
import moneyinput.ActionAdapterK
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBarKt
import app.data.ModifierDefaults
import routelambdas.RouteRestartLambda
import ru.telvoro.brilavik.presentation.model.BrilaVikEvent
import ru.telvoro.brilavik.presentation.model.BrilaVikState
import ru.telvoro.brilavik.presentation.model.InputError
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationType
import ru.telvoro.jalvavan.presentation.model.transferdestination.rememberBraviTroTransferDestinationState
import app.compose7.ScaffoldLayout
import scaffoldlambdas.ScaffoldRestartLambda
import app.compose6.BackgroundModifiers
import sectionlambdas.SectionTitleRestartLambda
import lanrelix.BraviTroStringRes
import textinput.ViennaTextInputDefaults
import app.utils.StringResources
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.bundle.BundleFactory

@Suppress("UNCHECKED_CAST")
fun BrilaVikRoute(
    createSignRequestContract: DigitalRubleSellingFeature,
    viewModel: BrilaVikViewModel,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(1043535739)
    val dirty = (if (c.changedInstance(createSignRequestContract)) 4 else 2) or changed or (if (c.changedInstance(viewModel)) 32 else 16)
    // The contract adds 4 when changed or 2 when the same, and the view model adds 32 or 16. With
    // both unchanged and changed = 0, dirty is 2 or 16 = 18, so masking with 0x13 gives 18 and the
    // body may be skipped. A new view model gives 2 or 32 = 34, which masks to 2, so the body
    // runs.
    if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Starts from BrilaVikState.initial until the view model's flow emits. The value is read
        // below as the screen state.
        val state = FlowStates.collectAsState(viewModel.state(), BrilaVikState.initial, c, 48)

        val viewModelChanged = c.changedInstance(viewModel)
        var resultCallback = c.rememberedValue()
        val empty = Composer.Empty
        // The callback is rebuilt only when c.changedInstance(viewModel) is true or c.rememberedValue() returns empty.
        // Otherwise the earlier BraviTroEventLambda is reused.
        if (viewModelChanged || resultCallback === empty) {
            // Mode 0 expects a SignRequestOutput from the launcher and forwards its envelope to
            // the view model as OnCreateSignRequestResult.
            resultCallback = BraviTroEventLambda(viewModel, 0)
            c.updateRememberedValue(resultCallback)
        }
        // dirty and 0xe passes only the contract's change bits (4 or 2) on to the launcher helper.
        val signRequestLauncher = ActivityLauncherHelper.rememberActivityLauncher(
            createSignRequestContract,
            resultCallback as Function1<*, *>,
            c,
            dirty and 0xe,
        )

        // Only phone-number and account-number destinations are offered. The same state object is
        // filled by SetPhoneNumber commands and passed to the content and the continue action.
        val destinationState = rememberBraviTroTransferDestinationState(
            null,
            null,
            setOf(
                BraviTroTransferDestinationType.BY_PHONE_NUMBER,
                BraviTroTransferDestinationType.BY_ACCOUNT_NUMBER,
            ),
            false,
            c,
            384,
            11,
        )

        val commands = viewModel.commands
        val queuedCommands = QueuedCommands(commands)
        // Both changed() calls must run, so no short-circuit here
        val handlerChanged = c.changedInstance(signRequestLauncher) or c.changed(destinationState)
        var commandHandler = c.rememberedValue()
        if (handlerChanged || commandHandler === empty) {
            // The (launcher, state) argument order selects mode 0, which casts each command to
            // BrilaVikCommand. Swapping the arguments would pick mode 1, and the cast to
            // CreateOrderCommand would then fail with a ClassCastException.
            commandHandler = CommandHandlerLambda(signRequestLauncher, destinationState)
            c.updateRememberedValue(commandHandler)
        }
        // The view model's commands reach the launcher and the destination state only through this
        // handler.
        CommandHandlers.HandleCommands(queuedCommands, commandHandler as Function1<*, *>, c, 0)

        val value = state.value as BrilaVikState
        val viewModelChangedAgain = c.changedInstance(viewModel)
        var onViewEvent = c.rememberedValue()
        if (viewModelChangedAgain || onViewEvent === empty) {
            // Mode 1 casts each event to BrilaVikEvent and calls perform with it unchanged. It is
            // cached in its own slot, separate from the mode 0 result callback above.
            onViewEvent = BraviTroEventLambda(viewModel, 1)
            c.updateRememberedValue(onViewEvent)
        }
        BrilaVikScaffold(
            value,
            onViewEvent as (BrilaVikEvent) -> Unit,
            destinationState,
            c,
            0,
        )
    } else {
        // Nothing tracked changed, so the composer keeps this group's previous output.
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps the caller's original changed flags, not dirty, so a restarted
        // call works out again which arguments changed.
        scope.updateScope(RouteRestartLambda(createSignRequestContract, viewModel, changed, 21) as (Composer, Int) -> Unit)
    }
}

fun BrilaVikScaffold(
    state: BrilaVikState,
    onViewEvent: (BrilaVikEvent) -> Unit,
    destinationState: BraviTroTransferDestinationState,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(919215913)
    // State adds 4 or 2, onViewEvent 32 or 16, and destinationState 256 or 128. Mask 0x93 keeps
    // bit 0 and the three unchanged bits, so 146 = 2 + 16 + 128 means all three arguments are
    // unchanged and the body may be skipped.
    val dirty = changed or (if (c.changed(state)) 4 else 2) or (if (c.changedInstance(onViewEvent)) 32 else 16) or
        (if (c.changed(destinationState)) 256 else 128)
    if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The third slot gets a remembered lambda built from onViewEvent alone. The final content
        // slot gets one that captures state, onViewEvent and destinationState, each under its own
        // fixed key.
        ScaffoldLayout.ViennaScaffold(
            j2_2.s(b3_2.c),
            null,
            ComposerUtils.rememberUpdatedFunction(-100923388, AnimationSpec2(25, onViewEvent), c),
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
                1504719915,
                ScreenContentLambda(state, onViewEvent, destinationState, 16),
                c,
            ),
            c,
            384,
            12582912,
            131066,
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The scaffold restarts with the same three arguments it captured here.
        scope.updateScope(ScaffoldRestartLambda(state, onViewEvent, destinationState, changed, 24) as (Composer, Int) -> Unit)
    }
}

fun TopBar(onViewEvent: (BrilaVikEvent) -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1029466932)
    // Only onViewEvent is tracked: 4 when changed and 2 when unchanged. With changed = 0 and the
    // same callback, dirty and 3 is 2, so the body can be skipped.
    val dirty = (if (c.changedInstance(onViewEvent)) 4 else 2) or changed
    if (c.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val title = StringResources.stringResource(c, BraviTroStringRes.brilavik_to_other)
        val painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, c, 0)
        // This is true only when the onViewEvent bits (mask 0xe) read 4, meaning the callback
        // differs from the last composition. The cached back action is then rebuilt.
        val eventChanged = (dirty and 0xe) == 4
        var onBackClick = c.rememberedValue()
        if (eventChanged || onBackClick === Composer.Empty) {
            onBackClick = EventDispatchAction(6, onViewEvent)
            c.updateRememberedValue(onBackClick)
        }
        val onClick = onBackClick as Function0<*>
        // The back icon is the bar's start action, and its click goes through the cached
        // EventDispatchAction.
        val startActionIcon = ViennaDefaultClickableIconModel(null, null, onClick, painter)
        val navBarStyle = ViennaDefaults.defaultLabelNavBarStyle(
            0L, 0.0f, null, 0L, null, 0L, 0L, 0L, null, c, 16383,
        )
        ViennaTopAppBarKt.TopAppBarWithStrings(
            j_2.b, null, title, null, startActionIcon, null, false, navBarStyle, c, 6, 106,
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AnimationSpec2(onViewEvent, changed, 24) as (Composer, Int) -> Unit)
    }
}

fun BrilaVikContent(
    modifier: Modifier,
    state: BrilaVikState,
    onViewEvent: (BrilaVikEvent) -> Unit,
    destinationState: BraviTroTransferDestinationState,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(-320944533)
    // Modifier adds 4 or 2, state 32 or 16, onViewEvent 256 or 128, and destinationState 2048 or
    // 1024. Target 1170 = 1024 + 128 + 16 + 2 under mask 0x493 means all four are unchanged. A new
    // state instead gives 1186, which masks to 1154, so the body runs.
    val dirty = changed or (if (c.changed(modifier)) 4 else 2) or (if (c.changed(state)) 32 else 16) or
        (if (c.changedInstance(onViewEvent)) 256 else 128) or (if (c.changed(destinationState)) 2048 else 1024)
    if (c.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val rememberedFocus = c.rememberedValue()
        val empty = Composer.Empty
        // A focus handle is created only when c.rememberedValue() returns empty. Otherwise the returned value is
        // cast and used.
        val focusRequester =
            (if (rememberedFocus === empty) FocusHandles.createFocusHandle(c) else rememberedFocus) as FocusHandle

        // 0x70 isolates the state bits, so this is true only when state changed (32). The focus
        // effect is then rebuilt around the new state.
        val stateChanged = (dirty and 0x70) == 32
        var focusEffect = c.rememberedValue()
        if (stateChanged || focusEffect === empty) {
            focusEffect = MultiCaseSuspendLambda(state, focusRequester, null, 16)
            c.updateRememberedValue(focusEffect)
        }
        // The remembered MultiCaseSuspendLambda, which holds the current state and the focus
        // handle, is handed to n0_2.d together with Unit.
        n0_2.d(c, Unit, focusEffect as Function2<*, *, *>)

        // The scroll state starts at offset 0 and is remembered through the composer.
        val scrollModifier = BackgroundModifiers.verticalScroll(
            j2_2.j(modifier),
            BackgroundModifiers.rememberScrollState(0, c, 1),
            false,
            14,
        )
        // Emit the column layout node
        val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, c, 0)
        val hashCode = java.lang.Long.hashCode(c.compositeKeyHashCode)
        val localMap = c.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(c, scrollModifier)
        val nodeConstructor = ModifierDefaults.defaultLayoutScope
        // startReusableNode must be paired with the endNode at the end of the body. The section
        // titles, account, inputs, spacer and button emitted between the two become children of
        // this column node.
        c.startReusableNode()
        // On first composition a new node is created. Afterwards the existing node is reused and
        // the settings below are applied to it again.
        if (c.inserting) {
            c.createNode(nodeConstructor)
        } else {
            c.useNode()
        }
        k_2.t(c, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(c, localMap, ModifierDefaults.defaultPlacementScope)
        k_2.i(c, hashCode, ModifierDefaults.defaultDrawScope)
        k_2.q(c, ModifierDefaults.defaultPointerScope)
        k_2.t(c, materializedModifier, ModifierDefaults.defaultLookaheadScope)

        SectionTitle(StringResources.stringResource(c, BraviTroStringRes.brilavik_from), c, 0)

        // 24f is the spacing value shared by the section, amount, purpose and button modifiers; 8f
        // appears only on the button.
        val f = 24f
        val companion = j_2.b
        val sectionModifier = j2_2.o(companion, f, 0.0f, 2)
        val braviTroAccountState = state.braviTroAccountState
        // 0x380 keeps onViewEvent's bits, and 256 means it changed. The account, amount, contacts
        // and purpose callbacks all check this one value, so a new onViewEvent rebuilds all four.
        val eventChanged = dirty and 0x380
        var onAccountClick = c.rememberedValue()
        if (eventChanged == 256 || onAccountClick === empty) {
            onAccountClick = EventDispatchAction(7, onViewEvent)
            c.updateRememberedValue(onAccountClick)
        }
        BraviTroAccountScreens.AccountContent(
            braviTroAccountState,
            onAccountClick as Function0<*>,
            sectionModifier,
            c,
            384,
            0,
        )

        // The full-width amount field gets the same remembered focus handle that was given to the
        // focus effect above.
        val amountModifier = FocusModifiers.focusRequester(
            j2_2.o(b3_2.d(companion, 1.0f), f, 0.0f, 2),
            focusRequester,
        )
        val amount = state.amount
        val amountLabel = StringResources.stringResource(c, BraviTroStringRes.brilavik_amount)
        // An error is shown only when amountError is non-null, and its errorText, which may itself
        // be null, becomes the field's error text.
        val isAmountError = state.amountError != null
        val amountError: InputError? = state.amountError
        val amountErrorText = amountError?.errorText
        val zero = 0f
        val amountDimens = ViennaTextInputDefaults.createDefaultDimens(zero, 0.0f, 0.0f, 62)
        var onAmountChange = c.rememberedValue()
        if (eventChanged == 256 || onAmountChange === empty) {
            onAmountChange = ViewEventMapper(20, onViewEvent)
            c.updateRememberedValue(onAmountChange)
        }
        ActionAdapterK.AmountInput(
            amountModifier, amount, null, onAmountChange as Function1<*, *>, false, false, null, null, null, null,
            false, 0, amountLabel, null, false, null, null, null, null, amountErrorText, isAmountError, false, null,
            amountDimens, c, 0, 0, 0, 27258868,
        )

        SectionTitle(StringResources.stringResource(c, BraviTroStringRes.brilavik_recipient), c, 0)

        var onFillByContactsClick = c.rememberedValue()
        if (eventChanged == 256 || onFillByContactsClick === empty) {
            onFillByContactsClick = EventDispatchAction(8, onViewEvent)
            c.updateRememberedValue(onFillByContactsClick)
        }
        // (dirty shr 9) and 0xe moves destinationState's bits from 1024/2048 down to 2/4, the slot
        // the callee uses for its first argument. For example, 2048 shr 9 = 4 and 1024 shr 9 = 2.
        TransferDestinationFieldsKt.TransferDestinationFields(
            destinationState,
            onFillByContactsClick as Function0<*>,
            c,
            (dirty shr 9) and 0xe,
        )

        val purposeModifier = j2_2.o(companion, f, 0.0f, 2)
        val purpose = state.purpose
        val purposeLabel = StringResources.stringResource(c, BraviTroStringRes.brilavik_recipient_message)
        val purposeDimens = ViennaTextInputDefaults.createDefaultDimens(zero, 0.0f, 0.0f, 62)
        // The purpose field passes the helper text from state and a fixed false where the amount
        // field passes its error flag.
        val purposeHelperText = state.purposeHelperText
        var onPurposeChange = c.rememberedValue()
        if (eventChanged == 256 || onPurposeChange === empty) {
            onPurposeChange = ViewEventMapper(19, onViewEvent)
            c.updateRememberedValue(onPurposeChange)
        }
        TextInputFields.TextInputField(
            purposeModifier, purpose, null, onPurposeChange as Function1<*, *>, false, false, null, null, null, null,
            false, 0, purposeLabel, null, false, null, null, null, purposeHelperText, null, false, null, null,
            purposeDimens, c, 6, 0, 0, 267382772,
        )

        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        j2_2.c(c, z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))

        val buttonModifier = j2_2.q(b3_2.d(companion, 1.0f), f, 0.0f, f, 8f, 2)
        val continueText = StringResources.stringResource(c, BraviTroStringRes.brilavik_continue)
        val continueButtonLoading = state.isContinueButtonLoading
        // The continue action captures both onViewEvent and destinationState, so it is rebuilt
        // when either one changed: onViewEvent's bits reading 256, or destinationState's bits
        // under 0x1c00 reading 2048.
        val continueChanged = eventChanged == 256 || (dirty and 0x1c00) == 2048
        var onContinueClick = c.rememberedValue()
        if (continueChanged || onContinueClick === empty) {
            onContinueClick = AuthAction(onViewEvent, destinationState, 0)
            c.updateRememberedValue(onContinueClick)
        }
        // isContinueButtonLoading from state goes into the button's loading slot, and the click
        // goes through the cached continue action.
        UiHelpers.TorleVia(
            continueText,
            onContinueClick as Function0<*>,
            buttonModifier,
            false,
            false,
            continueButtonLoading,
            null,
            null,
            null,
            c,
            384,
            952,
        )
        // This closes the node opened by startReusableNode, and it must run before endRestartGroup
        // so that nodes and groups stay balanced.
        c.endNode()
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The content restarts with the modifier, state, callback and destination state it
        // captured here.
        scope.updateScope(ScreenRestartLambda(modifier, state, onViewEvent, destinationState, changed, 23) as (Composer, Int) -> Unit)
    }
}

fun SectionTitle(text: String, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(2692916)
    // Only text is tracked (4 when changed, 2 when the same), and dirty and 0xe forwards those
    // bits to the text call.
    val dirty = (if (c.changed(text)) 4 else 2) or changed
    if (c.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val modifier = b3_2.d(j_2.b, 1.0f)
        val f = 24f
        // The title reads its typography from LocalViennaTypography and uses the h3 style.
        val viennaTypography = c.consume(LocalViennaTypography) as ViennaTypography
        TextComposables.text(
            text,
            j2_2.p(modifier, f, 20f, f, 12f),
            0L,
            0,
            0,
            0,
            null,
            null,
            viennaTypography.h3,
            c,
            dirty and 0xe,
            508,
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The title restarts with its captured text and the original changed flags.
        scope.updateScope(SectionTitleRestartLambda(text, changed, 16) as (Composer, Int) -> Unit)
    }
}
