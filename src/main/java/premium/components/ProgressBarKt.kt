/*
 * Draws a full-width linear progress bar inside a rounded card. The bar's fill comes straight from
 * state.progress.
 */
package premium.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity

@Composable
internal fun PremiumProgrressBar(
    state: ComponentEntity.ProgressBarComponentEntity,
) {
    // The card is inset 8 dp on each side and uses 20 dp corners. The test tag lets UI tests find
    // it.
    Card(
        modifier =
            Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .testTag("progress_bar_component_tag"),
        shape = RoundedCornerShape(20.dp),
        backgroundColor = cardBackgroundColor(),
    ) {
        // progress is a fraction from 0 to 1, so 0.5 fills half the width. The track uses the
        // card's colour, so only the filled part stands out in the accent colour.
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            color = themeAccentColor(),
            backgroundColor = cardBackgroundColor(),
            progress = state.progress,
        )
    }
}
