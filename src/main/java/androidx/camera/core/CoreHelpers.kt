/*
 * Top-level helpers shared across screens: adapters that expose a store as value streams, UTC date
 * and range formatting, WebView feature lookup, number, distance and ruble formatting, locale-list
 * merging, camera callback merging, and small Compose building blocks for bars, cells, error,
 * loading and skeleton states. The date helpers form a chain: formatDateRange picks between
 * formatDate, formatMonthDay and formatYearMonthDay, and formatDate in turn picks between the last
 * two. Several screens reuse BackTopBar for navigation and ErrorStateContent for the retry body,
 * so changing those changes every screen that uses them. The helpers keep no shared mutable state.
 */
package androidx.camera.core

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraDevice
import android.os.LocaleList
import androidx.camera.core.impl.SessionProcessor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.webkit.internal.ConditionallySupportedFeature
import banner.BannerStyle
import zennelio.ZenneLioComponent
import buttons.ButtonContainer
import buttons.PrimaryButton
import cameracallbacks.ComboStateCallback
import cameracallbacks.NoOpStateCallback
import carddelivery.R as CardDeliveryR
import cell.CellColorDefaults
import cell.CellDefaults
import cell.SimpleCell
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import cellcontent.TitleContent
import com.arkivanov.mvikotlin.core.store.Store
import com.google.android.material.datepicker.UtcDates
import contextext.findActivity
import errorstate.ErrorStateContent
import exitdialog.ExitConfirmation
import iconmodel.ClickableIconModel
import indicatormodel.IndicatorDefaults
import app.ui.compose4.IndicatorModel
import indicatorview.Indicator
import intentext.IntentArgs
import layeredlayout.LayeredMeasurePolicy
import loader.CircularLoader
import loaderdims.LoaderDimensions
import locales.LocaleListWrapper
import locales.PlatformLocaleList
import mapbuilder.MapBuilder
import mapentries.EntryHandler
import pairs.ValuePair
import ru.telvoro.automatictemplatepaymentmobile.BelnoLorActions
import ru.telvoro.zennelio.ZenneLioDependencies
import ru.telvoro.bravanix.A2AActions
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.tordefen.presentation.model.TordeFenParams
import ru.telvoro.tordefen.presentation.ui.activity.TordeFenActivity
import ru.telvoro.uiext.MoneyFormats
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import scaffold.ScreenScaffold
import screenevents.ScreenVisibilityEffect
import skeleton.SkeletonDefaults
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.squircle.compose.DefaultViennaSquircleColors
import squircledims.SquircleCellDefaults
import storeblocks.StoreObservation
import storeflow.ValueStream
import storeflow.ValueStreams
import text.AppText
import theme.LocalAppTypography
import theme.ThemeColors
import topbar.AppTopBar
import viennaicons.R as ViennaIconsR
import viewbinding.BindingProperty
import viewbinding.DialogBindingProperty
import viewbinding.FragmentBindingProperty
import viewhost.EmbeddedView
import webkitfeatures.ApiFeatures
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Wraps the receiver store in a StoreObservation and hands it to ValueStreams; labelsStream builds
 * the same thing and differs only in the third argument (0 here, 1 there).
 */
fun Store<*, *, *>.statesStream(): ValueStream {
    return ValueStreams.create(StoreObservation(this, null, 0))
}

fun formatYearMonthDay(timeInMillis: Long, locale: Locale): String {
    // The "yMMMd" skeleton asks for year, abbreviated month and day, and the locale decides their
    // order and separators.
    return UtcDates.getAndroidFormat("yMMMd", locale).format(Date(timeInMillis))
}

/**
 * Collects every known conditional feature whose public name equals featureName, then returns true
 * as soon as any of them reports support. A name that matches no feature throws RuntimeException
 * instead of returning false, so callers must pass names that exist in ApiFeatures.
 */
