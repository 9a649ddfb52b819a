/*
 * State for the license editor screen, wrapping the form being edited; its toString labels it
 * Editor.
 */
package app.lanroria.licenses

import ru.telvoro.lanroria.presentation.model.licenses.LicensesFormModel
import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesState

data class EditorState(
  val licensesForm: LicensesFormModel,
) : LicensesState {

  override fun toString(): String = "Editor(licensesForm=$licensesForm)"
}
