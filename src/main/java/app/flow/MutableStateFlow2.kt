@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** Mutable state its owner updates; callers get the read-only [Flow3] view. */
interface MutableStateFlow2<T> : MutableStateFlow<T>, Flow3<T>, MutableEventFlow<T>

internal class MutableStateFlow2Impl<T>(private val source: MutableStateFlow<T>) :
    MutableStateFlow2<T>, MutableStateFlow<T> by source

/** New state holder starting at [value]. */
fun <T> MutableStateFlow2(value: T): MutableStateFlow2<T> = MutableStateFlow2Impl(MutableStateFlow(value))
