/*
 * Declares one external dependency, an AppFeatureBridge exposed as resourceProvider.
 */
package ru.telvoro.successoperation

import app.bridge3.AppFeatureBridge

interface SuccessOperationDependencies {
    val resourceProvider: AppFeatureBridge
}
