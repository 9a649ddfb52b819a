/*
 * Gathers shared Compose pieces and small helpers: ready-made error screens, an OTP code entry
 * with confirm and resend buttons, a terms list that hands off to insurance UI actions, an
 * animated decorator layout, spacing arithmetic, and plain extensions for bank names, DataStore
 * updates, Intent extras, saveable navigation keys and a status-screen style. The composables keep
 * no state of their own beyond remembered locals and report user actions through caller callbacks.
 * In the OTP entry, the focus requester, measured field height and interaction source are shared
 * between the text field and the auto-scroll helper, so they must be the same instances for both.
 */
package app.common.ui

import actionbuttons.ActionButtonsContainer
import actionbuttons.ViennaButtonModel
import alignment.AlignmentWrapper
import alignment.VisibilityAnimation
import alignment.WrapperMeasurePolicy
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.navigation3.runtime.NavKey
import app.animation3.AnimatedVisibilityHost
import autoscroll.AutoScrollToPosition
import elrarix.ids.StringIds
import torlevia.TorleViaDefaults
import buttonstyles.actionButtonsContainerStyle
import app.capital.resources.CapitalDrawables
import theme.ColorTokens
import common.StringResources
import compat.ArgumentsHelper
import app.screen2.ErrorScreenContent
import focus.InputFocus
import focus.inputFocus
import app.resources8.ViennaIconIds
import keyboard.InputKeyboardActions
import keyboard.InputKeyboardOptions
import layers.drawLayer
import vienna.mask.MaskCharClass
import vienna.mask.ViennaMaskNode
import app.currencyinput.ViennaMaskChain
import amount.mask.ViennaMaskFilter
import navkeys.NavKeySerializer
import navserialization.NavKeyListSerializer
import app.registry.NavKeyList
import orientation.ButtonOrientation
import painters.drawablePainter
import app.fennoro.ResourceIds
import resources.stringResource
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.lorbevo.InsuranceUiActions
import ru.telvoro.otpv2.presentation.model.inputs.OtpCodeConfirmationInputModel
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import saveable.rememberSaveableState
import saver.StateSaver
import scroll.ScrollController
import stateformat.StateFormat
import statusbutton.StatusButtonModel
import brideren.DefaultBrideRenStyle
import brideren.StatusItemIllustration
import tags.testTag
import textfield.textInputDimensions
import textinput.ViennaTextInputField
import app.ixtario.content.TypographyStyle
import java.util.Locale
import kotlin.math.max

/**
 * Full-screen error with a fixed title, description, button text and warning icon; back and retry
 * clicks are forwarded to the caller's lambdas.
 */
@Composable
fun showErrorState(
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    ErrorScreenContent.errorScreen(
        message = stringResource(StringIds.elrarix_error_description),
        buttonText = stringResource(StringIds.elrarix_error_button_title),
        onBackClick = { onBackClick() },
        onRetryClick = { onRetryClick() },
        title = stringResource(StringIds.elrarix_error_title),
        imageRes = ViennaIconIds.vienna_icon_warning_ring
    )
}

/**
 * Renders the code field followed by a vertical pair of buttons; every visible value comes from
 * the model and every user action goes out through the callbacks.
 */
