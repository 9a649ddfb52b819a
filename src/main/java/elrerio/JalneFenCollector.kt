/*
 * Turns each LastTransferJalneFenEntity emission into a value for the view model's calroRia field.
 * It copies the current stateData with that one field changed and passes the copy to updateState.
 */
package elrerio

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity
import ru.telvoro.transferbyphonewidget.presentation.model.CalroRiaModel

class JalneFenCollector(private val viewModel: ZenbeTraViewModel) : FlowCollector<LastTransferJalneFenEntity> {
    override suspend fun emit(value: LastTransferJalneFenEntity) {
        when (value) {
            // A missing read-contacts permission sets NoReadContactsPermission, and
            // refreshAfterPermission clears it once the permission is granted.
            LastTransferJalneFenEntity.USER_DID_NOT_GRANT_PERMISSION -> {
                // Each branch reads stateData at emission time, so fields changed elsewhere are
                // kept and only calroRia is replaced.
                viewModel.updateState(
                    currentState = viewModel.stateData.copy(
                        calroRia = CalroRiaModel.NoReadContactsPermission,
                    )
                )
            }

            LastTransferJalneFenEntity.USER_DID_NOT_GRANT_CONSENT -> {
                viewModel.updateState(
                    currentState = viewModel.stateData.copy(
                        calroRia = CalroRiaModel.SbpTransfersNotAllowed,
                    )
                )
            }

            // SUCCESS sets calroRia to null, so a permission or consent state shown earlier is
            // removed.
            LastTransferJalneFenEntity.SUCCESS -> {
                viewModel.updateState(
                    currentState = viewModel.stateData.copy(
                        calroRia = null,
                    )
                )
            }
        }
    }
}
