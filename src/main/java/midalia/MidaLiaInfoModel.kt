/*
 * An informational message item for the screen list, given as a resource id.
 */
package midalia

import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaScreenItemModel

data class MidaLiaInfoModel(
    val messageRes: Int,
    override val id: String,
    override val contentType: SectionType = SectionType.INFO
) : MidaLiaScreenItemModel
