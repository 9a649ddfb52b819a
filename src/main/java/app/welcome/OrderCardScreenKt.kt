/*
 * Shows the card-ordering welcome screen by filling the shared WelcomeScreen layout with fixed
 * title, subtitle, button and banner resources and a non-loading state. Below the main content it
 * places an info block built from a bullet list, and it forwards main-button, back and conditions
 * taps to the caller's lambdas.
 */
package app.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.welcome.res.WelcomeImageIds
import app.welcome.res.WelcomeStringIds
import ru.telvoro.welcome.presentation.model.CardOrderInfoStepModel
import ui.compose4.WelcomeScreen

@Composable
fun OrderCardScreen(
    conditionsClicked: () -> Unit,
    orderCardClicked: () -> Unit,
    backPressed: () -> Unit
) {

    // remember keeps the list across recompositions, so provideNtbInfoItems runs once while this
    // composable stays in the composition.
    val orderCardInfoBulletList: List<CardOrderInfoStepModel> = remember {
        CardOrderInfoStepModel.provideNtbInfoItems()
    }

    WelcomeScreen(
        title = WelcomeStringIds.welcome_order_card_title,
        subtitle = WelcomeStringIds.welcome_order_card_subtitle,
        mainButtonText = WelcomeStringIds.welcome_order_card_button_title,
        bannerResId = WelcomeImageIds.welcome_icv_banner_ntb_card_single,
        isLoading = false,
        modifier = Modifier.testTag("screen_content_tag"),
        onMainButtonStateChange = orderCardClicked,
        onBackPressed = backPressed,
        orderCardScreenInfoBlock = {
            OrderCardScreenInfoBlock(orderCardInfoBulletList) { conditionsClicked() }
        }
    )
}
