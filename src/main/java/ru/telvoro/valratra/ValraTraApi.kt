/*
 * Entry point whose start takes ValraTraParams and returns nothing.
 */
package ru.telvoro.valratra

import ru.telvoro.valratra.presentation.model.ValraTraParams

interface ValraTraApi {
    fun start(startParams: ValraTraParams)
}
