/*
 * Draws a full-screen sheet with a close button, a centered title and a two-option radio group. It
 * reports the chosen option as a Boolean: true for a regular loan, false for refinancing.
 */
package refinance.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.common.ui.ScreenLayout

import ru.telvoro.refin.R

@Composable
internal fun RefinanceLoanSheet(
    onCloseClick: () -> Unit,
    onCalculateRegularLoan: (Boolean) -> Unit
) {
    // Top and bottom padding come from the system bar insets, so the content stays clear of the
    // status and navigation bars. The three lambdas after the modifier are passed to ScreenLayout
    // positionally.
    ScreenLayout(
        Modifier.padding(
            top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
            bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
        ),
        {
            // Closing is left entirely to the caller's onCloseClick, since the sheet holds no
            // state of its own.
            IconButton(onClick = onCloseClick) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        {
            // Title
            Text(
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                text = stringResource(R.string.refinance_bottom_sheet_title)
            )
        },
        {
            // Items
            RefinRadioGroup(
                items = listOf(
                    StringResItem(
                        id = RadioOptions.REFINANCING.name,
                        title = R.string.refinance_bottom_sheet_item_1
                    ),
                    StringResItem(
                        id = RadioOptions.REGULAR_LOAN.name,
                        title = R.string.refinance_bottom_sheet_item_2
                    )
                ),
                selectedId = RadioOptions.REFINANCING.name,
                onItemSelected = { id ->
                    when (id) {
                        // Item ids are the enum names, so matching on them maps a selection to the
                        // flag; any other id is ignored.
                        RadioOptions.REGULAR_LOAN.name -> onCalculateRegularLoan(
                            true
                        )

                        RadioOptions.REFINANCING.name -> onCalculateRegularLoan(
                            false
                        )
                    }
                }
            )
        }
    )
}

/**
 * Only the constant names are used, as radio ids, so renaming a constant changes the ids that the
 * when branches match. Declaration order plays no part, because the items list sets its own order.
 */
private enum class RadioOptions {
    REGULAR_LOAN, REFINANCING
}
