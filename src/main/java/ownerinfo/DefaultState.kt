/*
 * Main screen state holding the current form model; toString reports it as Default.
 */
package ownerinfo

import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModel
import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoState

data class DefaultState(val ownerInfoFormModel: OwnerInfoFormModel) : OwnerInfoState {
    override fun toString() = "Default(ownerInfoFormModel=$ownerInfoFormModel)"
}
