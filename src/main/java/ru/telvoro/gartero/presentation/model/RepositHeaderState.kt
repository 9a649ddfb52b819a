/*
 * Models a UI header as one of three sealed states. Each state is a Compose-immutable data class
 * of display-ready strings: a plain active state, an active state with a sum and history list, and
 * a non-active state with three bullets and profitability details.
 */
package ru.telvoro.gartero.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

sealed class RepositHeaderState {

    @Immutable
    data class Active(
        val text: String,
        val statusText: String,
        val historyButtonText: String
    ): RepositHeaderState()

    /**
     * Unlike Active, it carries a sum that may instead be an error, plus a list of history
     * entries.
     */
    @Immutable
    data class ActiveWithSum(
        val sumModel: RepositIncomeSumModel,
        val statusText: String,
        val history: List<RepositHistoryModel>,
        val historyButtonText: String
    ): RepositHeaderState() {
        /**
         * Profit is nullable, so an entry may have none. The annotations let lint check that
         * colorResId and iconResId hold color and drawable resource ids.
         */
        @Immutable
        data class RepositHistoryModel(
            val title: String,
            val subtitle: String,
            val sum: String,
            val profit: String?,
            @ColorRes val colorResId: Int,
            @DrawableRes val iconResId: Int
        )

        /**
         * Holds either an error message or a title and value, never both.
         */
        @Immutable
        sealed class RepositIncomeSumModel {
            @Immutable
            data class Error(
                val message: String
            ): RepositIncomeSumModel()

            @Immutable
            data class Sum(
                val sumTitle: String,
                val sumValue: String
            ): RepositIncomeSumModel()
        }
    }

    /**
     * The bullet count is fixed at three separate fields, so showing a different number needs a
     * change to this class.
     */
    @Immutable
    data class NonActive(
        val subtitle: String,
        val statusText: String,
        val firstBullet: String,
        val secondBullet: String,
        val thirdBullet: String,
        val profitabilityDetailsModel: RepositProfitabilityDetailsModel
    ): RepositHeaderState()
}
