/*
 * Holds the texts and the loading flag that the disable-confirmation screen renders. Being
 * Parcelable, it can be put into a Bundle, for example as a navigation argument.
 */
package ru.telvoro.gartero.presentation.model.warning

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.core.mvvm.CoreViewState

/**
 * isDisableButtonLoading defaults to false, so a new state shows an idle button. Every other field
 * has no default and must be passed in.
 */
@Parcelize
data class RepositDisableWarningState(
    val title: String,
    val description: String,
    val disableButtonText: String,
    val isDisableButtonLoading: Boolean = false,
    val cancelButtonText: String,
) : CoreViewState, Parcelable
