/*
 * Exposes five dependency properties typed with bridge classes; the storage and analytics
 * properties share the AppDependencies5 type, so either can hold the same kind of object.
 */
package ru.telvoro.passportupdatingv2

import app.bridge3.AppActionsImpl9
import app.bridge3.AppDependencies5
import app.bridge3.DadataActionsImpl5
import app.bridge3.EvreZoActionsImpl2

interface EltaVoDependencies {

    val storageDependency: AppDependencies5

    val networkDependency: AppActionsImpl9

    val dispatchersDependency: DadataActionsImpl5

    val analyticsDependency: AppDependencies5

    val resourcesDependency: EvreZoActionsImpl2
}
