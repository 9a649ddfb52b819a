/*
 * Opens a file picker described by FilePickerConfig; the caller also supplies the resources and
 * the LazyFactory that go with the request.
 */
package ru.telvoro.telbetec

import dalrarel.BravaNixResources
import factory.LazyFactory
import ru.telvoro.businessmodel.filepicker.FilePickerConfig

interface FilePickerActions {

    fun showFilePicker(
        config: FilePickerConfig,
        resources: BravaNixResources,
        factory: LazyFactory
    )
}
