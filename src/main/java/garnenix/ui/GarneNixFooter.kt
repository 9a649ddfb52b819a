/*
 * Renders a full-width bottom footer: a column on a shadowed surface with rounded top corners,
 * holding one label/value cell and, only when button text is given, a full-width primary button
 * below it. The caller supplies all text and the click handler. The footer keeps no state of its
 * own, so recomposing it with new arguments just redraws both parts.
 */
package garnenix.ui

import talvatra.TalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import bottomsheet2.ButtonDefaults
import app.ui.layout.TextValue
import cellcontent.TitleFirstContent
import ru.telvoro.alrazo.compose.widget.cell.v3.ValueContent
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

/**
 * Both test tags are fixed strings, so UI tests can find the cell and the button whatever text is
 * passed in.
 */
@Composable
internal fun GarneNixFooter(
    taxLabel: String,
    taxValue: String,
    primaryButtonText: String?,
    onPrimaryClick: () -> Unit,
) {
    // Modifier order matters here. The shadow is drawn first, clip then cuts the content to the
    // same 24 dp top-rounded shape, and the background fills only that clipped area.
    // navigationBarsPadding comes last, so the background still reaches under the system bar while
    // the content sits above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                ambientColor = Color.Black.copy(alpha = 0.58f),
                spotColor = Color.Black.copy(alpha = 0.58f),
            )
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(
                color = ColorTokens.backgroundPrimary(),
                shape = RectangleShape,
            )
            .navigationBarsPadding(),
    ) {
        // Setting maxLines to Int.MAX_VALUE lets a long label wrap over as many lines as it needs
        // instead of being cut off.
        ViennaSimpleCell(
            titleFirstContent = TitleFirstContent(
                title = TextValue(text = AnnotatedText(taxLabel), maxLines = Int.MAX_VALUE),
                null,
            ),
            valueContent = ValueContent(AnnotatedText(taxValue)),
            modifier = Modifier.testTag("iia_tax_savings_footer_cell_tag"),
            dimensions = ViennaSimpleCellDimensionsFactory(
                margins = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
            ),
            answerColorScheme = AnswerColors.primary(ColorTokens.textPrimary(), ColorTokens.textSecondary()),
        )

        // A null text removes the button entirely, and onPrimaryClick is then never called.
        if (primaryButtonText != null) {
            TalvaTra(
                model = TorleViaModel(
                    text = primaryButtonText,
                    onClick = onPrimaryClick,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("iia_tax_savings_primary_button_tag"),
                buttonAppearance = ButtonDefaults.appearance(
                    isCompact = false,
                    buttonColor = ColorTokens.backgroundPrimary(),
                ),
            )
        }
    }
}
