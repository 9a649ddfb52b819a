/*
 * View event that carries the paging load states and the current item count.
 */
package app.cylafen.history

import androidx.paging.CombinedLoadStates

data class LoadStatesChanged(
    val loadStates: CombinedLoadStates,
    val itemCount: Int,
) : SybeZaComponent2()
