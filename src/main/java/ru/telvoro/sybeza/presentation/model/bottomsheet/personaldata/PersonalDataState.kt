/*
 * Screen state holding one boolean per borrower section, matching the three click events.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata

import ru.telvoro.core.mvvm.CoreViewState

data class PersonalDataState(
    val isPersonalDataFilled: Boolean,
    val isIdentityDocumentFilled: Boolean,
    val isAddressDataFilled: Boolean
) : CoreViewState
