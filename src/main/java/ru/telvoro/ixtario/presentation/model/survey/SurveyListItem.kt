/*
 * An adapter item type carrying a survey entity plus a drawable resource id for its icon and a
 * style resource id for its status. Data-class equality compares all three, so changing either
 * resource gives a distinct item.
 */
package ru.telvoro.ixtario.presentation.model.survey

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyEntity
import ru.telvoro.compositeadapter.DelegateAdapter

data class SurveyListItem(
    @DrawableRes val iconRes: Int,
    @StyleRes val statusStyle: Int,
    val survey: BrokerSurveyEntity
) : DelegateAdapter.ItemType
