/*
 * Looks up the client's phone number in the contacts map and passes the client, with the matching
 * contact or null when there is none, to UserModelMapper.
 */
package app.operations2

import ru.telvoro.businessmodel.contactsloader.Contact
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.cytelix.domain.entity.ClientApplicationEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel

class CyteLixUserMapper(
	private val userModelMapper: UserModelMapper
){

	fun toUserModel(
		client: ClientApplicationEntity,
		contacts: LinkedHashMap<PhoneNumber, Contact>
	): CyteLixUserModel {
		val contact = contacts[client.detail.phone]
		return userModelMapper.toUserModel(client, contact)
	}
}
