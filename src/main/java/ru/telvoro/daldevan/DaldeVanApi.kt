package ru.telvoro.daldevan

/**
 * Входная точка для взаимодействия с модулем.
 *
 * Методы:
 * [open] - открыть стартовую точку модуля.
 */
interface DaldeVanApi {
    /**
     * The only call outsiders make. It returns nothing and opens the start screen.
     */
    fun open()
}
