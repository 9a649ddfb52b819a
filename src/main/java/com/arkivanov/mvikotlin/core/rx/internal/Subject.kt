/*
 * Base subject type: an Observer of T with no extra members, requiring opt-in.
 */
package com.arkivanov.mvikotlin.core.rx.internal

import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.utils.internal.InternalMviKotlinApi

@InternalMviKotlinApi
interface Subject<in T : Any> : Observer<T>
