/*
 * Draws the account picker: a fixed title above a vertically scrolling column with one tappable
 * squircle cell per entry in state.accounts. Each tap sends an AccountClicked event carrying that
 * account to onEvent, and the caller decides what selection does. The caller's modifier applies
 * only to the outer column, which paints the theme background.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import cell.IconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TitleFirstContent as CellContent
import app.ui.layout.TextValue as CellText
import app.squircle.compose.DefaultViennaSquircleColors
import formatting.formatAccountTitle
import icons.R
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewEvent
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewState
import theme.LocalViennaTypography
import theme.ColorTokens as ViennaTheme
import text.ViennaText

@Composable
 fun AccountList(state: ChangeAccountViewState.Data, modifier: Modifier, onEvent: (ChangeAccountViewEvent) -> Unit) {
    Column(modifier.background(color = ViennaTheme.backgroundColor(), shape = RectangleShape)) {

        ViennaText(
            text = state.title,
            modifier = Modifier
                .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 20.dp)
                .testTag("account_list_screen_title_tag"),
            color = ViennaTheme.textPrimaryColor(),
            style = LocalViennaTypography.current.title,
        )

        // Only this inner column scrolls, so the title stays in place. With an empty accounts list
        // it holds nothing but its 8dp bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // A new clickable modifier is built on each pass, so each lambda captures its own
            // account and a tap reports the right one.
            state.accounts.fastForEach { account ->
                val cellModifier = Modifier.clickable { onEvent(ChangeAccountViewEvent.AccountClicked(account)) }
                // Every cell gets the same wallet icon, tinted with the accent background, accent
                // and primary and secondary text colors.
                val icon = IconModel(
                    painterResource(R.drawable.vienna_icon_wallet_2),
                    DefaultViennaSquircleColors(
                        ViennaTheme.accentBackgroundColor(),
                        ViennaTheme.accentColor(),
                        ViennaTheme.textPrimaryColor(),
                        ViennaTheme.textSecondaryColor(),
                    ),
                )
                val balance = CellText(account.balance)
                // The title text combines the account's title and number through
                // formatAccountTitle and also gets an extra argument of 1, which the balance text
                // does not get.
                val title = CellText(formatAccountTitle(account.title, account.number), 1)
                ViennaSquircleCell(icon, CellContent(title, balance), null, cellModifier)
            }
        }
    }
}