fun isWebViewFeatureSupported(featureName: String): Boolean {
    val features: Collection<ConditionallySupportedFeature> = Collections.unmodifiableSet(ApiFeatures.values)
    val matching = HashSet<ConditionallySupportedFeature>()
    for (feature in features) {
        if (feature.publicFeatureName == featureName) {
            matching.add(feature)
        }
    }
    // Empty here means the name itself is unknown, which is treated as a caller error rather than
    // "unsupported".
    if (matching.isEmpty()) {
        throw RuntimeException("Unknown feature $featureName")
    }
    for (feature in matching) {
        if (feature.isSupported) {
            return true
        }
    }
    return false
}

/** Returns true when the byte is not a UTF-8 continuation byte (0x80..0xBF). */
fun isNotContinuationByte(value: Byte): Boolean {
    // Byte is signed in Kotlin, so 0x80..0xBF map to -128..-65; for example 0xBF is -65 and fails,
    // while 0xC0 is -64 and passes, as does any ASCII byte 0x00..0x7F.
    return value > -65
}

/**
 * Returns true when there is no session processor; otherwise only an empty set of requested ids
 * is accepted.
 */
fun isEmptyOrNoRequestedIds(sessionProcessor: SessionProcessor?, vararg requestedIds: Int): Boolean {
    if (sessionProcessor == null) {
        return true
    }
    val requested = ArrayList<Int>(requestedIds.size)
    for (id in requestedIds) {
        requested.add(id)
    }
    // An empty set contains all of an empty list and nothing else, so with a processor present,
    // calling with no ids gives true and calling with ids 1 and 2 gives false.
    return Collections.emptySet<Int>().containsAll(requested)
}

fun MapBuilder.entryHandler(): EntryHandler {
    return EntryHandler(this, 1)
}

/**
 * Prints an SLF4J report message to standard error.
 *
 * @param msg The message to display.
 */
fun printSlf4jWarning(msg: String) {
    System.err.println("SLF4J: $msg")
}

/**
 * Formats the value in the default locale with at most one fraction digit and without grouping.
 */
fun Double.formatDoubleOneDecimal(): String {
    // Uses the device default locale, so the decimal separator follows it, for example "3,5" in a
    // comma-decimal locale.
    val locale = Locale.getDefault()
    val numberFormat = NumberFormat.getInstance(locale)
    numberFormat.maximumFractionDigits = 1
    numberFormat.isGroupingUsed = false
    // NumberFormat rounds half-even and shows no trailing zero fraction: 1234.56 gives "1234.6",
    // 2.0 gives "2", and grouping is off, so 12345.0 gives "12345" with no separators.
    return numberFormat.format(this)
}

@Composable
fun bannerStyle(backgroundColor: Color = ThemeColors.surface): BannerStyle {
    // Typography is read from the composition local at call time, so the style follows the theme
    // of the calling composable.
    val paragraph = LocalAppTypography.current.paragraph
    val caption = LocalAppTypography.current.caption
    return BannerStyle(
        20.dp,
        212.dp,
        backgroundColor,
        220.dp,
        paragraph,
        ThemeColors.textPrimary,
        caption,
        ThemeColors.textPrimary,
        12.dp,
        PaddingValues(24.dp),
    )
}

/**
 * Below 1000 the distance is shown in whole meters, truncated toward zero, so 999.9 gives "999"
 * plus the meter string; negative values also take this branch.
 */
