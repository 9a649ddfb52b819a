package ru.telvoro.filepickerv2.di

import logger.FilePickerLogger
import ru.telvoro.filepickerv2.FilePickerV2Api
import ru.telvoro.filepickerv2.IsDirectoryUriResultBlock
import ru.telvoro.filepickerv2.infrastructure.FilePickerManager

/**
 * Компонент Picker'а
 */
public interface FilePickerComponent {

    /**
     * Внеший интерфейс
     */
    public fun getApi(): FilePickerV2Api

    /**
     * FilePickerManager, взаимодействует с Android компонентами
     */
    public fun getManager(): FilePickerManager

    /**
     * Блок выполнения после выбора файла
     */
    public fun getOnResult(): IsDirectoryUriResultBlock

    /**
     * Установить блок выполнения после выбора файла
     */
    public fun setOnResult(onResult: IsDirectoryUriResultBlock)

    /**
     * Блок выполнения в случае отмены выбора файла
     */
    public fun getOnCancel(): () -> Unit

    /**
     * Установить блок выполнения в случае отмены выбора файла
     */
    public fun setOnCancel(onCancel: () -> Unit)

    /**
     * Класс для создания логов
     */
    public fun getLogger(): FilePickerLogger
}
