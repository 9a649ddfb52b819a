/*
 * Forwards edited text to the contacts fragment's view model. Kind 0 sends it as an email change,
 * and any other kind sends it as a phone change.
 */
package app.personinfo.ui

import personinfo.event.EmailChangedEvent
import personinfo.event.PhoneChangedEvent
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment

class ContactsFieldListener(
    private val fragment: ChangeContactsFragment,
    private val kind: Int
): Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // A null or non-String argument throws here.
        val s = arg as String
        when(kind) {
            0 -> {
                fragment.viewModel.sendEvent(EmailChangedEvent(s))
            }
            else -> {
                fragment.viewModel.sendEvent(PhoneChangedEvent(s))
            }
        }
    }
}
