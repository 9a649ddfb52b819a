/*
 * Renders a screen from a view model's state. renderViewModel reads the current state from
 * LiveData and routes events to the view model's perform method. renderState then picks a layout
 * by the state's type: DebtData gets the content layout with primary, secondary and back actions,
 * and FallbackState gets a stub with a retry button. Both layouts go through renderSurface, which
 * builds a scaffold with the shared top bar and a shaped background.
 */
package app.telsatro

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.bundle.BundleFactory
import app.dorvidor.BrimeMexStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import app.common.util.CommonFactories
import app.ui.state2.BaseViewState
import app.ui.state2.DebtData
import app.telsatro.state.FallbackState
import app.navbar.TopAppBarWithStrings
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import app.ui.insets.InsetsPadding
import app.compose6.BackgroundModifiers
import app.compose7.ScaffoldLayout
import app.ui.shapes.ShapeTokens
import app.ui.stub.StubLayout
import app.ui.theme.ColorTokens
import app.utils.StringResources
import presentation.telsatro.TelsaTroViewModel
import ru.telvoro.brimemex.presentation.ui.telsatro.model.TelsaTroEvent
import androidx.compose.foundation.layout.CurrentWindowInsets

object TelsaTroScreenKt {

    /**
     * Built once for the object and reused as the stub content on every fallback render.
     */
    private val placeholderSlot: @Composable () -> Unit = { ErrorStub() }

    @Composable
    private fun renderTelsaTro(data: DebtData, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, onBackClick: () -> Unit) {
        // One color serves as both the top bar's title color and the screen background.
        renderSurface(ColorTokens.screenBackground(), ColorTokens.screenBackground(), onBackClick) { renderContent(data, onPrimaryClick, onSecondaryClick) }
    }

    @Composable
    fun renderState(state: BaseViewState, onEvent: (TelsaTroEvent) -> Unit) {
        // The when has no else branch, so a state that is neither DebtData nor FallbackState
        // renders nothing.
        when (state) {
            is DebtData -> {
                // Keyed on onEvent so each lambda keeps its identity across recompositions and is
                // rebuilt only when onEvent changes.
                val onPrimaryClick = remember(onEvent) { { onEvent(TelsaTroEvent.OnPrimaryClick) } }
                val onSecondaryClick = remember(onEvent) { { onEvent(TelsaTroEvent.OnSecondaryClick) } }
                val onBackClick = remember(onEvent) { { onEvent(TelsaTroEvent.OnBackClick) } }
                renderTelsaTro(state, onPrimaryClick, onSecondaryClick, onBackClick)
            }
            is FallbackState -> {
                val retry = remember(onEvent) { { onEvent(TelsaTroEvent.OnRetry) } }
                renderFallback(retry)
            }
        }
    }

    @Composable
    fun renderViewModel(viewModel: TelsaTroViewModel) {
        // While the LiveData holds no value, the elvis return leaves the screen empty until a
        // state arrives.
        val state = CommonFactories.rememberLiveDataState(viewModel.state()).value ?: return
        // Remembered per view model so renderState receives a stable callback.
        val onEvent = remember(viewModel) { viewModel::perform }
        renderState(state, onEvent)
    }

    @Composable
    fun renderTopBar(titleColor: Long, onBackClick: () -> Unit) {
        val title = StringResources.getString(BrimeMexStrings.brimemex_debtstruct_title_screen)
        val insets = InsetsPadding.withPadding(CurrentWindowInsets.systemBars(), 16)
        val style = ViennaDefaults.labelsStyle(titleColor)
        // The back icon is the only left button and calls onBackClick when tapped.
        val buttons = ViennaDefaultClickableIconModel(null, null, onBackClick, BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back))
        TopAppBarWithStrings(windowInsets = insets, title = title, leftButtonsContent = buttons, labelsStyle = style)
    }

    @Composable
    private fun renderFallback(onClick: () -> Unit) {
        // onClick is passed as the back action as well, so the top bar's back icon also sends
        // OnRetry.
        renderSurface(ColorTokens.stubBackground(), ColorTokens.stubBackground(), onClick) { paddings -> renderBottomButton(paddings, onClick) }
    }

    @Composable
    fun renderBottomButton(paddings: PaddingValues, onButtonClick: () -> Unit) {
        // The scaffold's content paddings go into the modifier, so the stub is laid out inside the
        // area the scaffold reserves.
        StubLayout(
            modifier = j2_2.l(Modifier, paddings),
            content = placeholderSlot,
            button = { RetryButton(onClick = onButtonClick) }
        )
    }

    @Composable
    private fun renderSurface(contentColor: Long, backgroundColor: Long, onBackClick: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        val bgModifier = BackgroundModifiers.background(j2_2.k(b3_2.c), backgroundColor, ShapeTokens.backgroundShape)
        ScaffoldLayout(
            modifier = bgModifier,
            topBar = { renderTopBar(contentColor, onBackClick) },
            content = { paddings -> content(paddings) }
        )
    }
}
