/*
 * Entry point taking InitialParamsEntity. initDefault calls init with a new
 * InitialParamsEntity.Undefined, so implementers need to implement only init.
 */
package ru.telvoro.a2d.api

import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity

interface A2DApi {

    fun initDefault() {
        init(InitialParamsEntity.Undefined())
    }

    fun init(params: InitialParamsEntity)
}
