/*
 * Shows full-screen content on the theme background with no view model. When the fragment is
 * created, it records a code-word-entered analytics event. Four dependencies are wrapped in lazy
 * holders. Of these, only the analytics manager is read in this class.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import composeview.composeView
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager

class WeNeverMetFragment : CoreFragment() {

    /**
     * Each lazy holder calls its provider only when value is first read; a holder that is never
     * read never calls its provider.
     */
    private val dependencyQ = lazy {
        provideQ()
    }

    private val analyticsManager = lazy {
        provideAnalyticsManager()
    }

    private val dependencyS = lazy {
        provideS()
    }

    private val dependencyT = lazy {
        provideT()
    }

    /**
     * Back is always reported as handled, with no further action.
     */
    override fun isClosingAccountSuccessScreen(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            WeNeverMetContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = TelvoroTheme.colors.background)
            )
        }

    /**
     * The analytics event fires in onCreate, once per fragment creation, before any view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (analyticsManager.value as AnalyticsManager).trackCodeWordEntered()
    }

}
