@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.di.cylafen

import actionrow.ActionRow
import actionrow.actionRowStyle
import syneren.SyneRenSuspend
import syneren.RestartableBlock
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.opengl.Matrix
import android.util.Range
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewStructure
import android.view.autofill.AutofillValue
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.camera.core.impl.ReadableConfig
import androidx.camera.core.impl.d1_2
import androidx.camera.core.impl.k_2
import androidx.camera.core.impl.l0_2
import androidx.camera.core.impl.p0_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.j_2
import autofill.AutofillHost
import camera.control.CaptureOptionsBuilder
import coroutines.ExceptionHandlers
import app.navigation9.DispatchFunction0
import app.compose7.SyneRenController
import drawblocks.BrokenIndicatorDraw
import indicator.EmptyIndicatorValue
import app.ui.compose4.IndicatorLayoutPolicy
import app.ui.compose4.IndicatorModel
import indicator.StartAtZeroLabel
import app.ui.compose4.ViennaIndicatorDefaults
import indicator.ViennaIndicatorValueNumber
import items.ListItem
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import loader.Loader
import app.loanrepayment.LoanRepaymentComponentImpl
import di.providers.MarketplaceComponentImpl
import dordelia.DordeLiaComponentImpl
import app.refin.RefinComponentImpl
import ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details.SyneRenFinishedSignal
import ru.telvoro.advent.infrastructure.LocalizedString
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.loanrepayment.LoanRepaymentDependencies
import ru.telvoro.plmarketplace.MarketplaceDependencies
import ru.telvoro.rcapitalstorefrontv2.DordeLiaDependencies
import ru.telvoro.refin.RefinDependencies
import ru.telvoro.valnodexV2.ValnoDexDependencies
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorValue
import semanticsblocks.IndicatorSemantics
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography
import app.producthistory.StringIds
import app.valnodex.di.ValnoDexComponentImpl
import app.intents.IntentExtras

/** Trims the string and collapses consecutive whitespace into a single space. */
fun String.collapseWhitespace(): String {
    return trim().replace("\\s+".toRegex(), " ")
}

fun Card.cardDisplayName(resourceManager: ResourceManager, maxNameLength: Int): String {
    // A blank name, including one made only of whitespace, falls back to product.
    val cardName = if (name.isBlank()) {
        product
    } else {
        name
    }
    // Worked example: a 30-character name with maxNameLength 20 becomes 20 characters plus "...",
    // 23 in all.
    val safeName = if (cardName.length > maxNameLength) {
        cardName.take(maxNameLength) + "..."
    } else {
        cardName
    }
    // takeLast(4) returns the whole pan when it is shorter than 4 characters.
    return resourceManager.getFormattedString(
        StringIds.transactionfilter_card_name_mask,
        safeName,
        pan.takeLast(4)
    )
}

/** Copies the color mode parts of [published] that differ from [original] into [output]. */
fun mergeColorMode(
    original: Configuration,
    published: Configuration,
    output: Configuration,
) {
    // Bits are only ORed into output and never cleared. The result equals the published bits only
    // when output starts with no bits set in that mask.
    val originalGamut = original.colorMode and Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK
    val publishedGamut = published.colorMode and Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK
    if (originalGamut != publishedGamut) {
        output.colorMode = output.colorMode or publishedGamut
    }

    val originalHdr = original.colorMode and Configuration.COLOR_MODE_HDR_MASK
    val publishedHdr = published.colorMode and Configuration.COLOR_MODE_HDR_MASK
    if (originalHdr != publishedHdr) {
        output.colorMode = output.colorMode or publishedHdr
    }
}

fun ageInYears(birthDate: String): Int {
    val cur = Calendar.getInstance()
    val format: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    // Non-lenient parsing rejects dates such as 31.02.2000 instead of rolling them into March.
    format.isLenient = false
    val birth = Calendar.getInstance()
    try {
        birth.time = Date(format.parse(birthDate)!!.time)
    } catch (e: ParseException) {
        // Unparseable input gives age 0, the same as a birth within the last year.
        return 0
    }
    // Worked example: born 15.06.2000, today 10.06.2024. That gives 24 here, then the birthday
    // moved to 15.06.2024 is later than today, so the result is 23.
    var years = cur.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
    // The calendar is lenient, so for a 29.02 birth date in a non-leap year this rolls to 01.03.
    birth.set(Calendar.YEAR, cur.get(Calendar.YEAR))
    // Birth is parsed at midnight while cur holds the current time. On the birthday itself the
    // comparison is false, so the new year already counts.
    if (birth.time > cur.time) {
        years -= 1
    }
    return years
}

