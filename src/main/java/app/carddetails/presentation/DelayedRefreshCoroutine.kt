package app.carddetails.presentation

import app.coroutines12.h0_2

// Waits 300 ms, then mode 0 reloads the card and any other mode resets the refresh trigger and reloads the screen.
suspend fun delayedRefreshCoroutine(viewModel: CardDetailsViewModel, mode: Int) {
    when (mode) {
        0 -> {
            h0_2.b(300L)
            viewModel.reloadCard()
        }
        else -> {
            h0_2.b(300L)
            // The trigger is reset before the screen reloads, and only in non-zero modes.
            viewModel.refreshTrigger.reset()
            viewModel.reloadScreen()
        }
    }
}
