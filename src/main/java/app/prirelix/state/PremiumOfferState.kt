/*
 * Keeps premium offer data: two plain in-memory fields, plus one flag stored through
 * SessionMemory.
 */
package app.prirelix.state

import ru.telvoro.prirelix.domain.entity.ActivatePremiumEntity
import session.SessionMemory

class PremiumOfferState(
    internal val sessionMemory: SessionMemory,
) {
    var activatePremiumEntity: ActivatePremiumEntity? = null

    var premiumOfferCount: Int? = null

    /**
     * Delegated, so every read and write goes through sessionMemory rather than a backing field.
     */
    var needShowPremiumGhostOffer: Boolean? by sessionMemory
}
