/*
 * Renders a subscription as a squircle cell with a count badge, title, description and, on the
 * right, an optional amount. The badge is built once and attached to whichever icon model is
 * chosen, so it shows on both the placeholder and the loaded image. A non-empty iconUrl starts
 * image loading. The placeholder icon is used when no usable URL is given or until the bitmap
 * arrives.
 */
package accruals.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import app.image.loadImage
import ru.telvoro.alrazo.compose.widget.squircle.v3.IndicatorBadge
import app.squircle.compose.createDefaultColors
import app.squircle.compose.createGrayscaleImageColors
import app.squircle.indicator.IndicatorCount
import app.ui.compose4.IndicatorModel
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import app.ui.compose11.AnnotatedText
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel
import ru.telvoro.alrazo.compose.widget.cell.v3.TitleFirstEndingContent

@Composable
internal fun SubscriptionCell(
    subscriptionUiModel: SubscriptionUiModel,
    modifier: Modifier,
) {
    // The badge is visible only for a positive count. For example, a count of 3 shows it, while 0
    // or a negative count still builds the indicator text but keeps it hidden.
    val indicator = IndicatorModel(
        isVisible = subscriptionUiModel.count > 0,
        indicatorText = IndicatorCount(subscriptionUiModel.count),
        isPlus = true,
    )
    val indicatorBadge = IndicatorBadge(indicator)
    // The placeholder painter is created even when an image URL exists, because it remains the
    // fallback on every path below.
    val icon = painterResource(subscriptionUiModel.placeholderResId)
    val iconModel = SquircleIconModel(
        icon = icon,
        colors = createDefaultColors(
            ColorTokens.dynamicColorLowerI(),
            ColorTokens.dynamicColorUpperM0(),
        ),
        indicator = indicatorBadge,
    )

    // The cell falls back to iconModel in three cases: a null URL, an empty URL, or a URL whose
    // bitmap is still null. A null amount leaves the right side empty.
    ViennaSquircleCell(
        model = subscriptionUiModel.iconUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Loading runs only on the non-empty-URL branch; the delegated read recomposes the
                // cell when the bitmap arrives.
                val image by it.loadImage()
                image?.let { bitmap ->
                    SquircleImageModel(
                        image = BitmapPainter(bitmap),
                        colors = createGrayscaleImageColors(),
                        indicator = indicatorBadge,
                    )
                }
            } ?: iconModel,
        content = TitleFirstContent(
            title = TextValue(subscriptionUiModel.title),
            subtitle = TextValue(subscriptionUiModel.description),
        ),
        rightSideContent = subscriptionUiModel.amount?.let { amount ->
            TitleFirstEndingContent(title = AnnotatedText(amount))
        },
        modifier = modifier,
    )
}
