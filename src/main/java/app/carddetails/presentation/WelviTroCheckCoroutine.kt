package app.carddetails.presentation

import app.async.work.MultiTaskSuspendLambda

// Mode 0 reloads the card widgets after a money block check, any other mode reloads the card.
suspend fun welviTroCheckCoroutine(viewModel: CardDetailsViewModel, mode: Int) {
    when (mode) {
        0 -> {
            // Skipped when no card is initialized yet; this check guards the read of
            // viewModel.card below.
            if (viewModel.isCardInitialized()) {
                val card = viewModel.card
                viewModel.launchCoroutine(CardDetailsErrorHandler(viewModel, 0), MultiTaskSuspendLambda(viewModel, card))
            }
        }
        else -> viewModel.reloadCard()
    }
}
