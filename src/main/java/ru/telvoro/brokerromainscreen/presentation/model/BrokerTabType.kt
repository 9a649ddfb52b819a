/*
 * Two tabs; the fragment's tabs list puts PORTFOLIO first and QUOTES second.
 */
package ru.telvoro.brokerromainscreen.presentation.model

enum class BrokerTabType {
    PORTFOLIO,
    QUOTES
}
