/*
 * Contract that builds a walkin view and starts walkin with credentials.
 */
package ru.telvoro.tellarex

import android.content.Context
import android.view.View

interface CcWalkinActions {
    fun createWalkinView(context: Context): View
    fun startWalkin(ses: String, password: String, email: String)
}
