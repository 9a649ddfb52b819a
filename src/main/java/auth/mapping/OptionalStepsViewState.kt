/*
 * View state that wraps a list of optional steps whose elements may be of any type.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState

data class OptionalStepsViewState(
    val optionalSteps: List<Any>,
) : CoreViewState
