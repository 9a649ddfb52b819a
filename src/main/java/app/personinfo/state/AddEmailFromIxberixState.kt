package app.personinfo.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Added by Ixberix
 */
data class AddEmailFromIxberixState(
    val email: String,
    val isLoadingConfirmButton: Boolean
) : CoreViewState
