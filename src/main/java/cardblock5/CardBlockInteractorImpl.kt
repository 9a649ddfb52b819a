/*
 * Forwards card-block loading, blocking, SMS-code and confirmation calls straight to
 * CardBlockRepository and returns its state objects unchanged. Only changeCardLimit does work of
 * its own: it turns the amount into text before passing it on.
 */
package cardblock5

import java.math.BigDecimal
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockV2.domain.interactor.CardBlockInteractor
import ru.telvoro.cardblockV2.domain.repo.CardBlockRepository
import ru.telvoro.uiext.formatAmountDefault

class CardBlockInteractorImpl(private val repository: CardBlockRepository) : CardBlockInteractor {
    override suspend fun loadCardPage(cardId: Long):CardBlockPageState {
        return repository.loadCardPage(cardId)
    }

    override suspend fun blockCard(cardBlockEntity: CardBlockEntity) {
      repository.blockCard(cardBlockEntity)
    }

    override suspend fun requestSmsCode(url: String):SendSmsCodeState {
        return repository.requestSmsCode(url)
    }

    override suspend fun confirmCardBlock(
        cardId: String,
        code: String,
        reason: String,
    ): CardBlockState {
       return repository.confirmCardBlock(cardId, code, reason)
    }

    override suspend fun submitCardBlock(
        operationId: String,
        code: String,
        reason: String
    ): CardBlockNotificationState {
      return repository.submitCardBlock(operationId, code, reason)
    }

    override suspend fun changeCardLimit(limit : BigDecimal): CardLimitState {
        // The limit is formatted with two decimal places, and each ordinary space in the result
        // becomes a no-break space (U+00A0). The repository receives this string rather than the
        // BigDecimal.
        val newLimit = formatAmountDefault(null, limit, 2, false).replace(" ", "\u00A0")
        return repository.loadCardLimit(newLimit)
    }

}
