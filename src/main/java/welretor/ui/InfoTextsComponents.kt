/*
 * Renders an info card from an InfoTextModel.Content as a tinted, rounded column of four texts: a
 * title, a subtitle, an inner rounded panel holding the widget text, and a closing explanation.
 * Each text goes through BrokerMessageCell with start alignment and its own fixed test tag, so UI
 * tests can locate every piece separately.
 */
package welretor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.BrokerMessageCell
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.fennolia.presentation.model.InfoTextModel

internal object InfoTextsComponents {

    @Composable
    fun InfoTextsContent(
        model: InfoTextModel.Content,
    ) {
        // Modifier order matters here. Padding comes before clip and background, so the 8.dp
        // bottom gap lies outside the card and stays uncoloured. Clip comes before background, so
        // the fill follows the 20.dp rounded corners instead of a square box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(color = ColorTokens.infoBackgroundColor),
        ) {
            // The title has 24.dp above and 12.dp below. The explanation mirrors this with 12.dp
            // above and 24.dp below. The card edges therefore get the larger gap, and adjacent
            // items end up 12 + 12 = 24.dp apart.
            BrokerMessageCell(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 12.dp,
                    )
                    .testTag(tag = "info_texts_title_tag"),
                text = model.infoTitle,
                style = LocalViennaTypography.current.h1Medium,
                textAlign = TextAlign.Start,
            )
            BrokerMessageCell(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    )
                    .testTag(tag = "info_texts_subtitle_tag"),
                text = model.infoSubtitle,
                style = LocalViennaTypography.current.h4Medium,
                textAlign = TextAlign.Start,
            )
            // The box is inset 16.dp from the card sides and clipped to its own 20.dp corners. It
            // shows as a separate rounded panel in widgetBackgroundColor inside the info
            // background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    )
                    .clip(RoundedCornerShape(20.dp))
                    .background(color = ColorTokens.widgetBackgroundColor)
            ) {
                BrokerMessageCell(
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 20.dp,
                        )
                        .testTag(tag = "info_texts_widget_title_tag"),
                    text = model.infoWidgetText,
                    style = LocalViennaTypography.current.bodySmallMedium,
                    textAlign = TextAlign.Start,
                )
            }
            // Uses the same h4Medium style as the subtitle, so the two body texts match, while the
            // title alone uses h1Medium.
            BrokerMessageCell(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 24.dp,
                    )
                    .testTag(tag = "info_texts_explanation_tag"),
                text = model.infoExplanationText,
                style = LocalViennaTypography.current.h4Medium,
                textAlign = TextAlign.Start,
            )
        }
    }
}
