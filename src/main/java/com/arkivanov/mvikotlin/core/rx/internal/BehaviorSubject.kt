/*
 * Marker Subject subtype adding no members; using it requires explicit opt-in.
 */
package com.arkivanov.mvikotlin.core.rx.internal

import com.arkivanov.mvikotlin.core.utils.internal.InternalMviKotlinApi

@InternalMviKotlinApi
interface BehaviorSubject<in T : Any> : Subject<T>