/**
 * Both ends are inclusive. When start is after end, the result is always false.
 */
fun LocalDate.isDateInRange(start: LocalDate, end: LocalDate) =
    (isEqual(start) || isAfter(start)) && (isBefore(end) || isEqual(end))

fun LocalDate.formatIsoDate(): String = format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()))

/**
 * Extracts digits from this char array.
 *
 * @param skipLast if true, the last char is left out
 * @return list of digit chars
 */
fun CharArray.extractDigits(skipLast: Boolean): ArrayList<Char> {
    // The last char is dropped before filtering, even when it is a digit. An empty array gives an
    // empty list.
    val source = if (skipLast) {
        dropLast(1)
    } else {
        toList()
    }

    val digits = ArrayList<Char>()
    // isDigit accepts any Unicode decimal digit, not only 0–9.
    source.forEach { ch ->
        if (ch.isDigit()) {
            digits.add(ch)
        }
    }
    return digits
}

fun localize(text: LocalizedString): String {
    // Only the system locale is read, not the app's own configuration. Any language other than
    // "en" gets the Russian string.
    return if (Resources.getSystem().configuration.locales[0].language == "en") {
        text.engString
    } else {
        text.ruString
    }
}

/** Bidi run direction at [offset], or the paragraph direction when the offset is on an empty line. */
fun TextLayoutResult.resolveTextOffset(offset: Int): ResolvedTextDirection {
    val layoutInput = layoutInput
    val multiParagraph = multiParagraph

    if (layoutInput.text.length != 0) {
        val line = multiParagraph.getLineForOffset(offset)
        // The run direction is used only when a neighbouring character sits on the same line. An
        // offset alone on its line, such as one on an empty line, takes the paragraph direction
        // instead, and so does any offset in empty text.
        if (offset != 0 && line == multiParagraph.getLineForOffset(offset - 1) ||
            offset != layoutInput.text.text.length && line == multiParagraph.getLineForOffset(offset + 1)
        ) {
            return getBidiRunDirection(offset)
        }
    }

    return getParagraphDirection(offset)
}

fun View.getVerticalMargins(): Int {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    // Views without margin layout params count as 0.
    return (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
}

internal fun handleUncaughtException(exception: Throwable, context: CoroutineContext) {
    // Invoke all registered ExceptionHandlers.
    for (handler in ExceptionHandlers.handlers) {
        try {
            handler.handleException(context, exception)
        } catch (e: ExceptionSuccessfullyProcessed) {
            // This exception is suppressed. Prevent it from propagating to the current thread by
            // breaking out of the handlers loop.
            return
        } catch (currentException: Throwable) {
            // When a handler rethrows the very exception it was given, that exception is reported
            // as it is rather than wrapped, so it is not listed as suppressed inside itself.
            val reported = if (exception === currentException) {
                exception
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", currentException).apply {
                    addSuppressed(exception)
                }
            }
            // A failing handler is reported to the thread's handler at once, and the loop then
            // moves on to the remaining handlers.
            Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, reported) }
        }
    }

    // Handle the exception; a failure of addSuppressed is ignored.
    try {
        // addSuppressed can itself throw. It is guarded so the original exception still reaches
        // the thread's handler below.
        exception.addSuppressed(
            DiagnosticCoroutineContextException(context),
        )
    } catch (t: Throwable) {
    }
    // The exception always reaches the thread's handler unless some handler threw
    // ExceptionSuccessfullyProcessed.
    Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, exception) }
}

/**
 * attachToRoot is false: the layout params come from this LinearLayout, but the view is returned
 * without being added to it.
 */
fun LinearLayout.inflateLayout(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)

fun isValidDate(date: String): Boolean {
    val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    format.isLenient = false
    // DateFormat.parse(String) may stop before the end of the text, so trailing characters after a
    // valid date, as in "01.01.2000x", still count as valid.
    return try {
        format.parse(date)
        true
    } catch (e: ParseException) {
        false
    }
}

fun isFutureDate(date: String): Boolean {
    val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    format.isLenient = false
    return try {
        // Dates are parsed at midnight, so today's date is never in the future. Unparseable input
        // also gives false.
        format.parse(date)!!.after(Date())
    } catch (e: ParseException) {
        false
    }
}

