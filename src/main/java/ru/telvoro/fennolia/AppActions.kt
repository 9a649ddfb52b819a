/*
 * Navigation actions: go back, or open bond details or the calculator for a SecurityId.
 */
package ru.telvoro.fennolia

import ru.telvoro.elrarix.domain.entity.SecurityId

public interface AppActions {
    public fun goBack()

    public fun openBondDetails(id: SecurityId, tab: Long)

    public fun openCalculator(id: SecurityId, monthPosition: Long)
}
