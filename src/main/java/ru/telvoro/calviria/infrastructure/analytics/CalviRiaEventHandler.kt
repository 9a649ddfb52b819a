/*
 * Analytics callbacks for screen opens, button clicks, copies, toggles, transactions and errors.
 * Counts and states are passed as strings, and each call carries a visibility flag.
 */
package ru.telvoro.calviria.infrastructure.analytics

interface CalviRiaEventHandler {
    fun trackScreenOpen(
        accountsCount: String,
        cardsCount: String,
        hasCredits: String,
        visible: Boolean
    )

    fun trackButtonClick(
        name: String,
        accountsCount: String,
        cardsCount: String,
        visible: Boolean
    )

    fun trackCopy(
        attribute: String,
        cardType: String,
        mode: String,
        visible: Boolean
    )

    fun trackToggle(
        attribute: String,
        state: String,
        visible: Boolean
    )

    /**
     * The scrolled flag is passed separately from visible, while count travels as a string.
     */
    fun trackTransaction(
        type: String,
        count: String,
        currency: String,
        visible: Boolean,
        scrolled: Boolean
    )

    /**
     * The errorType value is passed separately from cause and description.
     */
    fun trackError(
        source: String,
        cause: String,
        description: String,
        errorType: String,
        visible: Boolean
    )
}
