package midalia

import androidx.compose.ui.unit.Dp
import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaScreenItemModel

data class SpaceItem(
    val spaceValueDp: Dp,
    override val id: String,
    override val contentType: SectionType = SectionType.SPACE,
) : MidaLiaScreenItemModel {

    /**
     * Printed as MidaLiaSpaceModel rather than SpaceItem, so logs show that other name.
     */
    override fun toString(): String =
        "MidaLiaSpaceModel(spaceValueDp=$spaceValueDp, id=$id, contentType=$contentType)"
}
