package ru.telvoro.jalnorix

/**
 * Public entry point of the feature; openScreen is its only call.
 */
public interface JalnoRixApi {

    /**
     * Открыть экран блокировки счетов.
     */
    public fun openScreen()
}
