/*
 * Builds the digital ruble password entry flow. PasswordInputScreen reads the view model's state,
 * starting from DigitalRubPassInputState.initial, and passes it with a remembered perform
 * reference to PasswordInputScaffold, whose two slots are filled from the event callback and the
 * state. DigitalRubPassInput lays out a scrolling column with a title, a subtitle,
 * PasswordTextField, a "don't know" button and a continue button. All user actions leave through
 * the one (DigitalRubPassInputEvent) -> Unit function, and each click lambda is remembered and
 * rebuilt only when that function changes. Every composable here starts a restart group, computes
 * change bits, runs or skips its body, and registers a restart lambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose17

import text.TextComposables
import app.utils.StringResources
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalFocusManager
import app.support2.SharedFactories
import belbevo.Strings
import effects.EffectBlock
import eventcallbacks.EventLambda
import feedback.ui4.ComposeContentLambda
import feedback.ui4.ComposeScreenContent
import focusactions.FocusManagerCallback
import focushelpers.FocusRequesters
import inputcallbacks.EventCallback
import inputcallbacks.InputRestartLambda
import navcallbacks.NavigationLambda
import passwordinput.PasswordTextInputKt
import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputEvent
import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputState
import bravitro.cert.DigitalRubPassInputViewModel
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import torlevia.TorleViaDefaults
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBarKt
import textinput.InputType2
import textinput.ViennaTextInputDefaults
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import statecallbacks.ToggleCallback
import textbutton.ViennaTextButtonKt
import textfieldcallbacks.TextFieldRestartLambda
import app.ui.pin.h0_2
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.compose6.BackgroundModifiers
import androidx.compose.foundation.text.KeyboardOptions

fun DigitalRubPassInput(
    state: DigitalRubPassInputState,
    modifier: Modifier,
    function: (DigitalRubPassInputEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    val startedComposer = composer.startRestartGroup(1342893008)
    // Each parameter has its own bit slot: state uses 2/4, modifier 16/32 and function 128/256,
    // where the larger value means changed. changedInstance compares the function by identity, so
    // a new lambda object counts as changed.
    val dirty = changed or
        (if (startedComposer.changed(state)) 4 else 2) or
        (if (startedComposer.changed(modifier)) 32 else 16) or
        (if (startedComposer.changedInstance(function)) 256 else 128)
    // 146 is 2 | 16 | 128; when all three slots read unchanged and the force bit is clear, the
    // previous output is kept.
    if (startedComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Consumed here so the don't-know click can be rebuilt when a different focus manager
        // instance is provided.
        val manager = startedComposer.consume(LocalFocusManager)
        val empty = Composer.Empty
        val rememberedRequester = startedComposer.rememberedValue()
        // Reuses the stored requester when one exists and otherwise gets one from
        // createRemembered, so the field and the effect share one instance.
        val focusRequester = (if (rememberedRequester === empty) {
            FocusRequesters.createRemembered(startedComposer)
        } else {
            rememberedRequester
        }) as FocusRequester
        var effect = startedComposer.rememberedValue()
        // Stored once and passed with the key Unit, so it always holds the requester from the
        // first composition, which stays the same because it is remembered above.
        if (effect === empty) {
            effect = EffectBlock(25, focusRequester, null)
            startedComposer.updateRememberedValue(effect)
        }
        n0_2.d(startedComposer, Unit, effect as Function2<*, *, *>)
        // The same 24 value is used again for the password field's spacing.
        val padding = 24f
        // The caller's modifier is wrapped first, and then the vertical scroll is added with a
        // scroll state that starts at offset 0; the result becomes the column's own modifier.
        val scrollModifier = BackgroundModifiers.verticalScroll(j2_2.j(j2_2.o(modifier, padding, 0.0f, 2)), BackgroundModifiers.rememberScrollState(0, startedComposer, 1), false, 14)

        // Column holding the title, subtitle, password field and buttons
        val measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, startedComposer, 0)
        // The key hash, locals and modifier are read before the node starts so they can be written
        // into it below.
        val hashCode = startedComposer.compositeKeyHashCode.hashCode()
        val map = startedComposer.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(startedComposer, scrollModifier)
        val constructor = ComposeUiNode.Constructor
        // On first composition (inserting) a new layout node is created, and on later passes the
        // existing node is reused and only its properties are applied again.
        startedComposer.startReusableNode()
        if (startedComposer.inserting) {
            startedComposer.createNode(constructor)
        } else {
            startedComposer.useNode()
        }
        // Measure policy, composition locals, key hash and materialized modifier go onto the
        // current node, and everything emitted before endNode becomes its child.
        k_2.t(startedComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        k_2.t(startedComposer, map, ComposeUiNode.SetResolvedCompositionLocals)
        k_2.i(startedComposer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        k_2.q(startedComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        k_2.t(startedComposer, materializedModifier, ComposeUiNode.SetModifier)

        val companion = Modifier
        val titleModifier = j2_2.q(b3_2.d(companion, 1.0f), 0.0f, 72f, 0.0f, 0.0f, 13)
        val title = StringResources.stringResource(startedComposer, Strings.digitalrublepassword_input_title)
        val typographyLocal = LocalViennaTypography
        // Title and subtitle styles come from LocalViennaTypography; the subtitle also takes the
        // secondary text color, while the title passes 0L for color.
        TextComposables.text(
            title, titleModifier, 0L, 3, 0, 0, null, null,
            (startedComposer.consume(typographyLocal) as ViennaTypography).title,
            startedComposer, 48, 500
        )
        val subtitleModifier = j2_2.q(b3_2.d(companion, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13)
        val subtitleColor = ColorTokens.secondaryTextColor(startedComposer)
        TextComposables.text(
            StringResources.stringResource(startedComposer, Strings.digitalrublepassword_input_subtitle),
            subtitleModifier, subtitleColor, 3, 0, 0, null, null,
            (startedComposer.consume(typographyLocal) as ViennaTypography).subtitle,
            startedComposer, 48, 496
        )
        // The field gets the shared 24 spacing and the remembered focus requester, which ties it
        // to the effect created above.
        val inputModifier = j2_2.q(companion, 0.0f, padding, 0.0f, 0.0f, 13).focusRequester(focusRequester)
        // Bits 0x380 hold the function slot, and 256 there means the caller passed a different
        // lambda, so the click callbacks below must be rebuilt.
        val functionFlags = dirty and 0x380
        // dirty & 0x38e forwards only the state (0xe) and function (0x380) bits. The modifier bits
        // are dropped because the child receives inputModifier instead of the caller's modifier
        // and checks it itself.
        PasswordTextField(state, inputModifier, function, startedComposer, dirty and 0x38e)
        val fullWidthModifier = b3_2.d(companion, 1.0f)
        val buttonPadding = 16f
        val dontKnowModifier = j2_2.q(fullWidthModifier, 0.0f, buttonPadding, 0.0f, 0.0f, 13)
        val dontKnowText = StringResources.stringResource(startedComposer, Strings.digitalrublepassword_dont_know)
        val appearance = TorleViaDefaults.appearance(null, 0L, startedComposer, 0, 7)
        val dimensions = TorleViaDefaults.dimensions(null, 15)
        // Rebuilt when the focus manager instance or the event lambda changes; for example, a
        // changed function gives functionFlags 256 and a new FocusManagerCallback even with the
        // same manager.
        val dontKnowKeysChanged = startedComposer.changedInstance(manager) or (functionFlags == 256)
        var dontKnowClick = startedComposer.rememberedValue()
        if (dontKnowKeysChanged || dontKnowClick === empty) {
            dontKnowClick = FocusManagerCallback(manager, function, 3)
            startedComposer.updateRememberedValue(dontKnowClick)
        }
        ViennaTextButtonKt.ViennaTextButton(
            dontKnowText, dontKnowClick as () -> Unit, dontKnowModifier, false, false, false, null,
            appearance, dimensions, startedComposer, 384, 248
        )
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Spacer pushing the continue button to the bottom
        j2_2.c(startedComposer, z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        val continueModifier = j2_2.q(b3_2.d(companion, 1.0f), 0.0f, 0.0f, 0.0f, buttonPadding, 7)
        val continueText = StringResources.stringResource(startedComposer, Strings.digitalrublepassword_continue)
        var continueClick = startedComposer.rememberedValue()
        // Keyed only on the function bits, since function is the only changing input of
        // EventLambda.
        if (functionFlags == 256 || continueClick === empty) {
            continueClick = EventLambda(6, function)
            startedComposer.updateRememberedValue(continueClick)
        }
        ViennaTextButtonKt.ViennaTextButton(
            continueText, continueClick as () -> Unit, continueModifier, false, false, false, null,
            null, null, startedComposer, 384, 1016
        )
        // Closes the column node opened above; the title, subtitle, field, both buttons and the
        // spacer are its children.
        startedComposer.endNode()
    } else {
        startedComposer.skipToGroupEnd()
    }
    // The restart lambda replays the original state, modifier, function and changed bits.
    startedComposer.endRestartGroup()?.updateScope(InputRestartLambda(state, modifier, function, changed, 5))
}

fun PasswordInputScaffold(
    state: DigitalRubPassInputState,
    function: (DigitalRubPassInputEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    val startedComposer = composer.startRestartGroup(-945439424)
    // State uses 2/4 and function 16/32; 0x13 masks the force bit and the low bit of both slots,
    // and 18 is 2 | 16.
    val dirty = (if (startedComposer.changed(state)) 4 else 2) or changed or
        (if (startedComposer.changedInstance(function)) 32 else 16)
    if (startedComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Both slots are remembered composable lambdas with fixed keys, one built from the event
        // callback and one from state and callback.
        SharedFactories.ScaffoldLayout(
            j2_2.s(b3_2.c), null,
            ComposerUtils.rememberComposableLambda(1362256283, NavigationLambda(21, function), startedComposer),
            null, null, null, 0,
            false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposerUtils.rememberComposableLambda(-242030782, ComposeContentLambda(10, state, function), startedComposer),
            startedComposer, 384, 12582912, 131066
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    startedComposer.endRestartGroup()?.updateScope(PasswordInputLambdas(state, function, changed, 0))
}

fun PasswordInputScreen(viewModel: DigitalRubPassInputViewModel, composer: Composer, changed: Int) {
    val startedComposer = composer.startRestartGroup(-155772698)
    val dirty = (if (startedComposer.changed(viewModel)) 4 else 2) or changed
    if (startedComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The view model's state source and DigitalRubPassInputState.initial go in, and the
        // resulting value is cast back to DigitalRubPassInputState for the scaffold.
        val value = w2.a_2.s(
            viewModel.state(),
            DigitalRubPassInputState.initial, startedComposer, 48
        ).value as DigitalRubPassInputState
        var perform = startedComposer.rememberedValue()
        // (dirty & 0xe) == 4 means a different view model, so the bound reference is rebuilt to
        // reach the new instance. Otherwise the stored reference is reused and the scaffold sees
        // the same function object.
        if ((dirty and 0xe) == 4 || perform === Composer.Empty) {
            perform = viewModel::perform
            startedComposer.updateRememberedValue(perform)
        }
        // changed 0 lets the scaffold compute its own bits from state and the reused perform
        // reference.
        PasswordInputScaffold(value, perform as (DigitalRubPassInputEvent) -> Unit, startedComposer, 0)
    } else {
        startedComposer.skipToGroupEnd()
    }
    startedComposer.endRestartGroup()?.updateScope(ComposeScreenContent(viewModel, changed, 25))
}

fun BackButton(function: (DigitalRubPassInputEvent) -> Unit, composer: Composer, changed: Int) {
    val startedComposer = composer.startRestartGroup(-271498389)
    val dirty = (if (startedComposer.changedInstance(function)) 4 else 2) or changed
    if (startedComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val icon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, startedComposer, 0)
        var backClick = startedComposer.rememberedValue()
        // Recreated only on first composition or when the function bits read 4, meaning a
        // different lambda.
        if ((dirty and 0xe) == 4 || backClick === Composer.Empty) {
            backClick = EventLambda(5, function)
            startedComposer.updateRememberedValue(backClick)
        }
        // The back icon and the remembered click lambda are wrapped in one model that is handed to
        // the top bar.
        val clickableIcon = ViennaDefaultClickableIconModel(null, null, backClick as () -> Unit, icon)
        val defaultNavBarStyle = ViennaDefaults.getDefaultNavBarStyle(
            0L, 0.0f, null, 0L, null, 0L, 0L, 0L, null, startedComposer, 16383
        )
        ViennaTopAppBarKt.ViennaTopAppBar(
            Modifier, null, null, null, clickableIcon, null, false, defaultNavBarStyle,
            startedComposer, 390, 106
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    startedComposer.endRestartGroup()?.updateScope(NavigationLambda(function, changed, 22))
}

fun PasswordTextField(
    state: DigitalRubPassInputState,
    modifier: Modifier,
    function: (DigitalRubPassInputEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    val startedComposer = composer.startRestartGroup(460629574)
    // A slot is checked here only when the caller left it empty: state when bits 6 are 0 and
    // function when bits 0x180 are 0, while modifier is always checked. DigitalRubPassInput sends
    // the state and function bits already set (for example 2 for an unchanged state), so those
    // checks are skipped.
    var dirty = (if ((changed and 6) == 0) (if (startedComposer.changed(state)) 4 else 2) or changed else changed) or
        (if (startedComposer.changed(modifier)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startedComposer.changedInstance(function)) 256 else 128)
    }
    if (startedComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val empty = Composer.Empty
        var rememberedVisibility = startedComposer.rememberedValue()
        if (rememberedVisibility === empty) {
            // Created from false and stored once, so the visibility flag lives only as long as
            // this field stays in the composition.
            rememberedVisibility = k_2.o(false)
            startedComposer.updateRememberedValue(rememberedVisibility)
        }
        val passwordVisible = rememberedVisibility as MutableState<Boolean>
        val inputType = InputType2.TEXT
        val dimens = ViennaTextInputDefaults.createDefaultDimens(0, 0.0f, 0.0f, 62)
        val password = state.password
        val keyboardOptions = KeyboardOptions(0, 7, 7, 115)
        // Reading value during composition makes this group depend on the visibility state, so
        // flipping it recomposes the field with the new flag.
        val visible = passwordVisible.value
        val functionFlags = dirty and 0x380
        var keyboardCallback = startedComposer.rememberedValue()
        // Both text callbacks are rebuilt only when the function bits read 256; this one feeds the
        // keyboard actions and the other one handles value changes.
        if (functionFlags == 256 || keyboardCallback === empty) {
            keyboardCallback = EventCallback(2, function)
            startedComposer.updateRememberedValue(keyboardCallback)
        }
        val keyboardActions = h0_2(keyboardCallback as Function1<*, *>, null, null, 62)
        var toggle = startedComposer.rememberedValue()
        // No key is needed because the toggle only captures passwordVisible, which is itself
        // remembered and never replaced.
        if (toggle === empty) {
            toggle = ToggleCallback(passwordVisible, 3)
            startedComposer.updateRememberedValue(toggle)
        }
        var valueChange = startedComposer.rememberedValue()
        if (functionFlags == 256 || valueChange === empty) {
            valueChange = EventCallback(1, function)
            startedComposer.updateRememberedValue(valueChange)
        }
        // (dirty shl 3) & 0x380 moves the modifier bits into the third slot, so 32 (modifier
        // changed) becomes 256, matching modifier as the third argument; the other flag bits are
        // fixed.
        PasswordTextInputKt.PasswordTextInput(
            inputType,
            toggle as () -> Unit,
            modifier,
            password,
            valueChange as Function1<*, *>,
            visible,
            null,
            false,
            keyboardOptions,
            keyboardActions,
            null,
            false,
            1,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            dimens,
            startedComposer,
            ((dirty shl 3) and 0x380) or 0x30000036,
            3072,
            0,
            4184512
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    // The restart lambda replays the original state, modifier, function and changed bits.
    startedComposer.endRestartGroup()?.updateScope(TextFieldRestartLambda(state, modifier, function, changed, 6))
}
