/*
 * Shared helpers for Compose screens, gathered in one abstract class whose companion holds every
 * concrete function. The abstract members only declare geometry and font callbacks for subclasses.
 * The helpers are JSON serializer casts, small formatters and lookups, dependency-component
 * factories, and composables. Several composables feed into each other: HistoryBar builds a panel
 * style and a bar style, then renders HistoryBarContent, which picks DateRangeText or
 * MonthWheelPicker. DialogNavHost relies on ObserveDialogVisibility to keep the list of visible
 * dialog entries in step with entry lifecycles. MapContainer and MapWithObjects share MapViewHost,
 * which hosts one remembered MapView and attaches the camera, lifecycle and display parameters to
 * it.
 */
package app.compose.support

import app.common.ui.ThreeSlotContainer
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.camera.core.impl.i0_2
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.auth7.ConfirmCardContent
import app.auth7.ConfirmViewModel
import app.biometric2.BiometricStrings
import app.common.ui.ConfirmationBody
import app.common.ui.ConfirmationBottomButton
import app.common.ui.ScreenHelpers
import app.compose.lambda.CustomRangeState
import app.compose.lambda.CustomValueState
import app.compose.lambda.CustomValueText
import app.compose.lambda.MonthWheelPicker
import app.compose.lambda.WheelPeriodState
import app.compose.lambda.WheelText
import app.compose.lambda.WheelTextState
import app.contactbook.di.ContactBookStrings
import app.forms.components.TorreTecComponentImpl
import app.layout.createListItemStyle
import app.livedata.RequestQueueHolder
import app.passport.ui.ContainerCard
import app.fenvero.FenveRoStringRes
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.custombar.DefaultCustomBarStyle
import app.ui.custombar.defaults.createCircleButtonState
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.padding.copy
import app.ui.skeleton.defaultSkeletonConfig
import theme.ColorTokens
import app.ui.util.UiUtils
import app.vienna.tips.ViennaTipWithDefaults
import cardblock.di.CardBlockComponentImpl
import ccdetails.di.CcDetailsComponentImpl
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.mapview.MapView
import invest.tax.di.FenleLioComponentImpl
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import locationmap.images.ImageProviderCache
import progressbar.drawSegments
import app.resources8.ViennaIconIds
import ru.telvoro.torretec.TorreTecDependencies
import ru.telvoro.authsettings.AuthSettingsApi
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.cardblockV2.CardBlockDependencies
import ru.telvoro.ccdetails.di.CcDetailsDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.fenlelio.FenleLioDependencies
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.ImmutableList
import ru.telvoro.locationmap.presentation.model.MapObjectsState
import ru.telvoro.locationmap.presentation.model.MapParams
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import ru.telvoro.allevo.AlleVoDependencies
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiv2.compose.historybar.HistoryBarState
import ru.telvoro.uiv2.compose.progress.progressBar.SegmentedProgressBarStyle
import allevo.di.AlleVoComponentImpl
import vienna.custombar.CustomBarView
import vienna.custombar.state.rememberCustomBarState
import java.math.BigDecimal
import java.time.temporal.TemporalAccessor
import kotlin.reflect.KClass

/**
 * The class holds no state of its own. Subclasses implement the abstract members at the bottom,
 * and the companion functions need no instance.
 */
abstract class ComposeSupportHelpers {

