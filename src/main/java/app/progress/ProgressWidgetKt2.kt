/*
 * Draws a rounded progress card with a title, an optional description, a trailing prize or custom
 * slot, and a fading schedule section, plus helpers for an activation-code row and a tappable
 * link. ProgressWidget passes the model's fields to ProgressWidgetContent, then shows or hides
 * ScheduleContent from a saved visibility flag. While the widget is enabled, the description on
 * screen changes only after a delay. Both delays use the same rule, 1350 ms when progress is
 * hidden and 1200 ms otherwise, so the description change matches the schedule fade.
 */
package app.progress

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp

import app.vienna.link.ClickableText
import app.ui.text.Text

import designsystem.R

import kotlinx.coroutines.delay

import linktext.wrapComposer

import modifiers.clickableText

import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle

import theme.LocalTypography
import theme.ThemeColors

@Composable
fun ActivationCodeWidget(
    title: String,
    activationCode: ActivationCode,
    style: ProgressWidgetStyle
) {
    // The top padding is applied before fillMaxWidth, so the 16 dp gap sits outside the block's
    // background and click area.
    val modifierWithPadding = Modifier.padding(top = 16.dp).fillMaxWidth()
    ActivationCodeBlock(
        modifier = modifierWithPadding,
        title = title,
        activationCode = activationCode,
        style = style
    )
}

@Composable
fun ActivationCodeBlock(
    modifier: Modifier,
    title: String,
    activationCode: ActivationCode,
    style: ProgressWidgetStyle
) {
    // With a null value nothing is drawn, not even the outer padding, so the widget takes no
    // space.
    if (activationCode.value != null) {
        // Remembered so the same source survives recomposition; with indication set to null the
        // row reacts to taps without a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = modifier
                .background(ThemeColors.backgroundSecondary, RoundedCornerShape(12.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = activationCode.onClick
                )
                .padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the text column take all width left after the icon, so long codes
            // are cut to one line instead of pushing the icon out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    modifier = Modifier.testTag("progress_widget_activation_code_title_tag"),
                    text = title,
                    style = style.activationCodeLabelTextStyle,
                    color = style.activationCodeLabelColor,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    modifier = Modifier.testTag("progress_widget_activation_code_tag"),
                    text = activationCode.value,
                    style = style.activationCodeValueTextStyle,
                    color = style.activationCodeValueColor,
                    maxLines = 1
                )
            }
            // The icon is marked decorative with no content description; taps on it reach the
            // Row's click handler.
            Image(
                modifier = Modifier.padding(start = 12.dp),
                painter = painterResource(
                    id = R.drawable.vienna_icon_copy
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(style.activationCodeIconColor)
            )
        }
    }
}

@Composable
fun ProgressWidgetLink(
    link: Link,
    style: ProgressWidgetStyle,
) {
    // Builds the annotated link text whose callback invokes link.onClick, the same handler used by
    // the surrounding Box.
    val annotatedLinkText = link.text.wrapComposer { link.onClick() }
    // Holds the latest text layout reported by ClickableText so the clickableText modifier can use
    // it; it stays null until the first layout pass.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    Spacer(modifier = Modifier.height(8.dp))
    // The 36 dp box widens the tap target, so taps near the text also run link.onClick, and
    // Role.Button reports it to accessibility services as a button.
    Box(
        modifier = Modifier
            .height(36.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = link.onClick
            )
            .testTag("progress_widget_link_tag"),
        contentAlignment = Alignment.Center
    ) {
        ClickableText(
            text = annotatedLinkText.text,
            modifier = Modifier.clickableText(annotatedLinkText, layoutResult),
            color = style.linkColor,
            onTextLayout = { layoutResult.value = it },
            style = style.linkTextStyle
        )
    }
}

