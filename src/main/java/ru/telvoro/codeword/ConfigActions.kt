/*
 * Internal contract reporting, as booleans, whether primary and secondary configs are enabled.
 */
package ru.telvoro.codeword

internal interface ConfigActions {
    fun isSecondaryConfigEnabled(): Boolean
    fun isPrimaryConfigEnabled(): Boolean
}
