package ru.telvoro.zallelix.presentation.ui.promo.model

import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewEvent
import app.cashback.ui2.DetailLevel

/**
 * A promo view event that carries a DetailLevel value, compared by value as a data class.
 */
data class Calculation(val type: DetailLevel) : PromoViewEvent
