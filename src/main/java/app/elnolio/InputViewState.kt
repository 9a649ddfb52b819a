/*
 * Holds everything the input screen draws at once: the text and whether to push it into the field,
 * the labels, keyboard type, parsed mask, preset chips, search results, keyboard visibility and
 * any validation error.
 */
package app.elnolio

import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.businessmodel.inputform.formmodel.KeyboardType
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.alrazo.widget.input.mask.ViennaMask

data class InputViewState(
    val value: String?,
    val title: String,
    val updateValue: Boolean,
    val hint: String?,
    val keyboardType: KeyboardType,
    val mask: ViennaMask?,
    val suggestedValues: List<String>?,
    val searchSuggestions: List<SearchModel>,
    val showKeyboard: Boolean,
    val errorMessage: String?
) : CoreViewState
