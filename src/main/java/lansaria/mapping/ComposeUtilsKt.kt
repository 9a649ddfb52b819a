/*
 * Collects stand-alone helpers for a Compose and Android screen layer: builders for search-field,
 * toast and banner styles, text-editing arithmetic (UTF-8 byte counts, selection clipping, layout
 * line choice), content-based Bundle equality and hashing, thin factories for dependency
 * components, and resource-name and card-icon lookups. The style builders chain together:
 * createFieldDefaults takes its default state styles from createLargeTextStyle,
 * createSmallTextStyle and createTextStyle, and createCancelButtonParams takes createFieldDefaults
 * as its default. The functions keep no shared state. The @Composable builders read ColorTokens,
 * painterResource or LocalAppMotionScheme, so they can only be called during composition. The
 * file-level suppression lets this file refer to declarations that Kotlin visibility would
 * normally hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lansaria.mapping

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.text.Layout
import android.view.View
import android.view.Window
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.material3.MotionScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ralreza.ViennaBannerLStyleImpl
import budget.impl.BudgetComponentImpl
import buttonstyle.miniButtonStyle
import cardcomponent.R as CardComponentR
import app.carddetails.common.CardDetailsCommonComponentImpl
import app.cymeza.CymeZaComponentImpl
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import com.smartengines.common.Image
import app.passport.ui.ContainerCard
import forgotsecretword.ForgotSecretWordContent
import app.auth.mapping.ForgotSecretWordViewModel
import compose.components.HugType
import compose.components.IconContainerModel
import java.io.ByteArrayOutputStream
import sylefen.di.SyleFenComponentImpl
import vienna.button.ViennaMiniButtonDefaultStyle
import motion.MotionSpecType
import motionlocal.LocalAppMotionScheme
import pelbezo.component.PelbeZoComponentImpl
import ru.telvoro.budget.BudgetDependencies
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.vienna.infrastructure.getColorOrDefault
import ru.telvoro.carddetailscommon.CardDetailsCommonDependencies
import ru.telvoro.cymeza.CymeZaDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.torterix.TorteRixApi
import ru.telvoro.quabebex.presentation.model.CategoryModel
import ru.telvoro.sylefen.SyleFenDependencies
import ru.telvoro.lansaria.presentation.model.FieldEditorNavigationButton
import ru.telvoro.prideno.PrideNoDependencies
import ru.telvoro.prideno.di.PrideNoComponent
import ru.telvoro.pelbezo.PelbeZoDependencies
import ru.telvoro.rmobile.network.fetchers.StatementDataPdf
import ru.telvoro.alrazo.widget.input.ViennaBaseInput
import app.ui.elements.DefaultViennaSearchStateStyle
import app.ui.elements.DefaultViennaSearchStyle
import searchfield.SearchFieldStyle
import app.common.ui.ThreeSlotContainer
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import text.ViennaText
import theme.ColorTokens
import topbar.TopBarCloseButton
import app.finpicker.ui.TopBarTitle
import app.transfer5.TransferComponentImpl
import app.ixtario.content.TypographyStyle
import viennaicons.R

/**
 * Обработчик клика по кнопке навигации полей
 */
fun FieldEditorNavigationButton.handleNavigationButtonClick(
    nextFieldBtnClick: () -> Unit,
    previousFieldBtnClick: () -> Unit,
    finishBtnClick: () -> Unit
) {
    // Each of the three handled buttons triggers exactly one callback. Nothing else runs, so
    // ordering or side effects belong to the callbacks themselves.
    when (this) {
        FieldEditorNavigationButton.RIGHT -> nextFieldBtnClick()
        FieldEditorNavigationButton.LEFT -> previousFieldBtnClick()
        FieldEditorNavigationButton.CENTER -> finishBtnClick()
    }
}

/**
 * При hidden = true снимает флаги раскладки под системными панелями, иначе устанавливает их
 */
