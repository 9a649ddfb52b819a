/*
 * Shows one row with a bond's icon and name: the icon comes from bondCardIconUrl once
 * IntentExtras.rememberImageBitmap yields a bitmap, and the bundled vienna_icon_pif resource is
 * used while that value is null. Both icon branches go through c_2.r with default squircle
 * dimensions, and the name text fills the rest of the row.
 */
package brivolio.disclaimer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import app.intents.IntentExtras
import app.ui.text.Text
import graphics.paint.PainterSource
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createColors
import squircle.createDefaultDimensions
import theme.ColorTokens
import theme.LocalTypography

@Composable
fun BondCard(
    bondCardName: String,
    bondCardIconUrl: String?,
    paddingValues: PaddingValues = PaddingValues(),
    iconColor: ViennaSquircleColors = DefaultViennaSquircleColors(
        ColorTokens.backgroundPrimary(),
        ColorTokens.iconPrimary(),
        ColorTokens.textSecondary(),
        ColorTokens.iconSecondary(),
    ),
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues = paddingValues),
    ) {
        // The branch below depends only on whether this value is null; the URL itself is never
        // checked here.
        val iconBitmap = IntentExtras.rememberImageBitmap(bondCardIconUrl).value
        if (iconBitmap != null) {
            c_2.r(
                painter = PainterSource(bitmap = iconBitmap),
                squircle = createDefaultDimensions(),
                modifier = Modifier.testTag("bond_card_icon_tag"),
                contentDescription = null,
                colors = createColors(Color.Unspecified, Color.Unspecified),
            )
        } else {
            // Default icon while no bitmap is available
            c_2.r(
                painter = painterResource(ViennaIconIds.vienna_icon_pif),
                squircle = createDefaultDimensions(),
                modifier = Modifier.testTag("bond_card_icon_default_tag"),
                contentDescription = null,
                colors = iconColor
            )
        }

        // In a Row the icon is measured first, so fillMaxWidth here takes only the width left
        // after it; the 16 dp horizontal padding keeps the name off the icon, and CenterVertically
        // centres it against the icon's height.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterVertically)
                .testTag("bond_card_name_title_tag"),
            text = bondCardName,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.headline,
        )
    }
}
