/*
 * Declares accessors for four providers; only the primary client is non-nullable, so callers must
 * handle the other three being absent.
 */
package ru.telvoro.exchangerateV2

import app.bridge3.AppActions2
import app.bridge3.DependencyProvider

interface ExchangeRateDependencies {
    fun getPrimaryClient(): DependencyProvider
    
    fun getSecondaryClient(): AppActions2?
    
    fun getRetryPolicy(): AppActions2?
    
    fun getFallbackClient(): DependencyProvider?
}
