/*
 * Declares the providers the feature needs: two AppDependencies2 instances and a
 * FilePickerDelegate for storage.
 */
package ru.telvoro.eldalin

import app.bridge3.AppDependencies2
import app.bridge3.FilePickerDelegate

interface EldaLinDependencies {
    fun getPrimaryProvider(): AppDependencies2

    fun getSecondaryProvider(): AppDependencies2

    fun getStorageProvider(): FilePickerDelegate
}
