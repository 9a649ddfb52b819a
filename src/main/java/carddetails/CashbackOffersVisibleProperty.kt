/*
 * Serves as a property reference to CardDetailsState2.isCashbackOffersVisible. get casts the
 * receiver and returns the flag boxed as Any, and callers share the companion instance.
 */
package carddetails

import app.screens.CardDetailsState2
import kotlin.jvm.internal.PropertyReference1Impl

class CashbackOffersVisibleProperty : PropertyReference1Impl(
    CardDetailsState2::class.java,
    "isCashbackOffersVisible",
    "isCashbackOffersVisible()Z",
    0
) {
    override fun get(receiver: Any?): Any { 
        return (receiver as CardDetailsState2).isCashbackOffersVisible }

    companion object { 
        val instance = CashbackOffersVisibleProperty()
    }
}
