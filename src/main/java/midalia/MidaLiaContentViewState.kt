/*
 * Screen state holding the items to render; it prints as Content, and each item is shown through
 * its own toString.
 */
package midalia

import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaScreenItemModel
import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaViewStateV2

internal data class MidaLiaContentViewState(val contentItems: List<MidaLiaScreenItemModel>) : MidaLiaViewStateV2 {

    override fun toString(): String = "Content(contentItems=$contentItems)"
}
