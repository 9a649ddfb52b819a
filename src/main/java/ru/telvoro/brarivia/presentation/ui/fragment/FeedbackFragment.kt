/*
 * Hosts the feedback composable and tells the feedback interactor that the widget closed when the
 * fragment is destroyed.
 */
package ru.telvoro.brarivia.presentation.ui.fragment

import certificate2.CertificateComponentHolder
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.core.view.ComposeFragment

class FeedbackFragment : ComposeFragment(
    {
        FeedbackScreen()
    }
) {
    companion object {
        val widgetType = FeedbackWidgetType.STATEMENTS_SCREEN_AFTER_DOC_VIEW
    }

    override fun onDestroy() {
        // Reported on every destroy of this fragment, before super.onDestroy, using the widget
        // type above.
        CertificateComponentHolder.INSTANCE.component.feedbackInteractor().onWidgetClosed(widgetType)
        super.onDestroy()
    }
}
