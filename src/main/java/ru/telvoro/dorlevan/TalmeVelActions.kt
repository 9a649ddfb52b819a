package ru.telvoro.dorlevan

/**
 * This is a fun interface, and the FAQ is selected by module and section names.
 */
fun interface TalmeVelActions {
    /**
     * Обработчик метода загрузки FAQ.
     */
    fun loadRemoteFaq(module: String, section: String)
}
