/*
 * Suspends to show a success screen from params, and exposes a Flow of its finish states.
 */
package ru.telvoro.c2cv2

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

public interface SuccessScreenActions {

    suspend fun showSuccess(successScreenParams: SuccessScreenParams)

    fun observeSuccessState() : Flow<SuccessScreenFinishState>
}
