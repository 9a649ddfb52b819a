/*
 * Hosts the feedback screen in a fragment whose whole view is a Compose view built by
 * StringUtils.createComposeView around FeedbackContent; the inflater, container and saved state
 * are ignored.
 */
package ru.telvoro.feedback.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.connection.StringUtils
import feedback.ui2.FeedbackContent
import ru.telvoro.core.view.CoreFragment

class FeedbackFragment : CoreFragment() {
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return StringUtils.createComposeView(this, FeedbackContent(this, 0) as @Composable () -> Unit)
    }
}
