package ru.telvoro.talsara.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Sealed, so every exhaustive when over the scanner state must handle a newly added variant. All
 * variants are data objects without payload, so per-state data must live elsewhere.
 */
sealed interface DocScannerState : CoreViewState {

    /**
     * Сканер ожидает инициализации.
     */
    data object AwaitsInitialization : DocScannerState

    /**
     * Подготовка к запуску сканера.
     */
    data object PrepareScanner : DocScannerState

    /**
     * Отображение сканера.
     */
    data object Snapshot : DocScannerState

    /**
     * На сканере распознавание готово.
     */
    data object SnapshotRecognized : DocScannerState

    /**
     * Создать новую сессию.
     */
    data object StartNewSession : DocScannerState

    /**
     * Изображение из галереи распознаётся.
     */
    data object GalleryImageBeingRecognized : DocScannerState

    /**
     * Изображение из галереи не удалось распознать.
     */
    data object GalleryImageCannotBeRecognized : DocScannerState

    /**
     * Ошибка.
     */
    data object Error : DocScannerState
}
