/*
 * Contract that builds the main web fragment from a URL, a title, a link policy, optional ids and
 * restore flags, and separately resets main.
 */
package ru.telvoro.bottomnavbar

import androidx.fragment.app.Fragment

interface MainActions {
    fun createMainFragment(
        webUrl: String,
        webTitle: String,
        webAllowExternalLinks: Boolean,
        id: Long?,
        mim: Boolean?,
        parentId: Long?,
        targetId: Long?,
        enableRestore: Boolean,
        isRestore: Boolean
    ): Fragment

    fun resetMain()
}
