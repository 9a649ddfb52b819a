/*
 * A data-free EmailVerificationEvent singleton; all references compare equal.
 */
package personinfo.event

import ru.telvoro.personinfo.presentation.event.EmailVerificationEvent

data object ChangeEmailRetryEvent : EmailVerificationEvent
