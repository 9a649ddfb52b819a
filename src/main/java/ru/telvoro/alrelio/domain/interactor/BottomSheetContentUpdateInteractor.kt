/*
 * Single-method contract that accepts DetailsParams and returns nothing to the caller.
 */
package ru.telvoro.alrelio.domain.interactor

import ru.telvoro.businessmodel.alrelio.model.DetailsParams

interface BottomSheetContentUpdateInteractor {
    fun updateContent(detailsParams: DetailsParams)
}
