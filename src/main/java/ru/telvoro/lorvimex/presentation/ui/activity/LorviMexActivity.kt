/*
 * Hosts the tracker flow in a fragment container. On first creation only, it reads the required
 * reference extra and asks the router to open the tracker.
 */
package ru.telvoro.lorvimex.presentation.ui.activity

import android.os.Bundle

import app.capture.applyEdgeToEdge

import org.koin.android.ext.android.get

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.lorvimex.presentation.navigation.Router

import lorvimex.R

internal class LorviMexActivity : CoreActivity(R.layout.lorvimex_tracker_act) {

    /**
     * Resolved from Koin on first access, which happens inside onCreate.
     */
    private val router: Router by lazy { get<Router>() }

    override fun fragmentContainerId(): Int? =
        R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // A missing extra throws at once, and a value that is not a String fails at the cast
            // below.
            val reference = intent.extras?.get("reference_key")
                ?: throw IllegalArgumentException("No value found by key: reference_key")
            router.openTracker(reference as String)
        }
    }
}
