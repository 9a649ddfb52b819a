/*
 * Names the two toggle sets, general and personalised, that the repository saves, clears and reads
 * separately.
 */
package ru.telvoro.featuretoggle.domain.entity

public enum class FeatureTogglesType {
    GENERAL,
    PERSONALISED,
}
