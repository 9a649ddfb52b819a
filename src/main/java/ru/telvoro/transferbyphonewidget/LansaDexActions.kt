/*
 * Exposes a recognition state flow, a call to start recognition, and a nullable host of type g0_2.
 */
package ru.telvoro.transferbyphonewidget

import androidx.fragment.app.g0_2

import kotlinx.coroutines.flow.Flow

interface LansaDexActions {
    fun getRecognitionState(): Flow<*>
    fun startRecognition()
    fun getFragmentHost(): g0_2?
}
