/*
 * Receives an activity's intent at launch, on new intents and on resume, where it may be null.
 */
package ru.telvoro.core.view

import android.content.Intent

interface ActivityIntentObserver {

    fun handleNewIntent(intent: Intent)

    fun handleResumeIntent(intent: Intent?)

    fun handleLaunchIntent(intent: Intent)
}
