package ru.telvoro.teldedex.domain.interactor

import app.flow.Flow2

interface BrireDorInteractor {

    fun observeState(): Flow2

    fun clear()

}
