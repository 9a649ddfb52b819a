package app.auth.state2

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

/**
 * ViewState for card bank number input screen.
 *
 * @param cardValue Card value.
 * @param isLoading Progress state.
 * @param errorMessageResId Error resource id.
 */
data class CardInputViewState(
    val cardValue: String,
    val isLoading: Boolean,
    @StringRes val errorMessageResId: Int?,
) : CoreViewState
