/*
 * Shows a widget built from IiaGarneNixDataState: IiaGarneNixScreen collects the view model's
 * state with lifecycle awareness. It passes data states and the view model's perform to
 * IiaGarneNixContent, shows a skeleton while loading, and draws nothing otherwise. The content is
 * a rounded card with a title and description cell, plus a divider and a chevron hint cell only
 * when hint is set. Tapping the card sends ToWidgetButtonClick.
 */
package app.outline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.storefront.ui2.SkeletonScreens
import theme.ColorTokens
import ui.cell.GarroVoDefaults
import ui.cell.TitleAndSubtitleContent
import app.compose6.clickableTransparentBackground
import app.ui.layout.TextValue
import app.ui.layout.IconContent
import app.ui.layout.TitleFirstContent
import app.ui.compose11.AnnotatedText
import app.ui.util.copy
import app.resources8.ViennaIconIds
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import renrenia.IiaGarneNixViewModel
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDataState
import ru.telvoro.calvaro.presentation.model.IiaGarneNixEvent
import ru.telvoro.alrazo.compose.widget.cell.title.v1.ViennaTitleCell

@Composable
fun IiaGarneNixScreen(viewModel: IiaGarneNixViewModel) {
    // Until the flow emits, the StateUpdate holding a successful null result is used as the
    // current state.
    val state by viewModel.state().collectAsStateWithLifecycle(
        StateUpdate(
            ResultHolder(Result.success(null))
        )
    )
    // When data is present, value must be a non-null IiaGarneNixDataState, or the cast throws.
    if (state.stateLce.isData()) {
        val stateContent = state.stateLce.value() as IiaGarneNixDataState
        IiaGarneNixContent(stateContent, viewModel::perform)
    } else if (state.stateLce.isLoading()) {
        SkeletonScreens.loadingScreen()
    }
}
@Composable
fun IiaGarneNixContent(state: IiaGarneNixDataState, sendEvent: (IiaGarneNixEvent) -> Unit){
    // As in the forecast card, the screen background covers the outer padding, while clipping and
    // the widget background apply inside it. The click handler comes last in the chain, so it acts
    // on the clipped inner area.
    Column(
        modifier = Modifier
            .background(ColorTokens.screenBackground)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.widgetBackground)
            .clickableTransparentBackground {
                sendEvent(IiaGarneNixEvent.ToWidgetButtonClick)
            }
    ) {
        // Unlike the forecast widget's title cell, this one gets no icon and no test tag, only the
        // default style.
        ViennaTitleCell(
            TitleAndSubtitleContent(
                title = AnnotatedText(state.title),
                subtitle = AnnotatedText(state.description)
            ),
            style = GarroVoDefaults.createDefaultStyle()
        )
        // The null check lets state.hint be used as a non-null string below. Without a hint the
        // card ends after the title cell, with no divider.
        if (state.hint != null) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = ColorTokens.divider,
                thickness = 1.dp
            )
            // Only start and end of the default content padding are changed to 16 dp, so the other
            // sides keep their default values.
            ViennaSimpleCell.CellWithError(
                titleContent = TitleFirstContent(
                    info = TextValue(
                        text = AnnotatedString(state.hint),
                        Int.MAX_VALUE
                    ),
                    bottomRowContent = null
                ),
                iconContent = IconContent(
                    null,
                    painter = painterResource(ViennaIconIds.vienna_icon_chevron),
                ),
                dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                    ViennaSimpleCellDimensionsFactory.createDefaultDimensions().contentPadding
                        .copy(start = 16.dp, end = 16.dp)
                )
            )
        }
    }
}
