/*
 * Starts a file pick from a FilePickerConfig and returns nothing, so the outcome comes back
 * through onPaths or onError.
 */
package ru.telvoro.valratra

import app.coroutines2.FunctionRefAdapter

import app.lambdas.ProviderFunction

import ru.telvoro.businessmodel.filepicker.FilePickerConfig

interface FilePickerActions {
    fun pickFiles(params: FilePickerConfig, onPaths: ProviderFunction, onError: FunctionRefAdapter)
}
