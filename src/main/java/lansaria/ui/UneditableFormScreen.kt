/*
 * Shows a read-only form by collecting the view model's state and wrapping the body in a skeleton
 * container. The skeleton placeholder shows while the state is Loading, and UneditableFormBody
 * replaces it for any other state. A null state draws nothing.
 */
package lansaria.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import garrovo.ViennaSimpleCell
import app.ui.layout.TextValue
import cellcontent.TwoLineContent
import lansaria.R
import app.utils.StringResources
import ru.telvoro.lansaria.presentation.model.state.UneditableFormState
import skeleton.SkeletonContainer
import app.actions4.UneditableFormViewModel

@Composable
fun UneditableFormContent(list: List<FormQuestions>, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier = Modifier) {
    TitledSection(
        title = StringResources.getText(R.string.paperless_form_title),
        modifier = modifier.testTag("lansaria_uneditable_form_title"),
        content = { UneditableFormList(list, onClick, onLongClick) }
    )
}

@Composable
fun UneditableFormCell(modifier: Modifier, description: String, title: String) {
    ViennaSimpleCell(
        TwoLineContent(TextValue(description), TextValue(title)),
        null,
        modifier
    )
}

@Composable
fun UneditableFormScreen(viewModel: UneditableFormViewModel, modifier: Modifier) {
    val state by viewModel.state().collectAsState()
    state?.also {
        SkeletonContainer(
            isLoadingCompleted = it !is UneditableFormState.Loading,
            modifier = modifier.fillMaxWidth(),
            skeleton = UneditableFormSkeleton,
            content = { UneditableFormBody(it, viewModel) }
        )
    }
}