/**
 * Fills in values for the provided autofill ids. Date, list and toggle values are not implemented.
 */
fun AutofillHost.fillAutofillValues(autofillValues: SparseArray<AutofillValue>) {
    // With an empty tree every supplied value is ignored.
    if (tree.children.isEmpty()) {
        return
    }
    repeat(autofillValues.size()) { index ->
        val autofillId = autofillValues.keyAt(index)
        val autofillValue = autofillValues[autofillId]
        when {
            autofillValue.isText -> {
                autofillValue.textValue.toString()
                if (tree.children[autofillId] != null) {
                    throw ClassCastException()
                }
            }
            autofillValue.isDate -> {
                TODO("b/138604541: Add onFill() callback for date")
            }
            autofillValue.isList -> {
                TODO("b/138604541: Add onFill() callback for list")
            }
            autofillValue.isToggle -> {
                TODO("b/138604541:  Add onFill() callback for toggle")
            }
        }
    }
}

/**
 * Populates the [ViewStructure] with a child for the first autofill node.
 */
fun AutofillHost.populateAutofillStructure(structure: ViewStructure) {
    if (tree.children.isEmpty()) {
        return
    }
    structure.apply {
        val index = addChildCount(tree.children.size)
        for ((autofillId, autofillNode) in tree.children) {
            if (autofillNode != null) {
                throw ClassCastException()
            }
            newChild(index).apply {
                setAutofillId(rootAutofillId, autofillId)
                setId(
                    autofillId,
                    (view as AndroidComposeView).context.packageName,
                    null,
                    null,
                )
                setAutofillType(View.AUTOFILL_TYPE_TEXT)
            }
            // Always fails after the first child.
            throw NullPointerException()
        }
    }
}

/**
 * Rotate matrix around center point.
 */
fun rotateMatrixAroundCenter(angle: Float, matrix: FloatArray) {
    // translateM and rotateM post-multiply, so points are shifted by -0.5, rotated and shifted
    // back. The rotation is therefore about (0.5, 0.5), with angle in degrees around the z axis.
    Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
    Matrix.rotateM(matrix, 0, angle, 0f, 0f, 1f)
    Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
}

/**
 * Flip matrix vertically.
 */
internal fun FloatArray.flipMatrixVertically() {
    // Net effect on y is y -> 1 - y. For example, 0 becomes 1 and 0.25 becomes 0.75, while x is
    // unchanged.
    Matrix.translateM(this, 0, 0.0f, 0.5f, 0f)
    Matrix.scaleM(this, 0, 1.0f, -1.0f, 1f)
    Matrix.translateM(this, 0, -0.0f, -0.5f, 0f)
}

/** True unless the byte is a UTF-8 continuation byte. */
fun isUtf8LeadByte(b: Byte): Boolean = b > -65

@Composable
fun AccountBalance(formattedBalance: String) {
    ViennaText(
        text = formattedBalance,
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .testTag("account_balance_tag"),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.h3,
    )
}

/**
 * Indicator component. If you need to place indicator relative to another view element - use
 * AnchoredIndicatorBox instead.
 *
 * @param modifier [Modifier] to be applied to indicator
 * @param isEnabled Define if indicator will be displayed or not
 * @param isBroken Define if the broken skin is drawn behind the indicator
 * @param indicatorStyle Style configuration
 * @param content content to be placed in indicators box
 */
@Composable
fun ViennaIndicator(
    modifier: Modifier,
    isEnabled: Boolean,
    isBroken: Boolean,
    indicatorStyle: ViennaIndicatorStyle,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    val indicatorSize = with(LocalDensity.current) { indicatorStyle.indicatorSize.toDpSize() }
    val semanticsBlock = remember(isEnabled) { IndicatorSemantics(isEnabled, 5) }
    Box(
        modifier = modifier
            .size(indicatorSize.width, indicatorSize.height)
            .semantics(mergeDescendants = false, properties = semanticsBlock)
            .testTag("ViennaIndicator.INDICATOR"),
        contentAlignment = Alignment.Center,
    ) {
        val brush = indicatorStyle.shape.brush
        var indicatorModifier: Modifier = Modifier
        // The broken skin is drawn behind the coloured circle, and its draw block is kept until
        // the style or brush changes.
        if (isBroken) {
            val drawBlock = remember(indicatorStyle, brush) { BrokenIndicatorDraw(5, indicatorStyle, brush) }
            indicatorModifier = indicatorModifier.drawBehind(drawBlock)
        }
        AnimatedVisibility(
            visible = isEnabled,
            modifier = indicatorModifier.background(indicatorStyle.activeColor, CircleShape),
            enter = ViennaIndicatorDefaults.enterTransition,
            exit = ViennaIndicatorDefaults.exitTransition,
            content = content,
        )
    }
}

