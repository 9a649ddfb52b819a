/*
 * Carries an Int result code and a nullable Intent as a ChangeContactsViewEvent.
 */
package personinfo.event

import android.content.Intent
import ru.telvoro.personinfo.presentation.event.ChangeContactsViewEvent

data class OpenContactsFragmentEvent(val resultCode: Int, val data: Intent?) :
    ChangeContactsViewEvent {
    override fun toString(): String {
        // A null data value prints as the text null.
        return "OpenContactsFragment(resultCode=$resultCode, data=$data)"
    }
}
