package ru.telvoro.tortezo.presentation.model

/**
 * Possible reasons for blocking cards
 *
 * @param externalId Id for passing in the network request
 * @param order order of sorting the reasons list
 */
internal enum class BlockReasonType(
    val externalId: Int,
    val order: Int,
) {

    /**
     * Theft of a card
     */
    STOLEN(
        externalId = 154,
        order = 0,
    ),

    /**
     * Card damage
     */
    DAMAGED(
        externalId = 153,
        order = 1,
    ),

    /**
     * Card loss
     */
    LOST(
        externalId = 156,
        order = 2,
    ),

    /**
     * The expired card
     */
    EXPIRED(
        externalId = -1,
        order = 3,
    ),

    /**
     * For other reasons
     */
    OTHER(
        externalId = 155,
        order = 4,
    ),
}
