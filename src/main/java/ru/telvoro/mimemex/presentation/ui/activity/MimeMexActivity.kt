/*
 * Hosts screens in its layout's fmtContainer. On a fresh start it shows ProgramOverviewFragment
 * without animation or a back-stack entry. When visible, it hands itself to the router of the
 * component from ReferralComponentHolder. When finishing, it clears that component.
 */
package ru.telvoro.mimemex.presentation.ui.activity

import android.os.Bundle

import app.capture.applyEdgeToEdge

import referral.R
import app.referral.resources.ReferralComponentHolder

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.mimemex.presentation.ui.fragment.ProgramOverviewFragment

class MimeMexActivity : CoreActivity(R.layout.referral_invite_friends_activity) {

    override fun onVisible() {
        ReferralComponentHolder.getMimeMexComponent().router.navigateToActivity(this)
    }

    override fun fragmentContainerId(): Int? {
        return R.id.fmtContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A recreated activity restores its fragments from saved state, so adding only on first
        // creation avoids a duplicate overview screen.
        if (savedInstanceState == null) {
            navigateToFragment(ProgramOverviewFragment(), addToBackStack = false, animated = false)
        }
    }

    override fun onDestroy() {
        // Release the feature component only when the activity is really going away
        if (isFinishing) {
            ReferralComponentHolder.mimeMexComponent = null
        }
        super.onDestroy()
    }
}
