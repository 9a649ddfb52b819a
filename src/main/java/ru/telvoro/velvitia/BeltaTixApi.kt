/*
 * Entry point that opens the flow described by the given parameters.
 */
package ru.telvoro.velvitia

import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams

interface BeltaTixApi {
    fun open(params: OpenSavingsProductParams)
}
