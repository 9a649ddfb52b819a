/*
 * Joins TransferDependencies and ChecksDependencies like C2CFeatureComponent, but without a c2cApi
 * property.
 */
package ru.telvoro.c2cv2.di.module.feature

import ru.telvoro.c2cv2.di.graph.checks.ChecksComponent
import ru.telvoro.c2cv2.di.graph.transfer.TransferComponent

interface C2CFeatureModule : TransferComponent.TransferDependencies, ChecksComponent.ChecksDependencies
