/*
 * Models the hint screen as exactly one of three states: Loading, Error, or Content with a title,
 * point rows and optional button titles.
 */
package ru.telvoro.jalraria.presentation.model.hint

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class BrasaVoPointsHintState : CoreViewState {
    @Immutable
    data object Loading : BrasaVoPointsHintState()

    @Immutable
    data object Error : BrasaVoPointsHintState()

    /**
     * Content() with no arguments yields an empty title, no points and null button titles.
     */
    @Immutable
    data class Content(
        val title: String = "",
        val points: List<Point> = emptyList(),
        val primaryButtonTitle: String? = null,
        val secondaryButtonTitle: String? = null,
        val additionalTextInfo: BrokerMessage? = null,
    ) : BrasaVoPointsHintState() {
        /**
         * iconResId is nullable, so a point may carry no icon; when set it must be a drawable
         * resource ID.
         */
        data class Point(
            val text: String,
            @DrawableRes
            val iconResId: Int? = null,
        )
    }
}
