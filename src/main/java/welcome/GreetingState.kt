/*
 * Screen state read by GreetingContent: the dev button kind and the client-entry loader flag.
 */
package welcome

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.welcome.presentation.model.DevButtonType

public data class GreetingState(
    val devButtonType: DevButtonType,
    val isEnterAsClientLoaderVisible: Boolean,
) : CoreViewState
