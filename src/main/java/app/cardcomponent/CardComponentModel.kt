package app.cardcomponent

/**
 * Модель данных для карты.
 */
data class CardComponentModel(
    val id: Any,
    val paymentSystemIcon: Int,
    val panText: String, // Отформатированный номер карты
    val cardStatusIcon: Int?,
    val clickable: Boolean = true,
    val showIndicator: Boolean = false,
    val style: CardComponent,
    val paymentSystemWithAlpha: Boolean,
    val semantics: String
) {
}
