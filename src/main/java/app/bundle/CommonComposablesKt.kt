/*
 * Collects shared UI and wiring helpers: factories that build component implementations from a
 * core component and dependencies, an info screen, a circular button, a single-line text field
 * with a suffix, date formatting, blend-mode mapping and preference parsing. The button is built
 * in layers: the short overload remembers an interaction source and delegates to the full one,
 * which wraps the click with haptic feedback inside a skeleton container, then the container
 * applies the circle clip, background and click handling, and the icon composable draws the tinted
 * painter. The text field shares state between layout and an effect: the decoration box reports
 * its width, a launched effect compares that width with the measured text plus suffix, and the
 * result picks which visual transformation is applied.
 */
package app.bundle

import android.graphics.PorterDuff
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.core.graphics.BlendModeCompat
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import ui.vienna.button.CircleButtonIconModel
import app.brokerage.SkeletonContainer
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.ViennaSkeletonListModel
import ixtario.di.IxtaRioComponentImpl
import app.circlebutton.ViennaCircleButtonDefaults
import app.common.ui.clickableButton
import app.forecast.RenreNiaInfoContent
import app.drabevia.ChainedVisualTransformation
import app.drabevia.DefaultViennaDrabeViaColors
import app.drabevia.EllipsizedSuffixTransformation
import app.drabevia.defaultDrabeViaSize
import app.info.formatDate
import app.input.SuffixTransformation
import app.loading.LocalLoading
import mainpopup.di.MainPopupComponentImpl
import app.selfemployed.di.SelfEmployedComponentImpl
import app.theme.ThemeColors
import app.theme.textStyleOf
import app.ui.ScreenScaffold
import ru.telvoro.ixtario.IxtaRioDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.mainpopup.MainPopupDependencies
import ru.telvoro.calvaro.presentation.model.RenreNiaInfoModel
import ru.telvoro.selfemployed.SelfEmployedDependencies
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonColors
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaColors
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaSize
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Passes dependencies first and the core component second, the reverse of the argument order used
 * by the other component factories here.
 */
public fun ixtaRioComponent(
    dependencies: IxtaRioDependencies,
    coreComponent: CoreComponent,
): IxtaRioComponentImpl = IxtaRioComponentImpl(dependencies, coreComponent)

/**
 * Fills the available space on the primary background and tags the scaffold so UI tests can find
 * the screen by "info_screen_tag".
 */
@Composable
public fun RenreNiaInfoScreen(model: RenreNiaInfoModel) {
    ScreenScaffold(
        modifier = Modifier.fillMaxSize().testTag("info_screen_tag"),
        backgroundColor = ThemeColors.backgroundPrimary,
    ) {
        RenreNiaInfoContent(model)
    }
}

/**
 * Builds the popup component with the core component first, then its dependencies.
 */
public fun mainPopupComponent(
    coreComponent: CoreComponent,
    deps: MainPopupDependencies,
): MainPopupComponentImpl = MainPopupComponentImpl(coreComponent, deps)

/**
 * ViennaCircleButton — круглая кнопка, обёрнутая в скелетон загрузки.
 */
@Composable
public fun ViennaCircleButton(
    type: CircleButtonIconModel,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource,
    onClick: (() -> Unit)?,
    enabled: Boolean = true,
    testBorder: Boolean = true,
    loading: Boolean = LocalLoading.current,
    style: ViennaCircleButtonStyle,
    colors: ViennaCircleButtonColors,
) {
    // Read during composition because a composition local cannot be read inside the non-composable
    // click lambda below.
    val haptic = LocalHapticFeedback.current
    // Both skeleton dimensions use the button size, matching the square the container is sized to.
    val shape = SkeletonSingleModel(
        PaddingValues(),
        style.size,
        style.size,
        style.radius,
        style.skeletonStyle,
        false,
        false,
    )
    // The skeleton list holds just the one button-sized shape, with zero padding at both the list
    // and shape level.
    SkeletonContainer(
        true,
        ViennaSkeletonListModel(listOf(shape), PaddingValues()),
        modifier = modifier.testTag("ViennaCircleButton.CONTAINER"),
    ) {
        // Passing null while loading or when no handler exists makes the container fall back to a
        // background-only modifier, so the button has no click handling or button role in that
        // state.
        ViennaCircleButtonContainer(
            onClick = if (loading || onClick == null) {
                null
            } else {
                {
                    // Haptic feedback fires before the caller's handler runs, so it is felt even
                    // if the handler throws.
                    haptic.performHapticFeedback(HapticFeedbackType.VirtualKey)
                    onClick()
                }
            },
            interactionSource = interactionSource,
            enabled = enabled,
            testBorder = testBorder,
            style = style,
            colors = colors,
        ) {
            ViennaCircleButtonInternal(
                type = type,
                style = style,
                colors = colors,
                enabled = enabled,
            )
        }
    }
}

/**
 * Convenience overload with a required handler and default style and colors; it remembers its own
 * interaction source so press state survives recomposition.
 */
