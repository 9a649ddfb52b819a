/*
 * Carries the id of a clicked description item as a view event, printed as DescriptionClick.
 */
package midalia

import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaViewEventV2

internal data class DescriptionClickEvent(val id: String) : MidaLiaViewEventV2 {

    override fun toString(): String = "DescriptionClick(id=$id)"
}
