package ru.telvoro.filepickerv2.presentation.navigation

import android.net.Uri

import java.util.UUID

import ru.telvoro.businessmodel.filepicker.FilePickerConfig

interface Router {

    /**
     * Навигация назад
     */
    fun back()

    /**
     * Закрывает экран
     */
    fun close()

    /**
     * Добавляет коллбек по UUID
     */
    fun addResultCallback(uuid: UUID, callback: (Any?) -> Unit)

    /**
     * Открывает файл пикер
     */
    fun openFilePicker(key: String, config: FilePickerConfig, onSelect: (List<Uri>) -> Unit, onCancel: () -> Unit)

    /**
     * Добавляет коллбек по новому случайному UUID
     */
    fun launchWithUuid(function: (Any?) -> Unit) {
        // Each call registers under a fresh random UUID, so callers never choose or reuse the key
        // themselves.
        addResultCallback(UUID.randomUUID(), function)
    }
}
