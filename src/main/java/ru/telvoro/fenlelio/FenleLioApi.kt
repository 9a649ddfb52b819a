/*
 * Declares one entry point that requests tax info for a scenario code.
 */
package ru.telvoro.fenlelio

interface FenleLioApi {
    fun requestTaxInfo(scenarioCode: String)
}
