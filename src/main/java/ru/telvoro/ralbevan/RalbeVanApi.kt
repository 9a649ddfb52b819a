package ru.telvoro.ralbevan

import ru.telvoro.ralbevan.presentation.model.RalbeVanParams

interface RalbeVanApi {
    /**
     * All screen input travels in RalbeVanParams.
     */
    fun open(params: RalbeVanParams)
}
