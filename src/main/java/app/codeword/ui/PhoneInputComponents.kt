/*
 * Composes the phone-number entry screen. PhoneInputHost reads the keyboard controller and hands
 * it, with the view state and event callback, to a scaffold content lambda. PhoneInputForm stacks
 * a title, PhoneInputField, an error text, the action button and optional consent texts, and
 * passes user actions out through onEvent. Each composable packs per-argument change bits into a
 * dirty mask, skips its body when all arguments are reported unchanged, and registers a lambda to
 * rerun itself. Parents forward their own change bits to children shifted into the children's
 * slots. Remembered values are read positionally, so their call order must stay fixed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.codeword.ui

import text.TextComposables
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import actions.FocusHandle
import actions.FocusModifiers
import dorvirix.ComposeContentWrapper
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import animation.AnimationSpecs
import app.animation3.TransitionDefaults2
import app.auth.state2.PhoneViewState
import app.auth.ui.FocusRequestEffect
import app.auth4.SsoStrings
import app.brokerage.CompositionLocals2
import app.brokerage.TestTagModifier
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import app.format2.MaskTransformation
import app.gift.ui.AnimationSuspendLambda
import app.livedata.RequestQueueHolder
import app.mapping6.CardAccountMapper
import app.personinfo.ui.StateSetterListener
import app.screens9.ScreenContentLambda
import app.ui.compose14.ComposableDispatcher
import app.ui.layout2.AlignedColumn
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import authentication.ui.PhoneInputFieldLambda
import authentication.ui.PhoneInputLambda
import callbacks.DensityStateCallback
import graphics.modifiers.AlphaModifiers
import focushelpers.FocusHandles
import graphics.ColorValueTokens
import holders.EventFunctionHolder
import holders.SsoStrings2Holder
import ru.telvoro.sso.presentation.model.PhoneActionButtonType
import garrovo.ComposableSlotRenderer
import textbuilders.LinkedTextBuilders
import textfield.FieldValue
import textfields.TextFields
import textinput.InputActions
import textinput.InputOptions
import textlinks.LazyFactory
import units.UiUtils2

object PhoneInputComponents {

    /**
     * Switches with animation between buttons for each PhoneActionButtonType, passing the target,
     * the modifier, a remembered transition spec and the buttonWithLink slot to
     * TransitionDefaults2.animatedSwitch.
     */
    @JvmStatic
    fun PhoneActionButtonSwitch(
        modifier: Modifier,
        targetState: PhoneActionButtonType,
        buttonWithLink: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(1051261364)
        var dirty: Int
        // A slot is compared only when the caller left its bits at zero; when the caller already
        // set them, as PhoneActionButtonWithOffer does for modifier and buttonWithLink, changed is
        // used as is.
        if ((changed and 6) == 0) {
            dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            // targetState is compared by ordinal, so only a different enum constant marks it
            // changed.
            dirty = dirty or (if (restartComposer.changed(targetState.ordinal)) 32 else 16)
        }
        if ((changed and 384) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(buttonWithLink)) 256 else 128)
        }
        // 147 masks bit 0 and the low bit of all three slots; 146 means all three were reported
        // unchanged with no forced pass, so the body is skipped.
        if (restartComposer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            var transitionSpec = restartComposer.rememberedValue()
            // The transition spec has no key, so it is built once and kept for the life of this
            // group.
            if (transitionSpec === androidx.compose.runtime.Composer.Empty) {
                transitionSpec = CardAccountMapper(23)
                restartComposer.updateRememberedValue(transitionSpec)
            }
            // The flag word repacks dirty for animatedSwitch's argument order: targetState's 16/32
            // shifted right by 3 becomes 2/4 in slot 0, modifier's 2/4 shifted left by 3 becomes
            // 16/32 in slot 1, buttonWithLink's 128/256 shifted left by 12 lands in slot 6, and
            // 24960 sets fixed bits in the spec and label slots 2 and 4.
            TransitionDefaults2.animatedSwitch(
                targetState, modifier, transitionSpec as Function1<*, *>, null,
                "Phone action button switch animation", null, buttonWithLink, restartComposer,
                ((dirty shr 3) and 14) or 24960 or ((dirty shl 3) and 112) or ((dirty shl 12) and 3670016), 40
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposableDispatcher(modifier, targetState, buttonWithLink, changed, 8) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Wraps PhoneActionButtonSwitch at full width, building the button slot as a composable lambda
     * that captures onEvent and isLoading.
     */
    @JvmStatic
    fun PhoneActionButtonWithOffer(
        type: PhoneActionButtonType,
        isLoading: Boolean,
        onEvent: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(23085989)
        val dirty = (if (restartComposer.changed(type.ordinal)) 4 else 2) or changed or
            (if (restartComposer.changed(isLoading)) 32 else 16) or
            (if (restartComposer.changedInstance(onEvent)) 256 else 128)
        if (restartComposer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // Only type's bits are forwarded, shifted from 2/4 into slot 1 as 16/32; 390 fills the
            // modifier and lambda slots, so PhoneActionButtonSwitch's zero checks for them fail
            // and it does not compare them again.
            PhoneActionButtonSwitch(
                b3_2.d(androidx.compose.ui.j_2.b, 1.0f),
                type,
                ComposerUtils.composableLambda(804330176, PhoneInputLambda(onEvent, isLoading, 1), restartComposer),
                restartComposer,
                ((dirty shl 3) and 112) or 390
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SsoStrings2Holder(type, isLoading, onEvent, changed, 2) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Builds one annotated caption from three text parts, each followed by a clickable link, in
     * the order banking offer, credit report agreement, digital signature offer, and routes link
     * taps into onEvent.
     */
    @JvmStatic
    fun ConsentTexts(onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(82525089)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (restartComposer.changedInstance(onEvent)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // The builder is obtained with the composer and a group key, and the endReplaceGroup
            // after the last link closes a group inside this method, so the building steps must
            // stay between those two calls.
            val builder = kotlin.text.g_2.d(restartComposer, 1997204982)
            builder.append(StringResources.stringRes(restartComposer, SsoStrings.sso_phone_input_v2_remote_banking_offer_text))
            val bankingLinkText = StringResources.stringRes(restartComposer, SsoStrings.sso_phone_input_v2_remote_banking_offer_link_text)
            // onEvent sits in slot 0, so 4 means it changed; each of the three link lambdas is
            // rebuilt then or on first composition, and each takes its own remembered slot in the
            // order read here.
            val eventBits = dirty and 14
            val bankingChanged = eventBits == 4
            var bankingClick = restartComposer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (bankingChanged || bankingClick === empty) {
                bankingClick = Function0Holder(3, onEvent)
                restartComposer.updateRememberedValue(bankingClick)
            }
            builder.appendLink(bankingLinkText, bankingClick as Function0<*>)
            builder.append(StringResources.stringRes(restartComposer, SsoStrings.sso_phone_input_v2_credit_report_agreement_text))
            val creditLinkText = StringResources.stringRes(restartComposer, SsoStrings.sso_phone_input_v2_credit_report_agreement_link_text)
            val creditChanged = eventBits == 4
            var creditClick = restartComposer.rememberedValue()
            if (creditChanged || creditClick === empty) {
                creditClick = Function0Holder(4, onEvent)
                restartComposer.updateRememberedValue(creditClick)
            }
            builder.appendLink(creditLinkText, creditClick as Function0<*>)
            builder.append(StringResources.stringRes(restartComposer, SsoStrings.sso_phone_input_v2_digital_signature_offer_text))
            val signatureLinkText = StringResources.stringRes(restartComposer, SsoStrings.sso_phone_input_v2_digital_signature_offer_link_text)
            val signatureChanged = eventBits == 4
            var signatureClick = restartComposer.rememberedValue()
            if (signatureChanged || signatureClick === empty) {
                signatureClick = Function0Holder(5, onEvent)
                restartComposer.updateRememberedValue(signatureClick)
            }
            // The last link is added through buildWithLink, whose result supplies both the
            // displayed text and the object passed to clickableLinks.
            val linkedText = LinkedTextBuilders.buildWithLink(builder, signatureLinkText, signatureClick as Function0<*>, builder)
            restartComposer.endReplaceGroup()
            // A mutable state starting at null is shared by clickableLinks and the layout listener
            // below; both are remembered without a key, so each is created once.
            var rememberedLayout = restartComposer.rememberedValue()
            if (rememberedLayout === empty) {
                rememberedLayout = androidx.compose.runtime.k_2.o(null)
                restartComposer.updateRememberedValue(rememberedLayout)
            }
            val layoutState = rememberedLayout as MutableState<*>
            val annotatedText = linkedText.text
            val textColor = ColorTokens.secondaryText(restartComposer)
            val captionStyle = (restartComposer.consume(LocalViennaTypography) as ViennaTypography).caption
            // clickableLinks receives the same linkedText and layoutState that the text and its
            // layout listener use, so the three stay tied to one another.
            val textModifier = LazyFactory.clickableLinks(
                j2_2.o(j2_2.q(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), 0.0f, 0.0f, 0.0f, 20f, 7), 24f, 0.0f, 2),
                linkedText,
                layoutState
            )
            var onLayout = restartComposer.rememberedValue()
            if (onLayout === empty) {
                onLayout = StateSetterListener(layoutState, 3)
                restartComposer.updateRememberedValue(onLayout)
            }
            TextComposables.annotatedText(annotatedText, textModifier, textColor, 3, 0, 0, null, onLayout as Function1<*, *>, captionStyle, restartComposer, 100663296, 240)
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeContentWrapper(changed, false, onEvent, 13) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Renders the phone text field with an animated offset, a focus handle, a mask transformation
     * and a keyboard done action; text changes go to onEvent, and two effects handle focus and the
     * isError animation.
     */
    @JvmStatic
    fun PhoneInputField(
        modifier: Modifier,
        isLoading: Boolean,
        phone: String,
        isError: Boolean,
        keyboardController: SoftwareKeyboardController?,
        onEvent: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(795986985)
        var dirty: Int
        // Six parameters take slots 0 to 5, each three bits wide: modifier 2/4, isLoading 16/32,
        // phone 128/256, isError 1024/2048, keyboardController 8192/16384, onEvent 65536/131072.
        if ((changed and 6) == 0) {
            dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (restartComposer.changed(isLoading)) 32 else 16)
        }
        if ((changed and 384) == 0) {
            dirty = dirty or (if (restartComposer.changed(phone)) 256 else 128)
        }
        if ((changed and 3072) == 0) {
            dirty = dirty or (if (restartComposer.changed(isError)) 2048 else 1024)
        }
        if ((changed and 24576) == 0) {
            dirty = dirty or (if (restartComposer.changed(keyboardController)) 16384 else 8192)
        }
        if ((changed and 196608) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onEvent)) 131072 else 65536)
        }
        // 74899 masks bit 0 and the low bit of all six slots; 74898 is the case where every slot
        // was reported unchanged, so the body is skipped.
        if (restartComposer.shouldExecute((dirty and 74899) != 74898, dirty and 1)) {
            var rememberedOffset = restartComposer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (rememberedOffset === empty) {
                // Created once at 0.0f, so the offset keeps its animated value across
                // recompositions and is read below for the field's layer.
                rememberedOffset = AnimationSpecs.animatable(0.0f)
                restartComposer.updateRememberedValue(rememberedOffset)
            }
            // Horizontal offset of the field, animated by the effect keyed on isError
            val offset = rememberedOffset as Animatable<Float, AnimationVector1D>
            val rememberedFocus = restartComposer.rememberedValue()
            val focusHandle = (if (rememberedFocus === empty) FocusHandles.rememberFocusHandle(restartComposer) else rememberedFocus) as FocusHandle
            // 896 masks phone's slot, and 256 means a new phone string arrived; the field value is
            // then rebuilt with both range ends at the text length, for example phone "912" gives
            // range(3, 3), otherwise the stored value is kept.
            val phoneChanged = (dirty and 896) == 256
            var rememberedValue = restartComposer.rememberedValue()
            if (phoneChanged || rememberedValue === empty) {
                val length = phone.length
                rememberedValue = androidx.compose.runtime.k_2.o(FieldValue(4, StringResources.range(length, length), phone))
                restartComposer.updateRememberedValue(rememberedValue)
            }
            val valueState = rememberedValue as MutableState<*> as State<*>
            val fieldModifier = TestTagModifier.testTag(
                FocusModifiers.focusHandle(
                    ColorValueTokens.layer(modifier, 0.0f, 0.0f, 0.0f, (offset.currentValue() as Number).toFloat(), 0.0f, 0.0f, null, false, 524279),
                    focusHandle
                ),
                "input_phone_field_tag"
            )
            val value = valueState.value as FieldValue
            // The field is disabled while isLoading is true.
            val enabled = !isLoading
            val transformation = MaskTransformation(0)
            // The done action is rebuilt only when keyboardController's slot reports 16384 or on
            // first composition.
            val controllerChanged = (dirty and 57344) == 16384
            var rememberedDone = restartComposer.rememberedValue()
            if (controllerChanged || rememberedDone === empty) {
                rememberedDone = KeyboardControllerAction(keyboardController, 7)
                restartComposer.updateRememberedValue(rememberedDone)
            }
            val onDone = rememberedDone as Function1<*, *>
            val inputActions = InputActions(onDone, null, null, 62)
            val inputOptions = InputOptions(0, 4, 7, 115)
            // The change handler wraps onEvent and is rebuilt when onEvent's slot reports 131072.
            val eventChanged = (dirty and 458752) == 131072
            var rememberedChange = restartComposer.rememberedValue()
            if (eventChanged || rememberedChange === empty) {
                rememberedChange = EventFunctionHolder(14, onEvent)
                restartComposer.updateRememberedValue(rememberedChange)
            }
            TextFields.basicField(value, rememberedChange as Function1<*, *>, fieldModifier, enabled, inputOptions, inputActions, transformation, null, null, null, null, null, restartComposer, 14155776)
            val unit = Unit
            // The focus effect is remembered without a key and passed Unit as its key, so later
            // recompositions do not restart it.
            var rememberedFocusEffect = restartComposer.rememberedValue()
            if (rememberedFocusEffect === empty) {
                rememberedFocusEffect = FocusRequestEffect(17, focusHandle, null)
                restartComposer.updateRememberedValue(rememberedFocusEffect)
            }
            n0_2.d(restartComposer, unit, rememberedFocusEffect as Function2<*, *, *>)
            // The error effect is rebuilt when isError's slot reports 2048 or the Animatable
            // instance differs; it is keyed on isError, so each change of isError starts it again
            // with the new value and the same offset.
            val errorChanged = (dirty and 7168) == 2048
            val effectChanged = restartComposer.changedInstance(offset) or errorChanged
            var rememberedErrorEffect = restartComposer.rememberedValue()
            if (effectChanged || rememberedErrorEffect === empty) {
                rememberedErrorEffect = AnimationSuspendLambda(isError, offset, null, 7)
                restartComposer.updateRememberedValue(rememberedErrorEffect)
            }
            n0_2.d(restartComposer, isError, rememberedErrorEffect as Function2<*, *, *>)
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PhoneInputFieldLambda(modifier, isLoading, phone, isError, keyboardController, onEvent, changed, 1) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Reads the keyboard controller from a composition local and passes it, with viewState,
     * commands and performVmEvent, into the scaffold's content lambda.
     */
    @JvmStatic
    fun PhoneInputHost(viewState: PhoneViewState, performVmEvent: (Any?) -> Unit, commands: RequestQueueHolder, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1885111880)
        val dirty = (if (restartComposer.changed(viewState)) 4 else 2) or changed or
            (if (restartComposer.changedInstance(performVmEvent)) 32 else 16) or
            (if (restartComposer.changed(commands)) 256 else 128)
        if (restartComposer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // The controller may be null, and it is passed on unchanged.
            val keyboardController = restartComposer.consume(CompositionLocals2.localKeyboardController) as SoftwareKeyboardController?
            AlignedColumn.scaffold(
                null, null, null, 0L,
                ComposerUtils.composableLambda(-1941064856, ComposableSlotRenderer(17, performVmEvent, viewState, commands, keyboardController), restartComposer),
                restartComposer, 24576, 15
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenContentLambda(changed, 6, viewState, commands, performVmEvent) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Lays out the title, the phone field, the error message and the action button, plus the
     * consent texts when viewState.showConsents is true, and forwards onEvent and
     * keyboardController to the children.
     */
    @JvmStatic
    fun PhoneInputForm(viewState: PhoneViewState, onEvent: (Any?) -> Unit, keyboardController: SoftwareKeyboardController?, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(2012695332)
        // viewState uses 16/32, onEvent 128/256 and keyboardController 1024/2048; the 1171 mask
        // also includes bit 1, which only the caller's changed can supply, so the skip test
        // depends on that bit too.
        val dirty = changed or (if (restartComposer.changed(viewState)) 32 else 16) or
            (if (restartComposer.changedInstance(onEvent)) 256 else 128) or
            (if (restartComposer.changed(keyboardController)) 2048 else 1024)
        if (restartComposer.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
            val density = restartComposer.consume(CompositionLocals2.localDensity) as Density
            val rememberedPadding = restartComposer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The padding state is created once with 0; its value supplies the field's second
            // padding argument, and the same state is handed to the error text's positioning
            // callback.
            val paddingState = (if (rememberedPadding === empty) kotlin.text.g_2.f(0, restartComposer) else rememberedPadding) as MutableState<*>
            val title = StringResources.stringRes(restartComposer, SsoStrings.sso_phone_input_v2_title)
            val typographyLocal = LocalViennaTypography
            val titleStyle = (restartComposer.consume(typographyLocal) as ViennaTypography).title
            val column = androidx.compose.foundation.layout.b0_2.a
            val alignment = androidx.compose.ui.b.n
            val modifierCompanion = androidx.compose.ui.j_2.b
            TextComposables.text(
                title,
                TestTagModifier.testTag(j2_2.q(column.b(alignment, modifierCompanion), 0.0f, 32f, 0.0f, 0.0f, 13), "phone_title_tag"),
                0L, 3, 0, 0, null, null, titleStyle, restartComposer, 0, 500
            )
            j2_2.c(restartComposer, column.c(1.0f, modifierCompanion, true))
            val fieldModifier = TestTagModifier.testTag(
                j2_2.q(column.b(alignment, modifierCompanion), 0.0f, (paddingState.value as UiUtils2).value, 0.0f, 0.0f, 13),
                "input_phone_field_tag"
            )
            val isLoading = viewState.isLoading
            val isError = viewState.isError
            // Forwards keyboardController's bits shifted left by 3, from 1024/2048 to 8192/16384,
            // and onEvent's shifted left by 9, from 128/256 to 65536/131072; the other slots stay
            // zero, so PhoneInputField compares those arguments itself.
            PhoneInputField(fieldModifier, isLoading, viewState.phone, isError, keyboardController, onEvent, restartComposer, ((dirty shl 3) and 57344) or ((dirty shl 9) and 458752))
            val errorText = StringResources.stringRes(restartComposer, SsoStrings.sso_phone_error_ntb)
            val errorColor = ColorTokens.errorText
            val bodyStyle = (restartComposer.consume(typographyLocal) as ViennaTypography).body
            // The error text stays in composition either way; only its alpha (1.0f or 0.0f) and
            // its test tag depend on isError.
            val errorModifier = AlphaModifiers.alpha(j2_2.n(column.b(alignment, modifierCompanion), 24f, 12f), if (isError) 1.0f else 0.0f)
            val densityChanged = restartComposer.changed(density)
            var onPositioned = restartComposer.rememberedValue()
            // Rebuilt when the density changes, so the callback always holds the current density
            // together with paddingState.
            if (densityChanged || onPositioned === empty) {
                onPositioned = DensityStateCallback(density, paddingState, 17)
                restartComposer.updateRememberedValue(onPositioned)
            }
            TextComposables.text(
                errorText,
                TestTagModifier.testTag(
                    d0_2.h(errorModifier, onPositioned as Function1<*, *>),
                    if (isError) "phone_number_error_message_visible_tag" else "phone_number_error_message_invisible_tag"
                ),
                errorColor, 3, 0, 0, null, null, bodyStyle, restartComposer, 0, 496
            )
            j2_2.c(restartComposer, column.c(1.0f, modifierCompanion, true))
            // dirty and 896 keeps onEvent's 128/256, which is also slot 2 in
            // PhoneActionButtonWithOffer, the position of onEvent there.
            PhoneActionButtonWithOffer(viewState.actionButtonType, viewState.isLoading, onEvent, restartComposer, dirty and 896)
            // Both branches open a replace group with its own key, so toggling showConsents swaps
            // whole groups instead of shifting the remembered slots that follow.
            if (viewState.showConsents) {
                restartComposer.startReplaceGroup(-1829569512)
                // Shifting right by 6 moves onEvent's 128/256 to 2/4, which is slot 0 in
                // ConsentTexts.
                ConsentTexts(onEvent, restartComposer, (dirty shr 6) and 14)
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(-1829502242)
                restartComposer.endReplaceGroup()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenContentLambda(changed, 7, viewState, keyboardController, onEvent) as (Composer, Int) -> Unit)
        }
    }
}
