/*
 * An event asking for partner category details; the offer id may be null.
 */
package midalia

import ru.telvoro.core.mvvm.CoreViewEvent

data class OpenPartnerCategoryDetailsEvent(val offerId: String?) : CoreViewEvent {

    override fun toString(): String = "OpenPartnerCategoryDetails(offerId=$offerId)"
}
