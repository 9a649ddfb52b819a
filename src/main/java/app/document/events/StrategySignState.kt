/*
 * Holds the sign screen's view state, which is just the SignScreenEntity payload.
 */
package app.document.events

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity

data class StrategySignState(
    val openInfo: SignScreenEntity
) : CoreViewState
