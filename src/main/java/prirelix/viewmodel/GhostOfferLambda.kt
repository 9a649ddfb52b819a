/*
 * Runs the ghost-offer action chosen by kind: 0 loads scoring status and then activates, 1 and 2
 * return an interactor call's result, and any other kind refetches the offer and goes back.
 */
package prirelix.viewmodel

suspend fun GhostOfferLambda(kind: Int, owner: PremiumGhostOfferViewModel): Any? {
    return when (kind) {
        0 -> {
            owner.loadScoringStatus()
            owner.onActivateClick()
            Unit
        }
        1 -> {
            owner.prireLixInteractor.fetchPrivileges()
        }
        2 -> {
            owner.interactor.dismissGhostOffer()
        }
        else -> {
            owner.interactor.fetchGhostOffer()
            owner.router.goBack()
            Unit
        }
    }
}
