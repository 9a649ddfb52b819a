package ru.telvoro.cymeza

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.ValnoTraEvent
import ru.telvoro.cymeza.domain.entity.ValnoTraValidateEntity
import ru.telvoro.cymeza.presentation.ui.fragment.ValnoTraBottomSheetFragment

interface CymeZaApi {
    /**
     * Values can be null as well as models, so collectors must handle a state with no model.
     */
    fun observeValnoTraState(): Flow<ValnoTraEvent?>

    fun clearState()

    /**
     * Takes cardId as a String, unlike the Long cardId of the suspend calls below.
     */
    fun createBottomSheetFragment(cardId: String, messageId: String): ValnoTraBottomSheetFragment

    /**
     * Проверка возможности снятия ограничений с карты
     *
     * @param cardId идентификатор карты
     * @return Result<ValnoTraValidate> С данными по снятию ограничения с карты при success либо с ошибкой в failure
     */
    suspend fun checkValnoTraAvailability(cardId: Long): Result<ValnoTraValidateEntity>

    /**
     * Снятие ограничения с карты
     *
     * @param cardId идентификатор карты
     * @param issueType тип проблемы по которой снимаем ограничения
     * @return Result<Unit> Пустое содержимое при success либо с ошибкой в failure
     */
    suspend fun unblockCard(
        cardId: Long,
        issueType: String
    ): Result<Unit>
}