fun Window.setSystemUiHidden(hidden: Boolean) {
    decorView.apply {
        // The current flags are read first, so every other bit already set on the decor view
        // survives both branches.
        val option = systemUiVisibility
        systemUiVisibility = if (hidden) {
            // The three layout flags are ORed into one mask. Inverting that mask and ANDing it
            // clears just those bits.
            option and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
        } else {
            option or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}

/**
 * Counts the bytes the string would take in UTF-8 by walking UTF-16 chars, without allocating an
 * encoded copy. For example, "aé€" plus one emoji gives 1 + 2 + 3 + 4 = 10. The emoji is a
 * surrogate pair and is counted once as 4.
 */
fun String.utf8Length(): Long {
    val beginIndex = 0
    val endIndex = length
    require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
    require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

    // The counter is a Long, so a very long string of 3- or 4-byte characters cannot overflow the
    // total.
    var count = 0L
    var i = beginIndex
    while (i < endIndex) {
        val c = get(i)
        when {
            // The order of the checks matters. Surrogates lie in the 0xD800–0xDFFF range, above
            // 0x800, so they can only be reached after the 1- and 2-byte tests fail.
            c.code < 0x80 -> count++           // 1 байт (ASCII)
            c.code < 0x800 -> count += 2       // 2 байта
            c.isSurrogate() -> {         // Суррогатная пара (4 байта)
                val nextChar = if (i + 1 < endIndex) get(i + 1) else '\u0000'
                if (c.isHighSurrogate() && nextChar.isLowSurrogate()) {
                    count += 4
                    i++ // Пропускаем следующий символ (т.к. он уже учтен)
                } else {
                    // Одиночный суррогат → невалидный символ
                    count += 1
                }
            }
            else -> count += 3                // 3 байта
        }
        // The loop index advances here for every char. It advances once more inside the pair
        // branch, so a low surrogate already counted is never counted again on its own.
        i++
    }
    return count
}

/**
 * Only the background, suffix style and the two input text colors can be chosen. The disabled text
 * color and disabled suffix style are always contentPrimary and B2_REGULAR.
 */
@Composable
fun createTextStyle(
    normalBg: Color,
    activeBg: Color = ColorTokens.accent(),
    suffixStyle: TypographyStyle = TypographyStyle.B2_REGULAR,
    normalInputText: Color = ColorTokens.contentSecondary(),
    activeInputText: Color = ColorTokens.contentSecondary(),
): DefaultViennaSearchStateStyle = DefaultViennaSearchStateStyle(
    normalBg = normalBg,
    activeBg = activeBg,
    suffixStyle = suffixStyle,
    disabledText = ColorTokens.contentPrimary(),
    disabledSuffixStyle = TypographyStyle.B2_REGULAR,
    normalInputText = normalInputText,
    activeInputText = activeInputText
)

/**
 * Defaults are evaluated in composition, so the ColorTokens and miniButtonStyle values follow the
 * current theme at each call.
 */
@Composable
fun createToastParams(
    containerPadding: PaddingValues = PaddingValues(vertical = 8.dp),
    iconSize: Dp = 212.dp,
    disabledBgColor: Color = ColorTokens.staticSurface,
    closeButtonSize: Dp = 196.dp,
    buttonsPadding: PaddingValues = PaddingValues(24.dp),
    disabledTextStyle: TypographyStyle = TypographyStyle.H2,
    disabledTextColor: Color = ColorTokens.staticContent,
    activeTextStyle: TypographyStyle = TypographyStyle.B3_REGULAR,
    activeTextColor: Color = ColorTokens.staticContent,
    tapAreaSize: ViennaMiniButtonDefaultStyle = miniButtonStyle()
): ViennaBannerLStyleImpl {
    // The constructor arguments are positional. Reordering or inserting a value silently moves it
    // into another slot. The literal dp values and the 16 dp clear-icon model cannot be overridden
    // by callers.
    return ViennaBannerLStyleImpl(
        containerPadding,
        20.dp,
        iconSize,
        disabledBgColor,
        closeButtonSize,
        disabledTextStyle,
        disabledTextColor,
        activeTextStyle,
        activeTextColor,
        64.dp,
        PaddingValues(24.dp),
        tapAreaSize,
        12.dp,
        IconContainerModel(
            painterResource(
                R.drawable.vienna_icon_clear_white_16
            ), HugType(null),
            Color.Unspecified,
            0
        ),
        buttonsPadding,
    )
}

/**
 * The default fieldDefaults pulls in the whole createFieldDefaults chain. That chain is built anew
 * on every composition that omits the argument.
 */
@Composable
fun createCancelButtonParams(
    containerPadding: PaddingValues = PaddingValues(16.dp),
    fieldDefaults: DefaultViennaSearchStyle = createFieldDefaults()
): SearchFieldStyle {
    // The same padding instance is passed to two separate slots of SearchFieldStyle, so they
    // always match unless the value here changes.
    val inputGangPadding = PaddingValues(16.dp, 8.dp, 16.dp, 0.dp)
    return SearchFieldStyle(
        containerPadding,
        TypographyStyle.B3_REGULAR,
        ColorTokens.contentSecondary(),
        inputGangPadding,
        fieldDefaults,
        12.dp,
        16.dp,
        4.dp,
        PaddingValues(top = 4.dp, bottom = 3.dp),
        inputGangPadding,
        painterResource(
            R.drawable.vienna_icon_back
        ),
        24.dp,
        AnnotatedString("Отмена"),
        16.dp,
        ColorTokens.contentPrimary(),
        TypographyStyle.B2_MEDIUM,
    )
}

/**
 * The fee and note defaults differ only in their normal background (surfacePrimary versus
 * surfaceSecondary) and in the fee style's accent-colored active input text.
 */
@Composable
fun createFieldDefaults(
    backArrowSize: Dp = 40.dp,
    bigStyle: DefaultViennaSearchStateStyle = createLargeTextStyle(),
    smallStyle: DefaultViennaSearchStateStyle = createSmallTextStyle(),
    feeStyle: DefaultViennaSearchStateStyle = createTextStyle(
        normalBg = ColorTokens.surfacePrimary(),
        activeInputText = ColorTokens.accent()
    ),
    noteStyle: DefaultViennaSearchStateStyle = createTextStyle(
        normalBg = ColorTokens.surfaceSecondary()
    ),
    defaultInputGangPadding: PaddingValues = PaddingValues(vertical = 2.dp),
    paddingGang: PaddingValues = PaddingValues(4.dp, 4.dp, 8.dp, 4.dp)
): DefaultViennaSearchStyle {
    // The arguments are positional, as in the other style builders. Only the parameters of this
    // function are configurable, and the literal dp values and paddings are fixed.
    return DefaultViennaSearchStyle(
        16.dp,
        PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
        PaddingValues(12.dp, 12.dp, 0.dp, 12.dp),
        20.dp,
        24.dp,
        backArrowSize,
        bigStyle,
        smallStyle,
        feeStyle,
        noteStyle,
        defaultInputGangPadding,
        paddingGang,
        48.dp,
        4.dp,
        20.dp,
        PaddingValues(end = 12.dp),
        ColorTokens.contentPrimary(),
    )
}

/**
 * Encodes the bitmap as JPEG at the given quality and wraps the full byte buffer in
 * Image.FromFileBuffer. Bitmap.compress takes quality in the range 0–100. JPEG has no alpha
 * channel, so any transparency is lost.
 */
inline fun Bitmap.toImage(quality: Int): Image {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // The whole compressed stream is built in memory before being copied out by toByteArray.
    compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    val image = Image.FromFileBuffer(byteArray)
    return image
}

/**
 * Возвращает диапазон, скорректированный с учётом исключения другого диапазона
 * @param sourceRange - исходный диапазон
 * @param removeRange - диапазон, который хотим исключить
 *
 * @return диапазон после исключения removeRange
 */
internal fun clipTextRange(
    sourceRange: TextRange,
    removeRange: TextRange
): TextRange {
    // Start and end are mutable copies so that each branch can shift or collapse the selection
    // independently.
    var (selectionStart, selectionEnd) = sourceRange.start to sourceRange.end
    val (startRemoveSelection, endRemoveSelection) = removeRange.start to removeRange.end
    // Two half-open ranges overlap only when each one starts before the other ends. Ranges that
    // merely touch, such as (2,4) and (4,6), take the non-overlap path.
    if ((startRemoveSelection < selectionEnd) and (selectionStart < endRemoveSelection)) {
        // Case traced for a removal that covers the whole source: source (3,5) with removal (2,6)
        // collapses to (2,2).
        if ((startRemoveSelection <= selectionStart) and (selectionEnd <= endRemoveSelection)) {
            // удаляемый диапазон целиком покрывает исходный
            selectionStart = startRemoveSelection
            // The end is set from the already updated start, leaving an empty range at the removal
            // point.
            selectionEnd = selectionStart
        } else if ((selectionStart <= startRemoveSelection) and (endRemoveSelection <= selectionEnd)) {
            // удаляемый диапазон целиком внутри исходного
            selectionEnd -= removeRange.length
        } else if (selectionStart >= endRemoveSelection || startRemoveSelection > selectionStart) {
            // Inside the overlap branch this case is reached when the removal starts inside the
            // source and runs past its end. For example, source (2,6) with removal (4,8) becomes
            // (2,4).
            selectionEnd = startRemoveSelection
        } else {
            // The removal starts before the source and ends inside it. For example, source (4,8)
            // with removal (2,6) gives start 2 and end 8 − 4 = 4, so the result is (2,4).
            selectionStart = startRemoveSelection
            selectionEnd -= removeRange.length
        }
    } else if (selectionEnd > startRemoveSelection) {
        // With no overlap and the end past the removal start, the source lies wholly after the
        // removal and shifts left by its length. For example, (10,12) minus (2,5) gives (7,9). A
        // source wholly before the removal is returned unchanged.
        selectionStart -= removeRange.length
        selectionEnd -= removeRange.length
    }

    return TextRange(selectionStart, selectionEnd)
}

/**
 * Получение спецификации анимации на основе схемы
 */
@Composable
internal fun getMotionSpec(scheme: MotionSpecType): FiniteAnimationSpec<Float> {
    // The scheme comes from the composition local, so the returned spec follows whatever
    // MotionScheme is provided above the caller.
    val delegate: MotionScheme = LocalAppMotionScheme.current

    // The when is used as an expression over an enum. Adding a new MotionSpecType value stops
    // compilation until it is mapped here.
    return when (scheme) {
        MotionSpecType.DefaultSpatial -> delegate.e<Float>()
        MotionSpecType.FastSpatial -> delegate.a<Float>()
        MotionSpecType.SlowSpatial -> delegate.b<Float>()
        MotionSpecType.DefaultEffects -> delegate.f<Float>()
        MotionSpecType.FastEffects -> delegate.d<Float>()
        MotionSpecType.SlowEffects -> delegate.c<Float>()
    }
}

/**
 * Only the first two colors come from the model, each given a theme fallback. The third and fourth
 * colors are always surfaceSecondary and contentPressed.
 */
@Composable
internal fun CategoryModel.toCategoryColors(): DefaultViennaSquircleColors {
    return DefaultViennaSquircleColors(
        backgroundColor.getColorOrDefault(default = ColorTokens.surfaceTertiary()),
        iconColor.getColorOrDefault(default = ColorTokens.contentPrimary()),
        ColorTokens.surfaceSecondary(),
        ColorTokens.contentPressed(),
    )
}

/**
 * Элемент списка с иконкой и названием
 */
@Composable
fun IconTitleItem(
    icon: Painter,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clickable is chained after the caller's modifier. Its touch area therefore matches
    // whatever size and padding the caller applied.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = icon,
            colors = DefaultViennaSquircleColors(
                ColorTokens.surfaceSecondary(),
                ColorTokens.contentPrimary(),
                ColorTokens.surfaceSecondary(),
                ColorTokens.contentPressed(),
            )
        ),
        content = TitleFirstContent(
            label = TextValue(title),
            null
        ),
        modifier = modifier
            .clickable(onClick = onClick)
    )
}

