/*
 * Maps three named colors to ARGB ints, parsed from opaque hex strings when the enum initializes.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario

import androidx.annotation.ColorInt

enum class Color(@ColorInt val colorInt: Int) {
    Sochi100(android.graphics.Color.parseColor("#57B6ED")),
    Dubai100(android.graphics.Color.parseColor("#FCB664")),
    Miami100(android.graphics.Color.parseColor("#5ED1B6")),
}