fun formatDistance(distance: Double, resourceManager: ResourceManager): String {
    if (distance < 1000.0) {
        val stringMeters = resourceManager.getString(CardDeliveryR.string.card_delivery_v2_meter)
        return "${distance.toInt()} $stringMeters"
    }

    // Converting through toString builds the BigDecimal from the double's shortest decimal text
    // rather than its binary expansion; HALF_DOWN then rounds to one decimal: 1250.0 gives 1.25,
    // then 1.2; 1260.0 gives 1.3. A NaN distance skips the meter branch and makes this constructor
    // throw NumberFormatException.
    val km = BigDecimal((distance / 1000).toString()).setScale(1, RoundingMode.HALF_DOWN)
    // stripTrailingZeros turns 2.0 into 2, so 2000.0 prints as "2"; a zero result is replaced by a
    // plain unscaled 0.
    val formattedKm = if (km.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else km.stripTrailingZeros()
    val stringKm = resourceManager.getString(CardDeliveryR.string.card_delivery_v2_kilometer)

    return "$formattedKm $stringKm"
}

fun Fragment.bindingProperty(
    viewBinder: (Fragment) -> Any,
    onViewDestroyed: (Any) -> Unit,
): BindingProperty {
    // DialogFragment is itself a Fragment, so this check must come before the general case or
    // dialogs would get the plain fragment binding.
    if (this is DialogFragment) {
        return DialogBindingProperty(viewBinder, onViewDestroyed)
    }
    return FragmentBindingProperty(viewBinder, onViewDestroyed)
}

@Composable
fun RetryErrorScreen(
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // Unlike ErrorScreenWithRefresh, this variant pads the whole scaffold by the system bars and
    // keeps the scaffold's default background.
    ScreenScaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { BackTopBar(onBackClick = onBackClick) },
        content = { ErrorStateContent(onRetryClick = onRetryClick) },
    )
}

@Composable
fun A2AAccountsView(
    modifier: Modifier,
    accounts: List<*>,
    a2AActions: A2AActions,
) {
    // If the context does not resolve to a FragmentActivity, the composable returns early and
    // emits nothing.
    val activity = LocalContext.current.findActivity() as? FragmentActivity ?: return
    EmbeddedView(
        factory = { _: Context -> a2AActions.createAccountsView(activity, accounts) },
        modifier = modifier.fillMaxSize(),
    )
}

@Composable
fun AccountNameText(accountNameAndMaskedCba: String) {
    AppText(
        text = accountNameAndMaskedCba,
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .testTag("account_name_tag"),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body,
    )
}

@Composable
fun BackTopBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
) {
    AppTopBar(
        modifier = modifier.padding(WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues()),
        title = title,
        navigationIcon = ClickableIconModel(
            null,
            null,
            onBackClick,
            painterResource(ViennaIconsR.drawable.vienna_icon_back),
        ),
    )
}

@Composable
fun ExitConfirmationHost(
    enabled: Boolean = true,
    onBack: () -> Unit,
) {
    // rememberSaveable keeps the flag across configuration changes and process recreation, so an
    // open confirmation is shown again afterwards.
    val isShown = rememberSaveable { mutableStateOf(false) }
    // The visibility effect drives the flag; the confirmation is shown only while it last reported
    // true.
    ScreenVisibilityEffect(onChange = { shown: Boolean -> isShown.value = shown })
    if (isShown.value) {
        ExitConfirmation(onBack = onBack, dismissible = true)
    }
}

fun createZenneLioComponent(
    coreComponent: CoreComponent,
    deps: ZenneLioDependencies,
): ZenneLioComponent {
    return ZenneLioComponent(coreComponent, deps)
}

@Composable
fun PdfDocumentCell(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
) {
    // Horizontal 24.dp and vertical 12.dp padding, passed in start, top, end, bottom order.
    val dimensions = CellDefaults.dimensions(contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp))
    // Title and icon both use the accent color, so the cell reads as a link.
    val colors = CellColorDefaults.colors(titleColor = ThemeColors.accent, iconColor = ThemeColors.accent)
    SimpleCell(
        TitleContent(TextValue(title), null),
        IconContent(null, painterResource(ViennaIconsR.drawable.vienna_icon_pdf)),
        modifier.fillMaxWidth().clickable(onClick = onClick),
        dimensions = dimensions,
        colors = colors,
    )
}

fun contentTypeOf(hint: String): AndroidContentType {
    // Wraps the single hint in a one-element set; toAutofillHints reads that set back out.
    return AndroidContentType(setOf(hint))
}

@Composable
fun SquircleTitleCell(
    titleText: String,
    iconRes: Int,
    colors: DefaultViennaSquircleColors,
) {
    val dimensions = SquircleCellDefaults.dimensions(contentPadding = PaddingValues(vertical = 12.dp))
    SquircleCell(
        SquircleIconModel(painterResource(iconRes), colors),
        TitleContent(TextValue(titleText), null),
        null,
        dimensions = dimensions,
    )
}

