/*
 * Event carrying the new value of the phone cell.
 */
package ownerinfo

import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent

data class PhoneCellChanged(val value: String) : OwnerInfoEvent
