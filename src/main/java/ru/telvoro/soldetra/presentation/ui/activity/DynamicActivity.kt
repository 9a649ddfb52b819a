/*
 * Shows a Compose screen built from ComposableFactory::Activity.
 */
package ru.telvoro.soldetra.presentation.ui.activity

import app.ldp.dynamicui.SoldeTraComponentHolder

import ru.telvoro.core.view.ComposeActivity

class DynamicActivity : ComposeActivity(ComposableFactory::Activity) {

    override fun onDestroy() {
        // Only a finishing destroy clears the shared delegate; a destroy for a configuration
        // change leaves it set.
        if (isFinishing) {
            // Clear delegate when user closes the screen.
            SoldeTraComponentHolder.delegate = null
        }
        super.onDestroy()
    }
}
