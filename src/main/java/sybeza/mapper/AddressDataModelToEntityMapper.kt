/*
 * Builds an address entity from the screen model, passing the same-address flag, the legal address
 * text and the real address text untrimmed. They are passed positionally in that order.
 */
package sybeza.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.personaldata.impl.AddressDataEntityImpl
import ru.telvoro.sybeza.presentation.model.personaldata.address.AddressDataModel

class AddressDataModelToEntityMapper : CoreMapper<AddressDataModel, AddressDataEntityImpl> {
    override fun map(from: AddressDataModel) = toAddressDataEntity(from)

    companion object {
        fun toAddressDataEntity(from: AddressDataModel): AddressDataEntityImpl =
            AddressDataEntityImpl(
                from.isSameAddress,
                from.legalAddress.text,
                from.realAddress.text
            )
    }
}
