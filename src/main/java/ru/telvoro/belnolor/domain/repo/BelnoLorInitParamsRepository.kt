/*
 * Contract for saving init parameters and reading them back, where the read never returns null.
 */
package ru.telvoro.belnolor.domain.repo

import ru.telvoro.belnolor.domain.entity.InitParamsEntity

internal interface BelnoLorInitParamsRepository {

    fun saveInitParams(params: InitParamsEntity)

    fun getInitParams(): InitParamsEntity
}
