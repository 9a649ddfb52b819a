// Maps the minified references to the library's flow operators (kotlinx.coroutines.flow) onto kotlinx.coroutines.
package com.bumptech.glide

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

object c_2 {
    /** debounce(timeoutMillis): emits a value only after timeoutMillis pass without a newer one. */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> w(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)
}
