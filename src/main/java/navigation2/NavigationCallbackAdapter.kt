/*
 * Adapts dialog controller callbacks to a presenter. Show, pause and hide are forwarded as they
 * are, while the bind callback first wraps its back-gesture event in an ActionCallback.
 */
package navigation2

import app.analytics2.ComponentBase
import activity.ActionCallback
import dialog.BaseDialogController
import dialog.DialogConfig
import dialog.BackGestureEvent

class NavigationCallbackAdapter(
    private val presenter: ComponentBase,
    config: DialogConfig
) : BaseDialogController(config, false) {

    override fun onShow() {
        presenter.onShow()
    }

    override fun onPause() {
        presenter.onPause()
    }

    override fun onBind(callbackModel: BackGestureEvent) {
        presenter.onBind(ActionCallback(callbackModel))
    }

    override fun onHide(navigationEvent: BackGestureEvent) {
        navigationEvent.progress
        presenter.onHide()
    }
}
