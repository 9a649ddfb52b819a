/*
 * Declares six accessors, each returning AppDependencies, split into core, UI, data, domain,
 * storage and analytics.
 */
package ru.telvoro.specialoffers

import app.AppDependencies

interface SpecialOffersDependencies {
    fun getCoreDependency(): AppDependencies
    fun getUiDependency(): AppDependencies
    fun getDataDependency(): AppDependencies
    fun getDomainDependency(): AppDependencies
    fun getStorageDependency(): AppDependencies
    fun getAnalyticsDependency(): AppDependencies
}
