package app.userdata;

import app.connection.StringUtils;
import app.support2.AmountFormatter;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel;
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState;

/**
 * Builds a map with at most one entry, keyed by the field id.
 */
public final class UserDataFieldMapper {
// Maps the field id to the trimmed input, masked when the field has a mask; empty when there is no input.
public static Map buildFieldValue(UserDataFieldModel Model, InputFieldState state) {
    final String rawResult = StringUtils.nullIfEmpty(Model.getMask());
    String trimInput = state.getValue().a.p;
    final String resultInput= StringUtils.nullIfEmpty(StringsKt.trim(trimInput).toString());
    if (resultInput == null) {
        return MapsKt.emptyMap();
    } else if (rawResult == null) {
        return MapsKt.mapOf(
            TuplesKt.to(Model.getId(), resultInput)
        );
    }
    // The mask is applied to the trimmed input, so surrounding whitespace never reaches applyMask.
    return MapsKt.mapOf(
        TuplesKt.to(
            Model.getId(),
            AmountFormatter.applyMask(rawResult, resultInput)
        )
    );
}
}
