/*
 * Suspending hook that shows a success screen built from the given parameters.
 */
package ru.telvoro.brilavik

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

public interface SuccessScreenActions {
    public suspend fun showSuccessScreen(successScreenParams: SuccessScreenParams)
}
