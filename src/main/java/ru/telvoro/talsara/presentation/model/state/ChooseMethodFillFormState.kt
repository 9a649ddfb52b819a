/*
 * Immutable screen values: the fill types offered for the personal data form and a title string.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.annotation.StringRes
import collections.StableList
import app.productorder.ProductOrderStrings
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.PersonalDataFillType

/**
 * titleResId has a default string resource, so a caller may pass just options.
 */
data class ChooseMethodFillFormState(
    @StringRes val titleResId: Int = ProductOrderStrings.talsara_how_do_you_want_to_fill_form,
    val options: StableList<PersonalDataFillType>
) : CoreViewState
