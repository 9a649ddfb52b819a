/*
 * Lists the four dependencies the update module receives; network and storage share the
 * AppDependencies12 type.
 */
package ru.telvoro.appupdate

import app.bridge3.AppDependencies10
import app.bridge3.AppDependencies12
import app.bridge3.AppComponent

interface AppUpdateDependencies {

    val configDependency: AppDependencies10

    val networkDependency: AppDependencies12

    val analyticsActions: AppComponent

    val storageDependency: AppDependencies12
}
