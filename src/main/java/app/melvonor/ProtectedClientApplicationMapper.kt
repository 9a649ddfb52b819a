/*
 * Maps one protected-client record from the network into a client application entity of type
 * PROTECTED. Its status decides the stage: INIT and UPDATE give request stages with agreementId
 * and an init-user flag, and ACTIVE, OPERATION_ON_VERIFICATION and ON_DELETION give agreement
 * stages that keep only the record id. Because the when is an expression with no else branch, any
 * new InfoStatusDto value stops compilation until it gets a branch. The branches mirror
 * DefenderApplicationMapper; only the source type, the entity type and the detail field differ.
 */
package app.melvonor

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.cytelix.data.network.dto.InfoStatusDto
import ru.telvoro.cytelix.data.network.dto.ProtectedClientsDto
import ru.telvoro.cytelix.domain.entity.ClientApplicationEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationStage
import ru.telvoro.cytelix.domain.entity.ClientApplicationStatus
import ru.telvoro.cytelix.domain.entity.ClientApplicationType

class ProtectedClientApplicationMapper : CoreMapper<ProtectedClientsDto.ProtectedClientDto, ClientApplicationEntity> {

    override fun map(from: ProtectedClientsDto.ProtectedClientDto): ClientApplicationEntity =
        from.let { protectedClient ->
            val stage: ClientApplicationStage = when (protectedClient.status) {
                // Request stages take id from the record id and agreementId from agreementId. A
                // null isInitUser counts as false.
                InfoStatusDto.INIT -> ClientApplicationStage.RequestStage(
                    id = protectedClient.id,
                    agreementId = protectedClient.agreementId,
                    isInitUser = protectedClient.isInitUser ?: false,
                    status = ClientApplicationStatus.Request.INIT
                )
                // Identical to INIT apart from the status value.
                InfoStatusDto.UPDATE -> ClientApplicationStage.RequestStage(
                    id = protectedClient.id,
                    agreementId = protectedClient.agreementId,
                    isInitUser = protectedClient.isInitUser ?: false,
                    status = ClientApplicationStatus.Request.UPDATE
                )
                // Agreement stages reuse the record id as id, and isInitUser plays no part.
                InfoStatusDto.ACTIVE -> ClientApplicationStage.AgreementStage(
                    id = protectedClient.id,
                    status = ClientApplicationStatus.Agreement.ACTIVE
                )
                // Agreement branches vary only in their status constant.
                InfoStatusDto.OPERATION_ON_VERIFICATION -> ClientApplicationStage.AgreementStage(
                    id = protectedClient.id,
                    status = ClientApplicationStatus.Agreement.OPERATION_ON_VERIFICATION
                )
                InfoStatusDto.ON_DELETION -> ClientApplicationStage.AgreementStage(
                    id = protectedClient.id,
                    status = ClientApplicationStatus.Agreement.ON_DELETION
                )
            }
            // Type is always PROTECTED, and protectedClientInfo becomes detail without any change.
            ClientApplicationEntity(
                type = ClientApplicationType.PROTECTED,
                stage = stage,
                detail = protectedClient.protectedClientInfo
            )
        }
}