@Composable
fun Placeholder() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Loader()
    }
}

internal fun createLoanRepaymentComponent(coreComponent: CoreComponent, deps: LoanRepaymentDependencies): LoanRepaymentComponentImpl {
    return LoanRepaymentComponentImpl(coreComponent, deps)
}

internal fun createMarketplaceComponent(coreComponent: CoreComponent, dependencies: MarketplaceDependencies): MarketplaceComponentImpl {
    return MarketplaceComponentImpl(coreComponent, dependencies)
}

@Composable
fun ActionButton(
    title: String,
    onClick: () -> Unit,
) {
    ActionRow(title, false, onClick, actionRowStyle())
}

@Composable
internal fun ScreenText(
    text: String,
    paddingValues: PaddingValues,
) {
    Box(
        modifier = Modifier
            .background(ColorTokens.backgroundColor, RectangleShape)
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
    ) {
        ViennaText(
            text = text,
            modifier = Modifier.padding(paddingValues),
            color = ColorTokens.textColor,
            style = LocalViennaTypography.current.body,
        )
    }
}

internal fun createCapitalStorefrontComponent(coreComponent: CoreComponent, deps: DordeLiaDependencies): DordeLiaComponentImpl {
    return DordeLiaComponentImpl(coreComponent, deps)
}

internal fun createRefinComponent(coreComponent: CoreComponent, dependencies: RefinDependencies): RefinComponentImpl {
    return RefinComponentImpl(coreComponent, dependencies)
}

internal fun createValnoDexComponent(coreComponent: CoreComponent, dependencies: ValnoDexDependencies): ValnoDexComponentImpl {
    return ValnoDexComponentImpl(coreComponent, dependencies)
}

/**
 * Indicator showing an optional number.
 *
 * @param modifier [Modifier]
 * @param isEnabled Define if indicator will be displayed or not
 * @param indicatorValue Optional. Define a number to show inside indicator. If there is no value - show simple dot
 * @param isBroken Define if the broken skin is drawn behind the indicator
 * @param indicatorStyle Style configuration
 * @param startAtZero passed on to the indicator content
 */
@Composable
fun ViennaIndicatorWithDefaults(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    indicatorValue: Int?,
    isBroken: Boolean = false,
    indicatorStyle: ViennaIndicatorStyle = ViennaIndicatorDefaults.style(),
    startAtZero: Boolean = true,
) {
    ViennaIndicator(
        value = indicatorValue?.let(::ViennaIndicatorValueNumber)
            ?: EmptyIndicatorValue,
        modifier = modifier,
        isEnabled = isEnabled,
        isBroken = isBroken,
        indicatorStyle = indicatorStyle,
        startAtZero = startAtZero,
    )
}

@Composable
fun ViennaIndicator(
    value: ViennaIndicatorValue,
    modifier: Modifier,
    isEnabled: Boolean,
    isBroken: Boolean,
    indicatorStyle: ViennaIndicatorStyle,
    startAtZero: Boolean = true,
) {
    ViennaIndicator(
        modifier = modifier,
        isEnabled = isEnabled,
        isBroken = isBroken,
        indicatorStyle = indicatorStyle,
    ) {
        StartAtZeroLabel(
            value = value,
            indicatorStyle = indicatorStyle,
            startAtZero = startAtZero,
        )
    }
}

/**
 * Indicator with box that allows to anchor it with some other elements. Indicator presence is
 * controlled through [IndicatorModel].
 *
 * @param model IndicatorModel, described [IndicatorModel]
 * @param modifier [Modifier]
 * @param indicatorStyle Style configuration
 * @param boxAlignment [Alignment] In which corner of box indicator is placed
 * @param enabledOffsetX Offset Dp for indicators active state
 * @param enabledOffsetY Offset Dp for indicators active state
 * @param content Content the indicator is anchored to
 */
