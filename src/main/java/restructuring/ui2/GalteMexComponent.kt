/*
 * Renders one GalteMex restructuring item as a CardSelect card. The item's value becomes the title
 * text and its image resource becomes the icon. A click hands the same item back to the caller's
 * callback. The test tag lets UI tests find each card, and the index is passed along with the
 * horizontal padding modifier.
 */
package restructuring.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ui.cardselect.CardSelect

@Composable
fun renderGalteMex(
    item: RestructuringItemModel.GalteMexModel,
    index: Int,
    onTableCardSelected: (RestructuringItemModel.GalteMexModel) -> Unit
) {
    val annotatedString = AnnotatedString(item.value)
    val iconPainter = painterResource(item.imageResId)
    
    CardSelect(
        title = annotatedString,
        modifier = d_2.K(
            Modifier.padding(horizontal = 8.dp),
            index
        ).testTag("restructuring_table_card_select_tag"),
        icon = iconPainter,
        onCardClick = { onTableCardSelected(item) },
        isEnabled = false,
        titleSubTextField = { Text(text = item.value) }
    )
}
