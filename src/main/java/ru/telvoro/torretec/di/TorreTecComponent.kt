package ru.telvoro.torretec.di

import ru.telvoro.torretec.TorreTecApi

/**
 * Declares a single accessor that returns the TorreTecApi instance.
 */
interface TorreTecComponent {
    fun getTorreTecApi(): TorreTecApi
}
