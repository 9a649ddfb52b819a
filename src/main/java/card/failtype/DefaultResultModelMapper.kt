package card.failtype

import ru.telvoro.garronia.domain.usecase.GetCardToReissueOrNullUseCase
import ru.telvoro.garronia.presentation.mapper.ResultModelMapper
import ru.telvoro.garronia.presentation.mapper.ResultModelProvider
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.garronia.presentation.model.result.ResultModel

/**
 * Представляет собой маппер для преобразования [ResultArgumentModel] в необходимую [ResultModel].
 */
class DefaultResultModelMapper(
    private val getCardToReissueOrNullUseCase: GetCardToReissueOrNullUseCase,
    private val resultModelProvider: ResultModelProvider
) : ResultModelMapper {

    /**
     * Branches are checked in order and the first match wins, so a non-null areMultipleCardsClosed
     * overrides every flag and card list below it. A model with no flag set and both lists empty
     * ends in IllegalStateException.
     */
    override suspend fun mapResultArgument(
        model: ResultArgumentModel
    ): ResultModel {
        return when {
            model.areMultipleCardsClosed != null ->
                resultModelProvider.getCloseResult(model.areMultipleCardsClosed)
            // если необходимо совершить звонок в банк
            model.isCallToBankNecessary ->
                resultModelProvider.getEmptyResult()
            // карта успешно заблокирована
            model.isCardBlockSucceded ->
                resultModelProvider.getErrorResult()
            // Unblocked cards are checked before blocked ones, so a model with both lists
            // non-empty goes to mapUnblockedCards. mapBlockedCards is reached only when
            // unblockedCards is empty.
            model.unblockedCards.isNotEmpty() ->
                mapUnblockedCards(model)
            model.blockedCards.isNotEmpty() ->
                mapBlockedCards(model)
            else -> error("resultArgumentModel value combination is unsupported")
        }
    }

    /**
     * Маппит модель, в которой [ResultArgumentModel.blockedCards] непустой список.
     */
    private suspend fun mapBlockedCards(model: ResultArgumentModel): ResultModel {
        // These requires restate what the branch order in mapResultArgument guarantees. Any other
        // caller passing other lists gets IllegalArgumentException.
        require(model.blockedCards.isNotEmpty())
        require(model.unblockedCards.isEmpty())
        // This is null for two or more cards. For example, three blocked cards go straight to the
        // list screen with no reissue lookup, while a single card goes through the use case.
        val blockedCard = model.blockedCards.takeIf { it.size == 1 }?.first()
        return if (blockedCard == null) {
            resultModelProvider.getListResult(model.blockedCards)
        } else {
            val card = getCardToReissueOrNullUseCase.invoke(blockedCard)
            if (card != null) {
                // Сгенерировать и отобразить экран с возможностью перевыпустить карту,
                // если банк позволяет перевыпуск.
                resultModelProvider.getReissueResult(card)
            } else {
                // Сгенерировать и отобразить экран закрытия карты,
                // если перевыпуск недоступен.
                resultModelProvider.getDefaultResult()
            }
        }
    }

    /**
     * Маппит модель, в которой [ResultArgumentModel.unblockedCards] непустой список.
     */
    private suspend fun mapUnblockedCards(model: ResultArgumentModel): ResultModel {
        // blockedCards may be empty here, and that case gives the plain success screen.
        require(model.unblockedCards.isNotEmpty())
        return when {
            // Если нет заблокированных карт, то отобразить экран успешной разблокировки.
            model.blockedCards.isEmpty() ->
                resultModelProvider.getSuccessResult(
                    // разблокирована одна карта или несколько
                    isMultiple = model.unblockedCards.size > 1
                )
            // Если есть несколько заблокированных карт, то отобразить экран со списком разблокированных и заблокированных.
            model.blockedCards.size > 1 ->
                resultModelProvider.getOperationsResult(
                    unblockedCards = model.unblockedCards,
                    blockedCards = model.blockedCards
                )
            // Если заблокирована только одна карта, то отобразить экран со списком разблокированных и заблокированной.
            else ->
                // сперва проверить возможность перевыпуска карты
                model.blockedCards.first().let { blockedCard ->
                    val card = getCardToReissueOrNullUseCase.invoke(blockedCard)
                    // без карты для перевыпуска экран предлагает закрыть карту
                    resultModelProvider.getBlockedCardResult(
                        cardToReissue = card,
                        unblockedCards = model.unblockedCards
                    )
                }
        }
    }
}
