/*
 * Provides one shared property-reference object for AccountDetailsState.infoItems, so code that
 * takes a property reference can read the list from a state instance.
 */
package app.accountdetails

import kotlin.jvm.internal.PropertyReference1Impl
import ru.telvoro.brimemex.presentation.model.AccountDetailsState

class InfoItemsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A null receiver, or one that is not an AccountDetailsState, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as AccountDetailsState).infoItems

    companion object {
        @JvmField
        val INSTANCE = InfoItemsProperty(
            AccountDetailsState::class.java,
            "infoItems",
            "getInfoItems()Ljava/util/List;",
            0
        )
    }
}
