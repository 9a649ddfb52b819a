/*
 * Shows a list of conversation dialogs inside a pull-to-refresh layout and turns user actions into
 * RxJava streams for a presenter. Each user event is pushed into its own PublishSubject, and the
 * matching contract method hands it out as a read-only Observable through hide(). Presenter calls
 * such as showDialogs, hideDialog and setDialogRead edit the adapter's dialogs list in place and
 * then notify the adapter, so the list and the RecyclerView stay in step. Child views are found by
 * id, so onFinishInflate must run before the recycler is used; it wires the layout manager, the
 * adapter, the divider and the refresh listener.
 */
package ru.telvoro.torririo.presentation.ui.view

import app.attachments.ui.DialogsAdapter
import alerts.showConfirmDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.DialogsDividerDecoration
import kotlin.jvm.JvmOverloads
import io.reactivex.subjects.PublishSubject
import ru.telvoro.torririo.presentation.contract.ConversationDialogListContract
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.ui.view.UiSwipeRefreshLayout
import ru.telvoro.uiext.dpToPx
import torririo.R
import androidx.core.content.ContextCompat
import io.reactivex.Observable

public class ConversationDialogListView @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null) :
    UiSwipeRefreshLayout(context, attrs), ConversationDialogListContract.View {

    /**
     * PublishSubjects pass only events emitted after a subscriber joins; nothing is replayed to
     * late subscribers.
     */
    public val dialogRemovedSubject: PublishSubject<Any> = PublishSubject.create()
    public val refreshSubject: PublishSubject<Any> = PublishSubject.create()
    public val createClickSubject: PublishSubject<Any> = PublishSubject.create()
    public val errorSubject: PublishSubject<Any> = PublishSubject.create()
    public val dialogSelectSubject: PublishSubject<Any> = PublishSubject.create()
    public val dialogReadSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Starts with an empty list; a tap on a row pushes that row's DialogViewEntity into
     * dialogSelectSubject.
     */
    public val adapter: DialogsAdapter = DialogsAdapter(
        LayoutInflater.from(context),
        ArrayList(),
        { dialog: DialogViewEntity -> dialogSelectSubject.onNext(dialog) }
    )

    /**
     * Looked up with findViewById on every access rather than cached.
     */
    private val dialogsEmptyView: View
        get() = findViewById(R.id.dialogsEmptyView)

    private val dialogsRecycler: RecyclerView
        get() = findViewById(R.id.dialogsRecycler)

    override fun dialogsClicks(): Observable<Any> = createClickSubject.hide()

    /**
     * Returns the errorSubject stream, so subscribers receive the events that hideProgress emits.
     */
    override fun swipeEvents(): Observable<Any> = this.errorSubject.hide()

    /**
     * The removal event is emitted only after the user confirms, and it carries the entity passed
     * in unchanged.
     */
    override fun showDialogItem(dialog: DialogViewEntity) {
        showConfirmDialog(context) { dialogRemovedSubject.onNext(dialog) }
    }

    override fun searchEvents(): Observable<Any> = dialogReadSubject.hide()

    /**
     * Replaces the list content rather than appending; an empty list still hides the empty view
     * and shows the recycler.
     */
    override fun showDialogs(dialogs: ArrayList<DialogViewEntity>) {
        this.dialogsEmptyView.visibility = View.GONE
        this.dialogsRecycler.visibility = View.VISIBLE
        this.adapter.dialogs.clear()
        this.adapter.dialogs.addAll(dialogs)
        this.adapter.notifyDataSetChanged()
    }

    /**
     * Shows the empty view and hides the list; hideDialog also ends up here once the last row is
     * gone.
     */
    override fun showProgress() {
        this.dialogsEmptyView.visibility = View.VISIBLE
        this.dialogsRecycler.visibility = View.GONE
    }

    override fun refreshEvents(): Observable<Any> = refreshSubject.hide()

    /**
     * Example: hiding id 5 from rows with ids [3, 5, 7] removes index 1 and animates only that
     * row; an id not in the list changes nothing.
     */
    override fun hideDialog(dialogId: Long) {
        this.adapter.dialogs.find { it.id == dialogId }?.let { dialog ->
            adapter.dialogs.indexOf(dialog).takeIf { it != -1 }?.also { index ->
                adapter.dialogs.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
        // Checked even when nothing was removed, so an already empty list also switches to the
        // empty view.
        if (adapter.dialogs.size == 0) {
            this.showProgress()
        }
    }

    override fun dialogClicks(): Observable<Any> = dialogSelectSubject.hide()

    override fun dialogRemoveEvents(): Observable<Any> = dialogRemovedSubject.hide()

    override fun onFinishInflate() {
        super.onFinishInflate()

        this.dialogsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ConversationDialogListView.adapter
            // 8 dp converted to pixels and passed to the divider decoration as its spacing.
            val spacing = context.dpToPx(8f).toInt()
            addItemDecoration(
                DialogsDividerDecoration(
                    ContextCompat.getDrawable(context, R.drawable.torririo_bg_dialogs_divider), spacing
                )
            )
        }
        // Each pull emits a fresh Any() into refreshSubject.
        this.setOnRefreshListener { refreshSubject.onNext(Any()) }
    }

    override fun hideProgress() {
        this.errorSubject.onNext(Unit)
    }

    /**
     * Replaces the row with a copy whose isUnread is false instead of changing the object, then
     * redraws only that row; unknown ids are ignored.
     */
    override fun setDialogRead(dialogId: Long) {
        this.adapter.dialogs.find { it.id == dialogId }?.let { dialog ->
            adapter.dialogs.indexOf(dialog).takeIf { it != -1 }?.also { index ->
                adapter.dialogs[index] = dialog.copy(isUnread = false)
                adapter.notifyItemChanged(index)
            }
        }
    }
}