@Composable
public fun ViennaCircleButton(
    type: CircleButtonIconModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    testBorder: Boolean = true,
    loading: Boolean = LocalLoading.current,
    style: ViennaCircleButtonStyle = ViennaCircleButtonDefaults.style(),
    colors: ViennaCircleButtonColors = ViennaCircleButtonDefaults.colors(),
) {
    ViennaCircleButton(
        type = type,
        modifier = modifier,
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick,
        enabled = enabled,
        testBorder = testBorder,
        loading = loading,
        style = style,
        colors = colors,
    )
}

/**
 * ViennaCircleButton — контейнер кнопки
 */
@Composable
public fun ViennaCircleButtonContainer(
    onClick: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    testBorder: Boolean,
    modifier: Modifier = Modifier,
    style: ViennaCircleButtonStyle,
    colors: ViennaCircleButtonColors,
    content: @Composable BoxScope.() -> Unit,
) {
    // The container color is a state driven by the enabled flag; its current value is read in each
    // branch below.
    val containerColor = colors.containerColor(enabled)
    // Three outcomes: a custom ripple clickable when testBorder is set, a plain clickable with no
    // indication otherwise, and just the background when there is no handler.
    val backgroundModifier = if (onClick != null) {
        if (testBorder) {
            // Кастомный clickable с ripple в форме круга
            Modifier.clickableButton(
                backgroundColor = containerColor.value,
                color = colors.rippleColor(),
                shape = CircleShape,
                interactionSource = interactionSource,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
        } else {
            // Стандартный clickable без индикации
            Modifier.background(color = containerColor.value)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                )
        }
    } else {
        // Without a handler the button is purely decorative: no click target and no Button role in
        // semantics.
        Modifier.background(color = containerColor.value)
    }

    // Clipping comes first so the background and any ripple are painted inside the circle; the box
    // is then sized to a square of style.borderWidth.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .then(backgroundModifier)
            .size(width = style.borderWidth, height = style.borderWidth),
        contentAlignment = Alignment.Center,
        content = content,
    )
}

/**
 * Padding is applied before size, so the painted area equals iconSize and the box grows by the
 * padding on each side, for example a 24dp icon with 8dp padding gives a 40dp box.
 */
@Composable
public fun ViennaCircleButtonInternal(
    type: CircleButtonIconModel,
    style: ViennaCircleButtonStyle,
    colors: ViennaCircleButtonColors,
    enabled: Boolean,
) {
    // The state returned by backgroundColorState for the enabled flag supplies the tint applied to
    // the icon painter.
    val iconColorFilter = colors.backgroundColorState(enabled = enabled)
    Box(
        modifier = Modifier
            .testTag("ViennaCircleButton.ICON")
            .padding(style.contentPadding)
            .size(style.iconSize)
            .paint(painter = type.painter, colorFilter = ColorFilter.tint(iconColorFilter.value)),
    )
}

@Composable
public fun ViennaDrabeVia(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    placeholder: AnnotatedString?,
    enabled: Boolean = true,
    suffix: AnnotatedString?,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    cursorBrush: Brush = SolidColor(ThemeColors.textPrimary),
    colors: ViennaDrabeViaColors = DefaultViennaDrabeViaColors(ThemeColors.textPrimary, ThemeColors.textSecondary),
    size: ViennaDrabeViaSize = defaultDrabeViaSize(),
) {
    val textMeasurer = rememberTextMeasurer()
    // Starts at Int.MAX_VALUE so nothing counts as overflowing before the first layout; the
    // decoration box's onSizeChanged replaces it with the real width.
    val maxWidth = remember { mutableIntStateOf(Int.MAX_VALUE) }
    // Reset to size.typography whenever the size argument changes.
    val typography = remember(size) { mutableStateOf(size.typography) }
    val textStyle = textStyleOf(typography.value)
    // Текст суффикса, если он не помещается и показывается с многоточием
    val ellipsizedSuffix = remember { mutableStateOf<String?>(null) }
    // Remeasured when the ellipsis state, typography or value changes; the leading ellipsis
    // character is counted only while the suffix is ellipsized, and this width serves as a key
    // that reruns the effect below.
    val textWidth = remember(ellipsizedSuffix.value, typography.value, value) {
        val ellipsis = if (ellipsizedSuffix.value != null) "\u2026" else ""
        mutableIntStateOf(
            textMeasurer.measure(
                "$ellipsis${value.text}${suffix?.text ?: ""}",
                style = textStyle,
            ).size.width,
        )
    }
    val defaultTextStyle = textStyleOf(size.typography)
    // Reruns whenever the displayed width, the typography or the available width changes.
    LaunchedEffect(textWidth.intValue, typography.value, maxWidth.intValue) {
        // Measures the plain text and suffix with the default style, independent of the current
        // ellipsis state, for example 320px of content in a 300px box sets the suffix as
        // ellipsized while 280px clears it.
        val fullWidth = textMeasurer.measure(
            "${value.text}${suffix?.text ?: ""}",
            style = defaultTextStyle,
        ).size.width
        // With no suffix the state stays null even when the text alone overflows.
        ellipsizedSuffix.value = if (fullWidth > maxWidth.intValue) suffix?.text else null
    }

    // Local copy lets the null check smart-cast the delegated state value.
    val currentSuffix = ellipsizedSuffix.value
    // Ellipsized suffix takes precedence; otherwise the plain suffix is shown only for non-empty
    // text, and empty text without ellipsis uses no transformation at all, including none of the
    // caller's.
    val transformation = if (currentSuffix != null) {
        ChainedVisualTransformation(EllipsizedSuffixTransformation(currentSuffix, suffix), visualTransformation)
    } else if (value.text.isNotEmpty()) {
        ChainedVisualTransformation(SuffixTransformation(suffix), visualTransformation)
    } else {
        VisualTransformation.None
    }

    // Kept to a single line so the width comparison above stays meaningful; text is centered when
    // present or when there is no placeholder, and start-aligned while the placeholder shows.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyleOf(typography.value).copy(
            color = colors.textColor,
            textAlign = if (value.text.isNotEmpty() || placeholder == null) TextAlign.Center else TextAlign.Start,
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = 1,
        visualTransformation = transformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.onSizeChanged { maxWidth.intValue = it.width },
                contentAlignment = Alignment.Center,
            ) {
                // The placeholder is drawn beneath the inner field only for empty text, both
                // centered in the same box.
                if (value.text.isEmpty() && placeholder != null) {
                    BasicText(text = placeholder, style = textStyleOf(typography.value))
                }
                // Called on every composition, as BasicTextField requires its inner field to be
                // placed exactly once.
                innerTextField()
            }
        },
    )
}

