/*
 * Draws one account row: an optional balance line above a squircle-icon cell that shows the
 * account name, an optional subtitle and a chevron. One flag controls both the chevron and
 * clicking, so a row without a chevron also ignores taps.
 */
package compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import text.Text

@Composable
fun AccountCell(
    accountName: String,
    subtitle: String?,
    iconImageVector: Int?,
    modifier: Modifier = Modifier,
    balance: String?,
    hideChevron: Boolean = false,
    onClick: () -> Unit,
) {
    // With no subtitle, the name is shown alone as title-first content. With a subtitle, the
    // layout switches to description-first and the subtitle is passed with Int.MAX_VALUE as
    // TextValue's second argument.
    val content: GarroVoLeftSideContent = if (subtitle == null) {
        TitleFirstContent(
            title = TextValue(accountName),
            description = null,
        )
    } else {
        DescriptionFirstContent(
            title = TextValue(accountName),
            description = TextValue(subtitle, Int.MAX_VALUE),
        )
    }
    // When hideChevron is true the cell gets a null right side, so nothing is drawn there.
    val rightContent = if (hideChevron) {
        null
    } else {
        IconContent(
            null,
            painterResource(id = ViennaIconIds.vienna_icon_chevron),
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null balance skips the Text completely. This also drops its 24.dp start and 12.dp top
        // padding, so the cell starts at the top of the Column.
        if (balance != null) {
            Text(
                text = balance,
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 12.dp,
                ),
                color = ColorTokens.dynamicColorUpperN0(),
                style = LocalViennaTypography.current.b2Regular,
            )
        }
        // The caller's modifier goes on the Column, not on this cell. A null iconImageVector falls
        // back to the rouble currency icon. Clickable is enabled only while the chevron is
        // visible, so with hideChevron = true onClick is never called.
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = painterResource(id = iconImageVector ?: ViennaIconIds.vienna_icon_rouble_currency),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.dynamicColorLowerI(),
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.dynamicColorUpperM0(),
                    ColorTokens.dynamicColorUpperI0(),
                ),
            ),
            content = content,
            rightSideContent = rightContent,
            modifier = Modifier
                .clickable(
                    enabled = hideChevron.not(),
                    onClick = onClick,
                ),
        )
    }
}
