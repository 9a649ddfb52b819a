/*
 * Groups five read-only providers an implementer must supply; three of them share the type
 * AppDependencies5.
 */
package ru.telvoro.lansaria

import app.bridge3.AppDependencies5
import app.bridge3.DadataActionsImpl2
import datasource.LazyFactory

interface LansaRiaDependencies {

    val coreProvider: LazyFactory

    val dispatchersProvider: AppDependencies5

    val storageProvider: AppDependencies5

    val resourcesProvider: AppDependencies5

    val routerProvider: DadataActionsImpl2
}
