/*
 * Builds the Intent that opens the storefront from a given Context.
 */
package ru.telvoro.mirovan

import android.content.Context
import android.content.Intent

interface StorefrontActions {
    fun createStorefrontIntent(context: Context): Intent
}
