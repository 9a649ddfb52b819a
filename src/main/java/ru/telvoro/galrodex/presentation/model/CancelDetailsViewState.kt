/*
 * States of the cancel-details screen: either filled Data with texts, conditions and button flags,
 * or a Skeleton that holds only a condition count.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface CancelDetailsViewState : CoreViewState {

    /**
     * The defaults give empty texts and no conditions, with the unsubscribe button not loading and
     * the back button enabled.
     */
    data class Data(
        val title: String = "",
        val description: String = "",
        val conditions: StableList<Condition> = StableList(emptyList()),
        val unsubscribeBtnText: String = "",
        val isUnsubscribeBtnLoading: Boolean = false,
        val backBtnText: String = "",
        val isBackBtnEnabled: Boolean = true
    ) : CancelDetailsViewState {

        /**
         * One condition row, made of a drawable icon and its header text.
         */
        @Immutable
        data class Condition(
            @DrawableRes val iconRes: Int = -1,
            val header: String = ""
        )
    }

    data class Skeleton(
        val conditionsCount: Int = 0
    ) : CancelDetailsViewState
}
