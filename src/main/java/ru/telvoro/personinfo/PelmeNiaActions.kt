package ru.telvoro.personinfo

import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource

interface PelmeNiaActions {
    /**
     * It takes only an PelmeNiaSource, and no result reaches the caller.
     */
    fun startPelmeNia(source: PelmeNiaSource)
}
