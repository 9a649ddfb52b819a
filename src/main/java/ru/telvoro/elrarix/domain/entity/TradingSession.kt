/*
 * Two-state status of a trading session: already signed, or still needing a signature.
 */
package ru.telvoro.elrarix.domain.entity

enum class TradingSession {
    Signed,
    NeedSign
}
