/*
 * Declares one method that returns a SelectorFlow for callers to consume.
 */
package ru.telvoro.brokerromainscreen

import app.bridge3.SelectorFlow

interface TorleVanRepository {
    fun getTorleVan(): SelectorFlow
}
