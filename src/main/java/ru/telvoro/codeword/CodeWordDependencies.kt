package ru.telvoro.codeword

import app.bridge3.FeatureActionsImpl2

/**
 * Supplies three read-only dependencies, each of the same FeatureActionsImpl2 type.
 */
public interface CodeWordDependencies {
    public val firstDependency: FeatureActionsImpl2
    public val secondDependency: FeatureActionsImpl2
    public val thirdDependency: FeatureActionsImpl2
}
