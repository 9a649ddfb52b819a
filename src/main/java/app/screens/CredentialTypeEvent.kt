/*
 * View event that carries a CredentialType, built on BaseViewEvent.
 */
package app.screens

import ru.telvoro.ccdetails.domain.entity.CredentialType

class CredentialTypeEvent(val credentialType: CredentialType) : BaseViewEvent()
