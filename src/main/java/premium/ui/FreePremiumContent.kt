/*
 * Wraps the free-premium conditions body in the app scaffold, sets its background and surface
 * colours, and passes the state straight through.
 */
package premium.ui

import androidx.compose.runtime.Composable
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams
import scaffold.AppScaffold
import theme.AppColors

@Composable
fun Content(state: FreePremiumConditionParams) {
    AppScaffold(
        containerColor = AppColors.background,
        surfaceColor = AppColors.surface,
    ) {
        FreePremiumConditionBody(state)
    }
}
