/*
 * Exposes five untyped getters for main SDK data, each returning a nullable Any that callers must
 * cast themselves.
 */
package ru.telvoro.daldevan

/**
 * Интеграция функционала основного sdk.
 */
interface BraviTroSdkActions {

    fun getSdkStatus(): Any?

    fun getSdkAccount(): Any?

    fun getSdkConfig(): Any?

    fun getSdkTransfer(): Any?

    fun getSdkSession(): Any?
}
