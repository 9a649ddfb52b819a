/*
 * Draws a fixed placeholder version of a screen from skeleton shapes, localized titles and static
 * widgets, with no state read or kept. BrasaVoScreen stacks TopBar above three blocks: a titled
 * list, a row of two cards and a section with a header. The back callback reaches only the top
 * bar's navigation icon. TopBar rounds only its bottom corners and the last block only its top
 * corners, so the screen reads as one framed column. SectionList builds a separate three-item
 * skeleton list.
 */
package brasavo.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.jalraria.JalraRiaStrings
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.VCellTitle
import textkit.VText
import textkit.localizedString
import app.clickableicon.ViennaDefaultClickableIconModel
import viennacard.VSkeletonCard
import garrovo.VSkeletonCell
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import viennaheader.VSectionHeader
import app.resources8.ViennaIconIds
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults
import viennaskeleton.VSkeletonList
import viennaskeleton.VSkeletonRow
import vienna.skeleton.ViennaSkeletonListModel
import ui.text.MaxLinesText
import viennatheme.ColorTokens
import theme.LocalViennaTypography
import viennatopbar.VTopAppBar
import viennatopbar.VTopAppBarDefaults

@Composable
internal fun TopBar(
    onBackClick: () -> Unit,
) {
    // The clip comes before the background, so the fill follows the rounded bottom corners instead
    // of a square edge; the finished modifier is then handed to j2_2.s.
    Column(
        modifier = j2_2.s(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                .background(ColorTokens.dynamicColorLowerA(), RectangleShape)
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The bar uses the same background color as its column so it blends in. The empty title
        // leaves the centered headline below to carry the screen name, and the icon lambda
        // forwards taps to onBackClick.
        VTopAppBar(
            modifier = Modifier.background(ColorTokens.dynamicColorLowerA(), RectangleShape),
            title = "",
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                { onBackClick() },
                painterResource(ViennaIconIds.vienna_icon_back),
            ),
            colors = VTopAppBarDefaults.colors(
                containerColor = ColorTokens.dynamicColorLowerA(),
                navigationIconContentColor = ColorTokens.dynamicColorUpperM0(),
                titleContentColor = ColorTokens.dynamicColorUpperM0(),
            ),
        )

        VSpacer(size = 16.dp)

        // Skeleton block above the headline with 24dp side padding; its two sizes are 327dp and
        // 40dp.
        VSkeletonRow(
            SkeletonSingleModel(
                PaddingValues(horizontal = 24.dp),
                327.dp,
                40.dp,
                10.dp,
                SkeletonDefaults.colors(),
                false,
                false,
            )
        )

        VSpacer(size = 12.dp)

        VText(
            text = localizedString(JalraRiaStrings.jalraria_title),
            modifier = Modifier.fillMaxWidth(),
            color = ColorTokens.titleTextColor(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.headline,
        )

        VSpacer(size = 16.dp)

        // Second skeleton block below the headline; it has no side padding and uses 161dp and
        // 28dp, so it is smaller than the one above.
        VSkeletonRow(
            SkeletonSingleModel(
                PaddingValues(horizontal = 0.dp),
                161.dp,
                28.dp,
                10.dp,
                SkeletonDefaults.colors(),
                false,
                false,
            )
        )

        VSpacer(size = 32.dp)

        // ActionButtons gets an ActionsInfo of two empty strings and true, a no-op click handler
        // and isContentReady set to true, so the buttons are drawn but do nothing when tapped.
        ActionButtons(
            actionsInfo = BrasaVoCardState.BrasaVoCardContent.ActionsInfo("", "", true),
            onActionClick = {},
            isContentReady = true,
        )

        VSpacer(size = 32.dp)
    }
}

@Composable
fun BrasaVoScreen(
    onBackClick: () -> Unit,
) {
    // This column's lower-B background shows through the 8dp gaps between the child blocks, which
    // are drawn on lower-A, so each block stands apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.dynamicColorLowerB(), RectangleShape),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TopBar(onBackClick)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(ColorTokens.dynamicColorLowerA(), RectangleShape)
                .padding(vertical = 20.dp)
        ) {
            // The title cell gets only its text and its sizes, with 24dp start and end padding and
            // 12dp bottom padding; the three nulls leave its other slots unset.
            VCellTitle(
                TitleAndSubtitleContent(
                    MaxLinesText(localizedString(JalraRiaStrings.jalraria_replenishment_title))
                ),
                null,
                null,
                null,
                CellTitleSizeDefaults.sizes(PaddingValues(start = 24.dp, end = 24.dp, bottom = 12.dp)),
            )

            // Two skeleton cells under the title take the place of list entries.
            repeat(2) {
                VSkeletonCell()
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            repeat(2) {
                // Each card has weight 1f, so the two cards split the row width equally after the
                // 8dp gap.
                VSkeletonCard(Modifier.weight(1f)) {}
            }
        }

        Column(
            modifier = j2_2.k(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(ColorTokens.dynamicColorLowerA(), RectangleShape)
            )
        ) {
            VSectionHeader(localizedString(JalraRiaStrings.jalraria_other_title))

            repeat(2) {
                VSkeletonCell()
            }
        }
    }
}

@Composable
fun SectionList() {
    // The first model uses 40dp for both sizes and 32dp bottom padding. The other two share 12dp
    // and 4dp values and 8dp vertical padding, and differ only in 135dp against 113dp.
    val skeletonList = listOf(
        SkeletonSingleModel(
            PaddingValues(bottom = 32.dp),
            40.dp,
            40.dp,
            10.dp,
            SkeletonDefaults.colors(),
            false,
            false,
        ),
        SkeletonSingleModel(
            PaddingValues(vertical = 8.dp),
            135.dp,
            12.dp,
            4.dp,
            SkeletonDefaults.colors(),
            false,
            false,
        ),
        SkeletonSingleModel(
            PaddingValues(vertical = 8.dp),
            113.dp,
            12.dp,
            4.dp,
            SkeletonDefaults.colors(),
            false,
            false,
        ),
    )

    // The whole list is padded 10dp horizontally and 6dp vertically, and its trailing content
    // lambda is empty.
    VSkeletonList(
        false,
        ViennaSkeletonListModel(
            skeletonList,
            PaddingValues(horizontal = 10.dp, vertical = 6.dp),
        ),
    ) {}
}
