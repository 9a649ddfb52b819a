/*
 * Holds the view states of a mortgage request screen: a loading singleton, or data with the
 * application number, a revise flag, an in-progress flag and a status block made of Android
 * resource ids and text.
 */
package ru.telvoro.sybeza.presentation.model.requestdetails

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import ru.telvoro.core.mvvm.CoreViewState

sealed class MortgageRequestState : CoreViewState {

    object StateLoading : MortgageRequestState()
    data class StateData(
        val appNumber: String,
        val ableToRevise: Boolean = false,
        val status: StatusItem,
        val isLoading: Boolean = false,
    ) : MortgageRequestState() {

        /**
         * buttonText and actionType both default to null, so a status can be built with no action
         * attached.
         */
        data class StatusItem(
            @DrawableRes val iconResId: Int,
            @StyleRes val iconStyleResId: Int,
            @StringRes val titleResId: Int,
            val description: String,
            val buttonText: String? = null,
            val actionType: ActionType? = null
        )

        enum class ActionType {
            APPROVED_ACTION,
            DENIED_ACTION
        }
    }
}
