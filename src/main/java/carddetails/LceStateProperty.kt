/*
 * Property reference to CardDetailsState.lceState: get casts the receiver and reads the property
 * directly, and the one shared INSTANCE carries the owner class, name and getter signature.
 */
package carddetails

import cardmodel.CardDetailsState
import kotlin.jvm.internal.PropertyReference1Impl

class LceStateProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as CardDetailsState).lceState

    companion object {
        @JvmField
        val INSTANCE = LceStateProperty(
            CardDetailsState::class.java,
            "lceState",
            "getLceState()Lru/telvoro/ccdetails/presentation/ui/card/model/CardDetailsLceState;",
            0
        )
    }
}
