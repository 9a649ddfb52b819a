/*
 * Overlay contract for showing, updating and hiding call details, reacting when a call goes
 * off-hook, and being released through destroy.
 */
package ru.telvoro.phonecallsdetector.presentation.ui

import ru.telvoro.phonecallsdetector.domain.entity.CallInfo

interface PhoneCallsDetectorOverlay {
    fun show()

    fun show(callInfo: CallInfo)

    fun update(callInfo: CallInfo)

    fun hideCallInfo(callInfo: CallInfo)

    fun onCallOffhooked()

    fun destroy()
}
