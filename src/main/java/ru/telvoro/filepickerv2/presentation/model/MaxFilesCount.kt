package ru.telvoro.filepickerv2.presentation.model

/**
 * Shared process-wide; assigning 5 reads back 5, assigning 0 reads back 10.
 */
object MaxFilesCount {
    private const val DEFAULT_FILES_COUNT = 10

    // Values of 1 or less fall back to the default limit
    var count: Int = DEFAULT_FILES_COUNT
        get() = if (field > 1) field else DEFAULT_FILES_COUNT
}
