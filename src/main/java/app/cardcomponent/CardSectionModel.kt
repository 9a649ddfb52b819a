package app.cardcomponent

/**
 * Модель данных для CardSection.
 * Содержит список карт для отображения.
 */
data class CardSectionModel(
    val cards: List<CardComponentModel>
)
