/*
 * One address query whose input string may be null, returning b.
 */
package ru.telvoro.rmobile

import app.rx.operators.b

interface DadataActions {
    fun suggestAddress(address: String?): b
}
