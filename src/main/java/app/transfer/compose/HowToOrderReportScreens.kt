/*
 * Shows how to order a report. Until the state finishes loading, only a back title bar is drawn.
 * After that, a top app bar layout shows two cells, one with an email link and one with a website
 * link, each under its description. Every back control sends the same BackIconClick intent through
 * onIntent. The composables keep no state and draw only what HowToOrderReportState holds.
 */
package app.transfer.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import cellcolors.CellColorsDefaults
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import cellstyle.CellStyleDefaults
import app.utils.StringResources
import screen.BackIcon
import app.screen2.BackTitleBar
import app.screen2.TopAppBarLayout
import app.ui.colors.SquircleCell
import squirclecell.TextModel
import sybeza.resources.SybeZaStringIds
import text.TextColors
import theme.ColorTokens
import ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport.HowToOrderReportState

@Composable
fun Screen(state: HowToOrderReportState,
                  onIntent: (HowToOrderReportScreenIntents) -> Unit) {
    // While isLoading is true, only the toolbar is drawn, so the user can still go back before the
    // links arrive.
    if (state.isLoading) {
        Toolbar(onIntent)
    } else {
        Content(state, onIntent)
    }
}

@Composable
private fun Toolbar(onIntent: (HowToOrderReportScreenIntents) -> Unit) {
    // Uses the same screen title string as the loaded layout, so the title does not change when
    // loading ends.
    BackTitleBar(
        title = StringResources.getString(SybeZaStringIds.sybeza_how_to_order_report_screen_title),
        onBackIconClick = { onIntent.invoke(HowToOrderReportScreenIntents.BackIconClick) },
        showDivider = false,
    )
}

@Composable
private fun Content(state: HowToOrderReportState,
            onIntent: (HowToOrderReportScreenIntents) -> Unit) {
    // The navigation icon's click and onBackIconClick both send BackIconClick, so either back path
    // reaches the same handler.
    TopAppBarLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp),
        title = AnnotatedString(StringResources.getString(SybeZaStringIds.sybeza_how_to_order_report_screen_title)),
        navigationIcon = {
            BackIcon(onClick = { onIntent.invoke(HowToOrderReportScreenIntents.BackIconClick) })
        },
        onBackIconClick = { onIntent.invoke(HowToOrderReportScreenIntents.BackIconClick) },
        content = {
            Column {
                // A null emailLink is replaced by the default placeholder string, so the cell
                // always gets text to show.
                InfoRow(
                    description = StringResources.getString(SybeZaStringIds.sybeza_how_to_order_report_email_description),
                    link = state.emailLink ?: StringResources.getString(SybeZaStringIds.sybeza_default_value_replacer)
                )
                // The website link has the same null fallback as the email link.
                InfoRow(
                    description = StringResources.getString(SybeZaStringIds.sybeza_how_to_order_report_site_description),
                    link = state.webSiteLink ?: StringResources.getString(SybeZaStringIds.sybeza_default_value_replacer)
                )
            }
        },
    )
}

@Composable
private fun InfoRow(link: String, description: String) {
    // The description goes on the left with four color tokens. The link becomes the title of
    // TitleFirstContent, with null as its second value. The third argument, passed by position, is
    // also null.
    SquircleCell(
        leftSideContent = TextModel(
            text = description,
            colors = TextColors(
                ColorTokens.ContentPrimary,
                ColorTokens.ContentSecondary,
                ColorTokens.TextPrimary,
                ColorTokens.TextTertiary,
            ),
        ),
        content = TitleFirstContent(TextValue(link), null),
        null,
        modifier = Modifier.fillMaxWidth(),
        style = CellStyleDefaults.style(contentPadding = PaddingValues(vertical = 12.dp)),
        colors = CellColorsDefaults.colors(
            titleColor = ColorTokens.TextPrimary,
            valueColor = ColorTokens.TextSecondary,
        ),
    )
}
