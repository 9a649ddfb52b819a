/*
 * Demo and auto-test mode switches whose two queries always return false and whose setters and
 * autoTestMode do nothing.
 */
package ru.telvoro.core.model

import android.content.Context

class DemoMode(context: Context) {

    fun isEnabled(): Boolean {
        return false
    }

    fun setEnabled(isEnabled: Boolean) {
        return
    }

    fun setEnabledFromAutoTests(isEnabled: Boolean) {
        return
    }

    fun autoTestMode() {
        return
    }

    fun isInAutoTest(): Boolean {
        return false
    }
}
