package ru.telvoro.selfbindingforthecard

/**
 * Контракт для запуска процесса самостоятельного связывания карты.
 */
interface NormeLixForTheCardApi {

    /**
     * Открыть процесс связывания карты.
     * @param source Источник, по которому был открыт процесс самостоятельно связывания карты.
     */
    fun openCardBinding(source: String)
}
