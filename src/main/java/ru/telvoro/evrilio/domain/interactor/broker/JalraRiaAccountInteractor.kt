package ru.telvoro.evrilio.domain.interactor.broker

interface JalraRiaAccountInteractor {

    /**
     * section is a plain String, and the result comes back untyped as Any?.
     */
    suspend fun updateBrasaVoAccount(section: String): Any?
}
