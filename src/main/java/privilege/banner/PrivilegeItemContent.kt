package privilege.banner

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import premium.ui.UrlImage
import ru.telvoro.privilege.presentation.model.PrivilegeModel

/** Image content of a wide privilege item. */
internal fun privilegeWideItemImage(model: PrivilegeModel.PrivilegeRegularModel): @Composable RowScope.() -> Unit = {
    UrlImage(imageUrl = model.imageUrl, alignment = Alignment.CenterEnd)
}

/** Image content of a big privilege item, filling the remaining height. */
internal fun privilegeBigItemImage(model: PrivilegeModel.PrivilegeRegularModel): @Composable ColumnScope.() -> Unit = {
    UrlImage(Modifier.weight(1f, true), model.imageUrl)
}
