package app.compose13

import talvatra.TalvaTra
import actionbutton.ActionButtonModel
import talvatra.DefaultViennaTalvaTraText
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.j2_2
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import buttoncolors.rememberActionButtonColors
import buttonstyle.defaultStyle
import theme.ColorTokens
import app.ixtario.content.TypographyStyle

/**
 * Content of the animated connect button shown when the offer is available to subscribe.
 */
fun AnimatedConnectButton(
    modifier: Modifier,
    label: String?,
    onClick: () -> Unit,
    isLoading: Boolean,
    subtitle: String?,
    startColor: Color,
    endColor: Color,
    borderColor: Color,
    containerColor: State<Color>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = j2_2.k(modifier).testTag("connect_subscription_btn_tag")

    // While loading, the button shows no label and is disabled
    val button = ActionButtonModel(
        text = (if (!isLoading) label else null).orEmpty(),
        onClick = onClick,
        isEnabled = !isLoading,
    )

    val text = subtitle.takeUnless { isLoading || it.isNullOrBlank() }?.let { text ->
        DefaultViennaTalvaTraText(
            text = AnnotatedString(text),
            textAppearance = TypographyStyle.B2_REGULAR,
            textColor = ColorTokens.textPrimary(),
        )
    }

    val themeColors = rememberActionButtonColors(
        ButtonDefaults.buttonColors(startColor, endColor, containerColor.value),
        borderColor,
    )

    TalvaTra(
        model = button,
        modifier = modifier,
        style = defaultStyle(
            contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
            earlyPressAnimationProgress = null,
            paddingTransition = themeColors,
        ),
        subtitle = text,
    )
}
