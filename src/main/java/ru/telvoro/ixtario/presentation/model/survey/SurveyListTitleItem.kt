/*
 * An adapter item type holding only a title string, and items with equal titles compare equal.
 */
package ru.telvoro.ixtario.presentation.model.survey

import ru.telvoro.compositeadapter.DelegateAdapter

data class SurveyListTitleItem(
    val title: String
) : DelegateAdapter.ItemType