@Composable
fun OptionalLink(
    link: Link?,
    style: ProgressWidgetStyle,
) {
    if (link != null) {
        ProgressWidgetLink(
            link = link,
            style = style,
        )
    } else {
        // Matches the 8 dp spacer that ProgressWidgetLink draws first, so the space below the
        // content stays the same with or without a link.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * The default style reads LocalTypography.current and theme colors during composition, so it
 * follows the theme of the calling screen.
 */
@Composable
fun ProgressWidget(
    modifier: Modifier,
    model: ProgressWidgetModel,
    style: ProgressWidgetStyle = DefaultProgressWidgetStyle(
        LocalTypography.current.titleMedium,
        ThemeColors.textPrimary,
        LocalTypography.current.bodyMedium,
        ThemeColors.textSecondary,
        ThemeColors.iconPrimary,
        ThemeColors.accent,
        ThemeColors.surfacePrimary,
        ThemeColors.staticPrimary,
        LocalTypography.current.bodyMedium,
        ThemeColors.staticPrimary,
        ThemeColors.textSecondary,
        LocalTypography.current.bodyMedium,
        ThemeColors.textSecondary,
        LocalTypography.current.bodySmall,
        ThemeColors.textPrimary,
        ThemeColors.textTertiary,
        LocalTypography.current.titleMedium,
        ThemeColors.staticSecondary,
        ThemeColors.backgroundPrimary,
    ),
    enabled: Boolean,
    content: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(style.background, RoundedCornerShape(20.dp))
            .padding(16.dp),
    ) {
        val isHideProgress = model.isHideProgress
        ProgressWidgetContent(
            title = model.title,
            description = model.description,
            style = style,
            enabled = enabled,
            isHideProgress = isHideProgress,
            squircle = model.squircle,
            previousSquircle = model.previousSquircle,
            content = content,
        )

        // Saved across recreation, and the initial value is computed only once; it is true only
        // when the widget is enabled and there is a schedule or progress is being hidden.
        val isProgressVisible = rememberSaveable {
            mutableStateOf(enabled && (model.schedule != null || model.isHideProgress))
        }

        // Same rule as in ProgressWidgetContent: the fade takes 1350 ms when progress is hidden,
        // else 1200 ms.
        val animationDuration = if (isHideProgress) 1350 else 1200

        // When the flag flips, the schedule fades in or out over animationDuration instead of
        // appearing at once.
        AnimatedContent(
            targetState = isProgressVisible.value,
            transitionSpec = {
                fadeIn(tween(animationDuration)) togetherWith fadeOut(tween(animationDuration))
            },
            label = "ProgressWidgetAnimatedContent"
        ) { isVisible ->
            if (isVisible) {
                ScheduleContent(
                    model = model,
                    enabled = enabled,
                    style = style,
                )
            }
        }
        // On every composition the flag is set from the model alone, ignoring enabled. For
        // example, with enabled false and a schedule present, the first frame hides it, then this
        // line sets true and the schedule fades in.
        isProgressVisible.value = model.schedule != null || isHideProgress
    }
}

@Composable
fun ProgressWidgetContent(
    title: String,
    description: String?,
    style: ProgressWidgetStyle,
    enabled: Boolean,
    isHideProgress: Boolean,
    squircle: Squircle,
    previousSquircle: Squircle,
    content: (@Composable () -> Unit)?,
) {
    // Holds the description currently on screen, starting from the model's value; the effect below
    // updates it later.
    val localTitle = rememberSaveable { mutableStateOf(description) }
    // Only reset to false in this code; while it is true the prize is drawn as disabled.
    val isError = rememberSaveable { mutableStateOf(false) }

    // Keyed on enabled, so it runs again on each change and clears the error whenever the widget
    // becomes disabled.
    LaunchedEffect(enabled) {
        if (!enabled) {
            isError.value = false
        }
    }

    val animationDuration = if (isHideProgress) 1350 else 1200

    // The shown description follows the model after the progress animation.
    LaunchedEffect(enabled, description) {
        // When enabled, the change waits for the animation, for example 1200 ms. A newer
        // description or enabled value cancels the wait and starts again; when disabled, the text
        // updates at once.
        if (enabled) {
            delay(animationDuration.toLong())
        }
        localTitle.value = description
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                modifier = Modifier.testTag("progress_widget_title_tag"),
                text = title,
                style = style.titleTextStyle,
                color = style.titleTextColor,
                maxLines = 2
            )

            // A null description drops both the spacer and the text, so the title sits alone.
            localTitle.value?.let {
                Spacer(modifier = Modifier.height(4.dp))
                // Cross-fades from the old text to the new one each time localTitle changes.
                AnimatedContent(
                    targetState = it,
                    transitionSpec = { fadeIn() togetherWith fadeOut() }
                ) { text ->
                    ProgressWidgetDescription(
                        text = text,
                        style = style,
                    )
                }
            }
        }

        // A supplied content slot replaces the prize completely, so squircle and previousSquircle
        // are not used in that case.
        if (content != null) {
            content()
        } else {
            ProgressPrize(
                currentValue = squircle,
                previousValue = previousSquircle,
                enabled = enabled && !isError.value
            )
        }
    }
}
