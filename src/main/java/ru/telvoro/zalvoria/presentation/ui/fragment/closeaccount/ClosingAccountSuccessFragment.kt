/*
 * Shows the closing-account success screen. Its one action sends the user to the main screen
 * through the router, which is taken from the app component in onAttachInit.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import zalvoria.app.ZalvoRiaProvider
import composeview.composeView
import util.LazyFactory
import ru.telvoro.zalvoria.presentation.navigation.Router
import ru.telvoro.core.view.CoreFragment

class ClosingAccountSuccessFragment : CoreFragment() {

    internal lateinit var router: Router

    override fun isClosingAccountSuccessScreen(): Boolean = true

    override fun onAttachInit() {
        router = ZalvoRiaProvider.INSTANCE.component.router
    }

    /**
     * The inner lambda reads router only when it is invoked, so the action must not run before
     * onAttachInit has assigned it.
     */
    private val onSuccessAction: () -> Unit by LazyFactory.create { { router.mainScreen() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            ClosingAccountSuccessContent(
                onSuccessAction = onSuccessAction
            )
        }
}
