/*
 * Renders the loan-loading screen from a RefinanceLoadLoansState and keeps no state of its own, so
 * each new state from the caller redraws the timer. A centered column holds the loader with the
 * time over it, then a 48 dp gap, a title and a description. Back presses go straight to
 * onBackClicked.
 */
package refinance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.loading.LoadingIndicator
import app.navigation.BackButton
import app.ui.text.Text
import theme.ColorTokens
import theme.LocalViennaTypography
import refinance.R
import ru.telvoro.refin.presentation.model.RefinanceLoadLoansState

/**
 * UI for the Load Loans screen.
 * Displays countdown timer and loading state.
 */
@Composable
fun LoadLoansScreen(
    state: RefinanceLoadLoansState,
    onBackClicked: () -> Unit
) {
    // BackButton is emitted before and outside the full-screen Box, so its placement comes from
    // whatever layout hosts this composable.
    BackButton(null, onBackClicked)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.backgroundPrimary()),
        contentAlignment = Alignment.Center
    ) {
        Column {
            // Loader with timer text
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Box stacks its children, so the indicator and the time text below share the same
                // centered spot, with the text drawn on top.
                LoadingIndicator()

                // remainingTime is shown exactly as given, so any formatting of the countdown has
                // to be done before it reaches the state.
                Text(
                    text = state.remainingTime,
                    color = ColorTokens.textPrimary(),
                    textAlign = TextAlign.Center,
                    style = LocalViennaTypography.current.headline
                )
            }
            // The description below formats initialSeconds into its string, so it shows the
            // starting duration and does not change while remainingTime counts down.
            Spacer(modifier = Modifier.height(48.dp))

            // Title
            Text(
                text = stringResource(R.string.refin_load_loans_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ColorTokens.textPrimary(),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.title
            )

            // Description
            Text(
                text = stringResource(R.string.refin_load_loans_description, state.initialSeconds),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = ColorTokens.textSecondary(),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.body
            )
        }
    }
}
