package ru.telvoro.belnolor.domain.interactor

import ru.telvoro.belnolor.domain.entity.InitParamsEntity

interface InitParamsInteractor {

    /**
     * Accepts null as well as params.
     */
    fun setInitParams(params: InitParamsEntity?)

    fun getInitParams(): InitParamsEntity?
}