    companion object {

        /**
         * Wraps the value in double quotes and percent-encodes only the quote, CR and LF, so the
         * value can neither close its own quotes early nor spill onto a new line. Every other
         * character, including backslash and non-ASCII, is copied unchanged. For example, a"b
         * followed by a newline becomes "a%22b%0A".
         */
        fun StringBuilder.appendEscapedValue(key: String) {
            append('"')
            for (c in key) {
                when (c) {
                    '"' -> append("%22")
                    '\r' -> append("%0D")
                    '\n' -> append("%0A")
                    else -> append(c)
                }
            }
            append('"')
        }

        /**
         * Uses a safe cast, so any Decoder that is not a JsonDecoder hits error() and throws
         * IllegalStateException naming the actual decoder class. Serializers that need JSON
         * elements call this first.
         */
        fun Decoder.asJsonDecoder(): JsonDecoder {
            return this as? JsonDecoder ?: error("This serializer can be used only with Json format." +
                                                         "Expected Decoder to be JsonDecoder, got ${this::class}")
        }

        /**
         * Works like asJsonDecoder but for encoders. A non-JSON Encoder throws
         * IllegalStateException with its class in the message.
         */
        fun Encoder.asJsonEncoder(): JsonEncoder {
            return this as? JsonEncoder ?: error("This serializer can be used only with Json format." +
                                                         "Expected Encoder to be JsonEncoder, got ${this::class}")
        }


        /**
         * The returned state is remembered per call site. The press list lives inside the effect,
         * so a new InteractionSource receiver restarts collection with an empty list.
         */
        @Composable
        fun InteractionSource.rememberFlagState(): MutableState<Boolean> {
            val isActive = remember { mutableStateOf(false) }
            // Stays true while at least one press is in progress
            LaunchedEffect(this) {
                // Release and Cancel carry the Press they end, so removal matches that original
                // object. A release whose press arrived before collection started finds nothing to
                // remove.
                val presses = mutableListOf<PressInteraction.Press>()
                interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses.add(interaction)
                        is PressInteraction.Release -> presses.remove(interaction.press)
                        is PressInteraction.Cancel -> presses.remove(interaction.press)
                    }
                    // Recomputed after every interaction, and non-press interactions leave the
                    // list unchanged. For example, Press A, Press B, Release A keeps the state
                    // true, and Release B turns it false.
                    isActive.value = presses.isNotEmpty()
                }
            }
            return isActive
        }

        /**
         * Adds a sign only when addPlusSign is set and the amount is non-zero. The sign uses the
         * typographic minus U+2212 or a plus, followed by a non-breaking space so the sign never
         * wraps away from the number. With addPlusSign false, a negative amount is printed without
         * any sign. For example, -12.5 with addPlusSign true gives the minus, a non-breaking
         * space, and the formatted 12.5.
         */
        fun BigDecimal.formatSignedAmount(
            currencySymbol: String,
            addPlusSign: Boolean
        ): String {
            val sign = when {
                addPlusSign && this > BigDecimal.ZERO -> "+\u00a0"
                addPlusSign && this < BigDecimal.ZERO -> "\u2212\u00a0"
                else -> ""
            }
            // Passing the absolute value means the only sign in the result is the one chosen
            // above.
            val absoluteAmount = abs()
            return sign + NumberFormats.formatAmountDefault(currencySymbol, absoluteAmount, 2, false)
        }


        /**
         * A null receiver returns an empty string without looking at errorCode. Codes 7 and 9 both
         * map to the lockout text, and any code not listed falls back to default_error_msg.
         */
        fun Context?.getFingerprintErrorMessage(errorCode: Int): String {
            return when {
                this == null -> ""

                else -> when (errorCode) {
                    10 -> getString(BiometricStrings.fingerprint_error_user_canceled)
                    7 -> getString(BiometricStrings.fingerprint_error_lockout)
                    1 -> getString(BiometricStrings.fingerprint_error_hw_not_available)
                    11 -> getString(BiometricStrings.fingerprint_error_no_fingerprints)
                    12 -> getString(BiometricStrings.fingerprint_error_hw_not_present)
                    9 -> getString(BiometricStrings.fingerprint_error_lockout)
                    else -> getString(BiometricStrings.default_error_msg)
                }
            }
        }

        /**
         * A missing key yields a fresh BrokerMessage with an empty header and empty body instead
         * of null. Callers can render the result directly but cannot tell "absent" from "empty".
         */
        fun Map<String, BrokerMessage>.getBrokerMessageOrEmpty(
            key: String,
        ): BrokerMessage = this[key] ?: BrokerMessage(
            header = "",
            body = emptyList()
        )


        /**
         * The when covers the enum with no else branch, so adding a PrivilegeClientTariff constant
         * stops this compiling until it is given a title here.
         */
        fun getTariffTitleRes(tariff: PrivilegeClientTariff): Int {
            return when (tariff) {
                PrivilegeClientTariff.BASE -> FenveRoStringRes.fenvero_best_doctor
                PrivilegeClientTariff.ULTRA -> FenveRoStringRes.fenvero_dms
            }
        }

        /**
         * Below API level UPSIDE_DOWN_CAKE (Android 14) the call does nothing and the event is
         * left as it was.
         */
        fun setEventFocusable(event: AccessibilityEvent, focusable: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                i0_2.r(event, focusable)
            }
        }

        /**
         * Builds 40.dp buttons with 10.dp inner padding. The panel gets 24.dp horizontal and 12.dp
         * vertical content padding and 8.dp between end buttons. HistoryBar uses this style only
         * when applyExternalPadding is true.
         */
        @Composable
        fun rememberPanelStyle(color: Color): DefaultCustomBarStyle {
            val buttonStyle = defaultSkeletonConfig(
                size = 40.dp,
                iconSize = com.bumptech.glide.c_2.h(20.dp, 20.dp),
                contentPadding = PaddingValues(10.dp)
            )
            return createCircleButtonState(
                color = color,
                contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp),
                endButtonsSpaceBetween = 8.dp,
                buttonStyle = buttonStyle
            )
        }


        /**
         * Each call constructs a new component around the given dependencies, so callers that need
         * one shared graph must keep the result themselves.
         */
        fun createTorreTecComponent(torreTecDependencies: TorreTecDependencies): TorreTecComponentImpl =
                TorreTecComponentImpl(torreTecDependencies)


        /**
         * Forwards both arguments unchanged to settingsSection on the receiver.
         */
        @Composable
        fun AuthSettingsApi.SettingsBlockTop(
            onSettingClick: (Any) -> Unit,
            modifier: Modifier,
        ) {
            settingsSection(onSettingClick, modifier)
        }


        /**
         * The painter is created with the image's full pixel width and height as its size.
         * filterQuality is assigned after construction, so the caller receives the instance with
         * that value already set.
         */
        fun createBitmapPainter(
            image: ImageBitmap,
            filterQuality: Int
        ): n3.a_2 {
            val painter = n3.a_2(image, IntSize(image.width, image.height))
            painter.v = filterQuality
            return painter
        }


        /**
         * graphicsLayer(clip = false) lets this layer draw past the composable's bounds, which the
         * outer border needs since none of it lies inside the content.
         */
        fun Modifier.viennaOuterBorder(
            outlineWidth: Dp,
            brush: Brush,
            cornerSize: CornerSize
        ): Modifier = this.then(
            Modifier
                .graphicsLayer(clip = false)
                .drawWithContent {
                    // Content is drawn first, so the border is painted after it.
                    drawContent()
                    // The stroke is drawn outside of the content bounds
                    val strokeWidth = outlineWidth.toPx()
                    // The corner size is resolved against the unbordered content size, so a
                    // percent-based corner matches the content's own shape.
                    val radius = cornerSize.toPx(size, this)
                    // The rect is grown by one stroke width and shifted by half, and a stroke is
                    // centered on its path, so the stroke's inner edge sits exactly on the content
                    // edge. For example, 2.dp at density 2 gives 4px: the rect starts at (-2, -2),
                    // the stroke covers -4..0 on each side, and the radius grows by 2 so the
                    // curves stay concentric.
                    drawRoundRect(
                        brush = brush,
                        topLeft = Offset(-strokeWidth / 2, -strokeWidth / 2),
                        size = Size(size.width + strokeWidth, size.height + strokeWidth),
                        cornerRadius = CornerRadius(radius + strokeWidth / 2),
                        style = Stroke(width = strokeWidth)
                    )
                }
        )


        /**
         * Each call builds a new CardBlockComponentImpl from the core component and feature
         * dependencies.
         */
        fun createCardBlockComponent(
            coreComponent: CoreComponent,
            dependencies: CardBlockDependencies
        ): CardBlockComponentImpl = CardBlockComponentImpl(coreComponent, dependencies)


        /**
         * Called from composable bodies with their composer; the store lookup needs nothing from
         * the composition, so composer is not read.
         */
        @JvmStatic
        fun <VM : ViewModel> obtainViewModel(
            modelClass: KClass<VM>,
            viewModelStoreOwner: ViewModelStoreOwner,
            key: String?,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras,
            @Suppress("UNUSED_PARAMETER") composer: Composer,
        ): VM {
            // An explicit factory wins. Otherwise the owner's default factory is used when it has
            // one. If neither applies, the provider is built from the owner alone and extras are
            // not passed to it.
            val provider = if (factory != null) {
                ViewModelProvider.create(viewModelStoreOwner.viewModelStore, factory, extras)
            } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider.create(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
            } else {
                ViewModelProvider.create(viewModelStoreOwner)
            }
            // Repeated calls with the same store and key return the stored instance. With a key,
            // one class can have several instances side by side. Without a key, the provider falls
            // back to its class-based default key.
            return if (key != null) provider[key, modelClass]
            else provider[modelClass]
        }


        /**
         * Forwards only the modifier to settingsHeader on the receiver.
         */
        @Composable
        fun AuthSettingsApi.SettingsBlockMiddle(
            modifier: Modifier,
        ) {
            settingsHeader(modifier)
        }


        /**
         * Each call returns a new CcDetailsComponentImpl from the core component and dependencies.
         */
        fun createCcDetailsComponent(
            coreComponent: CoreComponent,
            deps: CcDetailsDependencies
        ): CcDetailsComponentImpl {
            return CcDetailsComponentImpl(coreComponent, deps)
        }

        /**
         * The effect is keyed on both the holder and the lifecycle owner. dispatchQueuedCommands
         * runs on entry and again whenever either key changes. onDispose is empty, so leaving
         * composition calls nothing on commands.
         */
        @Composable
        fun observeCommands(
            commands: RequestQueueHolder,
            block: (Any) -> Unit
        ) {
            val lifecycleOwner = LocalLifecycleOwner.current

            DisposableEffect(commands, lifecycleOwner) {
                commands.dispatchQueuedCommands(lifecycleOwner, block)
                onDispose { }
            }
        }

        @Composable
        fun DateRangeText(
            modifier: Modifier,
            uiState: CustomRangeState,
            onStart: () -> Unit,
            onEnd: () -> Unit
        ) {

            // True only for one whole calendar month: same year and month, starting on day 1 and
            // ending on the month's last day, with leap years counted. For example,
            // 2024-02-01..2024-02-29 matches, while 2024-02-01..2024-02-28 does not.
            val isSameMonth = uiState.startDate.year == uiState.endDate.year &&
                    uiState.startDate.month == uiState.endDate.month &&
                    uiState.startDate.dayOfMonth == 1 &&
                    uiState.endDate.dayOfMonth == uiState.endDate.month.length(uiState.endDate.isLeapYear)
            // Branches are checked in order: full month, single day, both dates in the current
            // year, same year, and finally different years. The last case always gives two lines
            // of full dates.
            val bottomBarState = when {
                // Shows the month name, with the year as a second part only when the month is
                // outside the current year.
                isSameMonth -> WheelTextState(
                    firstPart = UiUtils.formatMonthName(uiState.startDate),
                    secondPart = if (UiUtils.isInCurrentYear(uiState.startDate)) null else uiState.startDate.year.toString()
                )

                // For one day in the current year, the day-month text is split on spaces into two
                // parts. This requires formatDayMonth to return at least one space, or get(1)
                // throws.
                uiState.startDate == uiState.endDate -> if (UiUtils.isInCurrentYear(uiState.startDate)) {
                    UiUtils.formatDayMonth(uiState.startDate).split(" ").let {
                        WheelTextState(it.first(), it.get(1))
                    }
                } else {
                    // A single day outside the current year is shown as one full date on one line.
                    CustomValueState(
                        value = UiUtils.formatDayMonthYear(uiState.startDate),
                        maxLines = 1
                    )
                }

                // Within the current year no year is shown. If both dates fall in the same month,
                // the start is reduced to its day number on one line. Otherwise a line break
                // follows the dash and two lines are allowed.
                UiUtils.isInCurrentYear(uiState.startDate) && UiUtils.isInCurrentYear(uiState.endDate) ->
                    if (uiState.startDate.month == uiState.endDate.month) CustomValueState(
                        value = "${uiState.startDate.dayOfMonth} — ${UiUtils.formatDayMonth(uiState.endDate)}",
                        maxLines = 1
                    )
                    else CustomValueState(
                        value = "${UiUtils.formatDayMonth(uiState.startDate)} — \n${UiUtils.formatDayMonth(uiState.endDate)}",
                        maxLines = 2
                    )

                // Same logic for a shared year that is not the current one, except the dates carry
                // the year. The same-month case prints the year only once, after the end date.
                uiState.startDate.year == uiState.endDate.year -> if (uiState.startDate.month == uiState.endDate.month) CustomValueState(
                    value = "${uiState.startDate.dayOfMonth} — ${
                        UiUtils.formatDayMonthYear(
                            uiState.endDate
                        )
                    }",
                    maxLines = 1
                )
                else CustomValueState(
                    value = "${UiUtils.formatDayMonthYear(uiState.startDate)} — \n${
                        UiUtils.formatDayMonthYear(
                            uiState.endDate
                        )
                    }",
                    maxLines = 2
                )

                else -> CustomValueState(
                    value = "${UiUtils.formatDayMonthYear(uiState.startDate)} — \n${
                        UiUtils.formatDayMonthYear(
                            uiState.endDate
                        )
                    }", maxLines = 2
                )
            }
            // Each state type renders its own composable, and both receive the same modifier and
            // the onStart and onEnd callbacks.
            when (bottomBarState) {
                is WheelTextState -> WheelText(
                    firstPart = bottomBarState.firstPart,
                    secondPart = bottomBarState.secondPart,
                    modifier = modifier,
                    onStart = onStart,
                    onEnd = onEnd
                )

                is CustomValueState -> CustomValueText(
                    text = bottomBarState.value,
                    maxLines = bottomBarState.maxLines,
                    modifier = modifier,
                    onStart = onStart,
                    onEnd = onEnd
                )
            }
        }


        /**
         * The chevron and clickability both depend on onClickEnabled. With the default false,
         * onClick never fires and no chevron is drawn.
         */
        @Composable
        fun TitledChevronSection(
            iconResId: Int,
            title: String,
            modifier: Modifier = Modifier,
            leadingIconBg: Color = ColorTokens.dynamicColorLowerI(),
            leadingIconTint: Color = ColorTokens.dynamicColorUpperM0(),
            contentPadding: PaddingValues = PaddingValues(),
            onClickEnabled: Boolean = false,
            onClick: () -> Unit = {}
        ) {
            val chevron = IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron))
            // The leading icon background and tint come from the parameters, while the other two
            // squircle colors are fixed tokens.
            ViennaSquircleCell(
                model = SquircleIconModel(
                    icon = painterResource(iconResId),
                    colors = DefaultViennaSquircleColors(
                        leadingIconBg,
                        leadingIconTint,
                        ColorTokens.dynamicColorLowerH(),
                        ColorTokens.dynamicColorUpperI0(),
                    )
                ),
                content = TitleFirstContent(
                    title = TextValue(title)
                ),
                rightSideContent = if (onClickEnabled) chevron else null,
                modifier = modifier.clickable(enabled = onClickEnabled, onClick = onClick),
                paddingStyle = createListItemStyle(
                    contentPadding = contentPadding,
                )
            )
        }


        /**
         * Shows every dialog entry of the navigator that is at least STARTED, each in its own
         * Dialog with separate saveable state. It completes navigation transitions both when a
         * dialog leaves composition and when an entry leaves the back stack without any dialog
         * composed for it.
         */
        @Composable
        fun DialogNavHost(container: DialogNavigator) {
            val navigator = rememberSaveableStateHolder()
            val entries: List<NavBackStackEntry> by container.state.backStack.collectAsState()
            // In inspection mode lifecycles may never reach STARTED, so the filter lets every
            // entry through there.
            val isActive: Boolean = LocalInspectionMode.current

            // Rebuilt whenever the back stack list changes. Between changes,
            // ObserveDialogVisibility edits this SnapshotStateList on ON_START and ON_STOP, and
            // those edits recompose the loop below.
            val screenEntries = remember(entries) {
                SnapshotStateList<NavBackStackEntry>().apply {
                    addAll(entries.filter {
                        isActive || it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                    })
                }
            }

            ObserveDialogVisibility(screenEntries, entries)

            val unreleasedEntries: Set<NavBackStackEntry> by container.state.transitionsInProgress.collectAsState()
            val unreleasedDialogs = remember { SnapshotStateList<NavBackStackEntry>() }

            for (navEntry in screenEntries) {
                // An entry whose destination is not a DialogNavigator.Destination fails this cast
                // with ClassCastException.
                val destination = navEntry.destination as DialogNavigator.Destination

                // Dismissal goes through the navigator, so the back stack, not local state,
                // decides whether the dialog stays.
                Dialog(
                    onDismissRequest = { container.dismiss(navEntry) },
                    properties = destination.dialogProperties
                ) {
                    // The entry counts as unreleased while its dialog content is composed. On
                    // dispose its transition is completed and it is removed, so the effect at the
                    // end skips dialogs still showing.
                    DisposableEffect(navEntry) {
                        unreleasedDialogs.add(navEntry)
                        onDispose {
                            container.onTransitionComplete(navEntry)
                            unreleasedDialogs.remove(navEntry)
                        }
                    }
                    // Keying by entry id keeps each dialog's rememberSaveable values apart and
                    // restores them if that entry is shown again.
                    navigator.SaveableStateProvider(navEntry.id) {
                        destination.content(navEntry)
                    }
                }
            }

            // Completes transitions for entries that are no longer on the back stack and have no
            // composed dialog, such as an entry popped before its dialog was ever shown.
            LaunchedEffect(unreleasedEntries, unreleasedDialogs) {
                unreleasedEntries.forEach { entry ->
                    if (!container.state.backStack.value.contains(entry) && !unreleasedDialogs.contains(entry)) {
                        container.onTransitionComplete(entry)
                    }
                }
            }
        }


        @Composable
        fun ConfirmationDialog(
            numberRes: Int,
            title: String,
            text: String,
            centerButtonTitle: String,
            bottomButtonTitle: String,
            onCenterButtonClick: () -> Unit,
            onBottomButtonClick: () -> Unit
        ) {
            // The body goes in the middle slot and the bottom button in the bottom slot. No top
            // slot is passed, and the container is filled to full width.
            ThreeSlotContainer(
                modifier = j2_2.s(Modifier.fillMaxWidth()),
                midContent = {
                    ConfirmationBody(
                        numberRes,
                        title,
                        text,
                        centerButtonTitle,
                        onCenterButtonClick
                    )
                },
                bottomContent = {
                    ConfirmationBottomButton(bottomButtonTitle, onBottomButtonClick)
                },
                backgroundColor = ColorTokens.dynamicColorLowerA(),
            )
        }


        @Composable
        fun ViewModelCard(viewModel: ConfirmViewModel) {
            // Wraps the view model's confirm content in a card with 24.dp horizontal and 8.dp
            // vertical padding.
            ContainerCard(
                padding = PaddingValues(24.dp, 8.dp, 24.dp, 8.dp),
                content = {
                    ConfirmCardContent(viewModel)
                }
            )
        }


        @Composable
        fun HistoryBar(
            state: HistoryBarState,
            onDateClick: () -> Unit,
            onClearClick: () -> Unit,
            onPreviousMonthClick: () -> Unit,
            onNextMonthClick: () -> Unit,
            onMonthChanged: (TemporalAccessor) -> Unit,
            modifier: Modifier = Modifier,
            applyExternalPadding: Boolean = true,
            contentPadding: PaddingValues = PaddingValues(),
            leadingIcons: List<IconContent> = emptyList()
        ) {
            // With external padding, the panel uses rememberPanelStyle's fixed sizes and paddings.
            // Otherwise only the color is given and the remaining values are
            // createCircleButtonState's defaults.
            val panelStyle = if (applyExternalPadding) {
                rememberPanelStyle(
                    color = ColorTokens.dynamicColorLowerA()
                )
            } else {
                createCircleButtonState(
                    color = ColorTokens.dynamicColorLowerA()
                )
            }

            val minHeight = panelStyle.minHeight
            // The bar itself keeps the panel paddings except the bottom one
            val barStyle = if (applyExternalPadding) {
                // Both branches copy every panel value except the bottom padding. They differ only
                // in the button style: the panel's own, or a fresh skeleton config that keeps just
                // the button size.
                createCircleButtonState(
                    panelStyle.backgroundColor,
                    panelStyle.contentPadding.copy(bottom = 0.dp),
                    minHeight,
                    panelStyle.endButtonsPaddingStart,
                    panelStyle.endButtonsSpaceBetween,
                    panelStyle.startContentPaddingEnd,
                    panelStyle.buttonStyle
                )
            } else {
                createCircleButtonState(
                    panelStyle.backgroundColor,
                    panelStyle.contentPadding.copy(bottom = 0.dp),
                    minHeight,
                    panelStyle.endButtonsPaddingStart,
                    panelStyle.endButtonsSpaceBetween,
                    panelStyle.startContentPaddingEnd,
                    defaultSkeletonConfig(size = panelStyle.buttonStyle.size)
                )
            }

            // HistoryBarContent receives panelStyle, not barStyle, so the date text's start
            // padding follows the panel's padding.
            CustomBarView(
                modifier = modifier,
                contentPadding = contentPadding,
                content = {
                    HistoryBarContent(
                        Modifier, state, onDateClick, onClearClick,
                        onPreviousMonthClick, onNextMonthClick, onMonthChanged, panelStyle
                    )
                },
                leadingIcons = leadingIcons,
                style = rememberCustomBarState(barStyle)
            )
        }


        /**
         * Each call returns a new FenleLioComponentImpl from the core component and dependencies.
         */
        fun createFenleLioComponent(
            coreComponent: CoreComponent,
            deps: FenleLioDependencies,
        ): FenleLioComponentImpl {
            return FenleLioComponentImpl(coreComponent, deps)
        }

        @Composable
        fun HistoryBarContent(
            modifier: Modifier,
            uiState: HistoryBarState,
            onStart: () -> Unit,
            onEnd: () -> Unit,
            onPrevious: () -> Unit,
            onNext: () -> Unit,
            onPeriod: (TemporalAccessor) -> Unit,
            panelStyle: DefaultCustomBarStyle
        ) {
            // The when is a statement, so a state that is neither CustomRangeState nor
            // WheelPeriodState renders nothing.
            when (uiState) {
                is CustomRangeState -> {
                    // The start padding is resolved for the current layout direction, so in
                    // right-to-left layouts it is taken from the right side.
                    DateRangeText(
                        modifier = modifier.padding(
                            start = panelStyle.contentPadding.calculateStartPadding(LocalLayoutDirection.current)
                        ),
                        uiState = uiState,
                        onStart = onEnd,
                        onEnd = onStart
                    )
                }

                is WheelPeriodState -> {
                    // onStart is wired to moving the month up, and onPrevious and onNext to the
                    // year up and down. onEnd is not used in this branch.
                    MonthWheelPicker(
                        periodState = uiState,
                        onPeriodChange = onPeriod,
                        onMonthUp = onStart,
                        onYearUp = onPrevious,
                        onYearDown = onNext,
                        modifier = modifier,
                    )
                }
            }
        }


        @Composable
        fun createSavingAccountComponent(
            coreComponent: CoreComponent,
            deps: AlleVoDependencies,
        ): AlleVoComponentImpl {
            return AlleVoComponentImpl(coreComponent, deps)
        }

        @Composable
        fun MapContainer(
            modifier: Modifier = Modifier,
            mapParams: MapParams = MapParams(),
            cameraPositionState: CameraPositionState,
            mapObjectsState: MapObjectsState
        ) {
            val context = LocalContext.current
            // The MapView is created once per call site with the context of the first composition
            // and reused on every recomposition.
            val mapView = remember { MapView(context) }

            MapViewHost(modifier, mapParams, cameraPositionState, mapView)

            // Keyed on Unit, so objects are applied once on entry and cleared on exit. A new
            // mapObjectsState passed later is not applied by this effect.
            DisposableEffect(Unit) {
                mapObjectsState.applyState(mapView, context)
                onDispose { mapObjectsState.clear(mapView) }
            }
        }


        @Composable
        fun MapWithObjects(
            modifier: Modifier = Modifier,
            mapParams: MapParams = MapParams(),
            cameraPositionState: CameraPositionState,
            objects: ImmutableList?,
        ) {
            val context = LocalContext.current
            val mapView = remember { MapView(context) }
            // The image cache is remembered next to the view, so images are reused when the object
            // list changes.
            val imageProviderCache = remember { ImageProviderCache() }

            MapViewHost(modifier, mapParams, cameraPositionState, mapView)

            // When objects changes, dispose clears every map object before the new list is
            // applied, so the map never shows old and new sets together. A null list leaves the
            // map empty.
            DisposableEffect(objects) {
                objects?.applyTo(mapView, imageProviderCache)
                onDispose { mapView.mapWindow.map.mapObjects.clear() }
            }
        }

        @Composable
        fun MapViewHost(
            modifier: Modifier,
            mapParams: MapParams,
            cameraPositionState: CameraPositionState,
            mapView: MapView
        ) {
            val isDarkTheme = isSystemInDarkTheme()

            // The factory returns the already remembered view, so AndroidView hosts the same
            // MapView that the effects below operate on.
            AndroidView(
                factory = { mapView },
                modifier = modifier
            )
            // MapKit initialization and start/stop are handled by their own effects, each keyed
            // independently.
            MapLifecycleEffect()
            MapCameraEffect(mapView)

            // Keyed on Unit: the camera state is attached on entry and detached on exit, and a new
            // cameraPositionState passed later is not attached here.
            DisposableEffect(Unit) {
                cameraPositionState.attach(mapView)
                onDispose { cameraPositionState.detach(mapView) }
            }

            // Parameters are reapplied whenever mapParams changes or the system dark theme setting
            // flips.
            LaunchedEffect(mapParams, isDarkTheme) {
                mapParams.applyTo(mapView, isDarkTheme)
            }
        }

        /**
         * Forwards both arguments unchanged to settingsScreen on the receiver.
         */
        @Composable
        fun AuthSettingsApi.SettingsBlockEnd(
            onSettingClick: (Any) -> Unit,
            modifier: Modifier,
        ) {
            settingsScreen(onSettingClick, modifier)
        }

        /**
         * The context defaults to the composition's. The Unit key runs initialization once each
         * time this enters composition, not on recomposition.
         */
        @Composable
        fun MapLifecycleEffect(
            context: Context = LocalContext.current
        ) {
            LaunchedEffect(Unit) {
                MapKitFactory.initialize(context)
            }
        }

        /**
         * onStart runs when the lifecycle reaches STARTED, or at once if it is already there.
         * onStop runs on ON_STOP or when leaving composition. A new mapView restarts the pair.
         */
        @Composable
        fun MapCameraEffect(mapView: MapView) {
            LifecycleStartEffect(mapView) {
                mapView.onStart()
                onStopOrDispose { mapView.onStop() }
            }
        }

        /**
         * Both the tip text and the button label come from string resources, and the primary
         * button calls onClick.
         */
        @Composable
        fun ContactsPermissionTip(
            onClick: () -> Unit,
            modifier: Modifier = Modifier
        ) = ViennaTipWithDefaults(
            modifier = modifier,
            text = stringResource(
                ContactBookStrings.contact_book_no_contacts_permission_tip_text
            ),
            primaryButtonText = stringResource(
                ContactBookStrings.contact_book_no_contacts_permission_tip_button
            ),
            onPrimaryClick = onClick
        )



        /**
         * Adds one lifecycle observer per entry. A LifecycleRegistry replays events up to the
         * current state to a new observer, so an entry already STARTED is added to screenEntries
         * as soon as its effect runs.
         */
        @Composable
        fun ObserveDialogVisibility(
            screenEntries: MutableList<NavBackStackEntry>,
            entries: Collection<NavBackStackEntry>,
        ) {
            val isActive = LocalInspectionMode.current
            for (navEntry in entries) {
                val lifecycle = navEntry.lifecycle

                DisposableEffect(lifecycle) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (isActive && !screenEntries.contains(navEntry)) {
                            screenEntries.add(navEntry)
                        }
                        // The contains check stops a repeated ON_START from adding a duplicate.
                        if (event == Lifecycle.Event.ON_START && !screenEntries.contains(navEntry)) {
                            screenEntries.add(navEntry)
                        }
                        // Removing the entry on ON_STOP hides its dialog while the entry stays on
                        // the back stack.
                        if (event == Lifecycle.Event.ON_STOP) {
                            screenEntries.remove(navEntry)
                        }
                    }
                    lifecycle.addObserver(observer)
                    // The observer is removed when the entry leaves entries or its lifecycle
                    // changes, so stale entries stop editing the list.
                    onDispose { lifecycle.removeObserver(observer) }
                }
            }
        }

        /**
         * Forwards both arguments unchanged to settingsDetailScreen on the receiver.
         */
        @Composable
        fun AuthSettingsApi.SettingsBlockBottom(
            onSettingClick: (Any) -> Unit,
            modifier: Modifier,
        ) {
            settingsDetailScreen(onSettingClick, modifier)
        }

        fun createSavingAccountComponentPlaceholderCheck(): Unit = Unit

        @Composable
        fun SegmentedProgressBar(
            modifier: Modifier,
            currentSegment: Int,
            segmentCount: Int,
            style: SegmentedProgressBarStyle,
            isAnimated: Boolean
        ) {
            // Saved across configuration changes, so the forward-move comparison survives
            // recreation. On first composition it equals currentSegment, so the bar snaps.
            val previousSegment = rememberSaveable { mutableIntStateOf(currentSegment) }
            // A fresh Animatable at 0 is created for each new segment, so each step animates from
            // 0 and not from where the last one stopped.
            val animatable = remember(currentSegment) { Animatable(0f) }

            LaunchedEffect(currentSegment) {
                // Animates only when isAnimated is set and the segment moves forward, and snaps
                // otherwise. For example, 2 to 3 animates, while 3 to 1 or 3 to 3 snaps to 1.
                if (isAnimated && currentSegment > previousSegment.intValue) {
                    animatable.animateTo(1f)
                } else {
                    animatable.snapTo(1f)
                }
                // Recorded after the animation finishes. If the effect is cancelled mid-animation,
                // the old value remains.
                previousSegment.intValue = currentSegment
            }

            Box(
                modifier = modifier.semantics(mergeDescendants = false) {
                    // Accessibility reports the current segment within 0..segmentCount. For
                    // example, segment 2 of 5 is reported as 2 in 0..5.
                    progressBarRangeInfo = ProgressBarRangeInfo(
                        current = currentSegment.toFloat(),
                        range = 0f..segmentCount.toFloat()
                    )
                }
            ) {
                // The clip to the style's rounded corners trims whatever drawSegments paints
                // outside them.
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(style.height)
                        .clip(RoundedCornerShape(style.cornerRadius))
                ) {
                    drawSegments(style, segmentCount, currentSegment, isAnimated, animatable.value)
                }
            }
        }


    }

    /**
     * These abstract members carry no code here. Each subclass supplies its margins, offsets,
     * edges and view position bounds, together with the release, swipe and hide decisions that
     * take a view, velocity or swipe delta.
     */
    abstract fun getAdjacentMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun calculateSlideOffset(offset: Int): Float

    abstract fun getOppositeMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getHiddenOffset(): Int

    abstract fun getExpandedOffset(): Int

    abstract fun getMinViewPosition(): Int

    abstract fun getMaxViewPosition(): Int

    abstract fun getOuterEdge(view: View): Int

    abstract fun getParentInnerEdge(parent: CoordinatorLayout): Int

    abstract fun getSheetEdge(): Int

    abstract fun isExpandingOutwards(velocity: Float): Boolean

    abstract fun isReleasedCloseToInnerEdge(view: View): Boolean

    abstract fun isSwipeSignificant(dx: Float, dy: Float): Boolean

    /**
     * Font loading reports either a failure with an Int reason or a Typeface together with whether
     * it came from a cache.
     */
    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fromCache: Boolean)

    abstract fun shouldHide(view: View, velocity: Float): Boolean

    abstract fun updateAdjacentMargin(params: ViewGroup.MarginLayoutParams, margin: Int)

    /**
     * Receives the sibling's margin params with separate start and end values, unlike
     * updateAdjacentMargin, which takes a single margin.
     */
    abstract fun updateSiblingLayoutParams(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)
}
