/*
 * Wraps one RegionEntity as a ChangeRegionViewEvent, and equality compares only that entity.
 */
package personinfo.event

import ru.telvoro.personinfo.domain.entity.RegionEntity
import ru.telvoro.personinfo.presentation.event.ChangeRegionViewEvent

data class ChangeRegionEvent2(val regionEntity: RegionEntity) : ChangeRegionViewEvent {
    /**
     * The printed label leaves out the Event2 suffix of the class name.
     */
    override fun toString(): String {
        return "ChangeRegion(regionEntity=$regionEntity)"
    }
}
