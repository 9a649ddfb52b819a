/*
 * Requires one outside dependency, a FeatureActionsHub4 returned by networkConfig.
 */
package ru.telvoro.pelridor

import app.bridge3.FeatureActionsHub4

public interface PelriDorDependencies {

    fun networkConfig(): FeatureActionsHub4
}
