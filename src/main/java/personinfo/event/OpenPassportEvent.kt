/*
 * A data-free singleton that is a SuccessContactsEvent, not an EmailVerificationEvent.
 */
package personinfo.event

import ru.telvoro.personinfo.presentation.event.SuccessContactsEvent

data object OpenPassportEvent : SuccessContactsEvent
