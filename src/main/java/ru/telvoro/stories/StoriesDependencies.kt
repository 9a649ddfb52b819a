/*
 * Lists what the stories module needs from the host: storage, config, image loader and logger
 * accessors.
 */
package ru.telvoro.stories

import app.bridge3.AppDependencies6
import app.bridge3.AppFeatureBridge

interface StoriesDependencies {

    fun getStorage(): AppFeatureBridge

    fun getConfig(): AppDependencies6

    fun getImageLoader(): AppFeatureBridge

    fun getLogger(): AppFeatureBridge
}
