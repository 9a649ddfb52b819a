/*
 * Renders the KYC result screen. resultScreen observes the view model's state and draws nothing
 * until a non-null state arrives. It then hands that state to resultContent, which fills the three
 * slots of a ThreeSlotContainer: the top slot comes from ResultScreenSlots, and the middle and
 * bottom slots are built from the state. resultModelContent draws one ResultModel either as an
 * illustration or as a squircle icon, chosen by useImageModel, with the same title and subtitle
 * strings in both cases.
 */
package kyc.result.ui

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import banners2.ComposeLambdaDispatcher
import app.bundle.BundleFactory
import app.common.ui.ScreenHelpers
import app.common.util.CommonFactories
import app.kyc.status.ResultViewModel
import phonecalls.dao.CaseInvoker
import ru.telvoro.kyc.presentation.model.result.ResultModel
import ru.telvoro.kyc.presentation.model.result.ResultState
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.utils.StringResources
import brideren.IconSquircle
import brideren.StatusItemIllustration
import brideren.StatusItemSquircle

object ResultScreens {

    @Composable
    fun resultContent(state: ResultState, onAction: () -> Unit) {
        ThreeSlotContainer(
            modifier = j2_2.t(b3_2.c),
            topContent = ResultScreenSlots.topSlot,
            midContent = ComposeLambdaDispatcher(state, 2),
            bottomContent = ResultScreenContent(state, onAction)
        )
    }

    @Composable
    fun resultScreen(viewModel: ResultViewModel) {
        // The value is null until the first emission, which is why the content below is guarded.
        val state = CommonFactories.rememberLiveDataState(viewModel.state()).value

        if (state != null) {
            resultContent(
                state = state,
                onAction = remember(viewModel) {
                    CaseInvoker(viewModel, 23)
                }
            )
        }
    }

    @Composable
    fun resultModelContent(model: ResultModel, modifier: Modifier) {
        val tokens = ColorTokens
        // When useImageModel is true, drawableResId becomes a standalone illustration. When it is
        // false, the same drawable becomes the background icon of a squircle.
        if (model.useImageModel) {
            StatusItemIllustration(
                illustrationImage = BundleFactory.painter(model.drawableResId),
                modifier = modifier,
                title = StringResources.stringOf(model.titleResId),
                subtitle = StringResources.stringOf(model.subtitleResId),
            )
        } else {
            StatusItemSquircle(
                modifier = modifier,
                iconSquircle = IconSquircle(
                    backgroundIcon = BundleFactory.painter(model.drawableResId),
                    colors = DefaultViennaSquircleColors(
                        enabledBackgroundColor = tokens.squircleBackground,
                        enabledContentColor = tokens.squircleContent,
                        disabledBackgroundColor = tokens.squircleDisabledBackground,
                        disabledContentColor = tokens.squircleDisabledContent
                    )
                ),
                title = StringResources.stringOf(model.titleResId),
                subtitle = StringResources.stringOf(model.subtitleResId)
            )
        }
    }
}
