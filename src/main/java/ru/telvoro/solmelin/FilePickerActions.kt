/*
 * Contract that starts a file pick tagged by a request key and configured by a FilePickerConfig,
 * with an update lambda and resources.
 */
package ru.telvoro.solmelin

import app.scroll.fling.StateUpdateLambda

import helpers.BravaNixResources

import ru.telvoro.businessmodel.filepicker.FilePickerConfig

interface FilePickerActions {
    fun pickFile(
        requestKey: String,
        config: FilePickerConfig,
        onUpdate: StateUpdateLambda<*>,
        resources: BravaNixResources,
    )
}
