/*
 * Declares two accessors, one returning SettingsStore and one returning ChartHeaderItem.
 */
package ru.telvoro.rmobile.di.modules

import chart.items.ChartHeaderItem
import settings.SettingsStore

interface DataStoreModule {
    fun getSettingsStore(): SettingsStore
    fun getSecureStore(): ChartHeaderItem
}