/**
 * Thin factory that forwards to the constructor in the same argument order. The card-details,
 * CymeZa, SyleFen and PelbeZo factories below follow the same pattern.
 */
internal fun createBudgetComponent(coreComponent: CoreComponent, deps: BudgetDependencies): BudgetComponentImpl {
    return BudgetComponentImpl(coreComponent, deps)
}

internal fun createCardDetailsComponent(deps: CardDetailsCommonDependencies, coreComponent: CoreComponent): CardDetailsCommonComponentImpl {
    return CardDetailsCommonComponentImpl(deps, coreComponent)
}

internal fun createCymeZaComponent(coreComponent: CoreComponent, deps: CymeZaDependencies): CymeZaComponentImpl {
    return CymeZaComponentImpl(coreComponent, deps)
}

/**
 * Delegates rendering entirely to the TorteRixApi implementation for the given card id.
 */
@Composable
internal fun CardTransactionsEntry(
    cardId: String,
    cardTransactionApi: TorteRixApi,
) {
    cardTransactionApi.TransactionsScreen(cardId)
}

@Composable
internal fun ViewModelScreen(
    viewModel: ForgotSecretWordViewModel
) {
    // The 24 dp horizontal and 8 dp vertical padding is fixed here rather than taken from the
    // caller.
    ContainerCard(
        highPadding = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
    ) {
        ForgotSecretWordContent(viewModel)
    }
}

