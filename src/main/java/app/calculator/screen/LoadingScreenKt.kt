/*
 * Draws a placeholder version of the calculator screen while data loads. It keeps the content
 * screen's outline: a header block with the toolbar, a rounded card, and the footer, with skeleton
 * bars in place of real values. The only event it can send is NavigateBack from the toolbar.
 */
package app.calculator.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fennolia.R
import calculatorcomponents.CalculatorFooter
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorEvent
import viennaicons.R as IconsR
import viennaskeleton.RVSkeleton
import viennaskeleton.RVSkeletonConfig
import viennaskeleton.RVSkeletonParams
import viennaskeleton.rvSkeletonColors
import viennatheme.RVTheme
import viennatoolbar.ToolBar

@Composable
fun Loading(
    onEvent: (BrivoLioCalculatorEvent) -> Unit
) {
    Column(
        modifier = Modifier.background(RVTheme.defaultBg)
    ) {

        // Padding comes before clip and background, so the 8dp bottom gap stays outside the
        // rounded secondary background. Only the bottom corners are rounded, because this block
        // starts at the top edge.
        Column(
            modifier = Modifier.padding(bottom = 8.dp)
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                .background(RVTheme.secondaryBg)
        ) {
            // Unlike the content screen, this screen applies status bar padding on the toolbar
            // itself rather than through the shared top inset helper.
            ToolBar(
                modifier = Modifier.statusBarsPadding(),
                title = stringResource(R.string.fennolia_calculator_toolbar_title),
                icon = IconsR.drawable.vienna_icon_back,
                onBackClick = {
                    onEvent.invoke(BrivoLioCalculatorEvent.NavigateBack)
                }
            )
            // The header skeleton has three bars, each 24dp below the previous one. The first two
            // are 72dp tall and pass null where the third passes 250dp. The third is 28dp tall.
            RVSkeleton(
                false,
                RVSkeletonConfig(
                    List(2) {
                        RVSkeletonParams(PaddingValues(top = 24.dp), null, 72.dp, 8.dp, rvSkeletonColors(), false, false)
                    } + RVSkeletonParams(PaddingValues(top = 24.dp), 250.dp, 28.dp, 8.dp, rvSkeletonColors(), false, false),
                    PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp)
                )
            ) { }
        }

        // The navigation bar padding comes after the background, so the card's background extends
        // under the bottom system inset.
        Column(
            modifier = Modifier.padding(bottom = 8.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(RVTheme.secondaryBg)
                .navigationBarsPadding()
        ) {
            // The card skeleton starts with a 216dp, 28dp bar with no top padding. It then adds
            // four 24dp bars, each 24dp apart, giving five bars in total.
            RVSkeleton(
                false,
                RVSkeletonConfig(
                    listOf(
                        RVSkeletonParams(PaddingValues(), 216.dp, 28.dp, 8.dp, rvSkeletonColors(), false, false)
                    ) + List(4) {
                        RVSkeletonParams(PaddingValues(top = 24.dp), null, 24.dp, 8.dp, rvSkeletonColors(), false, false)
                    },
                    PaddingValues(horizontal = 16.dp, vertical = 24.dp)
                )
            ) { }
        }

        CalculatorFooter()
    }
}
