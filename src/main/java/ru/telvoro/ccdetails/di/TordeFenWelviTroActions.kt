package ru.telvoro.ccdetails.di

import kotlinx.coroutines.flow.Flow

interface TordeFenWelviTroActions {

    /**
     * checkWelviTro suspends; getWelviTroState exposes an untyped flow to collect.
     */
    suspend fun checkWelviTro(): Any?

    fun getWelviTroState(): Flow<*>

    fun resetWelviTro()
}
