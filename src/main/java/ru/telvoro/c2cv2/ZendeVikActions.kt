/*
 * Streams nullable recognized card info and offers a call that clears recognition.
 */
package ru.telvoro.c2cv2

import androidx.fragment.app.g0_2

import kotlinx.coroutines.flow.Flow

interface ZendeVikActions {

    fun observeRecognizedCard(): Flow<CardInfo?>

    fun getFragmentManager(): g0_2?

    fun clearRecognition()
}
