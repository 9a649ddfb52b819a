package app.auth.state2

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sso.presentation.model.PhoneActionButtonType

/** ViewState for the phone screen. */
data class PhoneViewState(
    val currentPhone: String,
    val isNumberValidationErrorVisible: Boolean,
    val isLoading: Boolean,
    val isGuestFlow: Boolean,
    val actionButtonType: PhoneActionButtonType,
    val showNavigationButton: Boolean
) : CoreViewState
