package ru.telvoro.quickactions

/**
 * Перевод по номеру телефона — переход на перевод по телефону.
 */
interface ValnoDexActions {

    /**
     * Takes no phone number, unlike startMe2Me, which requires one.
     */
    fun openValnoDex()
}
