/*
 * Wraps the account details content in AnimatedVisibility and passes the model and click callback
 * through unchanged.
 */
package accountdetails.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel

@Composable
internal fun AccountDetailsScreen(
    accountDetailsModel: AccountDetailsModel,
    onButtonClick: (AccountDetailsEvent) -> Unit
) {
    // dampingRatio 1 makes the expand spring critically damped, so the height grows without
    // overshoot while the content fades in.
    AnimatedVisibility(
        visible = true,
        enter = expandVertically(animationSpec = spring(dampingRatio = 1f, stiffness = 200f)) + fadeIn()
    ) {

        AccountDetailsContent(accountDetailsModel, onButtonClick)
    }
}
