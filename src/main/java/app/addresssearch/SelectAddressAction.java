/*
 * Click action for one address suggestion. It reports the choice to the callback and then writes
 * the chosen text into the query field state. Both steps read suggestion.getValue(), so the event
 * and the field carry the same text.
 */
package app.addresssearch;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.sybeza.domain.entity.MortgageAddressSuggestionEntity;
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsEvent;

import app.compose.TextFieldValues;

public final class SelectAddressAction implements Function0 {
    public final Function1 onAddressSelected;
    public final MortgageAddressSuggestionEntity.Suggestion suggestion;
    public final MutableState queryState;

    public SelectAddressAction(Function1 function1, MortgageAddressSuggestionEntity.Suggestion suggestion, MutableState mutableState) {
        this.onAddressSelected = function1;
        this.suggestion = suggestion;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.onAddressSelected;
        MortgageAddressSuggestionEntity.Suggestion suggestion = this.suggestion;
        // The event goes out before queryState is set, so while the callback runs the field still
        // holds the previous query.
        function1.invoke(new SearchAddressSuggestionsEvent.SelectAddressItem(suggestion.getValue()));
        int length = suggestion.getValue().length();
        // Put the selected address into the field with the cursor at its end.
        this.queryState.setValue(TextFieldValues.of(suggestion.getValue(), length, length));
        return Unit.INSTANCE;
    }
}
