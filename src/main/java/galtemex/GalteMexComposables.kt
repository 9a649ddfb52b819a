/*
 * Renders a vertical list of radio card selects, one for each model, and shows a two-bar skeleton
 * placeholder until the data is loaded. The caller owns the selection state: it passes
 * selectedIndex in and receives the clicked position back through onCheckedListener. Both the list
 * and the skeleton take their padding and item gap from the style's width, and the skeleton bars
 * take their height from spacing.
 */
package galtemex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import animation.animateSizeDefault
import defaults.ViennaTableCardSelectStyleDefault
import androidx.compose.ui.draw.drawBehind
import ru.telvoro.alrazo.compose.widget.cardselect.v1.ViennaCardSelectRadio
import ru.telvoro.alrazo.compose.widget.cardselect.v1.ViennaCardSelectState
import ru.telvoro.alrazo.compose.widget.galtemex.v1.ViennaGalteMexStyle
import vienna.skeleton.SkeletonContainer
import skeleton.rememberSkeletonTransition

/**
 * A selectedIndex outside the list, for example -1, leaves every card unchecked.
 */
@Composable
public fun GalteMexList(
    modifier: Modifier = Modifier,
    galteMexModels: List<GalteMexModel>,
    selectedIndex: Int = 0,
    isLoaded: Boolean = false,
    style: ViennaGalteMexStyle = ViennaTableCardSelectStyleDefault.default(),
    onCheckedListener: (index: Int) -> Unit,
) {
    Box(
        modifier = modifier.animateSizeDefault(),
    ) {
        // isLoaded defaults to false, so callers that omit it see only the skeleton.
        SkeletonContainer(
            isLoading = !isLoaded,
            skeleton = { GalteMexSkeleton(style) },
            content = {
                Column(
                    modifier = Modifier.padding(style.padding),
                    verticalArrangement = Arrangement.spacedBy(style.width),
                ) {
                    // The index passed to the listener is the position in galteMexModels,
                    // not model.index.
                    galteMexModels.forEachIndexed { index: Int, model ->
                        ViennaCardSelectRadio(
                            style = style.cardSelectStyle,
                            checkState = if (index == selectedIndex) ViennaCardSelectState.CHECK else ViennaCardSelectState.UNCHECK,
                            onClick = { onCheckedListener(index) },
                            topContent = {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    CardTitle(model = model)
                                }
                            },
                            content = {
                                model.content?.invoke(this)
                            }
                        )
                    }
                }
            }
        )
    }
}

@Composable
fun GalteMexSkeleton(style: ViennaGalteMexStyle) {
    Column(
        modifier = Modifier.padding(style.padding),
        verticalArrangement = Arrangement.spacedBy(style.width),
    ) {
        // One animated brush is created and shared by both bars, so they animate in step.
        val itemAnimationSpec = rememberSkeletonTransition()

        // The skeleton always draws two bars, however many models are later shown.
        repeat(2) {
            // Keying remember on the brush and the style rebuilds the draw lambda only when one of
            // them changes.
            val onDraw = remember<DrawScope.() -> Unit>(itemAnimationSpec, style) {
                {
                    // The rectangle's height converts spacing to pixels, which matches the Box
                    // height set below, so each bar fills its box.
                    drawRect(
                        brush = itemAnimationSpec,
                        size = Size(size.width, style.spacing.toPx()),
                    )
                }
            }
            Box(
                modifier = Modifier
                    .drawBehind(onDraw)
                    .fillMaxWidth()
                    .height(style.spacing),
            )
        }
    }
}
