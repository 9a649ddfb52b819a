/*
 * Shows a rounded card with a title and one cell describing a linked item, but only while the view
 * model state is Content. LinkedValmeZaHostContent collects the state, starting from Hidden, and
 * also listens to an external flow of refresh signals, calling refresh on the view model for each
 * one. The card expands vertically into view when the state becomes Content. The cell's modifier
 * is built with a callback that sends OnMarkerClick to the view model through perform.
 */
package app.loan.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.garvetix.resources.PridaVexStrings
import theme.ColorTokens
import app.resources8.ViennaIconIds
import app.utils.getString
import cell.Cell
import cell.CellIcon
import celldefaults.cellStyle
import celltext.CellRightIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import celltitle.CellTitleModel
import celltitle.cellTitleStyle
import pridavex.presentation.ThirdPersonLinkedValmeZaViewModel
import com.bumptech.glide.d_2
import iconcolors.IconColors
import kotlinx.coroutines.flow.Flow
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedValmeZaEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedValmeZaState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import app.ui.layout.TextValue

/**
 * Draws nothing for any state other than Content, so any state may be passed; the card is clipped
 * to 16 dp rounded corners before the background is painted, so the background follows the
 * rounding.
 */
@Composable
internal fun LinkedValmeZa(state: ThirdPersonLinkedValmeZaState, onClick: (ThirdPersonLinkedValmeZaEvent) -> Unit, modifier: Modifier) {
    if (state is ThirdPersonLinkedValmeZaState.Content) {
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(16.dp))
                .background(ColorTokens.paletteW),
        ) {
            // The title uses a 12 dp bottom padding against the item cell's 24 dp, keeping the
            // title close to the item below it.
            val titleStyle = cellTitleStyle(paddings = PaddingValues(24.dp, 20.dp, 24.dp, 12.dp))
            CellTitle(
                CellTitleModel(
                    TextValue(getString(PridaVexStrings.plchangeloanaccount_third_person_linked_loan_bottom_sheet_title_single)),
                    null,
                ),
                style = titleStyle,
            )

            val cellModifier = d_2.x(Modifier, { onClick(ThirdPersonLinkedValmeZaEvent.OnMarkerClick) })
            val style = cellStyle(paddings = PaddingValues(24.dp, 20.dp, 24.dp, 24.dp))
            val leftIcon = CellIcon(
                painter = painterResource(ViennaIconIds.vienna_icon_percent),
                colors = IconColors(
                    background = ColorTokens.accentBackground,
                    icon = ColorTokens.accentIcon,
                    border = ColorTokens.accentBorder,
                    badge = ColorTokens.contentInverse,
                ),
            )
            // The subtitle line is shown only when the state has a subtitle.
            val texts = CellTexts(
                CellText(state.title),
                CellText(state.subtitle.orEmpty(), Int.MAX_VALUE).takeIf { state.subtitle != null },
            )
            Cell(
                leftIcon,
                texts,
                CellRightIcon(null, painterResource(ViennaIconIds.vienna_icon_chevron)),
                cellModifier,
                style = style,
            )
        }
    }
}

@Composable
internal fun LinkedValmeZaHostContent(
    viewModel: ThirdPersonLinkedValmeZaViewModel,
    forceRefreshEvents: Flow<Unit>,
    modifier: Modifier,
) {
    // Hidden is the value used until the flow emits, so the card starts collapsed.
    val state by viewModel.state().collectAsState(ThirdPersonLinkedValmeZaState.Hidden)
    // Keyed on Unit, the collector starts once when this composable enters composition and is
    // cancelled when it leaves; a different flow passed in on a later recomposition is not
    // collected.
    LaunchedEffect(Unit) {
        forceRefreshEvents.collect { viewModel.refresh() }
    }
    // LinkedValmeZa checks for Content again, so once the state leaves Content the exit
    // animation runs over empty content.
    AnimatedVisibility(
        visible = state is ThirdPersonLinkedValmeZaState.Content,
        enter = expandVertically(),
    ) {
        // Events from the card are forwarded unchanged to the view model.
        LinkedValmeZa(
            state = state,
            onClick = { event -> viewModel.perform(event) },
            modifier = modifier,
        )
    }
}
