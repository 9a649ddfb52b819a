/*
 * A section heading item for the screen list, titled by a resource id.
 */
package midalia

import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaScreenItemModel

data class MidaLiaHeaderModel(
    val titleRes: Int,
    override val id: String,
    override val contentType: SectionType = SectionType.HEADER
) : MidaLiaScreenItemModel