@Composable
fun BottomActionButton(
    buttonText: String,
    modifier: Modifier,
    isLoading: Boolean = false,
    backgroundColor: Color = ThemeColors.background(),
    onClick: () -> Unit,
) {
    // The container adds 16.dp above and 8.dp below the button and paints backgroundColor behind
    // it.
    ButtonContainer(modifier, PaddingValues(top = 16.dp, bottom = 8.dp), backgroundColor) {
        PrimaryButton(text = buttonText, onClick = onClick, isLoading = isLoading)
    }
}

@Composable
fun LoadingScreen(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children of a Box are stacked in order, so the top bar, composed after the loader, is drawn
    // over it and stays tappable while loading.
    Box(modifier = modifier.fillMaxSize().background(ThemeColors.background())) {
        CircularLoader(
            modifier = Modifier.align(Alignment.Center),
            dimensions = LoaderDimensions(32.dp, 4.dp),
        )
        BackTopBar(onBackClick = onBackClick)
    }
}

@Composable
fun LayeredLayout(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // remember keeps the same policy instance across recompositions, so Layout is not handed a new
    // policy each time.
    val measurePolicy = remember { LayeredMeasurePolicy }
    Layout(content, modifier, measurePolicy)
}

@Composable
fun SkeletonLine(
    height: Dp,
    style: ViennaSkeletonStyle = SkeletonDefaults.colors(),
) {
    // The returned state animates, so reading color.value inside the modifier makes the line
    // pulse.
    val color = SkeletonDefaults.animatedColor(style)
    Box(
        Modifier
            .padding(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 6.dp)
            .fillMaxWidth(0.2f)
            .height(height)
            .background(color.value, RoundedCornerShape(4))
    )
}

@Composable
fun ErrorScreenWithRefresh(
    onClickBack: () -> Unit,
    onClickRefresh: () -> Unit,
) {
    ScreenScaffold(
        topBar = { BackTopBar(onBackClick = onClickBack) },
        content = { ErrorStateContent(onRetryClick = onClickRefresh) },
        backgroundColor = ThemeColors.barBackground,
    )
}

@Composable
fun IndicatorView(
    modifier: Modifier = Modifier,
    model: IndicatorModel,
    style: ViennaIndicatorStyle = IndicatorDefaults.style(),
) {
    // Unpacks the model's value, size, type and label into the positional Indicator call, with
    // modifier and style placed between them.
    Indicator(model.value, modifier, model.size, model.type, style, model.label)
}

@Composable
fun BelnoLorEntry(belnoLorActions: BelnoLorActions) {
    // Both callbacks passed to Content are empty lambdas, so whatever Content reports through them
    // is ignored here.
    belnoLorActions.Content({}, {})
}

/**
 * Puts the overlay locales first and appends the base locales, dropping duplicates.
 * An absent or empty overlay gives an empty list.
 */
fun combineLocales(overlay: LocaleListWrapper?, base: LocaleListWrapper?): LocaleListWrapper {
    if (overlay != null) {
        val overlayList = overlay.impl
        if (!overlay.isEmpty()) {
            val locales = LinkedHashSet<Locale>()
            var index = 0
            // The index walks a virtual concatenation of overlay then base: overlay ru, en with
            // base en, de visits ru, en, en, de, and the LinkedHashSet keeps the first occurrence
            // of each, giving ru, en, de.
            while (true) {
                val size = overlayList.localeList.size()
                // base is forced non-null here, so a non-empty overlay with a null base throws
                // NullPointerException.
                if (index >= base!!.impl.localeList.size() + size) {
                    break
                }
                val locale: Locale? = if (index < overlayList.localeList.size()) {
                    overlayList.localeList.get(index)
                } else {
                    base.impl.localeList.get(index - overlayList.localeList.size())
                }
                // Null entries returned by the platform list are skipped rather than added.
                if (locale != null) {
                    locales.add(locale)
                }
                index++
            }
            val array = locales.toTypedArray()
            return LocaleListWrapper(PlatformLocaleList(LocaleList(*array)))
        }
    }
    return LocaleListWrapper.EMPTY
}

