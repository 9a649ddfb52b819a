/*
 * Renders the top bar for a loan that is shared with the user, with a fixed title and a subtitle
 * built from the masked account number in the state. Its back icon sends
 * SharedLoanDetailsEvent.Back through onEvent, which leaves navigation to the event handler.
 */
package loandetails.ui

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import loandetails.R
import ru.telvoro.loandetails.presentation.model.SharedLoanDetailsEvent
import ru.telvoro.loandetails.presentation.model.SharedLoanDetailsState
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import app.resources8.ViennaIconIds
import viennalayout.navBarWithPadding
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import viennatheme.ViennaColors

/* ── SharedLoanDetailsComposables.kt ── */

// Top-level composables
@Composable
fun SharedLoanDetailsScreen(
    state: SharedLoanDetailsState,
    onEvent: (SharedLoanDetailsEvent) -> Unit,
) {
    // The trailing content block is empty, so this screen shows only the navigation bar with its
    // title, subtitle and back action on the primary background colour.
    navBarWithPadding(
        modifier = j2_2.t(Modifier),
        title =
            TitleFirstTextContainer(
                NavBarCollapsableText(
                    AnnotatedString(stringResource(R.string.loandetails_shared_loan_title)),
                    null,
                ),
                null,
                NavBarCollapsableText(
                    AnnotatedString(
                        stringResource(R.string.loandetails_shared_loan_subtitle, state.maskedAccountNumber),
                    ),
                    null,
                ),
            ),
        navigationAction =
            ViennaDefaultClickableIconModel(
                stringResource(R.string.loandetails_back_button_content_descriprion),
                null,
                { onEvent(SharedLoanDetailsEvent.Back) },
                painterResource(ViennaIconIds.vienna_icon_back),
            ),
        containerColor = ViennaColors.backgroundPrimary(),
    ) {
    }
}
