/*
 * Loads card offers through the view model and reports progress as states: Loading first, then
 * EmptyOffers, Offers or Error depending on the outcome.
 */
package app.sylefen

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.sylefen.presentation.model.SyleFenSpecialOffersViewState

/**
 * Lambda-класс: загрузка специальных предложений
 *
 * Успех -> EmptyOffers (если пусто) или Offers(cards)
 * Ошибка -> Error
 */
class LoadOffersLambda( private val viewModel: SyleFenSpecialOffersViewModel, private val scope: CoroutineScope, ) {

    suspend operator fun invoke() {
        viewModel.updateState(SyleFenSpecialOffersViewState.Loading)
        // Any exception from loadCardOffers becomes a failed result, so the second updateState
        // still runs and maps it to Error.
        val result = runCatching { viewModel.creditCardActions.loadCardOffers() }
        viewModel.updateState(
            if (result.isSuccess) {
                val arr = result.getOrThrow()
                if (arr.isEmpty()) SyleFenSpecialOffersViewState.EmptyOffers
                else SyleFenSpecialOffersViewState.Offers(arr)
            } else {
                SyleFenSpecialOffersViewState.Error
            }
        )
    }
}
