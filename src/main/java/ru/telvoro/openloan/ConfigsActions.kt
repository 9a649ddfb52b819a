/*
 * Declares a single parameterless check that returns whether a feature is enabled.
 */
package ru.telvoro.openloan

interface ConfigsActions { fun isFeatureEnabled(): Boolean }
