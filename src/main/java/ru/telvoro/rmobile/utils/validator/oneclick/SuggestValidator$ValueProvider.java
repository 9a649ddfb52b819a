package ru.telvoro.rmobile.utils.validator.oneclick;

/**
 * Any object that can provide a value.
 */
public interface SuggestValidator$ValueProvider<T> {

    /**
     * get returns Object rather than T, so callers have to cast the result.
     */
    Object get();
}
