/*
 * Provides one shared property-reference object for AccountDetailsState.lceState, so code that
 * takes a property reference can read the load state from a state instance.
 */
package app.accountdetails

import kotlin.jvm.internal.PropertyReference1Impl
import ru.telvoro.brimemex.presentation.model.AccountDetailsState

class LceStateProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A null receiver, or one that is not an AccountDetailsState, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as AccountDetailsState).lceState

    companion object {
        /**
         * The name and getter descriptor given here must match the real lceState property.
         */
        @JvmField
        val INSTANCE = LceStateProperty(
            AccountDetailsState::class.java,
            "lceState",
            "getLceState()Lru/telvoro/brimemex/presentation/model/AccountDetailsLceState;",
            0
        )
    }
}
