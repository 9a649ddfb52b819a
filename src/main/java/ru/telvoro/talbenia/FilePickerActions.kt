/*
 * Declares one action that shows the dispute file picker, taking its FilePickerConfig plus a
 * RestApiReferenceFunction and CommonFactoryLambda from the caller.
 */
package ru.telvoro.talbenia

import app.sybeza.di.CommonFactoryLambda
import bravitro.mock.RestApiReferenceFunction
import ru.telvoro.businessmodel.filepicker.FilePickerConfig

interface FilePickerActions {
    fun showDisputeFilePicker(
        config: FilePickerConfig,
        restApiReferenceFunction: RestApiReferenceFunction,
        commonFactoryLambda: CommonFactoryLambda
    )
}
