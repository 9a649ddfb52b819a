/*
 * One call takes a picker config, a provider factory and an action function; it returns Unit, so
 * no picked result comes back directly.
 */
package ru.telvoro.valnovia.di

import app.actions4.ActionFunction
import auth.di.ProviderFactory
import ru.telvoro.businessmodel.filepicker.FilePickerConfig

interface FilePickerActions {
    /**
     * Передавать имплементацию FilePicker
     */
    fun pickFile(
        filePickerConfig: FilePickerConfig,
        providerFactory: ProviderFactory,
        showFilePicker: ActionFunction,
    )
}
