/*
 * Builds the Jetpack Compose UI for a withdrawal form: the source and destination account blocks,
 * an amount field with a currency suffix and a balance hint, a residence switch, and a withdraw
 * button over clickable confirmation text. Each function follows the same Compose runtime pattern:
 * open a restart group, fold per-parameter change bits into `dirty`, either run the body or skip
 * to the group end, then register a lambda that recomposes the function with the same arguments.
 * Screen data arrives only through `RenviNorViewState.Content` or `WithdrawTranslations`. User
 * actions leave through `onEvent`-style callbacks wrapped in lambdas that are remembered and keyed
 * on those callbacks' change bits. `AmountSection` composes `AmountInput` and then
 * `ResidenceSection`, which falls back to `TransferNotAllowed` when a transfer is not allowed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package renvinor.ui2

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.brokerage.y0_2
import app.brokerage.y1_2
import elnolio.BrokerMessageTexts
import elnolio.MarketSelectors
import buttons.Buttons
import buttonstyle.ButtonStyles
import callbacks.CallbackLambdas
import callbacks.RestartLambdas
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cellmodel.SwitchState
import cells.CellDefaults
import cells.Cells
import components.Components
import forwarding.ForwardingLambdas
import app.compose6.b0_2
import gq.n_2
import actions.t_2
import app.ui.popup.c0_2
import icons.Drawables
import inputs.TextFields
import keyboard.KeyboardLambdas
import app.ui.compose11.r0_2
import lambdas.PairLambdas
import lazyinit.LazyLambdas
import androidx.compose.ui.text.input.TextFieldValue
import restart.ModifierRestartLambdas
import restarts.TranslationRestartLambdas
import ru.telvoro.renvinor.domain.entity.WithdrawTranslations
import ru.telvoro.renvinor.presentation.model.AmountModel
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.renvinor.presentation.model.ResidentFieldModel
import ru.telvoro.businessmodel.broker.Argument
import ru.telvoro.uiext.ContextExtensions
import strings.BrokerWithdrawalStrings
import textfield.TextFieldDefaults
import theme.LocalViennaTypography
import theme.ViennaColors
import theme.ViennaTypography
import tips.TipCardDefaults
import tips.TipCards
import tooltip.TooltipAlignment
import app.tooltip2.TooltipContent
import tooltip.TooltipPosition
import tooltip.TooltipSide
import app.ui.pin.h0_2
import app.ui.pin.i0_2
import androidx.compose.foundation.text.KeyboardOptions
import visualtransform.SuffixTransformation
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.utils.StringResources
import androidx.compose.ui.text.AnnotatedString
import app.brokerage.TestTagModifier
import app.compose6.BackgroundModifiers

/**
 * Top-level holder exposed as a plain static field. Standard `lazy` initialisation is
 * synchronized, so the initializer built from `LazyLambdas(20)` runs at most once, on the first
 * read of `value`.
 */
@JvmField
val sharedLazy: Lazy<Any?> = lazy(LazyLambdas(20))

/**
 * Renders the amount text field. It keeps the field text, the currency-suffix transformation and
 * several callbacks in remembered slots, and colours the helper and error lines from
 * `content.amount`. Typed text goes out through `AmountValueChange`, and `AmountSyncEffect` pushes
 * model changes back into the text state.
 */
