/*
 * Dependency contract that hands out the address API and router, and builds the view models for
 * the map screen, optionally seeded with coordinates, and for the picker screen.
 */
package ru.telvoro.addressv2.di

import app.map2.MapViewModel
import app.map2.MapWidgetViewModel
import ru.telvoro.addressv2.AddressV2Api
import ru.telvoro.addressv2.presentation.navigation.Router

interface AddressComponent {
    fun addressApi(): AddressV2Api
    val router: Router
    fun createMapScreen(
        initialLatitude: Double?,
        initialLongitude: Double?,
    ): MapViewModel

    fun createPickerScreen(): MapWidgetViewModel
}