@Composable
fun TaggedText(modifier: Modifier, text: String, style: TextStyle) {
    // The tag is appended after the caller's modifier. UI tests that find this node by
    // "param_text_value_tag" depend on the string staying the same.
    ViennaText(text, modifier.testTag("param_text_value_tag"), style = style)
}

internal fun createSyleFenComponent(
    coreComponent: CoreComponent,
    priviNiaDependencies: SyleFenDependencies
): SyleFenComponentImpl {
    return SyleFenComponentImpl(coreComponent, priviNiaDependencies)
}

internal fun createPelbeZoComponent(
    dependencies: PelbeZoDependencies,
    coreComponent: CoreComponent
): PelbeZoComponentImpl {
    return PelbeZoComponentImpl(dependencies, coreComponent)
}

@Composable
internal fun CloseableTopBar(
    title: String,
    onCloseClick: () -> Unit
) {
    ThreeSlotContainer(
        j2_2.t(b3_2.c.background(ColorTokens.background())),
        start = {
            TopBarTitle(title)
        },
        end = {
            TopBarCloseButton(onClick = onCloseClick)
        }
    )
}

/**
 * The shared PrideNoComponent is supplied by the caller and not created here, so every component
 * built through this call reuses that instance.
 */
internal fun createPrideNoComponent(
    coreComponent: CoreComponent,
    deps: PrideNoDependencies,
    sharedPrideNoComponent: PrideNoComponent
): TransferComponentImpl {
    return TransferComponentImpl(coreComponent, deps, sharedPrideNoComponent)
}

