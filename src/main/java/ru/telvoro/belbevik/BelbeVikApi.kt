/*
 * Accepts a CardInfoEntity to save; the call returns nothing.
 */
package ru.telvoro.belbevik

import ru.telvoro.belbevik.domain.entity.CardInfoEntity

interface BelbeVikApi {
    fun saveCardInfo(cardInfo: CardInfoEntity)
}
