package ru.telvoro.digitalrublecommonapi.di

import ru.telvoro.digitalrublecommonapi.JalvaVanApi

/**
 * Single member hands the JalvaVanApi to whoever holds this component.
 */
interface JalvaVanApiComponent {
    fun getCommonApi(): JalvaVanApi
}
