/*
 * Resolves a card's payment system from a text label and picks the icon drawable to show for it.
 */
package ru.telvoro.businessmodel.card

import androidx.annotation.DrawableRes
import java.util.Locale
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.R

enum class CardPaymentSystem(val label: String) {
    EUROCARD("EUROCARD"), VISA("VISA"), MIR("MIR"), RBA("RBA"), NONE("NONE");

    companion object {
        @JvmStatic
        fun get(label: String): CardPaymentSystem {
            values().forEach {
                if (it.label == label.uppercase(Locale.ROOT)) {
                    return it
                }
            }
            return NONE
        }
    }

    @get:DrawableRes
    val drawable: Int
        get() = when (this) {
            EUROCARD, VISA -> R.drawable.businessmodel_icv_empty
            MIR -> R.drawable.businessmodel_icv_card_mir
            RBA -> R.drawable.businessmodel_ic_card_salary
            else -> ViennaIconIds.vienna_icon_more_hor
        }
}
