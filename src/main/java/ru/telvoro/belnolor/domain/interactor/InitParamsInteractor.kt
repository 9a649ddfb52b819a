/*
 * Sets and reads the form's starting parameters, and the getter never returns null.
 */
package ru.telvoro.belnolor.domain.interactor

import ru.telvoro.belnolor.domain.entity.InitParamsEntity

interface InitParamsInteractor {

    fun setInitParams(params: InitParamsEntity)

    fun getInitParams(): InitParamsEntity
}
