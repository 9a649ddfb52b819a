/*
 * Wires the dialog list view's event streams to use cases, the router and DialogListCallback2
 * branches, and keeps every subscription in one bag that detachView disposes. attachView must run
 * first, since it sets the weak view reference and starts a timer that calls refreshDialogs at
 * once and every two minutes. Each refresh fetches unread info, pushes the unread count into
 * lifecycleSubject, asks for the dialog list and renders at most two results.
 */
package app.conversation

import analytics.AnalyticsEventHandler
import app.attachments.FileZaldeMexUseCase
import app.compose.screens4.CaseDispatchFunction
import app.compose.util.UiHelpers
import app.compose3.SwitchLambda
import app.forms.errors.DeleteMessagesUseCase
import app.forms.errors.HideDialogUseCase
import app.forms.errors.LoadDialogsUseCase
import app.messages2.UnreadMessagesCountUseCase
import app.torririo.mapper.DialogViewMapper
import com.google.android.material.textfield.CallbackAdapter
import combine.PairCombiner
import disposable.DisposableBag
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import ru.telvoro.torririo.AmplitudeActions
import ru.telvoro.torririo.presentation.contract.BaseView
import ru.telvoro.torririo.presentation.contract.ConversationDialogListContract
import ru.telvoro.torririo.presentation.navigation.Router
import rxutil.RxUtils
import scheduler.AppSchedulers
import stream.EventStream
import subject.ApplicationSubject

class DialogListPresenter(
    val dialogViewMapper: DialogViewMapper, val router: Router, val markDialogRead: DeleteMessagesUseCase,
    val hideDialog: HideDialogUseCase, val getUnreadInfo: UnreadMessagesCountUseCase, val getDialogList: LoadDialogsUseCase,
    val getFileLimits: FileZaldeMexUseCase, analyticsEventHandler: AnalyticsEventHandler
) : ConversationDialogListContract.Presenter {

  /**
   * Read by DialogListCallback2 kind 4: while it is 0, every refresh asks for a full, non-simple
   * list.
   */
  var loadedCount = 0

  init {
    // Logged once per presenter instance, at construction.
    AmplitudeActions.logEvent(analyticsEventHandler.amplitude as AmplitudeActions, "TorriRio_Open")
  }

  val disposables = DisposableBag(0)
  /**
   * Weak so the presenter does not keep the view alive; callbacks read it and skip rendering when
   * it is null.
   */
  var viewRef = WeakReference<ConversationDialogListContract.View?>(null)
  /**
   * Receives the unread message count on each refresh and is what loadDialogs hands out.
   */
  val lifecycleSubject: ApplicationSubject = RxUtils.createSubject("create(...)")

  override fun attachView(view: BaseView) {
    val dialogListView = view as ConversationDialogListContract.View
    viewRef = WeakReference(dialogListView)
    disposables.add(dialogListView.getDialogsClicks().subscribe(CallbackAdapter(DialogListViewCallback(dialogListView, 0), 16)))
    // Dialog clicks are mapped through DialogListCallback2 kind 0, and kind 1 is the handler given
    // to liftWithHandler.
    disposables.add(UiHelpers.liftWithHandler(
        dialogListView.getDialogClicks().flatMap(CallbackAdapter(DialogListCallback2(this, 0), 18)),
        DialogListCallback2(this, 1)
    ).subscribe(CallbackAdapter(SwitchLambda(16, this, dialogListView), 19)))
    disposables.add(dialogListView.getRefreshEvents().subscribe(DialogListAction(this, 0)))
    disposables.add(dialogListView.getSwipeEvents().subscribe(CallbackAdapter(DialogListCallback2(this, 2), 20)))

    // Search events are mapped through kind 3, with kind 7 as the handler.
    disposables.add(UiHelpers.liftWithHandler(
        dialogListView.getSearchEvents().flatMap(CallbackAdapter(DialogListCallback2(this, 3), 25)),
        DialogListCallback2(this, 7)
    ).subscribe(CallbackAdapter(DialogListViewCallback(dialogListView, 1), 26)))

    disposables.add(dialogListView.getFilterEvents().subscribe(DialogListAction(this, 2)))
    // Reloads the dialogs right away and then every two minutes
    disposables.add(EventStream.interval(0L, 2L, TimeUnit.MINUTES, AppSchedulers.getMainScheduler())
        .subscribe(CallbackAdapter(DialogListCallback2(this, 8), 27)))
    // Requested once per attach; kind 9 reaches DialogListCallback2's else branch, which opens the
    // dialog list and settings and returns true.
    disposables.add(UiHelpers.liftWithHandler(getFileLimits.A(null), DialogListCallback2(this, 9))
        .subscribe(CallbackAdapter(CaseDispatchFunction(18), 17)))
  }

  override fun loadDialogs(): ApplicationSubject {
    return lifecycleSubject
  }

  fun refreshDialogs() {
    router.openNewDialog()
    val dialogs = getUnreadInfo.A(null).flatMap(CallbackAdapter(DialogListCallback2(this, 4), 21))
    // Pairs each result with its index: 0 for the first, 1 for the second, after which the stream ends
    val indexed = dialogs.zipWith(EventStream.range(0, 2), CallbackAdapter(PairCombiner(1), 22))
    // Kind 5 is the upstream handler and kind 6 renders each pair. The completion action runs
    // after the second pair. Every call adds one more subscription to the bag.
    disposables.add(UiHelpers.liftWithHandler(indexed, DialogListCallback2(this, 5)).subscribe(
        CallbackAdapter(DialogListCallback2(this, 6), 23),
        CallbackAdapter(CaseDispatchFunction(19), 24),
        DialogListAction(this, 1)
    ))
  }


  override fun detachView() {
    disposables.dispose()
  }
}
