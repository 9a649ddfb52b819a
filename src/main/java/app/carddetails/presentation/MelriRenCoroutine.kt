/*
 * Asks the use case whether an email must be collected; if so it sends a command carrying the
 * router's intent to start a launcher, otherwise it opens the card status screen for the view
 * model's card with false.
 */
package app.carddetails.presentation

import android.content.Intent
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsCommands

suspend fun melriRenCoroutine(viewModel: CardDetailsViewModel) {
    val router = viewModel.router
    val shouldCollectEmail = viewModel.melriRenUseCase.shouldCollectEmail()
    if (shouldCollectEmail) {
        val intent: Intent = router.melriRenIntent()
        viewModel.commands.send(CardDetailsCommands.StartMelriRenLauncher(intent))
    } else {
        router.openCardStatus(viewModel.card, false)
    }
}
