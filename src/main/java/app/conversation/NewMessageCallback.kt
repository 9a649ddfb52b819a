/*
 * Holds the result callbacks of ConversationNewMessagePresenter in one function class whose kind
 * picks the branch. Kinds 1 and 3 show a short success snackbar after sending a message or
 * creating a dialog. Kinds 0 and 2 route to settings and return true. Each view call uses a safe
 * call, so nothing is shown when the view is null.
 */
package app.conversation

import app.resources2.StringRes2
import com.google.android.material.snackbar.Snackbar
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.torririo.domain.entity.DialogEntity

class NewMessageCallback(private val presenter: ConversationNewMessagePresenter, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    return when (kind) {
      0 -> {
        presenter.view?.hideLoading()
        presenter.view?.showSending()
        presenter.router.openSettings()
        true
      }
      1 -> {
        presenter.view?.hideLoading()
        presenter.view?.showSending()
        presenter.analyticsEventHandler.trackAttachChanged(false)
        presenter.router.openMessage(MessageBundle.Builder.success()
            .setMessageResId(StringRes2.message_sent)
            .setLength(Snackbar.LENGTH_SHORT)
            .setActionOnShown(NewMessageShownAction(presenter, 0)).build())
        Unit
      }
      2 -> {
        presenter.view?.hideLoading()
        presenter.view?.showSending()
        presenter.router.openSettings()
        true
      }
      3 -> {
        val dialog = value as DialogEntity
        presenter.view?.hideLoading()
        presenter.view?.showSending()
        presenter.router.openMessage(MessageBundle.Builder.success()
            .setMessageString(presenter.resources.getString(StringRes2.dialog_created_fmt,
                dialog.id.toString().takeLast(4)))
            .setLength(Snackbar.LENGTH_SHORT)
            .setActionOnShown(NewMessageShownAction(presenter, 1)).build())
        Unit
      }
      else -> {
        presenter.view?.showSending()
        presenter.router.openSettings()
        true
      }
    }
  }
}
