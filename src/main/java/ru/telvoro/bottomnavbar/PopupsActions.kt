/*
 * Contract to show a popup from weakly referenced context and theme objects, an m3_2 value and a
 * flag, and to dismiss it.
 */
package ru.telvoro.bottomnavbar

import android.content.Context
import androidx.paging.m3_2
import java.lang.ref.WeakReference

interface PopupsActions {
    fun showPopup(
        langField: WeakReference<Context>,
        themeField: WeakReference<*>,
        statusField: m3_2,
        b: Boolean
    )

    fun dismissPopup()
}
