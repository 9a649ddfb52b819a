/*
 * Maps toggle keys to on/off flags and A/B test keys to string values, both empty by default.
 */
package ru.telvoro.featuretoggle.domain.entity

public data class TogglesEntity(
    public val featureToggle: Map<String, Boolean> = emptyMap(),
    public val abTest: Map<String, String> = emptyMap(),
)
