/*
 * Renders a cell title widget model as a title cell with an optional subtitle and a style chosen
 * from the model's size. The chevron and the click handler are present only when the model has a
 * route. A click passes the title model to onWidgetClick.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import celltext.CellTextModel

import celltitle.ViennaCellTitleDefaults
import celltitle.ViennaCellTitleIcon
import celltitle.ViennaCellTitleViewModel

import com.bumptech.glide.z

import modifierext.modifierIfLazy

import paddingext.copy

import viennaresources.R

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetSize
import ru.telvoro.alrelio.presentation.model.SeWidgetModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle

@Composable
fun renderCellTitle(
    title: SeWidgetModel.CellTitle,
    modifier: Modifier,
    onWidgetClick: (SeWidgetModel) -> Unit
) {
    // A non-null route is the only condition that makes the cell clickable and shows the chevron.
    val isClickable = title.route != null
    GarroVoTitle(
        viewModel = ViennaCellTitleViewModel(
            title = title.title?.let { CellTextModel(it, Int.MAX_VALUE) },
            subTitle = title.subtitle?.let { CellTextModel(it, Int.MAX_VALUE) }
        ),
        // The chevron is only shown for cells that lead somewhere
        endContent = ViennaCellTitleIcon(null, null, null, painterResource(R.drawable.vienna_icon_chevron))
            .takeIf { isClickable },
        modifier = modifier
            .z(isClickable) { onWidgetClick(title) }
            .testTag("cell_title_tag")
            .modifierIfLazy(title.size != null) {
            },
        style = when (title.size) {
            WidgetSize.S -> ViennaCellTitleDefaults.small()
            WidgetSize.SM -> ViennaCellTitleDefaults.smallMedium()
            WidgetSize.M -> ViennaCellTitleDefaults.medium()
            WidgetSize.ML -> ViennaCellTitleDefaults.mediumLarge()
            WidgetSize.L -> ViennaCellTitleDefaults.large()
            // Without a size, the medium style is used with its start and end padding replaced by
            // 24.dp, while top and bottom keep the medium values.
            null -> ViennaCellTitleDefaults.medium(
                ViennaCellTitleDefaults.medium().contentPadding.copy(start = 24.dp, end = 24.dp)
            )
        }
    )
}
