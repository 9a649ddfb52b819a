/*
 * Builds the full-screen states shown when the cards flow has no cards or a transfer fails. Both
 * are drawn by one private layout made of an icon, a title and an optional button. The retry
 * screen turns its button press into a TryAgain event and passes it to the caller's handler.
 */
package app.amountinput2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.resources8.ViennaIconIds
import c2c.Strings
import app.resources4.StringResources
import app.ui.buttons.TorleVia
import app.ui.container.FullScreenContainer
import ru.telvoro.c2cv2.presentation.model.cardslist.CardsListEvent

/**
 * When buttonTextRes is null the button is left out entirely, and onButtonClick is then never
 * used.
 */
@Composable
private fun ErrorScreen(
    imageRes: Int,
    titleRes: Int,
    buttonTextRes: Int? = null,
    onButtonClick: () -> Unit = { },
) {
    FullScreenContainer {
        Column {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
            )
            Text(text = StringResources.getString(titleRes))
            if (buttonTextRes != null) {
                TorleVia(
                    text = StringResources.getString(buttonTextRes),
                    onClick = onButtonClick
                )
            }
        }
    }
}

@Composable
fun NoCardsScreen() {
    // Shows only the icon and the title, because no button text is passed.
    ErrorScreen(
        imageRes = ViennaIconIds.vienna_icon_card,
        titleRes = Strings.c2c_v2_no_cards,
    )
}

@Composable
fun TransferErrorScreen(
    onEvent: (CardsListEvent) -> Unit,
) {
    ErrorScreen(
        imageRes = ViennaIconIds.vienna_icon_heart_broken,
        titleRes = Strings.c2c_v2_transfer_error,
        buttonTextRes = Strings.c2c_v2_try_again,
        onButtonClick = { onEvent(CardsListEvent.TryAgain) }
    )
}
