/*
 * Joins transfer and checks dependencies into one component that also exposes C2CApi; shared
 * members merge.
 */
package ru.telvoro.c2cv2.di.graph.feature

import ru.telvoro.c2cv2.C2CApi
import ru.telvoro.c2cv2.di.graph.checks.ChecksComponent
import ru.telvoro.c2cv2.di.graph.transfer.TransferComponent

interface C2CFeatureComponent : TransferComponent.TransferDependencies,
    ChecksComponent.ChecksDependencies {

    val c2cApi: C2CApi
}
