/*
 * Shows the loan prolongation button only while enabled is true, expanding it vertically into view
 * when it appears; each click goes straight to onButtonClick.
 */
package loan3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import button.ViennaButton
import loandetails.R

@Composable
fun button(
    enabled: Boolean,
    onButtonClick: () -> Unit
) {
    AnimatedVisibility(
        visible = enabled,
        enter = expandVertically()
    ) {
        ViennaButton(
            text = stringResource(R.string.loandetails_prolongation_button),
            onClick = onButtonClick,
        )
    }
}
