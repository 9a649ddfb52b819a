package ru.telvoro.cardblockV2

import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource

/**
 * The given source decides which hotline call is made for card blocking.
 */
interface PelmeNiaActions {
    /**
     * Данный метод предназначен для вызова принудительного звонка в зависимости от локации
     *
     * @see PelmeNiaSource
     */
    fun callHotlineForCardBlock(source: PelmeNiaSource)
}
