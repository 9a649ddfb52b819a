/*
 * Email input screen state: the typed text, plus an optional error string resource.
 */
package ru.telvoro.melriren.presentation.model.emailinput

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

data class EmailInputState(
    val value: String = "",
    @StringRes val errorTextResId: Int? = null,
) : CoreViewState
