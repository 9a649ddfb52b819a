/*
 * Immutable view state for a screen that edits a phone number and an email, keeping the saved
 * values beside the edited ones plus error message resources.
 */
package ru.telvoro.selfemployed.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

data class ChangeLoginState(
    val selfEmployedNetworkState: SelfEmployedNetworkState,
    val changeLoginScreenNavigation: ChangeLoginScreenNavigation,
    val phoneNumber: String,
    val email: String,
    val editPhoneNumber: String,
    val editEmail: String,
    @StringRes val phoneErrorResId: Int?,
    @StringRes val emailErrorResId: Int?,
    @StringRes val snackBarErrorResId: Int,
) : CoreViewState
