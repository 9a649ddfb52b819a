// Maps the minified references to the library's fragment result API (androidx.fragment.app) onto androidx.fragment.
package com.bumptech.glide

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.compose.ui.Modifier
import ru.telvoro.brivilix3.infrastructure.semantics.lazyListItemPosition

object d_2 {
    /** setFragmentResultListener(requestKey, listener): listener gets the key and bundle of each result set for it. */
    @JvmStatic
    fun Q(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
        fragment.setFragmentResultListener(requestKey, listener)
    }

    /** Marks a lazy list item with its position in the list (LazyListItemPosition semantics, for UI tests). */
    @JvmStatic
    fun K(modifier: Modifier, index: Int): Modifier = modifier.lazyListItemPosition(index)
}
