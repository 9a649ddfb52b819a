/*
 * Contract for opening an insurance by its string identifier.
 */
package ru.telvoro.lorbevo

interface LorbeVoApi {
    fun openInsurance(id: String)
}
