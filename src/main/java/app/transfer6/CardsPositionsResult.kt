package app.transfer6

import ru.telvoro.c2cv2.domain.entity.CardPosition

/**
 * Класс, представляющий результат определения позиций карт.
 *
 * Содержит позиции исходной и целевой карт после выполнения логики определения.
 *
 * @property sourceCardPosition Позиция исходной карты.
 * @property destinationCardPosition Позиция целевой карты.
 * @property shouldShowError Признак необходимости показать ошибку.
 */
data class CardsPositionsResult(
    val sourceCardPosition: CardPosition,
    val destinationCardPosition: CardPosition,
    val shouldShowError: Boolean = false,
)
