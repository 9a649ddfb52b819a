/*
 * Event carrying the action of a status button shown with an email check result.
 */
package ownerinfo

import ru.telvoro.lanroria.domain.entity.CheckSignerEntity
import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent

data class OnEmailCheckStatusButtonClicked(
    val action: CheckSignerEntity.StatusButton.ButtonAction
) : OwnerInfoEvent
