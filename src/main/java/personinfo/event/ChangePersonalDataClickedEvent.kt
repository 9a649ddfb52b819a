/*
 * Wraps one ChangePersonalDataModel value as a PersonInfoViewEvent.
 */
package personinfo.event

import ru.telvoro.personinfo.presentation.event.PersonInfoViewEvent
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel

data class ChangePersonalDataClickedEvent(val type: ChangePersonalDataModel) : PersonInfoViewEvent {
    /**
     * Prints the label ChangePersonalDataClicked rather than the class name.
     */
    override fun toString(): String {
        return "ChangePersonalDataClicked(type=$type)"
    }
}
