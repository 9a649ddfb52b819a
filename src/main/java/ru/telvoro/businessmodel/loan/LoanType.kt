/*
 * Parcelable loan kinds keyed by a string code, each with an icon resource and a lookup from its
 * code.
 */
package ru.telvoro.businessmodel.loan

import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.resources8.ViennaIconIds
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LoanType(val type: String) : Parcelable {
    NONE(""),
    MORT("MORT"),
    PL("PL"),
    AUTO("AUTO");

    /**
     * Any value without its own icon, which here means NONE, gets the horizontal "more" icon.
     */
    @get:DrawableRes
    val drawable: Int
        get() = when (this) {
            MORT -> ViennaIconIds.vienna_icon_mortgage
            PL -> ViennaIconIds.vienna_icon_credit_cash
            AUTO -> ViennaIconIds.vienna_icon_car_credit
            else -> ViennaIconIds.vienna_icon_more_hor
        }


    companion object {
        @JvmStatic
        fun getByType(type: String): LoanType {
            // A code that matches no entry falls back to NONE instead of throwing.
            return values().firstOrNull { it.type == type } ?: NONE
        }
    }
}
