package ru.telvoro.rmobile.utils.validator.oneclick;

/**
 * Holds ValueProvider, the value source a suggest field's validator compares its text with.
 */
public final class SuggestValidator {

    private SuggestValidator() {
    }

    /**
     * Any object that can provide a value.
     */
    public interface ValueProvider {

        /**
         * get returns Object, so callers have to cast the result.
         */
        Object get();
    }
}
