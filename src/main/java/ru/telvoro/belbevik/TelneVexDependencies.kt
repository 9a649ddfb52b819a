package ru.telvoro.belbevik

import app.bridge3.MelvoLioActions
import app.bridge3.MultiFeatureActions

/**
 * Four getters return MultiFeatureActions; only getUiProvider returns MelvoLioActions, so
 * choose by name.
 */
interface TelneVexDependencies {
    fun getFeatureProvider(): MultiFeatureActions
    fun getLogProvider(): MultiFeatureActions
    fun getSchedulerProvider(): MultiFeatureActions
    fun getUiProvider(): MelvoLioActions
    fun getTelneVexStorageProvider(): MultiFeatureActions

}
