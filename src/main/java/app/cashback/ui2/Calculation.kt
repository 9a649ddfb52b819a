package app.cashback.ui2

import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewEvent

/**
 * A promo view event that carries one DetailLevel. Events with the same type compare equal.
 */
data class Calculation(val type: DetailLevel) : PromoViewEvent
