/*
 * Ties each period status to a color resource id, exposed to callers as colorRes.
 */
package ru.telvoro.melrinex.domain.entity

import androidx.annotation.ColorRes
import app.resources8.ViennaColorIds

enum class Status(@ColorRes val colorRes: Int) {
    PAID(ViennaColorIds.vienna_constant_pastel_sochi3),
    PAYOUT(ViennaColorIds.vienna_background_tertiary),
    SAVING(ViennaColorIds.vienna_constant_pastel_miami3)
}