@Composable
fun showOtpConfirmation(
    title: String,
    model: OtpCodeConfirmationInputModel,
    scrollState: ScrollController?,
    autoFillExpected: Boolean,
    onEntered: (String) -> Unit,
    onConfirmed: () -> Unit,
    onResend: () -> Unit
) {
    val focusRequester = remember { InputFocus() }
    val inputHeight = remember { mutableFloatStateOf(0f) }
    val interactionSource = remember { MutableInteractionSource() }
    // The field accepts input only once a code has been sent and no confirmation is in progress.
    val isFocusable = model.codeSend && !model.isConfirming

    // Keyed on the combined flag, so the effect reruns whenever it flips, but focus is requested
    // only when it turns true, for example when a code has just been sent and autofill is
    // expected.
    LaunchedEffect(isFocusable && autoFillExpected) {
        if (isFocusable && autoFillExpected) {
            focusRequester.requestFocus()
        }
    }

    // Auto-scroll is skipped without a scroll controller; when present it reads the height written
    // by onGloballyPositioned below and the interaction source passed to the field.
    if (scrollState != null) {
        AutoScrollToPosition(
            interactionSource = interactionSource,
            scrollState = scrollState,
            inputHeight = inputHeight
        )
    }

    // The mask gets one digit-only node per code position, so a codeLength of 6 yields six digit
    // slots and a codeLength of 0 an empty chain.
    ViennaTextInputField(
        value = model.code,
        onValueChange = onEntered,
        modifier = Modifier
            .inputFocus(focusRequester)
            .testTag("input_sms_field")
            .onGloballyPositioned { coordinates ->
                inputHeight.floatValue = coordinates.size.height.toFloat()
            },
        enabled = isFocusable,
        keyboardOptions = InputKeyboardOptions.Default.copy(keyboardType = 3, imeAction = 7),
        keyboardActions = InputKeyboardActions(onDone = { onConfirmed() }),
        interactionSource = interactionSource,
        singleLine = true,
        label = title,
        isLabelFloating = true,
        visualTransformation = ViennaMaskFilter(
            ViennaMaskChain(
                *(0 until model.codeLength).map { ViennaMaskNode(maskTable = MaskCharClass.DIGIT) }.toTypedArray()
            )
        ),
        errorText = model.errorText,
        isError = model.errorText != null,
        dimensions = textInputDimensions(24.dp)
    )

    // Confirm comes first and resend second; each button's enabled and loading flags come directly
    // from the model.
    ActionButtonsContainer(
        orientation = ButtonOrientation.Vertical,
        buttons = listOf(
            ViennaButtonModel(
                text = stringResource(StringResources.confirm),
                onClick = onConfirmed,
                enabled = model.confirmEnabled,
                loading = model.isConfirming
            ),
            ViennaButtonModel(
                text = model.resendText,
                onClick = onResend,
                enabled = model.resendEnabled,
                loading = model.isResending
            )
        ),
        style = actionButtonsContainerStyle(
            contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 8.dp),
            buttonSpacing = 0.dp,
            primaryAppearance = TorleViaDefaults.primaryAppearance(),
            secondaryAppearance = TorleViaDefaults.secondaryAppearance()
        ),
        modifier = Modifier.testTag("action_buttons_container_tag")
    )
}

/**
 * Centers an error illustration over the full available area with a retry button; title and
 * subtitle fall back to the default error strings when omitted.
 */
@Composable
internal fun showErrorPlaceholder(
    modifier: Modifier,
    title: String = stringResource(ResourceIds.valratra_error_title),
    subtitle: String = stringResource(ResourceIds.valratra_error_subtitle),
    onClickRetry: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxSize(),
    ) {
        StatusItemIllustration(
            painter = drawablePainter(CapitalDrawables.rcapitalcommon_error_illustration),
            title = title,
            subtitle = subtitle,
            buttonConfig = StatusButtonModel(
                description = stringResource(ResourceIds.valratra_try_again),
                onClick = onClickRetry,
            ),
        )
    }
}

/**
 * Delegates the whole list, sizing and item clicks to insuranceUiActions; the terms are passed
 * through untyped.
 */
@Composable
fun showTermsContent(
    terms: List<Any>,
    insuranceUiActions: InsuranceUiActions,
    onClick: (Any) -> Unit
) {
    insuranceUiActions.showInsuranceList(
        modifier = Modifier.fillMaxSize(),
        terms = terms,
        onItemClick = onClick
    )
}

/**
 * Lays out the wrapped content and an animated decorator as two children tagged with layout ids,
 * with placement left to WrapperMeasurePolicy.
 */
@Composable
fun showAnimatedDecorator(
    decorator: @Composable () -> Unit,
    decoratorAlignment: AlignmentWrapper,
    animatedVisibility: VisibilityAnimation,
    modifier: Modifier = Modifier,
    animationDuration: Long,
    wrappper: @Composable () -> Unit,
) {
    Layout(
        content = {
            Box(
                modifier = Modifier.layoutId("wrapper"),
                contentAlignment = Alignment.TopStart
            ) {
                wrappper.invoke()
            }
            Box(
                modifier = Modifier.layoutId("decorator"),
                contentAlignment = Alignment.TopStart
            ) {
                AnimatedVisibilityHost.show(
                    visible = animatedVisibility.visible,
                    enter = animatedVisibility.enter,
                    exit = animatedVisibility.exit,
                    content = { decorator() }
                )
            }
        },
        modifier = modifier.drawLayer(clip = false),
        measurePolicy = remember(animationDuration) {
            WrapperMeasurePolicy(
                decoratorAlignment = decoratorAlignment,
                animationDuration = animationDuration
            )
        }
    )
}

