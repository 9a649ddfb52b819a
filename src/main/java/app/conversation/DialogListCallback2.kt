/*
 * Holds the click, swipe, refresh and handler callbacks of the dialog list screen in one function
 * class. The kind passed in by DialogListPresenter picks the branch. Branches used as flatMap
 * mappers return the next use-case call. Handler branches route to the dialog list and settings
 * and return true. Kinds 4 and 6 form the refresh path: 4 turns unread info into a dialog list
 * request, and 6 renders each indexed result.
 */
package app.conversation

import app.resources2.SigningConfig
import ru.telvoro.torririo.domain.entity.DialogEntity
import ru.telvoro.torririo.domain.entity.UnreadInfo
import ru.telvoro.torririo.presentation.entity.DialogViewEntity

class DialogListCallback2(private val presenter: DialogListPresenter, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    return when (kind) {
      0 -> {
        val dialog = value as DialogViewEntity
        presenter.router.openNewDialog()
        presenter.hideDialog.A(hashMapOf("dialog_id" to dialog.dialogId))
      }
      1 -> {
        presenter.router.openDialogList()
        presenter.router.openSettings()
        true
      }
      2 -> {
        val dialog = value as DialogViewEntity
        presenter.router.openDialog(dialog)
        Unit
      }
      3 -> {
        val dialog = value as DialogViewEntity
        presenter.markDialogRead.A(hashMapOf("dialog_id" to dialog.dialogId))
      }
      4 -> {
        val unread = value as UnreadInfo
        // A full reload is requested when the revision changed or nothing has been loaded yet
        val needRefresh = SigningConfig.limitsLoadedAt != unread.dialogsRevision || presenter.loadedCount == 0
        // The revision is stored before the request, so the next refresh compares against it. For
        // example, stored 5 and incoming 5 with loadedCount 3 gives simple true, while incoming 6
        // gives simple false.
        SigningConfig.limitsLoadedAt = unread.dialogsRevision
        presenter.lifecycleSubject.onNext(unread.unreadMessagesCount)
        presenter.getDialogList.A(hashMapOf("for_archive" to false, "simple" to !needRefresh))
      }
      5 -> {
        presenter.router.openDialogList()
        presenter.router.openSettings()
        true
      }
      6 -> {
        val pair = value as Pair<*, *>
        @Suppress("UNCHECKED_CAST")
        val dialogs = pair.first as Iterable<DialogEntity>
        val viewEntities = dialogs.map { dialog -> presenter.dialogViewMapper.toViewEntity(dialog) }
        // The second value is the emission index; 0 marks the first result
        val isFirst = (pair.second as Int?) == 0

        // The reference is weak, so rendering is skipped once the view has been collected.
        val view = presenter.viewRef.get()
        if (view != null) {
          if (viewEntities.isEmpty()) {
            // An empty first result leaves the view as it is, while an empty later result shows
            // progress instead; a null index counts as not first.
            if (!isFirst) {
              view.showProgress()
            }
          } else {
            view.showDialogs(viewEntities)
          }
        }
        Unit
      }
      7 -> {
        presenter.router.openDialogList()
        presenter.router.openSettings()
        true
      }
      8 -> {
        presenter.refreshDialogs()
        Unit
      }
      else -> {
        presenter.router.openDialogList()
        presenter.router.openSettings()
        true
      }
    }
  }
}
