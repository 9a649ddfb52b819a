/*
 * Base for map-object state: subclasses implement init and clear, while the shared map and context
 * fields start null.
 */
package ru.telvoro.locationmap.presentation.model

import android.content.Context

import com.yandex.mapkit.map.Map

abstract class MapObjectsState {
    var map: Map? = null
    var context: Context? = null

    abstract fun init(map: Map, context: Context)
    abstract fun clear()
}