/**
 * Adds one spacing per gap between items: length 100, spacing 8, count 3 gives 100 + 8 * 2 = 116;
 * a count of 0 or 1 adds nothing because max keeps gaps from going negative.
 */
internal fun totalSpacing(length: Float, spacing: Float, count: Int): Float {
    val gaps = max(0, count - 1)
    return length + spacing * gaps
}

/**
 * Shifts by half a spacing when there is at least one item: length 10, spacing 8, count 2 gives
 * 14; with count 0 the length is returned unchanged.
 */
internal fun startOffset(length: Float, spacing: Float, count: Int): Float {
    return if (count > 0) length + spacing / 2f else length
}

/**
 * With items present the result ignores length: spacing 8 and size 20 give 8 + 10 = 18; with count
 * 0 it returns length.
 */
internal fun centerOffset(
    length: Float,
    spacing: Float,
    size: Float,
    count: Int,
): Float {
    return if (count > 0) spacing + size / 2f else length
}

/**
 * Uses the Russian name only when the current default locale's language is "ru" and the English
 * name for every other language; the locale is read on each access.
 */
internal val BankEntity.localizedName: String
    get() = if (Locale.getDefault().language == "ru") nameRu else nameEn

/**
 * Forwards the transform to DataStore.updateData and returns the value that was stored.
 */
internal suspend fun <T : Any> DataStore<T>.updateStore(transform: suspend (T) -> T): T {
    return updateData {
        transform(it)
    }
}

/**
 * Returns the extra only if it is an instance of clazz, otherwise null.
 */
internal fun Intent.getParcelableExtraCompat(key: String, clazz: Class<*>): Any? {
    // On Android 14 and later the typed lookup goes through ArgumentsHelper.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ArgumentsHelper.getParcelableExtraCompat(this, key, clazz)
    } else {
        @Suppress("DEPRECATION")
        val value = getParcelableExtra<Parcelable>(key)
        if (clazz.isInstance(value)) value else null
    }
}

/**
 * Keeps the back-stack key list across saved-state restoration by encoding it with the key list
 * serializer in the default state format and decoding it on restore.
 */
@Composable
internal fun rememberNavState(initialKeys: Array<out NavKey>): NavKeyList {
    val serializer = NavKeyListSerializer(NavKeySerializer(1), 2)
    val format = StateFormat.Default
    return rememberSaveableState(
        saver = StateSaver(
            save = { keys -> format.encode(serializer, keys) },
            restore = { saved -> format.decode(serializer, saved) }
        )
    ) {
        // Builds the starting list from initialKeys when there is no saved value to restore.
        NavKeyList(initialKeys)
    }
}

/**
 * Every parameter has a default so callers can override single fields; dimensions cannot be
 * overridden and are always the large button dimensions.
 */
@Composable
internal fun createButtonStyle(
    titleSubtitleContainerPaddingForm: PaddingValues = PaddingValues(horizontal = 24.dp),
    titleTextStyle: TypographyStyle = TypographyStyle.H2,
    titleTextColor: Color = ColorTokens.primaryTextColor(),
    subtitleTextStyle: TypographyStyle = TypographyStyle.B1_REGULAR,
    subtitleTextColor: Color = ColorTokens.secondaryTextColor(),
    buttonAppearance: TorleViaAppearance = TorleViaDefaults.tertiaryAppearance(),
    squircleOrIllustrationSpacingBottomForm: Float = 24f,
    titleSubtitleSpacingForm: Float = 16f,
    buttonSpacingTopForm: Float = 24f
): DefaultBrideRenStyle {
    // Arguments are positional, so their order here must match the DefaultBrideRenStyle
    // constructor parameter by parameter.
    return DefaultBrideRenStyle(
        titleSubtitleContainerPaddingForm,
        titleTextStyle,
        titleTextColor,
        subtitleTextStyle,
        subtitleTextColor,
        TorleViaDefaults.largeDimensions(),
        buttonAppearance,
        squircleOrIllustrationSpacingBottomForm,
        titleSubtitleSpacingForm,
        buttonSpacingTopForm
    )
}
