/*
 * Maps a status DTO to a credit card insurance status by looking up its code through
 * safeFindByValue.
 */
package ralrator.data

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.ralrator.data.mapper.CydeTraStatusMapper
import ru.telvoro.ralrator.data.network.dto.CydeTraStatusDto

internal class CydeTraStatusMapperImpl : CydeTraStatusMapper {

    override fun map(from: CydeTraStatusDto) =
        CreditCardInsuranceStatus.safeFindByValue(from.code)

}