@Composable
fun AnchoredIndicatorBox(
    model: IndicatorModel,
    modifier: Modifier = Modifier,
    indicatorStyle: ViennaIndicatorStyle = ViennaIndicatorDefaults.style(),
    boxAlignment: Alignment = Alignment.TopEnd,
    enabledOffsetX: Dp = ViennaIndicatorDefaults.enabledOffsetX,
    enabledOffsetY: Dp = ViennaIndicatorDefaults.enabledOffsetY,
    content: @Composable () -> Unit,
) {
    // The policy is rebuilt only when one of these four keys changes.
    val measurePolicy = remember(boxAlignment, enabledOffsetX, enabledOffsetY, indicatorStyle) {
        IndicatorLayoutPolicy(boxAlignment, enabledOffsetX, enabledOffsetY, indicatorStyle)
    }
    // The anchor is emitted before the indicator, and the measure policy receives both in that
    // order, each tagged by its layoutId.
    Layout(
        content = {
            Box(Modifier.layoutId("anchor"), contentAlignment = Alignment.Center) {
                content()
            }
            ViennaIndicator(
                value = model.value,
                modifier = Modifier.layoutId("indicator"),
                isEnabled = model.enabled,
                isBroken = model.broken,
                indicatorStyle = indicatorStyle,
            )
        },
        modifier = modifier.testTag("ViennaIndicator.INDICATOR_BOX"),
        measurePolicy = measurePolicy,
    )
}

fun buildVerificationIntent(params: IntentExtras): Intent {
    return Intent().setAction("ru.rtlabs.mobile.ebs.ixberix.action.VERIFICATION")
        .addCategory("android.intent.category.DEFAULT")
        .putExtra("ebs.sdk.sys.application_id", "ru.rtlabs.ebs.sdk.adapter")
        .putExtra("ebs.sdk.sys.version_name", "1.1.0")
        .putExtra("ebs.sdk.sys.version_code", 10.toString())
        .putExtra("ebs.sdk.sys.flavor", "androidx")
        .putExtra("ebs.sdk.sys.build_type", "release")
        .putExtra("ebs.sdk.request.mode", "ver.adapter.v1")
        .putExtra("ebs.sdk.request.id", UUID.randomUUID().toString())
        .putExtra("ebs.sdk.request.code", 1022.toString())
        .putExtra("ebs.sdk.request.info_system", params.infoSystem)
        .putExtra("ebs.sdk.request.adapter_uri", params.appName)
        .putExtra("ebs.sdk.request.sid", params.sessionId)
        .putExtra("ebs.sdk.request.dbo_ko_uri", params.userAgent)
        .putExtra("ebs.sdk.request.dbo_ko_public_uri", params.deviceId)
        .putExtra("ebs.sdk.request.title", params.token)
}

internal fun <T : Any> T?.requireNonNullArgument(argumentName: String) {
    // A null value throws IllegalArgumentException carrying argumentName in the message.
    requireNotNull(this) { "A non-null $argumentName must be provided." }
}

internal fun requireNonNullNamedArgument(argumentName: String, value: String?) {
    requireNotNull(value) { "A non-null $argumentName must be provided." }
}

/** Runs the restartable block in a new scope; an [SyneRenFinishedSignal] ends it quietly. */
suspend fun <I> restartable(inputs: () -> I, block: suspend (I) -> Unit) {
    try {
        // An SyneRenFinishedSignal ends the block normally. Any other exception, including
        // cancellation, propagates.
        coroutineScope(RestartableBlock(inputs, block, null))
    } catch (signal: SyneRenFinishedSignal) {
    }
}

suspend fun SyneRenController.animateValue(
    value: Any?,
    velocity: Float,
) {
    // With Default priority this call does not interrupt a drag of higher priority such as
    // UserInput; it is cancelled instead.
    syneRen(value, MutatePriority.Default, SyneRenSuspend(this, velocity, null))
}

/** Copies every implementation option of [config] into this request builder. */
fun CaptureRequest.Builder.addSurfaceConfig(config: d1_2) {
    val options: ReadableConfig = CaptureOptionsBuilder.from(config).build()
    for (option in options.listOptions()) {
        @Suppress("UNCHECKED_CAST")
        val key = option.c as CaptureRequest.Key<Any?>
        // Keys the builder rejects with IllegalArgumentException are skipped, and the loop goes on
        // with the next option.
        try {
            set(key, options.retrieveOption(option))
        } catch (e: IllegalArgumentException) {
            // Unsupported key; it is skipped.
            Objects.toString(key)
        }
    }
}

