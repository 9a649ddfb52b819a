/*
 * Renders a transfer's amount-entry screen. AmountScreen collects the view model's state and
 * passes it to AmountContent together with a remembered reference to the view model's perform.
 * AmountContent derives the model to show, using a default one for non-data states. It then emits
 * one layout node holding a back toolbar, an amount text field, commission info and a done button,
 * and turns user actions into calls on function1. Remembered lambdas and the field's text state
 * are kept in the composer and rebuilt only when their inputs change. filterAmountInput is a
 * standalone helper that reduces a string to digits and separators.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package transfer.amount.ui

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
import androidx.compose.ui.b
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.compose6.BackgroundModifiers
import app.lambdas.DispatchingFunction
import effects.EffectBlock
import focus.FocusHandle
import actions.FocusModifiers
import focusstate.FocusHandles
import references.BoundFunctionReference
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.solmelin.domain.entity.LimitType
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountState
import ru.telvoro.uiext.NumberFormats
import shapes.Shapes
import statecollect.StateCollectors
import app.utils.StringResources
import textfields.TextFieldsKt
import app.ui.pin.FocusState2
import app.ui.pin.InputState2
import lantalia.AboutAmountViewModel
import app.transfer.resources2.TransferStringIds
import transforms.TextTransformFunction
import app.data.ModifierDefaults
import app.brokerage.CompositionLocals2
import app.brokerage.TestTagModifier
import app.bundle.BundleFactory
import viennacomponents.AboutAmountContentButton
import app.ixtario.content.ToggleButtonKt
import app.resources8.ViennaIconIds
import theme.ColorTokens
import java.io.IOException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * A restartable group: when its inputs are reported unchanged, the whole body is skipped and
 * AmountContent is not called again.
 */
fun AmountScreen(viewModel: AboutAmountViewModel, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1127403042)
    // The view model slot gets 4 when its instance differs from the stored one and 2 when it is
    // the same, and the caller's bits are OR-ed in. With i = 2, i and 3 equals 2, so the body may
    // be skipped.
    val i = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
    if (composerImpl.shouldExecute(i and 3 != 2, i and 1)) {
        // Until viewModel.state() emits, LoadingState is the value, and AmountContent draws it
        // from a default AboutAmountModel.
        val aboutAmountState = StateCollectors.collect(
            viewModel.state(),
            AboutAmountState.LoadingState,
            composerImpl,
            48
        ).value as AboutAmountState
        val k = composerImpl.changedInstance(viewModel)
        val hoisted = composerImpl.rememberedValue()
        val h = Composer.Empty
        // A new perform reference is built and stored with B only when k is true or H returned
        // Composer.Empty. Otherwise the stored one is reused, so AmountContent keeps receiving the same
        // function1.
        val obj = if (k || hoisted == h) {
            // Bound to this viewModel, so each event object passed to the reference reaches its
            // perform method.
            val suspendFunctionHolder = BoundFunctionReference(1, viewModel, AboutAmountViewModel::class.java, "perform", "perform(Lru/telvoro/solmelin/presentation/model/amount/AboutAmountEvent;)V", 0, 14)
            composerImpl.updateRememberedValue(suspendFunctionHolder)
            suspendFunctionHolder
        } else {
            hoisted
        }
        // The cast only changes the static type. AmountContent receives the stored reference
        // itself, so its changedInstance check sees the same instance across recompositions unless
        // viewModel changed.
        AmountContent(aboutAmountState, obj as (Any) -> Unit, composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the body can trigger a recomposition. Otherwise
    // the registered lambda re-runs AmountScreen with the same viewModel and with the lowest bit
    // of changed set.
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope({ composer2, _ ->
            AmountScreen(viewModel, composer2 as Composer, k_2.w(changed or 1))
        })
    }
}

