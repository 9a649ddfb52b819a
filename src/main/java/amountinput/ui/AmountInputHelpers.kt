/*
 * Composables for the helper area under an amount input: a tooltip that fades in, helper content
 * that animates between states, and plain helper and error text. HelperWithTooltip keeps one
 * remembered integer. The animated helper content sets it through its onTooltipShown callback, and
 * the tooltip receives it. That value is the only state the two pieces share.
 */
package amountinput.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import motion.motionDurations
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState.AmountInputTooltip
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState.AmountInputTooltip.HelperTextTooltip
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState.HelperContent
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState.HelperContent.HelperTextState
import theme.ViennaCardlessTheme
import uikit.VienaCardlessText

/**
 * Each change of helperContent, compared by equality, starts a 500 ms transition. The new state
 * slides up from one full height below while fading in, and the old state slides up by one full
 * height while fading out. Every state on screen, whether arriving or leaving, is rendered by
 * HelperContentTransition with the same text, fade value and callback.
 */
@Composable
fun AnimatedHelperContent(
    helperContent: HelperContent,
    helperText: String,
    onFadeBack: Float,
    onTooltipShown: (Int) -> Unit
) {
    AnimatedContent(
        targetState = helperContent,
        transitionSpec = {
            val scrollUpFadeIn = slideInVertically(tween(500)) { height -> height } +
                fadeIn(tween(500))
            val scrollUpFadeOut = slideOutVertically(tween(500)) { height -> -height } +
                fadeOut(tween(500))
            scrollUpFadeIn togetherWith scrollUpFadeOut
        },
        label = "HelperContentContainerAnimation"
    ) { visibleHelper ->
        HelperContentTransition(
            onFadeBack = onFadeBack,
            helperText = helperText,
            helperState = visibleHelper,
            onTooltipShown = onTooltipShown
        )
    }
}

@Composable
fun HelperWithTooltip(
    helperContent: HelperContent,
    tooltip: AmountInputTooltip?,
    modifier: Modifier,
    helperText: String,
    onFadeBack: Float,
    onTooltipDismissed: () -> Unit
) {
    // Box stacks its children in declaration order, so the helper content is drawn after the
    // tooltip and on top of it.
    Box(modifier = modifier) {
        // A tooltip that is not a HelperTextTooltip, or a null tooltip, gives a null title and
        // empty text, and empty text keeps the tooltip hidden.
        val tooltipText = tooltip as? HelperTextTooltip
        val title = tooltipText?.title
        val text = tooltipText?.text.orEmpty()

        // Starts at 0 and survives recomposition; it holds the last value reported through
        // onTooltipShown and is passed on to the tooltip.
        val lastTooltip = remember { mutableIntStateOf(0) }

        VisibleTooltip(
            visible = text.isNotEmpty(),
            text = text,
            title = title,
            onTooltipDismissed = onTooltipDismissed,
            lastTooltip = lastTooltip.intValue
        )

        AnimatedHelperContent(
            helperContent = helperContent,
            helperText = helperText,
            onFadeBack = onFadeBack,
            onTooltipShown = { lastTooltip.intValue = it }
        )
    }
}

/**
 * Fades the tooltip in linearly over the duration taken from motionDurations(). With
 * ExitTransition.None it vanishes at once when visible turns false, for example when the tooltip
 * text becomes empty.
 */
@Composable
private fun VisibleTooltip(
    visible: Boolean,
    text: String,
    title: String?,
    onTooltipDismissed: () -> Unit,
    lastTooltip: Int
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(durationMillis = motionDurations().fadeInMillis, easing = LinearEasing)),
        exit = ExitTransition.None
    ) {
        VienaCardlessBasicTooltip(
            text = text,
            title = title,
            onDismiss = onTooltipDismissed,
            lastTooltip = lastTooltip
        )
    }
}

/**
 * Always uses the error text colour whatever the caller shows, and wraps the text to at most three
 * lines.
 */
@Composable
fun ErrorText(text: String) {
    // Remembered without keys, so once set the flag stays true for as long as this composable
    // stays in composition, even when text changes.
    var isVisible by remember {
        mutableStateOf(false)
    }

    // Keyed on Unit, the effect runs only once, after the first composition. The text is therefore
    // absent from the first frame and shown from the next recomposition onward.
    LaunchedEffect(Unit) {
        isVisible = true
    }

    if (isVisible) {
        VienaCardlessText(
            text = text,
            modifier = Modifier,
            style = ViennaCardlessTheme.typography.captionMedium,
            color = colorResource(id = AmountInputApi.HelperTextType.ERROR.colorRes),
            maxLines = 3
        )
    }
}

/**
 * Unlike ErrorText, the colour comes from the state's own text type resource; the text is capped
 * at three lines and the style defaults to captionMedium.
 */
@Composable
fun HelperText(
    helperState: HelperTextState,
    modifier: Modifier,
    textStyle: TextStyle = ViennaCardlessTheme.typography.captionMedium
) {
    VienaCardlessText(
        text = helperState.text,
        style = textStyle,
        color = colorResource(id = helperState.textType.colorRes),
        maxLines = 3,
        modifier = modifier
    )
}
