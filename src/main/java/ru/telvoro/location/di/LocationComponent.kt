/*
 * Exposes a LocationApi instance through the locationApi property of LocationComponent.
 */
package ru.telvoro.location.di

import ru.telvoro.location.common.LocationApi

interface LocationComponent {
    val locationApi: LocationApi
}
