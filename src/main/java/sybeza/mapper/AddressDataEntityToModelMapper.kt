/*
 * Turns an address entity into the screen model, replacing null addresses with empty strings and
 * deriving the same-address flag when the entity has none.
 */
package sybeza.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.personaldata.AddressDataEntity
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataModel
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue

class AddressDataEntityToModelMapper : CoreMapper<AddressDataEntity, AddressDataModel> {

    override fun map(from: AddressDataEntity) = toAddressDataModel(from)

    companion object {
        // When both addresses are null, the fallback compares two empty strings and yields true. "
        // Main St " and "Main St" also match.
        fun toAddressDataModel(from: AddressDataEntity) = AddressDataModel(
            legalAddress = PersonalDataFieldValue(from.registrationAddress ?: ""),
            realAddress = PersonalDataFieldValue(from.residenceAddress ?: ""),
            // Without an explicit flag the trimmed addresses are compared
            isSameAddress = from.isResidenceAddressMatchesRegistrationAddress
                ?: (from.residenceAddress.orEmpty()
                    .trim() == from.registrationAddress.orEmpty().trim())
        )
    }
}
