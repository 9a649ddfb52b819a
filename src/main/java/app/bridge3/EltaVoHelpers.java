/*
 * Static helpers for address forms: one replaces a missing or blank hint with a dash, and the
 * other turns AddressFormViewParams and a validation form into ProcessFormParams.
 */
package app.bridge3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import app.suggestions2.ProcessFormParams;

import ru.telvoro.torretec.presentation.model.EventToProcess;
import ru.telvoro.core.Mediator;
import ru.telvoro.eltavo.AddressFormViewParams;
import ru.telvoro.eltavo.TorreTecActions;
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm;

public final class EltaVoHelpers implements Mediator {

    public static String orDashIfBlank(String queryHint) {
        // Null, empty or whitespace-only input gives "-"; anything else, such as " a ", is
        // returned untouched.
        return queryHint == null || StringsKt.isBlank(queryHint) ? "-" : queryHint;
    }

    public static ProcessFormParams buildAddressRequest(AddressFormViewParams params, UiValidationForm validationForm) {
        TorreTecActions.EventType level = params.getEventTypeToProcess();
        EventToProcess entity = null;
        // A null event type takes case -1 and leaves the entity null; otherwise TorreTecEnumMap
        // turns its ordinal into 1 to 7, choosing DEFAULT through HOUSE in that order.
        switch (level == null ? -1 : TorreTecEnumMap.$EnumSwitchMapping$0[level.ordinal()]) {
            case -1:
                entity = null;
                break;
            case 1:
                entity = EventToProcess.DEFAULT;
                break;
            case 2:
                entity = EventToProcess.FULL;
                break;
            case 3:
                entity = EventToProcess.REGION;
                break;
            case 4:
                entity = EventToProcess.AREA;
                break;
            case 5:
                entity = EventToProcess.SETTLEMENT;
                break;
            case 6:
                entity = EventToProcess.STREET;
                break;
            case 7:
                entity = EventToProcess.HOUSE;
                break;
            // Any other table value throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        String queryHint = params.getQueryHint();
        Integer numOfSuggestions = params.getNumOfSuggestions();
        // Hint and suggestion count pass through unchanged, nulls included; the last-view and
        // required flags are read from params.
        return new ProcessFormParams(entity, validationForm, queryHint, null, numOfSuggestions, params.isLastView(), params.isRequired(), null, null, 384);
    }
}