fun CaptureRequest.Builder.applyCaptureIntent(
    captureMode: Int,
    operation: s0_2,
) {
    // captureMode holds a CameraDevice template value: 3 is TEMPLATE_RECORD and 4 is
    // TEMPLATE_VIDEO_SNAPSHOT. In every other case the map is empty, so the template's own capture
    // intent stays.
    val options = when {
        captureMode == 3 && operation.a -> mapOf(
            CaptureRequest.CONTROL_CAPTURE_INTENT to CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW,
        )
        captureMode == 4 -> {
            if (operation.b_3) {
                mapOf(
                    CaptureRequest.CONTROL_CAPTURE_INTENT to CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE,
                )
            } else {
                mapOf()
            }
        }
        else -> {
            mapOf()
        }
    }
    options.forEach { (requestKey, value) -> set(requestKey, value) }
}

/**
 * Creates a [CaptureRequest] from a [l0_2].
 *
 * @param config        Configuration responsible to create capture request.
 * @param device        Camera device that creates the request builder.
 * @param surfaceMap    Map with deferrable surface as the key, and surface as the value.
 * @param isPreview     For a zero shutter lag request without a capture result, whether the preview template is used.
 * @param operation     Capture intent overrides per template.
 * @return the capture request, or null when there is no device or no surface.
 */
@Throws(CameraAccessException::class)
fun buildCaptureRequest(
    config: l0_2,
    device: CameraDevice?,
    surfaceMap: HashMap<p0_2, Surface>,
    isPreview: Boolean,
    operation: s0_2,
): CaptureRequest? {
    // A null device gives null before the surfaces are looked up.
    device ?: return null

    val surfaces = config.a
    val configImpl = config.b
    val templateType = config.c
    val o = configImpl.o
    val deferrableSurfaces: List<p0_2> = Collections.unmodifiableList(surfaces)

    val surfaceList: MutableList<Surface> = ArrayList()
    for (surface in deferrableSurfaces) {
        // Every deferrable surface must have an entry in surfaceMap. A missing one throws instead
        // of being skipped.
        surfaceList.add(surfaceMap[surface] ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap"))
    }

    // Null is returned before any builder is created, so an empty surface list has no effect on
    // the device.
    if (surfaceList.isEmpty()) {
        return null
    }

    val templateCaptureResult = config.h
    val builder: CaptureRequest.Builder
    // A reprocess request is used only when the template is 5 and a TotalCaptureResult is present.
    // Otherwise template 5 falls back to a fresh preview or still-capture template, chosen by
    // isPreview.
    if (templateType == 5 && templateCaptureResult != null && templateCaptureResult.v() is TotalCaptureResult) {
        builder = device.createReprocessCaptureRequest(templateCaptureResult.v() as TotalCaptureResult)
    } else if (templateType == 5) {
        // Zero Shutter Lag (ZSL)
        builder = device.createCaptureRequest(
            if (isPreview) {
                CameraDevice.TEMPLATE_PREVIEW
            } else {
                CameraDevice.TEMPLATE_STILL_CAPTURE
            }
        )
    } else {
        builder = device.createCaptureRequest(templateType)
    }

    builder.applyCaptureIntent(captureMode = templateType, operation = operation)

    // Set the target fps range only when one is specified.
    var storedFpsRange: Any? = k_2.f
    try {
        storedFpsRange = configImpl.retrieveOption(l0_2.k)
    } catch (e: IllegalArgumentException) {
    }
    val fpsRange = storedFpsRange as Range<*>?
    Objects.requireNonNull(fpsRange)
    // The AE target fps range is set only when the stored range differs from the default k_2.f. If
    // the option is absent, the default is kept and the key is left unset.
    if (fpsRange != k_2.f) {
        var targetFpsRange: Any? = k_2.f
        try {
            targetFpsRange = configImpl.retrieveOption(l0_2.k)
        } catch (e: IllegalArgumentException) {
        }
        @Suppress("UNCHECKED_CAST")
        val range = targetFpsRange as Range<Int>?
        Objects.requireNonNull(range)
        builder.set(
            CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
            range,
        )
    }

    // Precedence: a value of 1 from either b() or c() turns stabilization off. Otherwise b()==2
    // selects preview stabilization ahead of c()==2.
    if (config.b() == 1 || config.c() == 1) {
        builder.set(
            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF,
        )
    } else if (config.b() == 2) {
        builder.set(
            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION,
        )
    } else if (config.c() == 2) {
        builder.set(
            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON,
        )
    }

    // Apply the jpeg rotation and quality when they have been added as capture options.
    if (o.containsKey(l0_2.i)) {
        builder.set(
            CaptureRequest.JPEG_ORIENTATION,
            configImpl.retrieveOption(l0_2.i) as Int,
        )
    }
    if (o.containsKey(l0_2.j)) {
        // JPEG_QUALITY takes a Byte. Values 1–100 fit, but anything above 127 would wrap to a
        // negative byte.
        builder.set(
            CaptureRequest.JPEG_QUALITY,
            (configImpl.retrieveOption(l0_2.j) as Int).toByte(),
        )
    }
    // These options are applied after the intent, fps, stabilization and JPEG settings above. Any
    // of the same keys set here replace those earlier values.
    builder.addSurfaceConfig(configImpl)
    for (surface in surfaceList) {
        builder.addTarget(surface)
    }
    builder.setTag(config.g)
    return builder.build()
}

/**
 * Converts an ISO format date string (YYYY-MM-DD) to dot format date string (DD.MM.YYYY).
 *
 * Examples:
 * - "2023-08-21" will be converted to "21.08.2023"
 * - "2022-11-18" will be converted to "18.11.2022"
 * - "2024-03-06" will be converted to "06.03.2024"
 *
 * @return The date in the target format.
 */
fun convertIsoToDotDate(date: String): String {
    val targetFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())
    // Malformed input throws DateTimeParseException to the caller. The default SMART resolver
    // clamps an out-of-range day, so "2023-02-30" gives "28.02.2023".
    val parsed = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    return parsed.format(targetFormatter)
}

