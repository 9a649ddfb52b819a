/*
 * Holds what a hint screen built from a list of points needs: the broker screen key, an optional
 * title, the points, the button text resources, the hint type and an optional extra text key.
 */
package ru.telvoro.jalraria.presentation.model.hint

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

/**
 * Параметры подсказки с пунктами.
 * [points], список пунктов информации
 * [primaryButtonTitleResId], id текста кнопки
 */
data class PointsHintParams(
    val screenKey: BrokerMessageScreen,
    val titleResId: Int? = null,
    val titleKey: String = "",
    val points: List<Point>,
    @StringRes val primaryButtonTitleResId: Int?,
    @StringRes val secondaryButtonTitleResId: Int? = null,
    val hintType: PointsHintType,
    val additionalTextKey: String? = null,
) {
    /**
     * One point pairs a text key with an optional drawable icon; iconResId defaults to null, so a
     * point can have no icon.
     */
    data class Point(
        val textKey: String,
        @param:DrawableRes val iconResId: Int? = null,
    )
}
