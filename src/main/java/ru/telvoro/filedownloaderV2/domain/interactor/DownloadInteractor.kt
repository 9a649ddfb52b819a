package ru.telvoro.filedownloaderV2.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions

/**
 * Интерфейс-интерктор для скачивания файла
 */
internal interface DownloadInteractor {
    /**
     * Takes the whole download description and returns a Flow rather than a finished file.
     */
    fun download(options: FileDownloadOptions): Flow<*>
}
