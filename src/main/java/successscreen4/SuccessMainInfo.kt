/*
 * Lays out the main information block of a success screen: an optional squircle, two sections
 * drawn through CardsCollector around an optional description, and an optional feedback widget
 * supplied by SuccessScreenContent. The whole column fades in and slides up once on first
 * composition, and then the caller's next animation is started. Spacing, colors, typography and
 * squircle dimensions come from the style returned by IntentExtras.mainInfoStyle().
 */
package successscreen4

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cards.CardsCollector
import com.bumptech.glide.c_2
import app.intents.IntentExtras
import kotlinx.coroutines.delay
import app.vienna.success.SquircleIcon
import app.vienna.success.SquircleImage
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.successscreenv2.presentation.ui.compose.SuccessScreenContent
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoDefaults.Squircle
import app.squircle.compose.DefaultSquircleDimensions
import text.AppText
import app.ui.theme2.ViennaTypographyKt
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun renderSuccessScreen(
    modifier: Modifier = Modifier,
    content: SuccessScreenParams.Content,
    startNextAnimation: () -> Unit,
    onLabelButtonClick: (String) -> Unit,
    type: FeedbackWidgetType?,
    screenContent: SuccessScreenContent,
    squircle: Squircle?,
) {
    // Starts false so the first frame is drawn transparent and shifted down. remember keeps the
    // flag across recompositions, so the entrance plays only once.
    val isVisible = remember { mutableStateOf(false) }
    val style = IntentExtras.mainInfoStyle()
    // Показываем блок с небольшой задержкой и запускаем следующую анимацию
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs this once while the composable stays in composition. The short
        // delay lets the hidden first frame be drawn before the target values flip.
        delay(50.milliseconds)
        isVisible.value = true
        // Called as soon as the flag flips rather than when the springs settle, so the next
        // animation overlaps this one.
        startNextAnimation()
    }

    val visibleState = isVisible.value
    // Start offset in pixels. For example, 40dp at density 2.0 is 80px, so the block begins 80px
    // below its final place.
    val visibilityThreshold = with(LocalDensity.current) { 40.dp.toPx() }
    // A damping ratio of 1 gives a critically damped spring, so alpha rises from 0 to 1 without
    // overshoot. The spec matches the offset spring so fade and slide run side by side.
    val alpha = animateFloatAsState(
        targetValue = if (visibleState) 1f else 0f,
        animationSpec = spring(
            dampingRatio = 1f,
            stiffness = 124.8f,
        ),
    )
    // A positive translationY moves content down, so animating it to 0 slides the column up into
    // place.
    val offset = animateFloatAsState(
        targetValue = if (visibleState) 0f else visibilityThreshold,
        animationSpec = spring(
            dampingRatio = 1f,
            stiffness = 124.8f,
        ),
    )

    Column(
        modifier =
            modifier
                .widthIn(max = 488.dp)
                .padding(top = style.topPadding)
                .graphicsLayer(alpha = alpha.value, translationY = offset.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (squircle != null) {
            Box(
                modifier = Modifier.padding(style.squirclePadding),
            ) {
                renderSquircle(squircle, style.squircleDimensions)
            }
        }
        CardsCollector.render(
            renderComponent = {
                renderMainInfoStyleA(
                    content = content,
                    style = style,
                )
            },
        )

        // A null description renders neither the text nor its padding.
        content.description?.let { description: String ->
            AppText(
                text = description,
                modifier = Modifier.padding(style.descriptionPadding),
                color = style.descriptionColor,
                textAlign = TextAlign.Center,
                maxLines = style.descriptionMaxLines,
                style = ViennaTypographyKt.TextStyle2(style.descriptionTypography),
            )
        }

        CardsCollector.render(
            renderComponent = {
                renderMainInfoStyleC(
                    content = content,
                    style = style,
                    onLabelButtonClick = onLabelButtonClick,
                )
            },
        )

        // Without a feedback type no widget is shown. The 16dp side padding and 24dp top padding
        // apply only to that widget.
        if (type != null) {
            screenContent.Content(
                type,
                Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp),
            )
        }
    }
}

/**
 * Chooses the drawing call by squircle subtype. Icons pass colors and badge with enableBorder set,
 * and images pass url, imageColors and badgeInfo. Both pass a null content description and
 * isLoading false.
 */
@Composable
private fun renderSquircle(
    squircle: Squircle,
    squircleDimensions: DefaultSquircleDimensions,
) {
    when (squircle) {
        is SquircleIcon ->
            c_2.r(
                squircle = squircle.squircle,
                squircleDimensions = squircleDimensions,
                contentDescription = null,
                isLoading = false,
                enableBorder = true,
                colors = squircle.colors,
                badge = squircle.badge,
            )

        is SquircleImage ->
            c_2.s(
                squircle = squircle.squircle,
                squircleDimensions = squircleDimensions,
                contentDescription = null,
                url = squircle.url,
                isLoading = false,
                imageColors = squircle.imageColors,
                badgeInfo = squircle.badgeInfo,
            )
    }
}
