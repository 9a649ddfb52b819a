/*
 * A data-free EmailVerificationEvent singleton whose toString is "BackEvent".
 */
package personinfo.event

import ru.telvoro.personinfo.presentation.event.EmailVerificationEvent

data object BackEvent : EmailVerificationEvent
