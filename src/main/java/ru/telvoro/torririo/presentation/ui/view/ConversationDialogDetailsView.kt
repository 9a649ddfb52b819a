/*
 * Shows one dialog's message thread above an action panel and turns taps, adapter callbacks and
 * alert dialogs into Observables for a presenter. Inflation wires the list, its divider decoration
 * and the adapter, plus the button handlers. It also creates the pull-back helper that both touch
 * overrides read. onInterceptTouchEvent decides when a vertical drag is taken away from the list,
 * and onTouchEvent then moves the helper's view within 0..maxTranslation. On up or cancel, both
 * hand the gesture to the helper's release. The presenter drives the screen through showDialog,
 * showMessage, showAttachments and the attachment update methods.
 */
package ru.telvoro.torririo.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.attachments.ui.MessagesAdapter
import decoration.ExpandableDividerDecoration
import app.dialogs.showAlertDialog
import app.resources2.IdRes
import app.resources2.TorriRioPhase
import app.resources2.SigningConfig
import app.resources2.StringRes2
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.ui.pullback.RecyclerPullBackHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import io.reactivex.subjects.PublishSubject
import ru.telvoro.torririo.presentation.contract.ConversationDialogDetailsContract
import ru.telvoro.torririo.presentation.entity.AttachmentViewEntity
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.entity.MessageViewEntity
import ru.telvoro.ui.infrastructure.recyclerview.layoutmanager.FillLayoutManager
import ru.telvoro.uiext.dpToPx
import ru.telvoro.uiext.getTintedDrawable
import ru.telvoro.uiext.setOnClickHandler
import androidx.core.content.ContextCompat
import io.reactivex.Observable

class ConversationDialogDetailsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
), ConversationDialogDetailsContract.View {

    /**
     * This single AtomicBoolean instance is handed to both the adapter and the divider decoration,
     * so changing it affects both.
     */
    val decorationEnabled = AtomicBoolean(false)
    /**
     * The adapter starts with no items. Its callback emits into messageSubject (exposed as
     * editClicks), which is declared further down, so the callback must not fire before
     * construction completes.
     */
    val messagesAdapter = MessagesAdapter(
        emptyList(),
        decorationEnabled,
        { messageSubject.accept(Unit) }
    )

    /**
     * Like every child getter below, this looks the view up by id on each access.
     */
    private val messagesRecycler: RecyclerView
        get() = findViewById(IdRes.messagesRecycler)

    private val answerLayout: View
        get() = findViewById(IdRes.answerLayout)

    private val signLayout: View
        get() = findViewById(IdRes.signLayout)

    private val attachmentsInProgressText: TextView
        get() = findViewById(IdRes.attachmentsInProgressText)

    private val actionLayout: View
        get() = findViewById(IdRes.actionLayout)

    private val iconFavorite: ImageView
        get() = findViewById(IdRes.iconFavorite)

    private val iconRemoved: View
        get() = findViewById(IdRes.iconRemoved)

    private val activeDate: TextView
        get() = findViewById(IdRes.activeDate)

    private val buttonAccept: View
        get() = findViewById(IdRes.buttonAccept)

    private val buttonDecline: View
        get() = findViewById(IdRes.buttonDecline)

    private val buttonAnswer: View
        get() = findViewById(IdRes.buttonAnswer)

    /**
     * Each subject is exposed only through hide() in the contract properties further down, under
     * the names listed there.
     */
    val answerClicks: PublishSubject<Unit> = PublishSubject.create()
    val acceptClicks: PublishSubject<Unit> = PublishSubject.create()
    val declineClicks: PublishSubject<Unit> = PublishSubject.create()
    val signSubject: PublishSubject<Unit> = PublishSubject.create()
    val removedClicks: PublishSubject<Unit> = PublishSubject.create()
    val favoriteSubject: PublishSubject<Unit> = PublishSubject.create()
    val detailsSubject: PublishSubject<Unit> = PublishSubject.create()
    val attachmentSubject: PublishSubject<Unit> = PublishSubject.create()
    val messageSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The helper has to exist before any touch event arrives, because both touch overrides
        // read the lateinit pullToShowView.
        pullToShowView = RecyclerPullBackHelper(messagesRecycler)

        // The adapter's content changes do not resize the RecyclerView itself, so the view can
        // skip relayout of its own bounds.
        messagesRecycler.setHasFixedSize(true)
        val animator = messagesRecycler.itemAnimator
        // Change animations are turned off so that notifyItemChanged in hideAttachment rebinds the
        // row in place instead of cross-fading it.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }

        messagesRecycler.layoutManager = FillLayoutManager(context)
        // The decoration shares the decorationEnabled flag with the adapter. Both sizes are
        // converted from dp to pixels here, and the second one is negative.
        messagesRecycler.i(
            ExpandableDividerDecoration(
                decorationEnabled,
                context.dpToPx(8f).toInt(),
                -context.dpToPx(6f).toInt(),
                ContextCompat.getColor(context, ViennaColorIds.vienna_background_primary)
            )
        )
        messagesRecycler.adapter = messagesAdapter

        // Each button pushes Unit into its own subject. The contract names these map to are listed
        // above backClicks.
        buttonAnswer.setOnClickHandler { answerClicks.accept(Unit) }
        buttonAccept.setOnClickHandler { acceptClicks.accept(Unit) }
        buttonDecline.setOnClickHandler { declineClicks.accept(Unit) }
        iconFavorite.setOnClickHandler { favoriteSubject.accept(Unit) }
        iconRemoved.setOnClickHandler { removedClicks.accept(Unit) }
    }


    /**
     * Триангуляция событий дляcкрытия разворачивания плашки с действиями
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The ViewGroup's own result is returned whenever this method does not claim the gesture.
        val vb = super.onInterceptTouchEvent(event)
        val helper = pullToShowView

        when (event.actionMasked) {
            // During interception lastY holds the down position, so dy below is measured from the
            // start of the gesture.
            MotionEvent.ACTION_DOWN -> helper.lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                val dy = event.y - helper.lastY
                val target = helper.view
                // The gesture is taken over when the panel is already moved, or the list is at its top and pulled down
                val canPull = target.translationY != 0f ||
                    (!target.canScrollVertically(-1) && event.y > helper.lastY)
                // Both directions count once the panel has moved. For example, with a touchSlop of
                // 16, a drag from y=100 to y=120 gives dy=20 and is intercepted, so later events
                // go to onTouchEvent and the child gets a cancel.
                if (canPull && abs(dy) > helper.touchSlop) {
                    return true
                }
            }
            // The reset and release run even when the gesture was never intercepted.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                helper.lastY = 0f
                helper.release()
            }
        }
        return vb
    }

    /**
     * Триангуляция событий после разворачивания плашки с действиями
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val vb = super.onTouchEvent(event)
        val helper = pullToShowView

        if (event != null) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> helper.lastY = event.y
                MotionEvent.ACTION_MOVE -> {
                    // After interception the first move still measures from the down y, so the
                    // slop distance is applied at once. After that, lastY follows every move.
                    val dy = event.y - helper.lastY
                    val target = helper.view
                    // The translation is clamped to 0..maxTranslation. For example, 40 + (-60)
                    // becomes 0, and with a maximum of 200, 190 + 30 becomes 200.
                    target.translationY = (target.translationY + dy).coerceIn(0f, helper.maxTranslation)
                    helper.lastY = event.y
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    helper.lastY = 0f
                    helper.release()
                }
            }
        }
        return vb
    }

    /**
     * The contract maps to sources as follows: back to the favorite icon, menu to accept, sign to
     * decline, archive to the removed icon, and send attachment to answer. Reject comes from the
     * hideProgress dialog, delete from the showError dialog, edit from the adapter callback, and
     * reply from attachmentSubject.
     */
    override val backClicks: Observable<Unit>
        get() = favoriteSubject.hide()

    override val downloadClicks: Observable<MessageViewEntity>
        get() = messagesAdapter.messageClicks.hide()

    override val attachmentsClicks: Observable<AttachmentViewEntity>
        get() = messagesAdapter.attachmentClicks.hide()

    override val menuClicks: Observable<Unit>
        get() = acceptClicks.hide()

    override val rejectClicks: Observable<Unit>
        get() = detailsSubject.hide()

    override val signClicks: Observable<Unit>
        get() = declineClicks.hide()

    override val replyClicks: Observable<Unit>
        get() = attachmentSubject.hide()

    override val archiveClicks: Observable<Unit>
        get() = removedClicks.hide()

    override val deleteClicks: Observable<Unit>
        get() = signSubject.hide()

    override val editClicks: Observable<Unit>
        get() = messageSubject.hide()

    override val sendAttachmentClicks: Observable<Unit>
        get() = answerClicks.hide()

    override fun setLoading(loading: Boolean) {
        // The removed icon doubles as the loading indicator, so it can only emit archiveClicks
        // while loading is true.
        iconRemoved.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * This is assigned in onFinishInflate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pullToShowView: RecyclerPullBackHelper

    override fun showDialog(dialogViewEntity: DialogViewEntity) {
        // A date that is empty or only whitespace hides the label. Otherwise the date is formatted
        // into the "active until" string.
        if (dialogViewEntity.signRequiredBefore.isBlank()) {
            activeDate.visibility = View.GONE
        } else {
            activeDate.visibility = View.VISIBLE
            activeDate.text = this.context.getString(
                StringRes2.conversation_dialog_details_active_until,
                dialogViewEntity.signRequiredBefore
            )
        }
    }

    override fun showMessage(
        messageViewEntity: MessageViewEntity?,
        isSigned: Boolean
    ) {
        // A signed message hides the whole panel and returns early, leaving the inner layouts as
        // they were.
        if (isSigned) {
            actionLayout.visibility = View.GONE
            return
        }

        actionLayout.visibility = View.VISIBLE

        // A null message makes this condition false and falls through to the answer layout, as
        // does any phase below SIGNING.
        if (
            messageViewEntity?.signRequired == true &&
            SigningConfig.signingStatus.isAtleast(TorriRioPhase.SIGNING)
        ) {
            answerLayout.visibility = View.GONE
            signLayout.visibility = View.VISIBLE
            // While attachment hashes are still being calculated, both sign buttons are disabled.
            // This method only ever hides the progress text and never shows it.
            if (messageViewEntity.attachmentsHashCalculating) {
                buttonDecline.isEnabled = false
                buttonAccept.isEnabled = false
            } else {
                attachmentsInProgressText.visibility = View.GONE
                buttonDecline.isEnabled = true
                buttonAccept.isEnabled = true
            }
        } else {
            answerLayout.visibility = View.VISIBLE
            signLayout.visibility = View.GONE
        }
    }

    override fun showAttachments(messages: List<MessageViewEntity>) {
        // The whole list is replaced and rebound, then the last index is passed on, which is -1
        // for an empty list.
        messagesAdapter.items = messages
        messagesAdapter.notifyDataSetChanged()
        messagesRecycler.n0(messages.size - 1)
    }

    override fun showAttachmentDownloading(attachmentViewEntity: AttachmentViewEntity) {
        // This and openAttachment both just rebind the given attachment through the adapter.
        messagesAdapter.updateAttachment(attachmentViewEntity)
    }

    override fun openAttachment(attachmentViewEntity: AttachmentViewEntity) {
        messagesAdapter.updateAttachment(attachmentViewEntity)
    }

    override fun hideAttachment(attachmentViewEntity: AttachmentViewEntity) {
        // The first message whose attachments equal the entity is found, and the attachment is
        // removed from that message's list in place. For example, a message at index 2 triggers
        // notifyItemChanged(3), one past its list index.
        messagesAdapter.items
            .find { it.attachments.contains(attachmentViewEntity) }
            ?.let {
                val index = messagesAdapter.items.indexOf(it)
                if (index != -1) {
                    it.attachments.remove(attachmentViewEntity)
                    messagesAdapter.notifyItemChanged(index + 1)
                }
            }
    }

    override fun setSignVisible(isSignVisible: Boolean) {
        // The bookmark icon is tinted with the brand colour when isSignVisible is true and the
        // secondary colour otherwise.
        iconFavorite.setImageDrawable(
            context.getTintedDrawable(
                ViennaIconIds.vienna_icon_bookmark_filled,
                if (isSignVisible) ViennaColorIds.vienna_text_and_icons_brand else ViennaColorIds.vienna_text_and_icons_secondary
            )
        )
    }

    override fun showError() {
        // The dialog's callback feeds signSubject, which reaches the presenter as deleteClicks.
        context.showAlertDialog { signSubject.accept(Unit) }
    }

    override fun hideProgress() {
        // The dialog's callback feeds detailsSubject, which reaches the presenter as rejectClicks.
        context.showAlertDialog { detailsSubject.accept(Unit) }
    }
}
