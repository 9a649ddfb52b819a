/*
 * Requires one TransferAmplitudeAnalyticsEventHandler; TransferComponent and TransferModule extend
 * this contract.
 */
package ru.telvoro.c2cv2.di.graph.transfer

import ru.telvoro.c2cv2.infrastructure.analytics.TransferAmplitudeAnalyticsEventHandler

interface DorraBexRepositoryDependencies {
    val analyticsEventHandler: TransferAmplitudeAnalyticsEventHandler
}
