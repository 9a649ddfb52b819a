package app.auth.state2

import ru.telvoro.core.mvvm.CoreViewState

/** ViewState for screen to input codeword. */
data class CodeWordViewState(
    val codewordValue: String,
    val isLoading: Boolean,
    val isHidden: Boolean,
    val errorText: String?,
) : CoreViewState
