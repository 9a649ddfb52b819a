/*
 * A marker interface with no members, so implementing it adds no behavior.
 */
package ru.telvoro.meldalia

interface FeatureToggleActions
