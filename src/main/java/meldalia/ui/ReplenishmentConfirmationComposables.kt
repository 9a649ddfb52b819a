/*
 * Shows the replenishment activation confirmation inside a card. The user's choices go to the
 * activation interactor as ConfirmReplenishmentActivationEntity events.
 */
package meldalia.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import app.compose3.ScreenContentLambda
import ru.telvoro.meldalia.domain.entity.ConfirmReplenishmentActivationEntity
import ru.telvoro.meldalia.domain.interactor.ConfirmReplenishmentActivationInteractor
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel

@Composable
fun ConfirmationContent(
    state: ActiveReplenishmentConfirmationModel,
    handleAction: (ConfirmReplenishmentActivationEntity) -> Unit
) {
    // Turns the system back press into a Cancel event through the same handler, instead of the
    // default back navigation.
    BackHandler { handleAction(ConfirmReplenishmentActivationEntity.Cancel) }
    ContainerCard {
        ScreenContentLambda(
            state = state,
            handleAction = handleAction
        )
    }
}

@Composable
fun ConfirmationScreen(state: ActiveReplenishmentConfirmationModel, interactor: ConfirmReplenishmentActivationInteractor) {
    // Binds the interactor's emitConfirmation as the sink for every event, Cancel included.
    ConfirmationContent(state, interactor::emitConfirmation)
}