fun combineStateCallbacks(list: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
    // No callbacks gives a no-op callback, one callback is returned unwrapped, and only two or
    // more are wrapped in a ComboStateCallback.
    if (list.isEmpty()) {
        return NoOpStateCallback()
    }
    if (list.size == 1) {
        return list[0]
    }
    return ComboStateCallback(list)
}

fun formatRubles(amount: Long): String {
    // The no-break space before the ruble sign keeps the sign on the same line as the amount when
    // text wraps.
    return "${MoneyFormats.formatAmount(MoneyFormats.toAmount(amount))}\u00a0\u20bd"
}

fun BigDecimal.toRublesString(): String {
    return "${MoneyFormats.decimalFormat(false).format(this)}\u00a0\u20bd"
}

fun ContentType.toAutofillHints(): Array<String> {
    // The cast throws ClassCastException for any ContentType that is not an AndroidContentType.
    return (this as AndroidContentType).androidAutofillHints.toTypedArray()
}

/**
 * With only one bound present, that bound is formatted alone through formatDate and the other side
 * stays null.
 */
fun formatDateRange(start: Long?, end: Long?): ValuePair {
    if (start == null && end == null) {
        return ValuePair(null, null)
    }
    if (start == null) {
        return ValuePair(null, formatDate(end!!))
    }
    if (end == null) {
        return ValuePair(formatDate(start), null)
    }
    val today = UtcDates.getTodayCalendar()
    val startCalendar = UtcDates.getUtcCalendarOf(null)
    startCalendar.timeInMillis = start
    val endCalendar = UtcDates.getUtcCalendarOf(null)
    endCalendar.timeInMillis = end
    // Years are compared on UTC calendars: if both dates fall in the current year, both omit the
    // year; if both share a different year, only the end carries it, for example "Mar 3" to "Apr
    // 5, 2021"; if the years differ, both carry it.
    if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
        if (startCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            val startText = formatMonthDay(start, Locale.getDefault())
            val endText = formatMonthDay(end, Locale.getDefault())
            return ValuePair(startText, endText)
        }
        val startText = formatMonthDay(start, Locale.getDefault())
        val endText = formatYearMonthDay(end, Locale.getDefault())
        return ValuePair(startText, endText)
    }
    val startText = formatYearMonthDay(start, Locale.getDefault())
    val endText = formatYearMonthDay(end, Locale.getDefault())
    return ValuePair(startText, endText)
}

/** Omits the year when the date falls in the current year. */
fun formatDate(timeInMillis: Long): String {
    val today = UtcDates.getTodayCalendar()
    val calendar = UtcDates.getUtcCalendarOf(null)
    calendar.timeInMillis = timeInMillis
    // The year is taken from UTC calendars on both sides, so a time near midnight at New Year is
    // judged by its UTC year, not the device's local year.
    if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
        return formatMonthDay(timeInMillis, Locale.getDefault())
    }
    return formatYearMonthDay(timeInMillis, Locale.getDefault())
}

fun createTordeFenIntent(context: Context, params: TordeFenParams): Intent {
    // Builds an explicit intent for TordeFenActivity with params stored under the key
    // "arg_params".
    val intent = Intent(context, TordeFenActivity::class.java)
    IntentArgs.putArgs(intent, "arg_params" to params)
    return intent
}

fun Store<*, *, *>.labelsStream(): ValueStream {
    return ValueStreams.create(StoreObservation(this, null, 1))
}

fun formatMonthDay(timeInMillis: Long, locale: Locale): String {
    // The "MMMd" skeleton drops the year and keeps the abbreviated month and day in locale order.
    return UtcDates.getAndroidFormat("MMMd", locale).format(Date(timeInMillis))
}
