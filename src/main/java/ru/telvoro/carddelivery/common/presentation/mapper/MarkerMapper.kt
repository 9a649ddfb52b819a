/*
 * Declares conversion of a detail point and its action callback into a marker, which may be null.
 */
package ru.telvoro.carddelivery.common.presentation.mapper

import callback.ActionCallback
import carddelivery.model.DetailPointEntity

interface MarkerMapper {
    fun mapToMarker(
        pointItem: DetailPointEntity,
        callback: ActionCallback,
    ): Any?
}
