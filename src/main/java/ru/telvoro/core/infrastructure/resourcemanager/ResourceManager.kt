/*
 * Declares access to app resources by id: strings, formatted text, drawables, integers, arrays,
 * and theme application.
 */
package ru.telvoro.core.infrastructure.resourcemanager

import android.graphics.drawable.Drawable

interface ResourceManager {
    fun getString(resId: Int): String
    fun getFormattedString(resId: Int, vararg args: Any?): String
    fun getDrawable(resId: Int): Drawable
    fun getInteger(resId: Int): Int

    /**
     * getIdentifier forwards its defaultResId as resId and its name as value, so implementations
     * of this method govern both lookups.
     */
    fun getIntValue(resId: Int, value: String): Int

    /** The id of the resource named [name], or [defaultResId] when there is none: [getIntValue]. */
    fun getIdentifier(defaultResId: Int, name: String): Int = getIntValue(defaultResId, name)
    fun applyTheme(themeId: Int)
    fun getStringWithLong(resId: Int, value: Long): String
    fun getQuantityString2(resId: Int, quantity: Int): String
    fun formatStringRange(args: Array<Any?>, start: Int, end: Int): String
    fun getStringArray(resId: Int): Array<String>
    fun getIntArray(resId: Int): IntArray
}
