/*
 * Shows a safe box's details as one full-width column: a centered large title over a centered size
 * line, both read from SafeBoxDetailsEntity. Text styles come from LocalViennaTypography.current,
 * so the text follows whatever typography the enclosing composition provides.
 */
package app.safebox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.text.ViennaText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.renrera.domain.entity.SafeBoxDetailsEntity

/**
 * The caller must always pass paddingValues and modifier, since neither has a default; the given
 * modifier is extended here, not replaced.
 */
@Composable
fun Content(
    paddingValues: PaddingValues,
    safeBoxDetails: SafeBoxDetailsEntity,
    modifier: Modifier,
) {
    // Modifier order matters here: clip rounds only the two bottom corners, by 20dp, on the outer
    // bounds. Because padding comes before background, the background color fills only the area
    // inside paddingValues.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(0.dp, 0.dp, 20.dp, 20.dp))
            .padding(paddingValues)
            .background(ColorTokens.dynamicColorLowerA()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title spans the full width with centered text, 24dp side insets, 16dp above it and a
        // 12dp gap before the size line.
        ViennaText(
            text = safeBoxDetails.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = 12.dp
                ),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.largeTitle,
        )
        // The two padding calls add up to 24dp on each side and 32dp below, which closes the
        // column's content.
        ViennaText(
            text = safeBoxDetails.size,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 32.dp),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.b2Regular,
        )
    }
}
