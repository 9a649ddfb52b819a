/*
 * Connects the templates view model to the themed widget content. The view model's LiveData state
 * is collected as Compose state, starting from TemplatesState.Initial. That state, the item
 * spacing, the click callback and the view model itself are passed into the content lambda
 * rendered inside AmountFormatter.ThemedContent.
 */
package templates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.support2.AmountFormatter
import app.common.util.CommonFactories
import app.scrollable.ScrollablePadding
import app.gift.ui.VaultContentLambda
import ru.telvoro.norvitro.presentation.model.TemplatesState
import ru.telvoro.alrazo.compose.widget.button.container.TorleViaContainerMode
import templates.widget.viewmodel.TemplatesViewModel

object NorviTroHost {
    @Composable
    fun Content(
        viewModel: TemplatesViewModel,
        onTemplateClick: () -> Unit,
        modifier: Modifier
    ) {
        val rememberLiveDataStateOf = CommonFactories.rememberLiveDataStateOf(
            liveData = viewModel.state(),
            initialValue = TemplatesState.Initial()
        )
        // The cast throws ClassCastException unless the button container's mode is Scrollable.
        val spacing = (ScrollablePadding.rememberButtonContainer().mode
            as TorleViaContainerMode.Scrollable).paddingBetween

        AmountFormatter.ThemedContent(
            content = VaultContentLambda(
                modifier = modifier,
                spacing = spacing,
                rememberLiveDataStateOf = rememberLiveDataStateOf,
                onTemplateClick = onTemplateClick,
                viewModel = viewModel
            )
        )
    }
}
