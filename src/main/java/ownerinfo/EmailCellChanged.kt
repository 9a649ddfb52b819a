/*
 * Event carrying the new value of the email cell.
 */
package ownerinfo

import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent

data class EmailCellChanged(val value: String) : OwnerInfoEvent
