/*
 * Captures the Map<String, List<String>> type so Gson can parse form-error JSON into that generic
 * shape.
 */
package ru.telvoro.rmobile.resource;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class FormErrorsToken extends TypeToken<Map<String, List<String>>> {
}
