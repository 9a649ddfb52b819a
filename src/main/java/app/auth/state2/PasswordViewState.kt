package app.auth.state2

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

/** ViewState for screen to input password. */
data class PasswordViewState(
    @StringRes val titleResId: Int,
    @StringRes val errorResId: Int?,
    val isAlreadyClientFlow: Boolean,
    val shouldRequestFocus: Boolean,
    val passwordValue: String,
    val isLoading: Boolean,
    val isHidden: Boolean,
    val isRestoreAccessAvailable: Boolean,
) : CoreViewState