/**
 * Uses the standalone month pattern, so in Russian a July date yields "Июль" after the first
 * character is title-cased with the same locale.
 */
public fun LocalDate.toStandaloneMonthName(locale: Locale): String {
    // "LLLL" — название месяца в именительном падеже
    val format: DateFormat = SimpleDateFormat("LLLL", locale)
    // SimpleDateFormat needs a Date, so the day is taken at its start in the system default zone
    // and converted through an Instant.
    val date = Date.from(atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())
    return format.format(date).replaceFirstChar { it.titlecase(locale) }
}

/**
 * Always formats with the Russian locale regardless of the device locale, passing the
 * day-and-month pattern to formatDate.
 */
public fun LocalDate.toDayMonthString(): String {
    val locale = Locale.forLanguageTag("ru-RU")
    return formatDate("d MMMM", locale = locale)
}

/**
 * Returns null for a null input and for every blend mode that has no PorterDuff counterpart.
 */
public fun toPorterDuffMode(blendMode: BlendModeCompat?): PorterDuff.Mode? {
    if (blendMode == null) {
        return null
    }
    return when (blendMode) {
        BlendModeCompat.CLEAR -> PorterDuff.Mode.CLEAR
        BlendModeCompat.SRC -> PorterDuff.Mode.SRC
        BlendModeCompat.DST -> PorterDuff.Mode.DST
        BlendModeCompat.SRC_OVER -> PorterDuff.Mode.SRC_OVER
        BlendModeCompat.DST_OVER -> PorterDuff.Mode.DST_OVER
        BlendModeCompat.SRC_IN -> PorterDuff.Mode.SRC_IN
        BlendModeCompat.DST_IN -> PorterDuff.Mode.DST_IN
        BlendModeCompat.SRC_OUT -> PorterDuff.Mode.SRC_OUT
        BlendModeCompat.DST_OUT -> PorterDuff.Mode.DST_OUT
        BlendModeCompat.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
        BlendModeCompat.DST_ATOP -> PorterDuff.Mode.DST_ATOP
        BlendModeCompat.XOR -> PorterDuff.Mode.XOR
        // The names differ between the two APIs for these modes: PLUS maps to ADD and MODULATE to
        // MULTIPLY.
        BlendModeCompat.PLUS -> PorterDuff.Mode.ADD
        BlendModeCompat.MODULATE -> PorterDuff.Mode.MULTIPLY
        BlendModeCompat.SCREEN -> PorterDuff.Mode.SCREEN
        BlendModeCompat.OVERLAY -> PorterDuff.Mode.OVERLAY
        BlendModeCompat.DARKEN -> PorterDuff.Mode.DARKEN
        BlendModeCompat.LIGHTEN -> PorterDuff.Mode.LIGHTEN
        else -> null
    }
}

/**
 * Parses the whole stream as a preference map; only protobuf parse failures are rewrapped as
 * CorruptionException for DataStore's corruption handling, while other I/O errors propagate
 * unchanged.
 */
public fun readPreferenceMap(input: InputStream): PreferencesProto.PreferenceMap {
    try {
        return PreferencesProto.PreferenceMap.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        throw CorruptionException("Unable to parse preferences proto.", e)
    }
}

/**
 * Builds the self-employed component with the core component first, then its dependencies.
 */
public fun selfEmployedComponent(
    coreComponent: CoreComponent,
    deps: SelfEmployedDependencies,
): SelfEmployedComponentImpl = SelfEmployedComponentImpl(coreComponent, deps)
