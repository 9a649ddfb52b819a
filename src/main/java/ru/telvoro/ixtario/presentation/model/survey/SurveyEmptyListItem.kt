/*
 * A stateless singleton adapter item type with no data and one shared instance.
 */
package ru.telvoro.ixtario.presentation.model.survey

import ru.telvoro.compositeadapter.DelegateAdapter

object SurveyEmptyListItem : DelegateAdapter.ItemType
