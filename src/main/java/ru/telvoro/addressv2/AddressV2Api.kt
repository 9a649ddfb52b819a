/*
 * Exposes composable content and a settable location; resetLocation clears it by passing null for
 * both coordinates.
 */
package ru.telvoro.addressv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface AddressV2Api {

    @Composable
    fun Content(modifier: Modifier)

    fun setLocation(latitude: Double?, longitude: Double?)
}

fun AddressV2Api.resetLocation() {
    setLocation(null, null)
}
