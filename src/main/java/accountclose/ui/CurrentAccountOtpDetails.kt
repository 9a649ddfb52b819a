/*
 * Shows the current account's OTP confirmation details, followed by the cards tied to that
 * account. The screen observes the view model's state with a default-constructed fallback and
 * passes it on with a content object. The layout first draws the account details through that
 * object, then one cell per card name. A divider appears between the two parts only when there is
 * at least one card.
 */
package accountclose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import accountclose.presentation.CurrentAccountOtpViewModel
import app.livestate.observeAsUiState
import app.resources.R
import app.squircle.compose.DefaultViennaSquircleColors
import app.theme.ViennaColors
import app.ui.cellstyle.squircleCellStyle
import app.ui.colors.SquircleCellContent
import app.ui.colors.SquircleIconModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.accountclose.presentation.model.CurrentAccountOtpDetailsState
import ru.telvoro.accountclose.presentation.ui.compose.CurrentAccountOtpDetailsContent

/**
 * Every card uses the same card-lock icon, with neutral colours for both of the first two colour
 * slots. Only the name text changes.
 */
@Composable
fun CardNameItem(name: String) {
    SquircleCellContent(
        icon = SquircleIconModel(
            icon = painterResource(R.drawable.vienna_icon_card_lock),
            colors = DefaultViennaSquircleColors(
                ViennaColors.neutralBackground,
                ViennaColors.neutralBackground,
                ViennaColors.iconContent,
                ViennaColors.disabledContent,
            ),
        ),
        title = TitleFirstContent(TextValue(name), null),
        modifier = Modifier
            .fillMaxWidth(),
        style = squircleCellStyle(),
    )
}

@Composable
fun CurrentAccountOtpDetailsLayout(
    state: CurrentAccountOtpDetailsState,
    content: CurrentAccountOtpDetailsContent
) {
    Column(
        modifier = Modifier,
    ) {
        // The account details come from the injected content renderer and are always drawn first,
        // whether or not there are cards.
        content.ShowContent(state.defaultDetails)
        // Skipping the divider for an empty list stops a line from hanging under the details with
        // nothing below it. The 16 dp padding on all sides insets it from the edges.
        if (state.cardNames.isNotEmpty()) {
            // Divider between the account details and the card list
            Spacer(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ViennaColors.dividerColor),
            )
        }
        // Card names are drawn in list order. Repeated names produce repeated cells.
        state.cardNames.forEach {
            CardNameItem(name = it)
        }
    }
}

@Composable
fun CurrentAccountOtpDetailsScreen(
    viewModel: CurrentAccountOtpViewModel,
    content: CurrentAccountOtpDetailsContent
) {
    // Before the view model's state emits, the layout gets an empty default state.
    CurrentAccountOtpDetailsLayout(
        state = viewModel
            .state()
            .observeAsUiState(CurrentAccountOtpDetailsState())
            .value,
        content = content,
    )
}
