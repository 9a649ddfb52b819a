/*
 * Shows one of two image info screens for the email collection flow, chosen by the type of
 * MelriRenState, and sends their actions to onEvent. Both screens build the same layout through
 * ViennaInfoScreens.showImageInfoScreen, with the same background colour, image and card style.
 * They differ only in their strings and in the events their two actions send. melriRenContent
 * turns on the navigation bar scrim effect first and then picks the screen for the current state.
 */
package melriren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.vienna.TorleViaModel
import melriren.MelriRenDrawables
import melriren.MelriRenStrings
import app.navbar.ViennaDefaults
import infoscreen.ViennaInfoScreens
import ru.telvoro.melriren.presentation.model.melriren.MelriRenEvent
import ru.telvoro.melriren.presentation.model.melriren.MelriRenState
import systembar.ui.NavigationBarScrimEffect

@Composable
fun infoScreen(onEvent: (MelriRenEvent) -> Unit) {
    // The modifier background and the card style below both use paletteT, so the card and its
    // surroundings share one colour.
    val modifier = j2_2.t(
        Modifier.background(
            ColorTokens.paletteT,
        ),
    )
    ViennaInfoScreens.showImageInfoScreen(
        modifier,
        AnnotatedText(
            stringResource(
                MelriRenStrings.email_collector_info_title,
            ),
        ),
        AnnotatedText(
            stringResource(
                MelriRenStrings.email_collector_info_subtitle,
            ),
        ),
        painterResource(
            MelriRenDrawables.melriren_bottle_with_mail,
        ),
        TorleViaModel(
            stringResource(
                MelriRenStrings.email_collector_info_button,
            ),
            {
                // On the intro screen the main action sends ClickButton, and the second callback
                // below sends ClickLater.
                onEvent.invoke(
                    MelriRenEvent.ClickButton,
                )
            },
            true,
            false,
        ),
        {
            onEvent.invoke(
                MelriRenEvent.ClickLater,
            )
        },
        true,
        style = ViennaDefaults.createSquircleCard(
            ColorTokens.paletteT,
        ),
    )
}

@Composable
fun successScreen(onEvent: (MelriRenEvent) -> Unit) {
    val modifier = j2_2.t(
        Modifier.background(
            ColorTokens.paletteT,
        ),
    )
    ViennaInfoScreens.showImageInfoScreen(
        modifier,
        AnnotatedText(
            stringResource(
                MelriRenStrings.email_collector_success_title,
            ),
        ),
        AnnotatedText(
            stringResource(
                MelriRenStrings.email_collector_success_subtitle,
            ),
        ),
        painterResource(
            MelriRenDrawables.melriren_bottle_with_mail,
        ),
        TorleViaModel(
            stringResource(
                MelriRenStrings.email_collector_success_button,
            ),
            {
                // On the success screen the main action sends ClickGotIt, and the second callback
                // below sends ClickRecommendEcc.
                onEvent.invoke(
                    MelriRenEvent.ClickGotIt,
                )
            },
            true,
            false,
        ),
        {
            onEvent.invoke(
                MelriRenEvent.ClickRecommendEcc,
            )
        },
        true,
        style = ViennaDefaults.createSquircleCard(
            ColorTokens.paletteT,
        ),
    )
}

@Composable
fun melriRenContent(
    state: MelriRenState,
    onEvent: (MelriRenEvent) -> Unit,
) {
    // This is called before the when on every composition, so the scrim effect applies to both
    // states alike.
    NavigationBarScrimEffect(true)
    // Only Info and Success have branches here; this when is a statement, so a state of any other
    // type would render nothing.
    when (state) {
        is MelriRenState.Info -> infoScreen(
            onEvent,
        )

        is MelriRenState.Success -> successScreen(
            onEvent,
        )
    }
}
