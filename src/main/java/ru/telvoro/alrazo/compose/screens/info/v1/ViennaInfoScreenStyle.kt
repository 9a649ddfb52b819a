/*
 * Style contract for an info screen: background, title and subtitle text, paddings, image size,
 * one primary button and a close icon. Implementations supply the values, and @Stable lets Compose
 * rely on their reads staying consistent.
 */
package ru.telvoro.alrazo.compose.screens.info.v1

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import compose.components.IconContainerModel
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import text.TextMaxLines

/**
 * Стиль экрана информации
 */
@Stable
interface ViennaInfoScreenStyle {
    val backgroundColor: Color
    val titleTextColor: Color
    val titleTextStyle: TypographyStyle
    /**
     * The title limit is a plain Int, while the subtitle limit at the next group uses the separate
     * TextMaxLines type.
     */
    val titleMaxLines: Int
    val subtitleTextStyle: TypographyStyle
    val subtitleTextColor: Color
    val subtitleMaxLines: TextMaxLines
    val textsTopPadding: Dp
    val textsBottomPadding: Dp
    val contentHorizontalPadding: Dp
    val imageSize: Dp
    val primaryButtonAppearance: TorleViaAppearance
    val primaryButtonDimensions: TorleViaDimensions
    val primaryButtonBottomPadding: Dp
    val closeIconModel: IconContainerModel
}
