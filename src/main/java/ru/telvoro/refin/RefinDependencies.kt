/*
 * Requires six FeatureDependencies values, told apart only by their ordinal names, from any
 * implementation.
 */
package ru.telvoro.refin

import bridge.FeatureDependencies

interface RefinDependencies {
    val firstDependency: FeatureDependencies
    val secondDependency: FeatureDependencies
    val thirdDependency: FeatureDependencies
    val fourthDependency: FeatureDependencies
    val fifthDependency: FeatureDependencies
    val sixthDependency: FeatureDependencies
}
