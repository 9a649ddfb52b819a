/*
 * Wraps a MilesEntity as a view state built on BaseViewState.
 */
package app.cashback.state

import ru.telvoro.melrinex.domain.entity.MilesEntity

class MilesEntityState(
    val entity: MilesEntity
) : BaseViewState()
