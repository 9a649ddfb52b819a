/*
 * Maps a product code string to a credit or debit card kind.
 */
package ru.telvoro.businessmodel.card

import java.util.Locale

enum class CardGpc(val gpc: String) {
    CREDIT_CARD_GPC("CS0300"),
    DEBIT_CARD_GPC("CS0200");

    companion object {
        @JvmStatic
        operator fun get(gpc: String?): CardGpc? {
            CardGpc.values().forEach {
                // The input is uppercased with Locale.ROOT, so "cs0300" matches CREDIT_CARD_GPC,
                // while null or unknown codes return null.
                if (it.gpc == gpc?.uppercase(Locale.ROOT)) {
                    return it
                }
            }
            return null
        }
    }
}
