/*
 * Renders the others card of the loan details: a rounded card background holding a header title
 * and, depending on state, either one card per item or a shimmering placeholder. othersWidget
 * picks the branch, itemsList emits the item cards and reports the chosen item through onEvent,
 * and loadingPlaceholder draws the skeleton bars. A progress loader is added to the same Box only
 * when the state is Content with isDocumentsLoading set.
 */
package loan3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import appearance.LoaderAppearance
import cell.CellColors
import app.amountinput2.CellStyles
import cell.ClickableCard
import cellcontent.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import com.bumptech.glide.x
import loader.ProgressBar
import loandetails.R
import app.utils.StringResources
import ru.telvoro.loandetails.presentation.model.LoanOthersItemModel
import ru.telvoro.loandetails.presentation.model.widgets.LoanOthersWidgetState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import vienna.skeleton.SkeletonStyles
import app.ui.layout.TextValue
import theme.ColorTokens
import titlecell.TitleCellModel
import titlecell.TitleCellStyles

@Composable
fun othersWidget(
    state: LoanOthersWidgetState,
    onEvent: (LoanOthersItemModel) -> Unit
) = Box(
    modifier = Modifier
        .clip(RoundedCornerShape(20.dp))
        .background(ColorTokens.cardBackground())
) {
    // Loader is drawn over the content while documents are loading
    if ((state as? LoanOthersWidgetState.Content)?.isDocumentsLoading == true) {
        // Reached only for Content with isDocumentsLoading true; the safe cast turns every other
        // state into null, which fails the == true check.
        ProgressBar(
            modifier = Modifier.align(Alignment.Center),
            appearance = LoaderAppearance.Default
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .testTag("others_widget_container")
    ) {
        // The header is emitted in every state, above either the item list or the placeholder.
        TitleCell(
            TitleCellModel(TextValue(StringResources.string(R.string.loandetails_others_header))),
            null,
            style = TitleCellStyles.style()
        )
        // Any state other than Content, whatever its type, falls through to the placeholder.
        when (state) {
            is LoanOthersWidgetState.Content -> itemsList(state, onEvent)
            else -> loadingPlaceholder()
        }
    }
}

@Composable
fun itemsList(
    content: LoanOthersWidgetState.Content,
    onEvent: (LoanOthersItemModel) -> Unit
) = content.items.forEach {
    // One card per item, in list order; an empty items list leaves only the header. The test tag
    // embeds the enum name of the item type, so an item whose type is named X gets other_item_X.
    ClickableCard(
        modifier = Modifier
            .x {
                // The lambda given to x forwards this card's own item to onEvent.
                onEvent(it)
            }
            .testTag("other_item_%s".format(it.type.name)),
        title = CellTitle(CellText(it.title), null),
        icon = CellIcon(null, painterResource(it.icon)),
        colors = CellColors.colors(iconColor = ColorTokens.iconPrimary()),
        style = CellStyles.style(PaddingValues(16.dp, 12.dp, 16.dp, 12.dp))
    )
}

@Composable
fun loadingPlaceholder() {
    // One animated color is read once and shared by all three bars, so they shimmer in step.
    val shimmerColor = SkeletonStyles.animatedColor()
    Spacer(Modifier.size(34.dp))
    // A 34 dp top gap, then three bars of 12 by 144 dp, each followed by a 44 dp gap: 34 + 3 × (12
    // + 44) = 202 dp of height.
    repeat(3) {
        Spacer(
            Modifier
                .height(12.dp)
                .width(144.dp)
                .background(shimmerColor.value, RoundedCornerShape(4.dp))
        )
        Spacer(Modifier.size(44.dp))
    }
}
