/*
 * State carrying an email check result that blocked submission; toString reports it as
 * EmailNotValid.
 */
package ownerinfo

import ru.telvoro.lanroria.domain.entity.CheckSignerEntity
import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoState

data class EmailNotValidState(val checkSigner: CheckSignerEntity): OwnerInfoState {
    override fun toString() = "EmailNotValid(checkSigner=$checkSigner)"
}
