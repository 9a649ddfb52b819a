/*
 * Welcome flow controls: open from a WelcomeEntryPoint, step next, back, skip, start, close and
 * show, plus getWelcomeFragment typed g0_2.
 */
package ru.telvoro.sso

import androidx.fragment.app.g0_2
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint

interface WelcomeActions {
    fun openWelcomeFrom(source: WelcomeEntryPoint)
    fun getWelcomeFragment(): g0_2
    fun openWelcomeNext()
    fun onWelcomeBack()
    fun onWelcomeSkip()
    fun onWelcomeStart()
    fun onWelcomeClose()
    fun showWelcomeScreen()
}
