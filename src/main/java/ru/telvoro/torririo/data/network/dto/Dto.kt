package ru.telvoro.torririo.data.network.dto

/**
 * Shared constants; ERROR_ID is the DialogDto id default when the JSON has none.
 */
object Dto {

    /** Ошибка ID по умолчанию: -1L */
    const val ERROR_ID: Long = -1L
}
