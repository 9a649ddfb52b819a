/*
 * Event carrying the new value of the passport cell.
 */
package ownerinfo

import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent

data class PassportCellChanged(val value: String) : OwnerInfoEvent
