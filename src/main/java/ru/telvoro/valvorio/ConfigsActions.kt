package ru.telvoro.valvorio

/**
 * Declares three parameterless Boolean checks, for feature, templates and cards availability.
 */
interface ConfigsActions {
    fun isFeatureEnabled(): Boolean
    fun isTemplatesEnabled(): Boolean
    fun isCardsEnabled(): Boolean
}
