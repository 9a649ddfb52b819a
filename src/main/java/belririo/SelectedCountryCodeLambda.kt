/*
 * Reads the country code from an input field's selected suggestion, giving null when nothing is
 * selected or the suggestion is not a Country.
 */
package belririo

import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState

internal val belriRio_selectedCountryCode: suspend (inputState: InputFieldState) -> String? =
    { inputState ->
        (inputState.dadataState.selectedSuggestion as? SuggestionEntity.Country)
            ?.country
            ?.code
    }
