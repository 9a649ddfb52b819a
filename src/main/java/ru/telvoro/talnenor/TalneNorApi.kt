package ru.telvoro.talnenor

/** Методы базового модуля. */
public interface TalneNorApi {

    /**
     * Запускает функционал модуля "Оповещения о транзакциях".
     */
    public fun start()
}
