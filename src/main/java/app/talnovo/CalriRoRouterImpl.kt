/*
 * Opens the CalriRo screen as a cancelable, draggable, wrap-content bottom dialog through the
 * global navigator. The chosen currency goes to the fragment as an argument.
 */
package app.talnovo

import android.os.Bundle
import java.lang.ref.WeakReference
import ru.telvoro.calriro.presentation.navigation.Router
import ru.telvoro.calriro.presentation.ui.fragment.CalriRoFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

class CalriRoRouterImpl(
    private val navigator: GlobalNavigator,
) : Router {

    private var refreshListener = WeakReference<Runnable>(null)

    override fun navigate(currency: String) {
        val fragment = CalriRoFragment()
        // The currency is stored as a Serializable under "currency_key", so any reader must use
        // that same key.
        fragment.arguments = Bundle().apply { putSerializable("currency_key", currency) }
        val params = BottomDialogParams(
            isCancelable = true,
            isDraggable = true,
            isWrapContent = true,
            isFullScreen = false,
        )
        navigator.showBottomDialog(fragment, params)
    }
}
