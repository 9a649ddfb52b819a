/*
 * Same Map<String, List<String>> type token as FormErrorsToken; ErrorMessageParser in this package
 * uses it.
 */
package ru.telvoro.rmobile.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class StringListMapToken extends TypeToken<Map<String, List<String>>> {
}
