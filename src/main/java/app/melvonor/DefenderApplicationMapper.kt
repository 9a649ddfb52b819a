/*
 * Maps one defender record from the network into a client application entity of type DEFENDER. The
 * record's status picks the stage: INIT and UPDATE become request stages that carry agreementId
 * and an init-user flag, while ACTIVE, OPERATION_ON_VERIFICATION and ON_DELETION become agreement
 * stages holding the record id only. The when is used as an expression with no else branch, so
 * every InfoStatusDto value must have a branch here for the code to compile. The defender client
 * info passes through as the entity's detail.
 */
package app.melvonor

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.cytelix.data.network.dto.DefendersDto
import ru.telvoro.cytelix.data.network.dto.InfoStatusDto
import ru.telvoro.cytelix.domain.entity.ClientApplicationEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationStage
import ru.telvoro.cytelix.domain.entity.ClientApplicationStatus
import ru.telvoro.cytelix.domain.entity.ClientApplicationType

class DefenderApplicationMapper : CoreMapper<DefendersDto.DefenderDto, ClientApplicationEntity> {

    override fun map(from: DefendersDto.DefenderDto): ClientApplicationEntity =
        from.let { defender ->
            val stage: ClientApplicationStage = when (defender.status) {
                // In request stages, id takes the record id and agreementId takes agreementId. A
                // null isInitUser counts as false.
                InfoStatusDto.INIT -> ClientApplicationStage.RequestStage(
                    id = defender.id,
                    agreementId = defender.agreementId,
                    isInitUser = defender.isInitUser ?: false,
                    status = ClientApplicationStatus.Request.INIT
                )
                // Same fields as INIT; only the status differs.
                InfoStatusDto.UPDATE -> ClientApplicationStage.RequestStage(
                    id = defender.id,
                    agreementId = defender.agreementId,
                    isInitUser = defender.isInitUser ?: false,
                    status = ClientApplicationStatus.Request.UPDATE
                )
                // In agreement stages, id takes the record id, not agreementId, and
                // isInitUser is dropped.
                InfoStatusDto.ACTIVE -> ClientApplicationStage.AgreementStage(
                    id = defender.id,
                    status = ClientApplicationStatus.Agreement.ACTIVE
                )
                // Each agreement branch differs only in the status it sets.
                InfoStatusDto.OPERATION_ON_VERIFICATION -> ClientApplicationStage.AgreementStage(
                    id = defender.id,
                    status = ClientApplicationStatus.Agreement.OPERATION_ON_VERIFICATION
                )
                InfoStatusDto.ON_DELETION -> ClientApplicationStage.AgreementStage(
                    id = defender.id,
                    status = ClientApplicationStatus.Agreement.ON_DELETION
                )
            }
            // The type is DEFENDER whatever the status, and defenderClientInfo goes in as detail
            // without any change.
            ClientApplicationEntity(
                type = ClientApplicationType.DEFENDER,
                stage = stage,
                detail = defender.defenderClientInfo
            )
        }
}
