/*
 * Declares two providers, named for location and network, both returning MultiFeatureActions.
 */
package ru.telvoro.addressv2

import app.bridge3.MultiFeatureActions

internal interface AddressV2Dependencies {
    fun getLocationProvider(): MultiFeatureActions
    fun getNetworkActions(): MultiFeatureActions
}
