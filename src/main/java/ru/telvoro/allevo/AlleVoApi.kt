/*
 * Entry point through which callers open a tariff screen by its identifiers.
 */
package ru.telvoro.allevo

interface AlleVoApi {

    fun openTariff(tariffId: Long?, gpc: String, lpc: String, tariffName: String)

}
