/*
 * Supplies two ApiFactory instances through separate feature and network getters.
 */
package ru.telvoro.calriro

import api.ApiFactory

interface CalriRoDependencies {
    fun getFeatureApi(): ApiFactory
    fun getNetworkApi(): ApiFactory
}
