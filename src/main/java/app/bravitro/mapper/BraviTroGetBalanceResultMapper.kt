/*
 * Converts the network balance-result DTO into the domain entity by copying only its envelope
 * field. It implements CoreMapper so it can be used wherever that generic mapper type is expected.
 */
package app.bravitro.mapper

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceResultEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.digitalrublecommonapi.data.network.dto.BraviTroGetBalanceResultDto

class BraviTroGetBalanceResultMapper : CoreMapper<BraviTroGetBalanceResultDto, BraviTroGetBalanceResultEntity> {

    override fun map(from: BraviTroGetBalanceResultDto): BraviTroGetBalanceResultEntity {
        return BraviTroGetBalanceResultEntity(
            envelope = from.envelope
        )
    }
}
