/*
 * Provides a shared property reference to CardDetailsState2.card. Its get casts the receiver and
 * reads the card; callers use the companion instance.
 */
package carddetails

import app.screens.CardDetailsState2
import kotlin.jvm.internal.PropertyReference1Impl

class CardProperty : PropertyReference1Impl(
    CardDetailsState2::class.java,
    "card",
    "getCard()Lru/telvoro/businessmodel/card/Card;",
    0
) {
    override fun get(receiver: Any?): Any? { 
        return (receiver as CardDetailsState2).card
    }

    companion object { 
        val instance = CardProperty()
    }
}
