/*
 * Builds a help section for a column: a banner picked by the safe-search flag, followed by a
 * clickable help card. HelpContent only chooses the banner and wires the callbacks. HelpCard
 * renders a full-width rounded box that forwards clicks to onHelpClick, and its body is a squircle
 * list cell with an icon, a title and an optional subtitle. Every visual input of HelpCard has a
 * default taken from string, icon, dimension or color resources, so callers override only what
 * differs.
 */
package app.tordefen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createDimensionsForStatusBadge
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.cellstyle.createSquircleListCellStyle
import app.ui.layout.SimpleCellContent
import app.ui.layout.TextValue
import theme.ColorTokens
import app.ui.vienna.viennaClickableItem
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import app.core.flags.TordeFenStrings

@Composable
fun ColumnScope.HelpContent(
    safeSearchEnabled: Boolean,
    onTurnOnClick: () -> Unit,
    onAboutClick: () -> Unit,
    onRefuseRestartClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    // When safe search is on, the restart banner receives onTurnOnClick and onRefuseRestartClick;
    // otherwise the turn-on banner receives onTurnOnClick and onAboutClick. Each of the refuse and
    // about callbacks is used in only one branch.
    if (safeSearchEnabled) {
        RestartBanner(onTurnOnClick, onRefuseRestartClick)
    } else {
        TurnOnBanner(onTurnOnClick, onAboutClick)
    }
    // The help card appears in both states, below whichever banner was chosen.
    HelpCard(onHelpClick = onHelpClick)
}

@Composable
fun HelpCard(
    onHelpClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(TordeFenStrings.secure_bank_home_help_title),
    subtitle: String? = stringResource(TordeFenStrings.secure_bank_home_help_off_subtitle),
    icon: Painter = painterResource(ViennaIconIds.vienna_icon_flasher),
    radius: Dp = 16.dp,
    config: ViennaSquircleDimensions = createDimensionsForStatusBadge(),
    background: Color = ColorTokens.surfaceColor(),
) {
    // Padding comes before the click and background modifiers, so the 8 dp side inset is neither
    // clickable nor painted. The rounded background uses the radius parameter.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .viennaClickableItem(onClick = onHelpClick)
            .background(background, RoundedCornerShape(radius)),
    ) {
        // The cell layout takes the caller's dimensions, with 16 dp horizontal and 20 dp vertical
        // content padding and an H3 title.
        val lyt = createSquircleListCellStyle(
            dimensions = config,
            contentPadding = PaddingValues(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
            titleStyle = TypographyStyle.H3,
        )
        val primaryColor = ColorTokens.primaryColor()
        val onPrimaryColor = ColorTokens.onPrimaryColor()
        // These colors are read from the theme tokens on their own, separately from the background
        // parameter, so a custom card background leaves the icon's squircle colors unchanged.
        val surfaceColor = ColorTokens.surfaceColor()
        val onSurfaceColor = ColorTokens.onSurfaceColor()
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon,
                DefaultViennaSquircleColors(primaryColor, surfaceColor, onPrimaryColor, onSurfaceColor),
            ),
            content = SimpleCellContent(
                text = TextValue(title),
                label = subtitle?.let { TextValue(value = it, maxLines = Int.MAX_VALUE) },
            ),
            layout = lyt,
        )
    }
}
