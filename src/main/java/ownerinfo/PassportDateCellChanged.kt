/*
 * Event carrying the new value of the passport date cell.
 */
package ownerinfo

import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent

data class PassportDateCellChanged(val value: String) : OwnerInfoEvent
