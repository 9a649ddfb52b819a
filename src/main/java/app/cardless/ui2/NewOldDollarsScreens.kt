/*
 * Shows a full-size card for either the new or the old dollars case, chosen by isNew, with a
 * single enabled primary Continue button. The screen function forwards the view model's perform as
 * the callback. The same flag decides both the background colour and which event the button sends,
 * so the two always match within one composition.
 */
package app.cardless.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cardless.flow.CardlessNewOldDollarsViewModel
import app.passport.ui.ContainerCard
import ru.telvoro.cardless.presentation.model.newolddollars.CardlessNewOldDollarsEvent
import theme.ColorTokens

@Composable
fun NewOldDollarsScreen(
    isNew: Boolean,
    viewModel: CardlessNewOldDollarsViewModel,
) = NewOldDollarsContent(isNew, viewModel::perform)

@Composable
fun NewOldDollarsContent(isNew: Boolean, onClick: (CardlessNewOldDollarsEvent) -> Unit) {
    // When isNew is true the card uses paletteV and the button sends ClickNewDollarsButton. When
    // it is false it uses paletteM and sends ClickOldDollarsButton. The top border uses paletteH0
    // at 20% opacity in both cases.
    ContainerCard(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = if (isNew) ColorTokens.paletteV else ColorTokens.paletteM,
        topBorderColor = ColorTokens.paletteH0.copy(alpha = 0.2f),
        buttonSection = {
            Button(
                payload = PayloadButtonModel(
                    text = stringOf(RCLStr.action_continue),
                    style = ButtonStyle.PRIMARY,
                    isEnabled = true,
                ),
                onClick2 = {
                    if (isNew) onClick(CardlessNewOldDollarsEvent.ClickNewDollarsButton) else onClick(
                        CardlessNewOldDollarsEvent.ClickOldDollarsButton,
                    )
                },
            )
        },
    )
}
