/*
 * Event carrying the new value of the birth day cell.
 */
package ownerinfo

import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent

data class BirthDayCellChanged(val value: String) : OwnerInfoEvent