/**
 * Scans entries linearly in the map's iteration order and returns the key of the first equal
 * value. With duplicate values, the earlier entry wins. An empty map or no match gives null. For
 * example, {0f: "a", 1f: "b"} with "b" returns 1f.
 */
internal fun findKeyByValue(value: Any?, dp: Map<Float, Any>): Float? =
    dp.entries.firstOrNull { it.value == value }?.key

/**
 * Overrides only the normal and active backgrounds. Suffix style and text colors keep the
 * createTextStyle defaults.
 */
@Composable
fun createSmallTextStyle(
    normalBg: Color = ColorTokens.surfacePrimary(),
): DefaultViennaSearchStateStyle = createTextStyle(
    normalBg = normalBg,
    activeBg = ColorTokens.accent(),
)

/**
 * The listener ignores its own arguments and passes the receiver input itself to the block, so the
 * block can read the current state directly.
 */
internal fun ViennaBaseInput.addTextWatcherTo(
    block: (ViennaBaseInput) -> Unit
) {
    addInputListener { block(this@addTextWatcherTo) }
}

@Suppress("InlinedApi")
internal fun createNotificationSettingsIntent(context: Context): Intent {
    // The package extra points the settings screen at this app's own entry. The InlinedApi
    // suppression covers the settings constants being inlined at compile time.
    return Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
}

/**
 * Compares bundles by content rather than by reference. Nested bundles are compared recursively,
 * and arrays are compared element by element.
 */
fun Bundle.deepEqual(other: Bundle): Boolean {
    if (this === other) return true
    // A size mismatch returns early, before any values are read.
    if (size() != other.size()) return false

    for (key in keySet()) {
        val value1 = get(key)
        val value2 = other.get(key)

        when {
            // Identity also covers two nulls, and in that case the key is skipped.
            value1 === value2 -> continue
            value1 == null || value2 == null -> return false
            // Recursion follows nested bundles to any depth.
            value1 is Bundle && value2 is Bundle -> {
                if (!value1.deepEqual(value2)) return false
            }
            // Object arrays use contentDeepEquals, so nested arrays inside them are compared by
            // content too.
            value1 is Array<*> && value2 is Array<*> -> {
                if (!value1.contentDeepEquals(value2)) return false
            }
            // Primitive arrays need contentEquals. For example, two separate IntArray instances
            // holding [1, 2] are equal here but not under ==.
            value1 is ByteArray && value2 is ByteArray -> {
                if (!value1.contentEquals(value2)) return false
            }
            value1 is ShortArray && value2 is ShortArray -> {
                if (!value1.contentEquals(value2)) return false
            }
            value1 is IntArray && value2 is IntArray -> {
                if (!value1.contentEquals(value2)) return false
            }
            value1 is LongArray && value2 is LongArray -> {
                if (!value1.contentEquals(value2)) return false
            }
            value1 is FloatArray && value2 is FloatArray -> {
                if (!value1.contentEquals(value2)) return false
            }
            value1 is DoubleArray && value2 is DoubleArray -> {
                if (!value1.contentEquals(value2)) return false
            }
            value1 is CharArray && value2 is CharArray -> {
                if (!value1.contentEquals(value2)) return false
            }
            value1 is BooleanArray && value2 is BooleanArray -> {
                if (!value1.contentEquals(value2)) return false
            }
            // Values of any other type, or of mismatched types, fall back to equals.
            value1 != value2 -> {
                return false
            }
        }
    }
    return true
}

