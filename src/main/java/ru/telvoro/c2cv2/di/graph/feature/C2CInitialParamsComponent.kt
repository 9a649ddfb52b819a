/*
 * Supplies FeatureInitialParamsEntity, as ChecksGraphFactory's second argument.
 */
package ru.telvoro.c2cv2.di.graph.feature

import ru.telvoro.c2cv2.di.graph.checks.ChecksComponent

interface C2CInitialParamsComponent : ChecksComponent.C2CInitialParamsDependencies
