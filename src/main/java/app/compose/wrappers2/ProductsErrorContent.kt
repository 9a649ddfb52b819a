/*
 * Shows a centred error block for the products section. The block is a subtitle line with a
 * full-width tappable action text below it, and tapping that text calls onClick.
 */
package app.compose.wrappers2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.mainv2.MainV2Strings
import app.ui.click.clickableArea
import app.ui.state.screenPaddingModifier
import app.ui.text.AppText
import app.utils.StringResources.localizedString as textResource
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography

@Composable
fun ProductsErrorContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Screen padding is applied first, then a fixed 24 dp top and 6 dp bottom are added inside it.
    Column(
        modifier = screenPaddingModifier(
            Modifier.fillMaxWidth()
        ).padding(top = 24.dp, bottom = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            textResource(MainV2Strings.main_v2_error_on_products_subtitle),
            color = ColorTokens.subtitleTextColor(),
            style = LocalViennaTypography.current.b3Regular
        )
        // Padding placed before clickableArea lies outside the tap target, and padding placed
        // after it lies inside. So the 2 dp gap is not tappable, while the 6 dp above and the 10
        // dp below the text are, which adds 16 dp of height to the hit area.
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp)
                .clickableArea(onClick = onClick)
                .padding(top = 6.dp, bottom = 10.dp),
            text = textResource(MainV2Strings.main_v2_error_on_products_action),
            color = ColorTokens.actionTextColor,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.b3Medium
        )
    }
}
