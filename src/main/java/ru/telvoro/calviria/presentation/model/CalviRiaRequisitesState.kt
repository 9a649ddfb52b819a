/*
 * Holds the card requisites screen state: a front part with a loading flag, a back part with card
 * details as strings, and a marker for which side is shown.
 */
package ru.telvoro.calviria.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class CalviRiaRequisitesState(
    val front: Front,
    val back: Back,
    val visibleSide: VisibleSide
) : CoreViewState {

    data class Front(
        val isLoading: Boolean
    )

    /**
     * Each side is a data object with no fields, so the current side is checked by comparing
     * against VisibleSide.Front or VisibleSide.Back.
     */
    interface VisibleSide {

        data object Front : VisibleSide

        data object Back : VisibleSide
    }

    data class Back(
        val cardNumber: String,
        val expirationDate: String,
        val cvvCode: String,
        val ownerName: String,
        val protection: Boolean
    )

    companion object {

        /**
         * Starts on the front side, not loading, with all back fields empty and protection off.
         */
        val Initial: CalviRiaRequisitesState = CalviRiaRequisitesState(
            front = Front(isLoading = false),
            back = Back(
                cardNumber = "",
                expirationDate = "",
                cvvCode = "",
                ownerName = "",
                protection = false
            ),
            visibleSide = VisibleSide.Front
        )
    }
}
