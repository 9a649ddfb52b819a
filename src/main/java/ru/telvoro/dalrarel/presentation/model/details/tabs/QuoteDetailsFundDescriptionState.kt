/*
 * Screen state of the fund description tab: a single SimpleLce of FundDescriptionData is its only
 * field.
 */
package ru.telvoro.dalrarel.presentation.model.details.tabs

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class QuoteDetailsFundDescriptionState(
    val descriptionData: SimpleLce<FundDescriptionData>
) : CoreViewState
