/*
 * Contract for recognition that builds its fragment, handles the click and streams recognized
 * phones.
 */
package ru.telvoro.valnodexV2

import androidx.fragment.app.g0_2

import kotlinx.coroutines.flow.Flow

interface LansaDexActions {
    fun createRecognizeFragment(): g0_2
    fun onRecognizeClick()
    val recognizedPhoneFlow: Flow<*>
}
