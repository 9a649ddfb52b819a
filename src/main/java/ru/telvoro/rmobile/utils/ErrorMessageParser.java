/*
 * Parses JSON that maps field names to message lists into a map from each field to its messages
 * joined by newlines. To use it, construct it with a Gson, call parseErrors, then read the map
 * from the returned instance.
 */
package ru.telvoro.rmobile.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ErrorMessageParser {

    // Holds the Gson instance for parsing, or the parsed field-to-message map in a result.
    public final Object gson;

    public ErrorMessageParser(final Object gson) {
        this.gson = gson;
    }

    public ErrorMessageParser parseErrors(String errorString) {
        final Type type = new StringListMapToken().getType();
        final Map<String, List<String>> errors = ((Gson) gson).fromJson(errorString, type);
        final HashMap<String, String> errorMapResult = new HashMap<>();

        // Fields with an empty list are dropped; for example, {"phone":["Too short","Digits
        // only"],"name":[]} gives phone mapped to Too short and Digits only separated by a
        // newline, and no name entry.
        for (Map.Entry<String, List<String>> errorEntry : errors.entrySet()) {
            List<String> messages = errorEntry.getValue();
            if (messages.size() > 0) {
                errorMapResult.put(errorEntry.getKey(), TextUtils.join("\n", messages));
            }
        }
        // Returns a new instance holding the HashMap; only an instance built with a Gson can
        // parse, because of the cast above.
        return new ErrorMessageParser(errorMapResult);
    }
}
