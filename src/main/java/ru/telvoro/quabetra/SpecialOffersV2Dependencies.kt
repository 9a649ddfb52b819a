/*
 * Exposes two dependencies, core and storage, both typed as AppDependencies.
 */
package ru.telvoro.quabetra

import app.bridge3.AppDependencies

internal interface SpecialOffersV2Dependencies {

    val coreDependency: AppDependencies

    val storageDependency: AppDependencies
}
