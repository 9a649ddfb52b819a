/*
 * Event carrying the new value of the birth place cell.
 */
package ownerinfo

import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent

data class BirthPlaceCellChanged(val value: String) : OwnerInfoEvent
