/*
 * Serializable single flag telling whether a yield value is available.
 */
package ru.telvoro.fennolia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CalculatorAvailability(

    val hasYield: Boolean,

) {

}
