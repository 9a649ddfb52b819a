package app.authsettings.flow

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

// Mode 0 reports a failed enable request, any other mode a failed disable request.
class CardAuthErrorHandler(private val viewModel: CardsForAuthViewModel, private val cardId: Long, private val mode: Int) : ConsumerForAll {
    override fun consume(error: RmException) {
        when (mode) {
            // isDisable lets onCardAuthError pick the right message and restore the toggle to its
            // state before the request.
            0 -> viewModel.onCardAuthError(cardId, isDisable = false, error = error)
            else -> viewModel.onCardAuthError(cardId, isDisable = true, error = error)
        }
    }
}
