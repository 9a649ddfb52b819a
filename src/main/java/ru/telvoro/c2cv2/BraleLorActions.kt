/*
 * Exposes an IndexedFlow through getBraleLor and a separate resetSettings call.
 */
package ru.telvoro.c2cv2

import app.flow.IndexedFlow

public interface BraleLorActions {
    fun getBraleLor(): IndexedFlow
    fun resetSettings()

}
