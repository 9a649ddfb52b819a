/*
 * Contract for a model that exposes state and a list of items, can be reset, and may take events.
 */
package ru.telvoro.compositeadapter.rendermodel

import androidx.lifecycle.h0_2

interface RenderModel {
    val state: h0_2<*>
    val items: List<Any>
    fun reset()
    /**
     * The default body does nothing, so implementers may ignore events.
     */
    fun handleEvent(event: RenderModelEvent) {}
}
