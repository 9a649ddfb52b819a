/*
 * Immutable view state holding ready-made error and helper strings, plus a string resource id for
 * the contact stub title.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

data class ThirdPersonContactsState(
    val selfNumberErrorText: String,
    @StringRes val contactStubTitleRes: Int,
    val inputHelperText: String,
    val foreignNumberErrorMessage: String,
) : CoreViewState
