/*
 * Hosts the feature's fragments and delegates navigation to a Router from TalbeNiaComponentHolder.
 * It attaches itself to the router whenever it becomes visible. On first creation only, it reads
 * TalbeNiaScreenParams from the intent and opens the first screen. On destroy, it clears the
 * holder's component.
 */
package ru.telvoro.talbenia.presentation.ui.activity

import android.os.Bundle

import app.capture.applyEdgeToEdge

import util.LazyFactory

import app.talbenia.TalbeNiaComponentHolder
import app.talbenia.TalbeNiaIds
import app.talbenia.TalbeNiaLayouts

import app.util.ArgumentsHelper

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams
import ru.telvoro.talbenia.presentation.navigation.Router
import ru.telvoro.talbenia.presentation.navigation.RouterHandler

class TalbeNiaActivity : CoreActivity(
    TalbeNiaLayouts.talbenia_activity
), RouterHandler {
    override fun fragmentContainerId(): Int? = TalbeNiaIds.container

    /**
     * Resolved on first access, so the holder is read only when onCreate or onVisible first uses
     * the router.
     */
    private val router: Router by LazyFactory.createLazy { TalbeNiaComponentHolder.INSTANCE.talbeNiaComponent.router }

    override fun onVisible() {
        router.attachActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A null result covers a restored state, missing extras or missing params, and then no
        // screen is opened here.
        getShowTalbeNiaData(savedInstanceState)?.let {
            if (it.isActivityAnimationDisabled) {
                // Zero resources suppress the activity transition animation.
                overridePendingTransition(0, 0)
            }
            router.openTalbeNia(it)
        }
    }

    // Params are read only on first creation, not after a state restore
    private fun getShowTalbeNiaData(savedInstanceState: Bundle?): TalbeNiaScreenParams? {
        return if (savedInstanceState == null) {
            intent?.extras?.let {
                // Callers must store the params under this exact key, or nothing is opened.
                ArgumentsHelper.getParcelableOrNull(
                    it,
                    "DISPUTE_PARAMS_KEY",
                    TalbeNiaScreenParams::class.java
                )
            }
        } else null
    }

    override fun onDestroy() {
        // Runs on every destroy, configuration-change recreation included, so a recreated activity
        // resolves its router from the holder again.
        TalbeNiaComponentHolder.INSTANCE.talbeNiaComponent = null
        super.onDestroy()
    }
}
