/*
 * Routes an activity result to the contacts fragment by kind. Kind 0 expects an ActivityResult and
 * passes its result code and data to the view model as an OpenContactsFragmentEvent. Any other
 * kind expects a Boolean and starts contact picking only when it is true.
 */
package app.personinfo.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import personinfo.event.OpenContactsFragmentEvent
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment

class ContactsActivityResultCallback(
    private val fragment: ChangeContactsFragment,
    private val kind: Int
): ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when(kind) {
            0 -> {
                // kind must match the launcher's result type, or this cast throws
                // ClassCastException.
                val r = result as ActivityResult
                fragment.viewModel.perform(OpenContactsFragmentEvent(r.resultCode, r.data))
            }
            else -> {
                // A false result does nothing.
                val b = result as Boolean
                if (b) {
                    fragment.pickContact()
                }
            }
        }
    }
}
