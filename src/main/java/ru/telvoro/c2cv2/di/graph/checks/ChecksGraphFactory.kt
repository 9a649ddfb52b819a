/*
 * Builds a ChecksFeature from the feature component, which supplies ChecksDependencies, then the
 * initial-params component.
 */
package ru.telvoro.c2cv2.di.graph.checks

import ru.telvoro.c2cv2.di.graph.feature.C2CFeatureComponent
import ru.telvoro.c2cv2.di.graph.feature.C2CInitialParamsComponent

fun ChecksGraphFactory(
    checksDependencies: C2CFeatureComponent,
    c2CInitialParamsDependencies: C2CInitialParamsComponent
): ChecksFeature =
    ChecksFeature(checksDependencies, c2CInitialParamsDependencies)
