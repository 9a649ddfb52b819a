/*
 * Single accessor that returns cached products as a SelectorFlow.
 */
package ru.telvoro.cytelix

import app.bridge3.SelectorFlow

public interface MainProductsCacheActions {
    public fun getCachedProducts(): SelectorFlow
}
