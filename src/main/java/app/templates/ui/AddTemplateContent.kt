/*
 * Renders the add-template screen inside a Vienna surface. It observes the fragment view model's
 * state LiveData and forwards name edits and the add action as events back to that same view
 * model.
 */
package app.templates.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.templates.ui.AddTemplateContent
import theme.ColorTokens
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.valvorio.presentation.model.addtemplate.AddTemplateEvent
import ru.telvoro.valvorio.presentation.model.addtemplate.AddTemplateState
import ru.telvoro.valvorio.presentation.ui.fragment.AddTemplateFragment

@Composable
fun AddTemplateContent(fragment: AddTemplateFragment) {
    ViennaUiUtils.viennaSurface {
        // Initial() is what the screen shows until the LiveData emits its first value.
        val state = fragment.viewModel.state().observeAsState(AddTemplateState.Initial())
        // Hands off to the overload that takes state and callbacks. Only the top two corners are
        // rounded, by 16dp.
        AddTemplateContent(
            state = state,
            onAddTemplate = { templateName ->
                fragment.viewModel
                    .handleEvent(AddTemplateEvent.AddTemplateClicked(templateName))
            },
            onNameChanged = { templateName ->
                fragment.viewModel
                    .handleEvent(AddTemplateEvent.TemplateNameChanged(templateName))
            },
            modifier = Modifier
                .background(ColorTokens.dynamicColorLowerG(), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        )
    }
}
