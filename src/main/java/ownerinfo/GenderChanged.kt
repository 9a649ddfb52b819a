/*
 * Event carrying the gender value chosen in the form.
 */
package ownerinfo

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent

data class GenderChanged(val value: FullFormEntity.Person.Gender) : OwnerInfoEvent
