/*
 * Declares navigation actions for curtains, deeplinks and the push toggle; attachActivity accepts
 * a nullable Activity.
 */
package ru.telvoro.velveliaV2.presentation.navigation

import android.app.Activity
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity

interface Router {
    fun attachActivity(activity: Activity?)
    fun openCurtain(curtain: CurtainEntity)
    fun openDeeplink(deeplinkUrl: String, isCurtainBlock: Boolean)
    fun showPushToggle(isEnabled: Boolean)
}
