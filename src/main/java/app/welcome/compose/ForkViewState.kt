/*
 * Screen state for ForkViewModel: the kind of dev button, a loading flag and an auth V2 flag.
 */
package app.welcome.compose

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.welcome.presentation.model.DevButtonType

data class ForkViewState(
    val devButtonType: DevButtonType,
    val isLoading: Boolean,
    val isAuthV2Enabled: Boolean,
) : CoreViewState
