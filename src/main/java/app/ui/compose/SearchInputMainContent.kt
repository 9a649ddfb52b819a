/*
 * Shows an optional title above a search field whose typed text is kept in a local nullable state
 * that starts as null. The field only writes that state; two coroutines then work from it. One,
 * started on first composition and never restarted, hands the state, model, trigger and failure
 * listener to SearchInputCollector. The other restarts on every new text value and hands the
 * state, change listener and model to SearchValueSubmitter.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.compose.ops.*
import app.ui.elements.SearchFieldWithDefaults
import app.ui.theme.LocalViennaTypography
import app.resources8.ViennaIconIds
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.mapToImeAction

@Composable
fun SearchInputMainContent(
    modifier: Modifier = Modifier,
    onNextKeyClicked: () -> Unit,
    onDoneKeyClicked: () -> Unit,
    model: FormEditorModel.SearchInputMainContentModel,
    onInputChangedListener: (String, FormEditorModel.SearchInputMainContentModel) -> Unit,
    forceValidationTrigger: ForceValidationTrigger,
    onValidationFailureExternalListener: OnValidationFailureExternalListener
) {

    // Null until the field reports its first change, so "nothing typed yet" is distinct from an
    // empty string; both effects receive this same state object.
    val input = remember { mutableStateOf<String?>(null) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // A null title still renders an empty Text, so its 24dp bottom padding remains.
        Text(
            text = model.title?.let { stringResource(it) }.orEmpty(),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
            style = LocalViennaTypography.current.h2
        )

        // Typed text goes only into input here; onInputChangedListener is reached through the
        // submitter effect, not from this callback.
        SearchFieldWithDefaults(
            onInputChangedListener = { inputValue ->
                input.value = inputValue
            },
            inputLabel = stringResource(model.labelRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = 0.dp,
                    end = 24.dp,
                    bottom = 16.dp
                ),
            readOnly = false,
            trailingIcon = painterResource(id = ViennaIconIds.vienna_icon_search),
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = model.position.mapToImeAction()
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    onDoneKeyClicked()
                },
                onNext = {
                    onNextKeyClicked()
                }
            )
        )
    }

    // Started once for the lifetime of this composable
    LaunchedEffect(Unit) {
        // Keyed on Unit, it keeps the model, trigger and listener captured on first composition
        // even if later recompositions pass new ones.
        SearchInputCollector(
            forceValidationTrigger, model, input, onValidationFailureExternalListener
        )
    }

    // Reading the value here subscribes this composable to it, so each edit recomposes and yields
    // a new effect key.
    val inputValue = input.value

    // Each different value cancels the running submitter coroutine and starts a new one; an
    // unchanged value leaves it running.
    LaunchedEffect(inputValue) {
        SearchValueSubmitter(input, onInputChangedListener, model)
    }
}