fun AmountContent(state: AboutAmountState, function1: (Any) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(4419528)
    // State adds 4 when it differs by equality and 2 when it is the same; function1 adds 32 for a
    // new instance and 16 otherwise. The 0x13 mask keeps bit 0 and the two 'same' bits, so it
    // equals 18 only when both are unchanged and bit 0 is clear. Example: a new state with the
    // same callback gives 4|16, which masks to 16, so the body runs.
    val i = changed or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(function1)) 32 else 16)
    if (composerImpl.shouldExecute(i and 0x13 != 18, i and 1)) {
        // Any state other than DataState, LoadingState included, is drawn from a fresh default
        // AboutAmountModel.
        val aboutAmountInfo = if (state is AboutAmountState.DataState) state.aboutAmountInfo else AboutAmountModel()
        val limitTransferSum = aboutAmountInfo.limitTransferSum
        val amountLimit: String?
        if (limitTransferSum == null) {
            // Each branch opens and closes its own replace group with a distinct key, even when it
            // emits nothing, so the composer can tell the branches apart as limitTransferSum
            // switches between null and non-null.
            composerImpl.startReplaceGroup(-1481538886)
            composerImpl.endReplaceGroup()
            amountLimit = null
        } else {
            composerImpl.startReplaceGroup(-1481538885)
            // Helper text is built only for LimitType.LIMIT. Any other limit type leaves
            // amountLimit null.
            amountLimit = if (limitTransferSum.limitType == LimitType.LIMIT) {
                composerImpl.startReplaceGroup(-894152625)
                val solmelinAmountLimitHelper = TransferStringIds.solmelin_amount_limit_helper
                val formatDouble = limitTransferSum.value
                val value = if (formatDouble != null) NumberFormats.formatDouble(formatDouble) else null
                val currencySymbolById = Currency.Name.getCurrencySymbolById(limitTransferSum.currency)
                // A null limit value becomes an empty argument. When no symbol is found for the
                // currency id, the raw limitTransferSum.currency is used.
                val w0 = StringResources.getFormattedString(solmelinAmountLimitHelper, arrayOf(value ?: "", currencySymbolById ?: limitTransferSum.currency), composerImpl)
                composerImpl.endReplaceGroup()
                w0
            } else {
                composerImpl.startReplaceGroup(-893895945)
                composerImpl.endReplaceGroup()
                null
            }
            composerImpl.endReplaceGroup()
        }
        // The pattern comes from a string resource and the separators from
        // NumberFormats.defaultFormatLocale(). A new DecimalFormat object is created each time
        // this body runs.
        val decimalFormat = DecimalFormat(
            StringResources.getString(composerImpl, TransferStringIds.solmelin_decimal_pattern),
            DecimalFormatSymbols.getInstance(NumberFormats.defaultFormatLocale())
        )
        val imePadding = b3_2.c
        val modifier = j2_2.r(BackgroundModifiers.background(imePadding, ColorTokens.backgroundPrimary(composerImpl), Shapes.defaultShape))
        val measurePolicy = z_2.a(i_2.c, b.m, composerImpl, 0)
        val hashCode = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val map = composerImpl.currentCompositionLocalMap
        val modifier1 = BundleFactory.materializeModifier(composerImpl, modifier)
        val composeUiNode = ModifierDefaults.defaultLayoutScope
        // startReusableNode opens a node, which is created from composeUiNode while the composer
        // is inserting and reused otherwise. It stays open until endNode, so the toolbar, field,
        // commission info and button emitted in between are its children.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(composeUiNode)
        } else {
            composerImpl.useNode()
        }
        k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope)
        k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope)
        k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope)
        k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
        k_2.t(composerImpl, modifier1, ModifierDefaults.defaultLookaheadScope)
        val modifier2 = b3_2.d(Modifier, 1.0f)
        val integer = ViennaIconIds.vienna_icon_back
        var changed2 = i and 0x70
        // changed2 keeps only function1's bits. A value of 32 means a different callback instance,
        // and that is the only case besides an empty slot in which the remembered AmountAction is
        // rebuilt.
        val aboutAmountScreen_102028391 = changed2 == 32
        val aboutAmountScreen_102028392 = composerImpl.rememberedValue()
        val h = Composer.Empty
        val function0 = if (aboutAmountScreen_102028391 || aboutAmountScreen_102028392 == h) {
            val function0 = AmountAction(0, function1)
            composerImpl.updateRememberedValue(function0)
            function0
        } else {
            aboutAmountScreen_102028392
        }
        val function02 = function0 as () -> Unit
        ToggleButtonKt.toolbar(modifier2, null, null, integer, function02, null, null, null, false, null, composerImpl, 6, 4070)
        // The same FocusHandle is attached to the amount field and given to the EffectBlock below,
        // which links the effect to this field.
        val focusManager = composerImpl.rememberedValue()
        // The helper creates and remembers the handle on first composition.
        val focusManager2 = (if (focusManager == h) {
            FocusHandles.create(composerImpl)
        } else {
            focusManager
        }) as FocusHandle
        // This may be null; AmountKeyboardActions then skips hiding the keyboard but still sends
        // its event.
        val softwareKeyboardController = composerImpl.consume(CompositionLocals2.localKeyboardController) as SoftwareKeyboardController?
        val symbol = aboutAmountInfo.selectedCurrency.symbol
        val aboutAmountScreen_102028393 = composerImpl.rememberedValue()
        val amount = if (aboutAmountScreen_102028393 == h) {
            // The string goes through BigDecimal so that 0.1 stays 0.1 instead of the binary
            // expansion of the double. An amount of exactly 0.0 starts as an empty field. The
            // state is only built when H returns Composer.Empty, so a later change to currentAmount does not
            // overwrite the typed text.
            val amount = k_2.o(if (aboutAmountInfo.currentAmount != 0.0) NumberFormats.formatCurrency(BigDecimal(aboutAmountInfo.currentAmount.toString()), symbol, 2, false, 60) else "")
            composerImpl.updateRememberedValue(amount)
            amount
        } else {
            aboutAmountScreen_102028393
        }
        // This single MutableState supplies the field's displayed text and is also passed to
        // DispatchingFunction along with decimalFormat and function1.
        val solmelinAmountHint = amount as MutableState<String>
        val modifier22 = TestTagModifier.testTag(FocusModifiers.withFocus(b3_2.d(Modifier, 1.0f), focusManager2), "input_amount_tag")
        val solmelinAmountHint2 = StringResources.getString(composerImpl, TransferStringIds.solmelin_amount_label)
        val textFieldType2 = InputState2.copyWith(InputState2.defaultOptions, 0, 9, 7, 114)
        // The controller is compared by equality and function1 through its bits; the keyboard
        // action is rebuilt when either differs.
        val t = composerImpl.changed(softwareKeyboardController) or (changed2 == 32)
        val aboutAmountScreen_102028394 = composerImpl.rememberedValue()
        val function3 = if (t || aboutAmountScreen_102028394 == h) {
            val function3 = AmountKeyboardActions(softwareKeyboardController, function1, 0)
            composerImpl.updateRememberedValue(function3)
            function3
        } else {
            aboutAmountScreen_102028394
        }
        val keyboardAction = function3 as (Any) -> Unit
        val textField2 = FocusState2(keyboardAction, null, null, 62)
        // changedInstance compares by identity, and decimalFormat is a new object on each pass
        // through this body, so the stored transform is replaced on each such pass. symbol is
        // compared by equality.
        val t2 = composerImpl.changedInstance(decimalFormat) or composerImpl.changed(symbol)
        val aboutAmountScreen_102028395 = composerImpl.rememberedValue()
        val function5 = if (t2 || aboutAmountScreen_102028395 == h) {
            val function5 = TextTransformFunction(26, decimalFormat, symbol)
            composerImpl.updateRememberedValue(function5)
            function5
        } else {
            aboutAmountScreen_102028395
        }
        val function2 = function5 as (Any) -> Unit
        val textFieldType = composerImpl.changedInstance(decimalFormat) or (changed2 == 32)
        val aboutAmountScreen_102028396 = composerImpl.rememberedValue()
        val function4 = if (textFieldType || aboutAmountScreen_102028396 == h) {
            val function4 = DispatchingFunction(decimalFormat, function1, solmelinAmountHint, 14)
            composerImpl.updateRememberedValue(function4)
            function4
        } else {
            aboutAmountScreen_102028396
        }
        // The arguments include the current text from the remembered state and a zero amount
        // formatted with the same symbol and settings as the initial text. They also include
        // amountLimit, amountError, and a flag that is true exactly when amountError is not null.
        TextFieldsKt.textField(
            modifier22,
            solmelinAmountHint.value,
            function2,
            function4 as (Any) -> Unit,
            false,
            false,
            null,
            textFieldType2,
            textField2,
            null,
            true,
            0,
            solmelinAmountHint2,
            NumberFormats.formatCurrency(BigDecimal.ZERO, symbol, 2, false, 60),
            false,
            null,
            null,
            null,
            amountLimit,
            aboutAmountInfo.amountError,
            aboutAmountInfo.amountError != null,
            null,
            null,
            null,
            composerImpl,
            0,
            6,
            0,
            529517168
        )
        // This uses the model's currentAmount, not the text held in the field's state.
        AboutAmountContent.commissionInfo(aboutAmountInfo.commission, aboutAmountInfo.currentAmount, aboutAmountInfo.selectedAccount.currency, aboutAmountInfo.isLoading, aboutAmountInfo.isFromPayment, aboutAmountInfo.exchangeRate, composerImpl, 0)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        j2_2.c(composerImpl, z1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        val modifier3 = TestTagModifier.testTag(b3_2.d(Modifier, 1.0f), "input_amount_done_btn_tag")
        // While isLoading is true, the button is disabled and receives the loading flag; both
        // values come from the same field.
        val bool2 = !aboutAmountInfo.isLoading
        val solmelinAmountPrecision = StringResources.getString(composerImpl, TransferStringIds.solmelin_done_button)
        val loading = aboutAmountInfo.isLoading
        val hoisted3 = changed2 == 32
        val aboutAmountScreen_102028399 = composerImpl.rememberedValue()
        // AmountAction 1 wraps function1 for the done button. Like the toolbar action, it is
        // rebuilt only for a new function1 instance or an empty slot.
        val function03 = if (hoisted3 || aboutAmountScreen_102028399 == h) {
            val function03 = AmountAction(1, function1)
            composerImpl.updateRememberedValue(function03)
            function03
        } else {
            aboutAmountScreen_102028399
        }
        AboutAmountContentButton.button(solmelinAmountPrecision, function03 as () -> Unit, modifier3, bool2, loading, null, null, composerImpl, 384, 96)
        val kCleanUpRightColumnBar = Unit
        val boolean = composerImpl.rememberedValue()
        val aboutAmountScreen_1020283992 = if (boolean == h) {
            // Built only when H returns Composer.Empty. The Unit key passed to n0_2 is a constant and never
            // differs between calls.
            val aboutAmountScreen_1020283992 = EffectBlock(3, focusManager2, null)
            composerImpl.updateRememberedValue(aboutAmountScreen_1020283992)
            aboutAmountScreen_1020283992
        } else {
            boolean
        }
        n0_2.d(composerImpl, kCleanUpRightColumnBar, aboutAmountScreen_1020283992 as Function2<Any?, Any?, Any?>)
        // Closes the node opened by startReusableNode; every group opened above must be closed
        // before this point.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Same restart registration as in AmountScreen; it re-invokes with the captured state and
    // function1.
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope({ composer2, _ ->
            AmountContent(state, function1, composer2 as Composer, k_2.w(changed or 1))
        })
    }
}

// Keeps only digits and decimal separators; returns "0" when nothing is left.
@Throws(IOException::class)
fun filterAmountInput(input: String): String {
    val stringBuilder = StringBuilder()
    for (char in input) {
        // Character.isDigit accepts any Unicode decimal digit, not only ASCII. Separators are not
        // counted, so "1.2,3" passes through unchanged.
        if (Character.isDigit(char) || char == ',' || char == '.') {
            stringBuilder.append(char)
        }
    }
    val filtered = stringBuilder.toString()
    // Example: "1 500,00 ₽" gives "1500,00", while "abc" or an empty string gives "0".
    return if (filtered.length == 0) "0" else filtered
}