@Suppress("UNCHECKED_CAST")
fun AmountInput(
    changed: Int,
    composer: Composer,
    onIconClick: Function0<Unit>,
    onAmountChange: Function1<Any?, Unit>,
    content: RenviNorViewState.Content
) {
    // The integer is this group's fixed key. Every path below must reach `endRestartGroup` so that
    // groups stay balanced.
    val composerImpl = composer.startRestartGroup(-1960324962)
    // Each parameter owns a slot of bits: 4/32/256 mean "changed", 2/16/128 mean "same as last
    // time", and the caller's own knowledge in `changed` is ORed in. For example, a new `content`
    // with unchanged callbacks gives 4|16|128 = 148.
    val dirty = changed or (if (composerImpl.changedInstance(content)) 4 else 2) or (if (composerImpl.changedInstance(onAmountChange)) 32 else 16) or
        (if (composerImpl.changedInstance(onIconClick)) 256 else 128)
    // Mask 0x93 keeps bit 0 and the "same" bit of each slot. The result equals 146 (2|16|128) only
    // when all three parameters compared equal, and only then may the body be skipped. With 148
    // the masked value is 144, so the body runs.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The controller is cast to a nullable type, so a missing controller is carried through to
        // the Done handler rather than failing here.
        val keyboardController = composerImpl.consume(y1_2.p) as SoftwareKeyboardController?
        val cachedSource = composerImpl.rememberedValue()
        // `Composer.Empty` is the sentinel a slot returns before anything was stored in it. Each
        // cache below tests for it to detect the first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        val interactionSource =
            (if (cachedSource === empty) n.b.p(composerImpl) else cachedSource) as MutableInteractionSource
        val cachedFocus = composerImpl.rememberedValue()
        val focusRequester = (if (cachedFocus === empty) p20.a_2.h(composerImpl) else cachedFocus) as t_2
        // The field's text state survives recomposition, so the typed text is held here and not in
        // `content`.
        val cachedText = composerImpl.rememberedValue()
        val textState =
            (if (cachedText === empty) p20.a_2.f("", 0L, 6, composerImpl) else cachedText) as MutableState<TextFieldValue>
        // Compares the symbol with the value recorded on the last composition. It must run every
        // time, even when the cached transformation already exists, to keep the slot sequence
        // stable.
        val symbolChanged = composerImpl.changed(content.currency.symbol)
        var cachedTransformation = composerImpl.rememberedValue()
        if (symbolChanged || cachedTransformation === empty) {
            // The currency symbol is shown after the amount, separated by a non-breaking space
            val suffix = "\u00a0" + content.currency.symbol
            val newTransformation = SuffixTransformation(suffix)
            cachedTransformation = newTransformation
            // The current value is passed through the new transformation and stored back, so the
            // field follows a symbol switch without waiting for the next keystroke.
            textState.value = newTransformation.applyTo(textState.value)
            composerImpl.updateRememberedValue(cachedTransformation)
        }
        val transformation = cachedTransformation as SuffixTransformation
        // With no helper, `helperText` stays null, which later also removes the supporting text
        // and the balance error text.
        val inputHelper = content.inputHelper
        val helperText: AnnotatedString?
        if (inputHelper == null) {
            // Both branches open a replace group with its own key, even when one is empty. This
            // lets the composer tell the branches apart when `inputHelper` toggles between null
            // and non-null.
            composerImpl.startReplaceGroup(-1369926441)
            composerImpl.endReplaceGroup()
            helperText = null
        } else {
            composerImpl.startReplaceGroup(-1369926440)
            composerImpl.startReplaceGroup(1618377238)
            val builder = l4.d_2()
            // The value is assumed to sit at the end of the formatted text. For example, a pattern
            // "Available %s" with the value "1 000" gives "Available 1 000", which is 15
            // characters long, with the value taking the last 5.
            val formatted = inputHelper.pattern.format(inputHelper.value)
            builder.d(formatted)
            // The text before the value and the value itself are styled separately
            val prefixColor: Long
            // When the balance is insufficient, both the prefix and the value take the error
            // colour. Otherwise the prefix uses the primary text colour and the value the
            // secondary one.
            if (content.amount is AmountModel.Error.NotEnoughBalance) {
                composerImpl.startReplaceGroup(-992140515)
                composerImpl.endReplaceGroup()
                prefixColor = ViennaColors.errorText
            } else {
                composerImpl.startReplaceGroup(-992057063)
                prefixColor = ViennaColors.textPrimary(composerImpl)
                composerImpl.endReplaceGroup()
            }
            // The prefix span covers [0, formatted.length - value.length). In the example above
            // this is [0, 10).
            builder.b(
                r0_2(prefixColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), 0,
                formatted.length - inputHelper.value.length
            )
            val valueColor: Long
            if (content.amount is AmountModel.Error.NotEnoughBalance) {
                composerImpl.startReplaceGroup(-991714947)
                composerImpl.endReplaceGroup()
                valueColor = ViennaColors.errorText
            } else {
                composerImpl.startReplaceGroup(-991631557)
                valueColor = ViennaColors.textSecondary(composerImpl)
                composerImpl.endReplaceGroup()
            }
            val fontWeight = p4.t_2.q
            // The value span covers [formatted.length - value.length, formatted.length), which is
            // [10, 15) in the example, and this span also gets `fontWeight`.
            builder.b(
                r0_2(valueColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530),
                formatted.length - inputHelper.value.length, formatted.length
            )
            // The built string serves two roles: the supporting line, and the error line when the
            // balance is insufficient.
            helperText = builder.k()
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        }
        val amount = content.amount
        // The effect block is rebuilt whenever the `content` instance changes, so it always
        // captures the latest state together with the shared `textState`.
        val contentChanged = composerImpl.changedInstance(content)
        var cachedEffect = composerImpl.rememberedValue()
        if (contentChanged || cachedEffect === empty) {
            cachedEffect = AmountSyncEffect(content, textState, null)
            composerImpl.updateRememberedValue(cachedEffect)
        }
        // The remembered block is handed to `n0_2.d` with the current amount as its key.
        n0_2.d(composerImpl, amount, cachedEffect as Function2<Any?, Any?, Any?>)
        val modifierCompanion = androidx.compose.ui.j_2.b
        val spacing = 24f
        // The test tag `withdrawal_amount_input` lets UI tests locate the field, and
        // `focusRequester` is attached to the same modifier chain.
        val modifier = h3.e_2.e(
            b3_2.d(TestTagModifier.testTag(j2_2.q(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13), "withdrawal_amount_input"), 1.0f),
            focusRequester
        )
        val textValue = textState.value
        // The field is disabled while the button shows loading, so the amount cannot change during
        // a request.
        val enabled = !content.isButtonLoading
        // Every `AmountModel.Error` subtype marks the field as erroneous, including
        // `NotEnoughBalance`, even when no error text results.
        val isError = content.amount is AmountModel.Error
        val errorText: AnnotatedString?
        if (content.amount is AmountModel.Error.NotEnoughBalance) {
            errorText = helperText
        } else {
            val currentAmount = content.amount
            val error: AmountModel.Error? = if (currentAmount is AmountModel.Error) currentAmount else null
            if (error != null) {
                val text = error.errorText
                errorText = if (text != null) AnnotatedString(text) else null
            } else {
                errorText = null
            }
        }
        val keyboardOptions = i0_2.a(i0_2.d, 0, 9, 7, 115)
        // The Done handler captures the keyboard controller, so it is rebuilt whenever the
        // controller instance changes.
        val controllerChanged = composerImpl.changed(keyboardController)
        var cachedDone = composerImpl.rememberedValue()
        if (controllerChanged || cachedDone === empty) {
            cachedDone = KeyboardLambdas(keyboardController, 8)
            composerImpl.updateRememberedValue(cachedDone)
        }
        val onDone = cachedDone as Function1<Any?, Unit>
        val keyboardActions = h0_2(onDone, null, null, 62)
        val labelText = StringResources.stringResource(composerImpl, BrokerWithdrawalStrings.renvinor_amount)
        val label = AnnotatedString(labelText)
        // The placeholder uses an ordinary space, unlike the non-breaking space in the suffix. For
        // a symbol "$" it reads "0 $".
        val placeholderText = "0 " + content.currency.symbol
        val placeholder = AnnotatedString(placeholderText)
        val hintIcon: n3.c_2?
        if (content.showInputHelper && !content.isTransferBetweenBrokerSections) {
            composerImpl.startReplaceGroup(-1367288526)
            hintIcon = BundleFactory.painterResource(Drawables.vienna_icon_hint_ring, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1367202904)
            composerImpl.endReplaceGroup()
            hintIcon = null
        }
        // The supporting line is hidden whenever `showInputHelper` is false, even if `helperText`
        // was built.
        val supportingText = if (!content.showInputHelper) null else helperText
        val colors = TextFieldDefaults.colors(
            0L, 0L, null, 0L, 0L, 0L, 0L, 0L, ViennaColors.textPrimary(composerImpl), 0L, 0L, composerImpl, 16773119
        )
        val paddings = TextFieldDefaults.paddings(spacing, 0.0f, 0.0f, 62)
        // The change handler is rebuilt when the transformation instance changes, or when the
        // `onAmountChange` slot reads 32, meaning that callback was reported as changed.
        val valueChangeKeysChanged = composerImpl.changedInstance(transformation) or ((dirty and 0x70) == 32)
        var cachedValueChange = composerImpl.rememberedValue()
        if (valueChangeKeysChanged || cachedValueChange === empty) {
            cachedValueChange = AmountValueChange(transformation, onAmountChange, textState, 0)
            composerImpl.updateRememberedValue(cachedValueChange)
        }
        // Shifting `dirty` left by 18 and masking with 0xe000000 moves the `onIconClick` slot
        // (0x380) into the slot `textField` uses for that argument. For example, 0x380 shl 18 =
        // 0xe000000.
        TextFields.textField(
            modifier, textValue, cachedValueChange as Function1<Any?, Unit>, enabled, false, null, keyboardOptions,
            keyboardActions, interactionSource, true, 0, label, placeholder, false, hintIcon, "planned_amount_icon", null,
            onIconClick, supportingText, errorText, isError, null, colors, paddings, composerImpl, 905969664,
            0x1c0000 or ((dirty shl 18) and 0xe000000), 0, 63071280
        )
    } else {
        // When nothing changed, the previous output of this group is kept as it is.
        composerImpl.skipToGroupEnd()
    }
    // A scope is returned only when the body read state that can invalidate it. The registered
    // lambda then recomposes this function with the same four inputs.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRestarter(content, onAmountChange, onIconClick, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Lays out the scrollable top part of the screen in a column: the source-account title, an
 * optional market selector, the destination-account title, and a block driven by
 * `shouldShowEmptyAccountError`.
 */
