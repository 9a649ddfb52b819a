/*
 * Single synchronous call that submits a passport number and series.
 */
package ru.telvoro.passportupdatingv2

interface EltaVoApi {
    fun submitPassport(number: String, series: String)
}
