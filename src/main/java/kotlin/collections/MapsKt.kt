/*
 * Single-call wrappers over standard-library map extensions, exported for Java as MapsProjectKt.
 */
@file:JvmName("MapsProjectKt")

package kotlin.collections

import java.util.concurrent.ConcurrentHashMap

import cashback.ui3.ScreenLambdas

fun a(map: Map<Any?, Any?>, pairs: ArrayList<Pair<Any?, Any?>>): Map<Any?, Any?> = map.plus(pairs)

fun b(map: MutableMap<Any?, Any?>, pairs: List<Pair<Any?, Any?>>) {
    map.putAll(pairs)
}

/**
 * ConcurrentHashMap rejects null keys and values, so any null entry throws NullPointerException.
 */
fun c(map: Map<Any?, Any?>, destination: ConcurrentHashMap<Any?, Any?>) {
    map.toMap(destination)
}

fun d(map: LinkedHashMap<Any?, Any?>, defaultValue: ScreenLambdas): MutableMap<Any?, Any?> =
    map.withDefault(defaultValue)