@Suppress("UNCHECKED_CAST")
fun RenviNorContent(
    modifier: Modifier,
    state: RenviNorViewState.Content,
    onEvent: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(1526461904)
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changedInstance(state)) 32 else 16) or
        (if (composerImpl.changedInstance(onEvent)) 256 else 128)
    // `onEvent` is the third parameter, so its bits sit at 256/128. The skip test works the same
    // way as in `AmountInput`, with mask 0x93 against 146.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The scroll position is remembered by the composer, so it is kept across recompositions
        // of this screen.
        val scrollState = BackgroundModifiers.rememberScrollState(0, composerImpl, 1)
        val keyboardState = Components.rememberKeyboardState(composerImpl)
        val keyboardValue = keyboardState.value
        // `ScrollEffect` captures both the keyboard state and the scroll state, so it is rebuilt
        // when either instance changes.
        val effectKeysChanged = composerImpl.changed(keyboardState) or composerImpl.changed(scrollState)
        var cachedEffect = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (effectKeysChanged || cachedEffect === empty) {
            cachedEffect = ScrollEffect(keyboardState, scrollState, null)
            composerImpl.updateRememberedValue(cachedEffect)
        }
        // The effect is keyed on the keyboard value read above, so each change in that value
        // restarts it.
        n0_2.d(composerImpl, keyboardValue, cachedEffect as Function2<Any?, Any?, Any?>)
        // The caller's modifier comes first, then vertical scrolling, then bottom padding taken
        // from the current `Context`.
        val columnModifier = b0.a_2.v(
            BackgroundModifiers.verticalScroll(modifier.l(b3_2.c), scrollState, false, 14),
            ContextExtensions.bottomPadding(composerImpl.consume(y0_2.b) as Context)
        )
        val measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(composerImpl, columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Emits one layout node. On the first composition (`inserting`) a node is created; on
        // later ones the existing node is reused. Either way it must be closed by `endNode` before
        // this group ends.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // Measure policy, composition locals, key hash and modifier are written onto the node on
        // every pass. These updaters apply a value only when it differs from the one recorded
        // before.
        androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        // 20f separates sections and 12f separates a title from its content. Both are passed
        // through `b3_2.e` on the bare `Modifier` companion.
        val sectionSpacing = 20f
        val modifierCompanion = androidx.compose.ui.j_2.b
        j2_2.c(composerImpl, b3_2.e(modifierCompanion, sectionSpacing))
        // The titles use the raw `template` of each translation and the body style from
        // `LocalViennaTypography`.
        val fromAccountTitle = state.translations.fromAccountTitle.template
        val typographyLocal = LocalViennaTypography
        val fromAccountStyle = (composerImpl.consume(typographyLocal) as ViennaTypography).body
        val horizontalPadding = 24f
        gr.g_2.t(
            fromAccountTitle, j2_2.o(modifierCompanion, horizontalPadding, 0.0f, 2), 0L, 0, 0, 0, null, null,
            fromAccountStyle, composerImpl, 48, 508
        )
        val titleSpacing = 12f
        j2_2.c(composerImpl, b3_2.e(modifierCompanion, titleSpacing))
        val selectedMarket = state.selectedMarket
        // With no selected market, an empty replace group stands in, so adding the selector later
        // does not shift the slots that follow.
        if (selectedMarket != null) {
            composerImpl.startReplaceGroup(1687520887)
            val marketModifier = TestTagModifier.testTag(modifierCompanion, "withdrawal_source_account")
            val marketSelectorItem = selectedMarket.marketSelectorItem
            // The click lambda is rebuilt only when the `onEvent` slot reads 256, meaning the
            // caller reported a new callback.
            val onEventChanged = (dirty and 0x380) == 256
            var cachedMarketClick = composerImpl.rememberedValue()
            if (onEventChanged || cachedMarketClick === empty) {
                cachedMarketClick = EventCallbacks(2, onEvent)
                composerImpl.updateRememberedValue(cachedMarketClick)
            }
            MarketSelectors.marketSelector(
                marketModifier, null, marketSelectorItem, cachedMarketClick as Function0<Unit>, composerImpl, 6, 2
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1687740956)
            composerImpl.endReplaceGroup()
        }
        j2_2.c(composerImpl, b3_2.e(modifierCompanion, sectionSpacing))
        val toAccountTitle = state.translations.toAccountTitle.template
        val toAccountStyle = (composerImpl.consume(typographyLocal) as ViennaTypography).body
        gr.g_2.t(
            toAccountTitle, j2_2.o(modifierCompanion, horizontalPadding, 0.0f, 2), 0L, 0, 0, 0, null, null,
            toAccountStyle, composerImpl, 48, 508
        )
        j2_2.c(composerImpl, b3_2.e(modifierCompanion, titleSpacing))
        // The flag `shouldShowEmptyAccountError` and a composable lambda remembered under its own
        // key are passed to `wp.b.f`. The lambda captures `state` and `onEvent`.
        wp.b.f(
            state.shouldShowEmptyAccountError, null, null, "",
            ComposerUtils.rememberComposableLambda(-1098393467, ContentEventLambdas(state, onEvent, 1), composerImpl), composerImpl, 27648, 6
        )
        // Closes the column node opened by `startReusableNode`.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda recomposes the screen with the same modifier, state and callback.
        scope.updateScope(ModifierRestartLambdas(modifier, state, onEvent, changed, 21) as (Composer, Int) -> Unit)
    }
}

