/*
 * Login screen state: typed login, focus request, already-client flow flag, and an optional error
 * string resource id.
 */
package app.auth.state2

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

data class InputLoginState(
    val login: String,
    val shouldRequestFocus: Boolean,
    val isAlreadyClientFlow: Boolean,
    @StringRes val errorTextIdRes: Int?
) : CoreViewState