/**
 * Converts a dot format date string (DD.MM.YYYY) to ISO format date string (YYYY-MM-DD).
 *
 * Examples:
 * - "05.08.2023" will be converted to "2023-08-05"
 * - "18.11.2022" will be converted to "2022-11-18"
 * - "31.03.2024" will be converted to "2024-03-31"
 *
 * @return The date in the target format.
 */
fun convertDotToIsoDate(date: String): String {
    val targetFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
    // Malformed input throws DateTimeParseException to the caller, and an out-of-range day such as
    // 30.02 is clamped to the month's last day.
    val parsed = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    return parsed.format(targetFormatter)
}

internal fun createBlockTask(mainContext: CoroutineDispatcher, block: (Any?) -> Unit): DispatchFunction0 =
    DispatchFunction0(10, mainContext, block)

/**
 * Escapes the bytes of a byte string.
 *
 * Single quotes are escaped, double quotes are escaped, and bytes outside of the ASCII
 * printable range are escaped using their 3-digit octal code.
 */
fun j_2.escapeBytes(): String {
    val builder = StringBuilder(size())
    for (i in 0 until size()) {
        val b = a(i)
        when (b.toInt()) {
            0x07 -> builder.append("\\a")
            '\b'.code -> builder.append("\\b")
            '\t'.code -> builder.append("\\t")
            '\n'.code -> builder.append("\\n")
            0x0b -> builder.append("\\v")
            '\u000C'.code -> builder.append("\\f")
            '\r'.code -> builder.append("\\r")
            '\''.code -> builder.append("\\\'")
            '"'.code -> builder.append("\\\"")
            '\\'.code -> builder.append("\\\\")
            else -> if (b >= 0x20 && b <= 0x7e) {
                builder.append(b.toInt().toChar())
            } else {
                builder.append('\\')
                // Worked example: byte 0xFF is -1 as a signed Byte, so the digits are ((-1 ushr 6)
                // and 3)=3, ((-1 ushr 3) and 7)=7 and (-1 and 7)=7, giving "\377". Masking the top
                // digit with 3 keeps it within 0–3 even though ushr on a negative Int leaves high
                // bits set.
                builder.append((((b.toInt() ushr 6) and 3) + '0'.code).toChar())
                builder.append((((b.toInt() ushr 3) and 7) + '0'.code).toChar())
                builder.append(((b.toInt() and 7) + '0'.code).toChar())
            }
        }
    }
    return builder.toString()
}

fun ArrayList<ListItem>.addRepeated(times: Int, value: ListItem) {
    repeat(times) {
        // The same ListItem instance is added each time. A zero or negative times adds nothing.
        add(value)
    }
}