/**
 * Groups the amount-related parts in one column: an optional tooltip shown when a destination is
 * selected, the amount field, and the residence block.
 */
@Suppress("UNCHECKED_CAST")
fun AmountSection(
    content: RenviNorViewState.Content,
    onEvent: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-527903695)
    // There are only two parameters, so the skip test uses mask 0x13 against 18 (2|16).
    val dirty = changed or (if (composerImpl.changedInstance(content)) 4 else 2) or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(composerImpl, androidx.compose.ui.j_2.b)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        // The tooltip exists only when a destination is selected. Its visibility additionally
        // follows `isOTCTooltipAvailable`.
        val selectedDestination = content.selectedDestination
        val empty = androidx.compose.runtime.Composer.Empty
        if (selectedDestination != null) {
            composerImpl.startReplaceGroup(335922217)
            val tooltipText = StringResources.stringResource(composerImpl, BrokerWithdrawalStrings.renvinor_otc_tooltip)
            val tooltipContent = TooltipContent(12, tooltipText, null, null, null)
            val tooltipPosition = TooltipPosition(TooltipSide.Bottom, TooltipAlignment.Last)
            val otcTooltipAvailable = content.isOTCTooltipAvailable
            val securePolicy = c0_2.SecureOff
            // The value 32 means `onEvent` was reported as changed, so the close callback is
            // rebuilt to capture the new instance.
            val onEventChanged = (dirty and 0x70) == 32
            var cachedTooltipClose = composerImpl.rememberedValue()
            if (onEventChanged || cachedTooltipClose === empty) {
                cachedTooltipClose = EventCallbacks(4, onEvent)
                composerImpl.updateRememberedValue(cachedTooltipClose)
            }
            // The tooltip's inner content is a remembered composable lambda over `content` and
            // `onEvent`.
            Components.tooltip(
                tooltipContent, tooltipPosition, null, otcTooltipAvailable, true, securePolicy, null,
                cachedTooltipClose as Function0<Unit>, null, null,
                ComposerUtils.rememberComposableLambda(-854234851, ContentEventComposables(content, onEvent), composerImpl), composerImpl, 221232, 6,
                836
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(336841243)
            composerImpl.endReplaceGroup()
        }
        // Both forwarding lambdas depend only on `onEvent`, so they share the same rebuild
        // condition.
        val onEventBits = dirty and 0x70
        val amountChangeKeyChanged = onEventBits == 32
        var cachedAmountChange = composerImpl.rememberedValue()
        if (amountChangeKeyChanged || cachedAmountChange === empty) {
            cachedAmountChange = ForwardingLambdas(12, onEvent)
            composerImpl.updateRememberedValue(cachedAmountChange)
        }
        val onAmountChange = cachedAmountChange as Function1<Any?, Unit>
        val iconClickKeyChanged = onEventBits == 32
        var cachedIconClick = composerImpl.rememberedValue()
        if (iconClickKeyChanged || cachedIconClick === empty) {
            cachedIconClick = CallbackLambdas(27, onEvent)
            composerImpl.updateRememberedValue(cachedIconClick)
        }
        // `dirty and 0xe` passes down only the `content` slot, which lands in the first slot of
        // `AmountInput`. The two callbacks are remembered locally, so no bits are passed for them.
        AmountInput(dirty and 0xe, composerImpl, cachedIconClick as Function0<Unit>, onAmountChange, content)
        // `dirty and 0x7e` passes both slots unchanged, because `ResidenceSection` takes `content`
        // and `onEvent` in the same order.
        ResidenceSection(content, onEvent, composerImpl, dirty and 0x7e)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda rebuilds this section with the same `content`, `onEvent` and
        // `changed`.
        scope.updateScope(ContentEventComposables(content, onEvent, changed, 0) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows a tip card whose title, body and button text all come from `translations`, with the button
 * wired to `onClick`.
 */
fun OpenAccountTips(translations: WithdrawTranslations, onClick: Function0<Unit>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-2037388227)
    // `translations` owns the 4/2 slot and `onClick` the 32/16 slot. The caller's bits are ORed in
    // as well.
    val dirty = (if (composerImpl.changedInstance(translations)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // `(dirty shl 9) and 0xe000` moves the `onClick` slot (0x70) to 0xe000, the position
        // `tipCard` uses for its click callback.
        TipCards.tipCard(
            j2_2.o(TestTagModifier.testTag(androidx.compose.ui.j_2.b, "withdrawal_open_bank_account_tips"), 24f, 0.0f, 2),
            translations.openAccountTipsTitle.template,
            translations.openAccountTipsBody.template,
            translations.openAccountTipsButton.template, onClick, null, null, null, null, composerImpl,
            ((dirty shl 9) and 0xe000) or 6, 992
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambdas(translations, onClick, changed, 14) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows a tip card without a title. It uses `content.warningText` as the body and a localized chat
 * button that triggers `onClick`.
 */
fun ResidenceErrorTips(content: RenviNorViewState.Content, onClick: Function0<Unit>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1282518663)
    val dirty = (if (composerImpl.changedInstance(content)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        TipCards.tipCard(
            j2_2.o(TestTagModifier.testTag(androidx.compose.ui.j_2.b, "withdrawal_residence_error_tips"), 24f, 0.0f, 2), null,
            content.warningText, StringResources.stringResource(composerImpl, BrokerWithdrawalStrings.renvinor_open_chat_button),
            onClick, null, null, null, null, composerImpl, ((dirty shl 9) and 0xe000) or 6, 994
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentActionRestart(content, onClick, changed, 0) as (Composer, Int) -> Unit)
    }
}

/**
 * Renders a switch cell whose checked state mirrors `content.resident.confirmed`. Clicks on the
 * tagged modifier go to `onToggle`, so the switch changes only when the model does.
 */
fun ResidenceSwitch(content: RenviNorViewState.Content, onToggle: Function0<Unit>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(98011265)
    val dirty = (if (composerImpl.changedInstance(content)) 4 else 2) or changed or (if (composerImpl.changedInstance(onToggle)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val title = CellTitle(CellText(content.switchResidenceText), null)
        val switchState = SwitchState(content.resident.confirmed)
        val cellParams = CellDefaults.params(j2_2.a(24f, 0.0f, 2), null, null, null, 0.0f, 0.0f, 16382)
        Cells.switchCell(
            title, switchState,
            b0_2.c(
                TestTagModifier.testTag(androidx.compose.ui.j_2.b, "withdrawal_residence_switch"), false, null, null,
                onToggle, 15
            ), false, false, null, null, cellParams, null, composerImpl, 0, 376
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentActionRestart(content, onToggle, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Chooses between the residence controls and the "transfer not allowed" card, depending on
 * `isTransferAllowed`.
 */
@Suppress("UNCHECKED_CAST")
fun ResidenceSection(
    content: RenviNorViewState.Content,
    onEvent: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-1887964216)
    val dirty = (if (composerImpl.changedInstance(content)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // `UNDEFINED` counts as "not defined"; every other state counts as defined.
        val residentDefined = content.resident.state != ResidentFieldModel.State.UNDEFINED
        if (content.isTransferAllowed) {
            composerImpl.startReplaceGroup(-1744930333)
            // The switch is hidden when the resident state is undefined or the transfer is between
            // broker sections.
            if (residentDefined && !content.isTransferBetweenBrokerSections) {
                composerImpl.startReplaceGroup(-1744883957)
                // The toggle lambda captures `content` as well as `onEvent`, so it is rebuilt when
                // either one changes; otherwise it would act on stale state.
                val toggleKeysChanged = ((dirty and 0x70) == 32) or composerImpl.changedInstance(content)
                var cachedToggle = composerImpl.rememberedValue()
                if (toggleKeysChanged || cachedToggle === androidx.compose.runtime.Composer.Empty) {
                    cachedToggle = PairLambdas(9, content, onEvent)
                    composerImpl.updateRememberedValue(cachedToggle)
                }
                ResidenceSwitch(content, cachedToggle as Function0<Unit>, composerImpl, dirty and 0xe)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1744715782)
                composerImpl.endReplaceGroup()
            }
            val spacing = 20f
            val modifierCompanion = androidx.compose.ui.j_2.b
            j2_2.c(composerImpl, b3_2.e(modifierCompanion, spacing))
            // The first argument is true only when residence is both confirmed and defined.
            wp.b.f(
                content.resident.confirmed && residentDefined, null, null, "",
                ComposerUtils.rememberComposableLambda(-1891083346, ContentEventLambdas(content, onEvent, 0), composerImpl), composerImpl, 27648, 6
            )
            n_2.x(modifierCompanion, spacing, composerImpl, false)
        } else {
            composerImpl.startReplaceGroup(-1743701090)
            // The `changed` argument is 0, so no change information is passed down and
            // `TransferNotAllowed` compares `translations` itself.
            TransferNotAllowed(content.translations, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentEventComposables(content, onEvent, changed, 1) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows the full-width withdraw button and the confirmation text below it, whose arguments are
 * clickable.
 */
fun WithdrawButtonSection(
    changed: Int,
    composer: Composer,
    onWithdrawClick: Function0<Unit>,
    onArgumentClick: Function1<Any?, Unit>,
    content: RenviNorViewState.Content
) {
    val composerImpl = composer.startRestartGroup(623095404)
    // Parameter slots: `content` at 4/2, `onWithdrawClick` at 32/16 and `onArgumentClick` at
    // 256/128.
    val dirty = changed or (if (composerImpl.changedInstance(content)) 4 else 2) or (if (composerImpl.changedInstance(onWithdrawClick)) 32 else 16) or
        (if (composerImpl.changedInstance(onArgumentClick)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val modifierCompanion = androidx.compose.ui.j_2.b
        val materializedModifier = BundleFactory.materializeModifier(composerImpl, modifierCompanion)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        val buttonModifier = TestTagModifier.testTag(b3_2.d(modifierCompanion, 1.0f), "withdrawal_button")
        val horizontalPadding = 24f
        val paddedButtonModifier = j2_2.o(buttonModifier, horizontalPadding, 0.0f, 2)
        val buttonTitle = StringResources.stringResource(composerImpl, BrokerWithdrawalStrings.renvinor_withdraw_button_title)
        val buttonStyle = ButtonStyles.primary(null, 0L, null, composerImpl, 0, 7)
        // The button is enabled by `isTransferAvailable` and shows loading from `isButtonLoading`.
        // The `onWithdrawClick` slot (0x70) is forwarded unchanged, ORed with 0x180.
        Buttons.button(
            buttonTitle, onWithdrawClick, paddedButtonModifier, content.isTransferAvailable, false,
            content.isButtonLoading, null, buttonStyle, null, composerImpl, (dirty and 0x70) or 0x180, 680
        )
        j2_2.c(composerImpl, b3_2.e(modifierCompanion, 16f))
        val conditionsModifier =
            TestTagModifier.testTag(j2_2.o(modifierCompanion, horizontalPadding, 0.0f, 2), "withdrawal_conditions_text")
        val confirmation = content.translations.confirmation
        val conditionsStyle = (composerImpl.consume(LocalViennaTypography) as ViennaTypography).caption
        // `LinkedHashMap` keeps the arguments in their original order. Duplicate arguments
        // collapse into a single key.
        val arguments = content.translations.confirmation.arguments
        // Every argument of the confirmation message gets the same click handler
        val argumentHandlers = LinkedHashMap<Argument, Function1<Any?, Unit>>(n_2.b(16, arguments))
        for (argument in arguments) {
            argumentHandlers[argument] = onArgumentClick
        }
        // Every argument span in the rendered message calls the same `onArgumentClick`.
        BrokerMessageTexts.messageText(
            confirmation, conditionsStyle, conditionsModifier, 0L, 0, 3, argumentHandlers, composerImpl, 384, 24
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRestarter(content, onWithdrawClick, onArgumentClick, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows a tip card holding only the `transferNotAllowed` text, with the default tip-card colours.
 */
fun TransferNotAllowed(translations: WithdrawTranslations, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(793138922)
    val dirty = (if (composerImpl.changedInstance(translations)) 4 else 2) or changed
    // With a single parameter, the mask is 3 and the "all same" value is 2.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        TipCards.tipCard(
            TestTagModifier.testTag(j2_2.o(androidx.compose.ui.j_2.b, 24f, 0.0f, 2), "withdrawal_not_allowed"), null,
            translations.transferNotAllowed.template, null, null, null, null, TipCardDefaults.colors(composerImpl), null,
            composerImpl, 6, 762
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda recomposes the card with the same translations.
        scope.updateScope(TranslationRestartLambdas(translations, changed, 6) as (Composer, Int) -> Unit)
    }
}
