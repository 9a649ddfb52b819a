/*
 * Names three card flows; their ordinals follow this declaration order, so reordering changes
 * them.
 */
package ru.telvoro.businessmodel.openproduct

enum class MapEntryPoint {
    CARD_ORDER,
    CARD_REISSUE,
    ADDITIONAL_CREDIT_CARD_ORDER
}
