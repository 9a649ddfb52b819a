package app.transfer6

import ru.telvoro.c2cv2.domain.entity.CardEntity

/**
 * Класс, представляющий состояние карт для перевода.
 *
 * Хранит идентификаторы и данные выбранной пользователем карты и карты противоположного блока.
 *
 * @property userSelectedCardId Идентификатор карты, выбранной пользователем.
 * @property userSelectedCard Данные карты, выбранной пользователем (ленивая загрузка).
 * @property currentOppositeBlockCardId Идентификатор карты в противоположном блоке.
 * @property currentOppositeBlockCard Данные карты в противоположном блоке (ленивая загрузка).
 *
 */
data class Cards(
    val userSelectedCardId: CardEntity.CardId,
    val userSelectedCard: Lazy<*>,
    val currentOppositeBlockCardId: CardEntity.CardId,
    val currentOppositeBlockCard: Lazy<*>,
)
