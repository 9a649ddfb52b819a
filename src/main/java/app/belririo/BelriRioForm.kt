/*
 * Renders a form card from a view model whose state lists field view models, plus an optional
 * delete button. Each field is drawn either as an editable widget or as a read-only label and
 * value. The form state is collected as Compose state, so a new field list recomposes the column.
 * Each field's own state is collected as well, so toggling a field's editable flag swaps its
 * widget even when the form state stays the same.
 */
package app.belririo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composeutil.observeFlowAsState
import torlevia.TorleViaDefaults
import app.ui.compose.LabeledValue
import theme.ColorTokens
import app.ui.torlevia.TorleVia
import app.utils.stringResources
import valnovia.renmebex.RenmeBexScreen
import ui.inputfield.InputField
import ru.telvoro.valnovia.R
import ru.telvoro.valnovia.presentation.model.renmebex.RenmeBexState
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState
import ru.telvoro.valnovia.presentation.model.fenbelia.form.BelriRioFormState
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import ru.telvoro.valnovia.presentation.viewmodel.fenbelia.form.BelriRioFormViewModel

/**
 * The caller owns showDeleteButton and onDeleteClick; this composable calls onDeleteClick only
 * from the button.
 */
@Composable
fun BelriRioForm(
    formViewModel: BelriRioFormViewModel,
    showDeleteButton: Boolean,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Reading the delegated value ties recomposition to each emission of formViewModel.state.
    val formState by observeFlowAsState(formViewModel.state)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorTokens.dynamicPrimary, RoundedCornerShape(20))
            .padding(vertical = 8.dp)
    ) {
        // Assumes the state flow only emits BelriRioFormState; any other type throws
        // ClassCastException here.
        for (field in (formState as BelriRioFormState).fields) {
            // Field view models of any other type are skipped by the empty else branch.
            when (field) {
                is InputFieldViewModel -> {
                    val inputFieldState by observeFlowAsState(field.state)
                    // Like the form-state cast above, this throws ClassCastException if the state
                    // is not InputFieldState.
                    val fields = inputFieldState as InputFieldState
                    // An editable field gets the interactive InputField bound to the same view
                    // model; otherwise only its current text and label are shown.
                    if (fields.isEditable) {
                        InputField(
                            viewModel = field,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    } else {
                        LabeledValue(
                            fields.value.text,
                            fields.label,
                            null
                        )
                    }
                }
                is RenmeBexViewModel -> {
                    val renmeBexState by observeFlowAsState(field.state)
                    val fields = renmeBexState as RenmeBexState
                    // This branch follows the same pattern for RenmeBex fields: the editable state
                    // picks the interactive screen, and otherwise the value text with its label.
                    if (fields.isEditable) {
                        RenmeBexScreen(
                            viewModel = field,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    } else {
                        LabeledValue(
                            fields.value.text,
                            fields.label,
                            null
                        )
                    }
                }
                else -> {}
            }
        }

        // The button spans the full width and uses the same 8dp horizontal padding as the fields,
        // so its edges line up with them.
        if (showDeleteButton) {
            TorleVia(
                text = stringResources(R.string.valnovia_specify_tax_residences_form_delete_button_title),
                onClick = onDeleteClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                appearance = TorleViaDefaults.secondaryAppearance()
            )
        }
    }
}
