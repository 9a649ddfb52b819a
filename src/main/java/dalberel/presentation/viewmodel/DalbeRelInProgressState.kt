/*
 * Holds the in-progress onboarding screen state: nullable messages until loaded, plus two
 * visibility flags that default to hidden.
 */
package dalberel.presentation.viewmodel

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class DalbeRelInProgressState(
    val messages: SimpleLce<OnboardingInProgressMessages>? = null,
    val showSupportButton: Boolean = false,
    val showBanner: Boolean = false,
) : CoreViewState
