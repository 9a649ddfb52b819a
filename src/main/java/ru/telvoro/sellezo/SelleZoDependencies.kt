/*
 * Exposes three read-only properties, each typed as FeatureDependencies2 from the bridge3 package.
 */
package ru.telvoro.sellezo

import app.bridge3.FeatureDependencies2

public interface SelleZoDependencies {
    public val getDependencyOne: FeatureDependencies2
    public val getDependencyTwo: FeatureDependencies2
    public val getDependencyThree: FeatureDependencies2
}
