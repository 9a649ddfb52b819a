/*
 * Builds the user model from a client application and an optional device contact, choosing a
 * status indicator and a display name.
 */
package app.operations2

import ru.telvoro.businessmodel.contactsloader.Contact
import ru.telvoro.cytelix.domain.entity.ClientApplicationEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationStatus
import ru.telvoro.cytelix.domain.entity.ClientApplicationType
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel.UserIndicator
import app.connection.StringUtils

class UserModelMapper {

	fun toUserModel(client: ClientApplicationEntity, contact: Contact?): CyteLixUserModel {
		val status = client.stage.status
		val isProtected = client.type == ClientApplicationType.PROTECTED
		// Order matters: deletion shows a clock, then any request status shows a point, then a
		// protected client with an operation on verification shows a point. Everything else is
		// empty.
		val indicator = when {
			status == ClientApplicationStatus.Agreement.ON_DELETION -> UserIndicator.CLOCK
			status is ClientApplicationStatus.Request -> UserIndicator.POINT
			isProtected && status == ClientApplicationStatus.Agreement.OPERATION_ON_VERIFICATION -> UserIndicator.POINT
			else -> UserIndicator.EMPTY
		}
		// The contact name falls back to pam, and the initials come from whichever name is used.
		val name = contact?.contactName?.name ?: client.detail.pam

		return CyteLixUserModel(
			data = client,
			name = name,
			logoUrl = contact?.photoUri?.toString(),
			placeholderText = StringUtils.getInitials(name),
			indicator = indicator
		)
	}
}