/**
 * Builds a 31-based polynomial hash over the values in key iteration order, using the same
 * per-type content hashing as deepEqual. An empty bundle hashes to 1.
 */
fun Bundle.deepHashCode(): Int {
    var result = 1
    for (key in keySet()) {
        val value = get(key)
        // A null value contributes 0 through Kotlin's nullable hashCode. A nested bundle
        // contributes its own recursive deep hash.
        result = 31 * result + when (value) {
            is Bundle -> value.deepHashCode()
            is Array<*> -> value.contentDeepHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is BooleanArray -> value.contentHashCode()
            else -> value.hashCode()
        }
    }
    return result
}

/**
 * Создает большой стиль текста для полей ввода
 */
@Composable
fun createLargeTextStyle(activeBg: Color = ColorTokens.surfaceSecondary()): DefaultViennaSearchStateStyle {
    return createTextStyle(
        normalBg = activeBg,
        activeBg = ColorTokens.contentSecondary(),
        activeInputText = ColorTokens.contentSecondary(),
        normalInputText = ColorTokens.contentSecondary()
    )
}

/**
 * Picks the line for a caret offset. When the offset sits exactly on a line boundary, the
 * direction of movement decides which of the two neighboring lines is used.
 */
internal fun Layout.getAdjustedLine(offset: Int, isBackward: Boolean): Int {
    // Edge case handling
    when {
        offset <= 0 -> return 0
        offset >= text.length -> return lineCount - 1
    }

    // Get the line number containing the offset
    var lineNumber = getLineForOffset(offset)
    val isAtStart = getLineStart(lineNumber) == offset
    val isAtEnd = getLineEnd(lineNumber) == offset

    // Adjust line number based on position
    if (isAtStart || isAtEnd) {
        if (isAtStart) {
            // A line start at offset 0 is handled above, so this decrement never produces a
            // negative line.
            if (isBackward) {
                lineNumber -= 1
            }
        } else if (!isBackward) {
            lineNumber += 1
        }
    }

    return lineNumber
}

@SuppressLint("DiscouragedApi")
internal fun getResourceName(context: Context, androidId: Int): String {
    // View.NO_ID returns "UNKNOWN" without a lookup. An id the resources cannot resolve yields "?"
    // followed by the number, for example "?123".
    return try {
        if (androidId != View.NO_ID)
            context.resources.getResourceEntryName(androidId)
        else
            return "UNKNOWN"
    } catch (e: Exception) {
        "?$androidId"
    }
}

internal fun logCallerInfo() {
    val stackTrace = Throwable().stackTrace
    val caller = stackTrace[1]
    val classFileName = caller.fileName
    val lineNumber = caller.lineNumber
    val methodName = caller.methodName
}

internal fun logCallerFileLine() {
    val stackTrace = Throwable().stackTrace
    val caller = stackTrace[1]
    val classFileName = caller.fileName
    val lineNumber = caller.lineNumber
}

/**
 * Unlike getResourceName, this function has no NO_ID check, and any lookup failure yields
 * "UNKNOWN".
 */
internal fun View.getViewResourceName(): String {
    return try {
        context.resources.getResourceEntryName(this.id)
    } catch (e: Exception) {
        "UNKNOWN"
    }
}

/**
 * The key is the simple class name, a slash and the data's hashCode, for example
 * "StatementDataPdf/42". Two values with equal hash codes produce the same key.
 */
fun buildDataKey(data: Any) = "${StatementDataPdf::class.java.simpleName}/" + data.hashCode()

internal val CardPaymentSystem.isMir: Boolean
    get() = this == CardPaymentSystem.MIR

/**
 * Only MIR gets its own icon. Every other payment system, including any value added later, falls
 * through to the else drawable.
 */
internal fun getCardIconRes(paymentSystem: CardPaymentSystem): Int =
    when (paymentSystem) {
        CardPaymentSystem.MIR -> CardComponentR.drawable.ui_v2_card_component_icon_mir
        else -> CardComponentR.drawable.ui_v2_card_component_icon_raif
    }
