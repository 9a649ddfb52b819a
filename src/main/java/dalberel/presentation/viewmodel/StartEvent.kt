/*
 * A view event that carries an optional source string.
 */
package dalberel.presentation.viewmodel

import ru.telvoro.core.mvvm.CoreViewEvent

data class StartEvent(
    val source: String?,
): CoreViewEvent
