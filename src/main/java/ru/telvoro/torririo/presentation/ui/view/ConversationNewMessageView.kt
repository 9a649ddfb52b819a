/*
 * Form for starting a new conversation: a subject field, a message text field, a category spinner
 * and an attachment grid. User actions leave through PublishSubjects exposed as hidden
 * Observables, while the presenter drives the view through contract methods that fill categories,
 * add or replace attachments, show toasts and toggle the send button. onFinishInflate wires the
 * send button, spinner, text watchers and attachment grid, then computes the first send-button
 * state. Pressing send packs the current subject, text, category id and attachment list into a
 * CreateDialogDetails and emits it on sendClicks.
 */
package ru.telvoro.torririo.presentation.ui.view

import app.attachments.ui.AttachmentsAdapter2
import app.attachments.ui.CategoryPickerAdapter
import app.attachments.ui.CategorySpinnerAdapter
import alerts.showToast
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.q1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.SpacingItemDecoration
import app.logging2.a_2
import java.util.Objects
import kotlin.jvm.JvmOverloads
import torririo.conversation.listeners.NewMessageTextWatcher
import io.reactivex.subjects.PublishSubject
import app.dialog.model.CreateDialogDetails
import app.dialog.model.NewAttachmentViewEntity
import ru.telvoro.torririo.presentation.contract.ConversationNewMessageContract
import ru.telvoro.torririo.presentation.entity.CategoryViewEntity
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.uiext.isVisible
import ru.telvoro.uiext.setOnClickHandler
import torririo.R
import io.reactivex.Observable

public class ConversationNewMessageView : ConstraintLayout, ConversationNewMessageContract.View {

    /**
     * Read when sending and when computing the send-button state; null maps to category id -1.
     */
    public var selectedCategory: CategoryViewEntity? = null

    public var isTextValid: Boolean = false

    public var isSubjectValid: Boolean = false

    public val sendClicks: PublishSubject<Any> = PublishSubject.create()

    public val subjectChanges: PublishSubject<Any> = PublishSubject.create()

    public val attachClicks: PublishSubject<Any> = PublishSubject.create()

    public val textChanges: PublishSubject<Any> = PublishSubject.create()

    public val categoryClicks: PublishSubject<Any> = PublishSubject.create()

    /**
     * Holds the category list; the spinner adapter below wraps it, so changes made here reach the
     * spinner.
     */
    public val categoryAdapter: CategoryPickerAdapter = CategoryPickerAdapter(LayoutInflater.from(context), ArrayList())

    public val categorySpinnerAdapter: CategorySpinnerAdapter =
        CategorySpinnerAdapter(LayoutInflater.from(context), categoryAdapter, R.layout.item_category)

    public val attachmentsAdapter: AttachmentsAdapter2 = AttachmentsAdapter2(context)

    private val attachmentsContainer: RecyclerView
        get() = findViewById(R.id.attachmentsContainer)

    private val buttonSend: View
        get() = findViewById(R.id.buttonSend)

    private val categoryHolder: View
        get() = findViewById(R.id.categoryHolder)

    private val categoryPicker: Spinner
        get() = findViewById(R.id.categoryPicker)

    private val dialogSubject: EditText
        get() = findViewById(R.id.dialogSubject)

    private val newDialogLayout: View
        get() = findViewById(R.id.newDialogLayout)

    private val text: EditText
        get() = findViewById(R.id.text)

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Counts attachments, not recipients: the value is the size of the attachments adapter's list.
     */
    public override fun recipientsCount(): Int = attachmentsAdapter.attachments.size

    /**
     * Replaces any previous categories with the new ones.
     */
    override fun showRecipients(categorySelections: ArrayList<CategoryViewEntity>) {
        categoryAdapter.categories.clear()
        categoryAdapter.categories.addAll(categorySelections)
        categoryAdapter.notifyDataSetChanged()
        // Only when exactly one category arrives is the spinner moved, and it goes to position 1,
        // not 0.
        if (categorySelections.size == 1) {
            categoryPicker.setSelection(1)
        }
    }

    /**
     * Passes the attachment to the adapter to update its entry; the toString result is discarded.
     */
    public override fun showAttachment(attachment: NewAttachmentViewEntity) {
        attachmentsAdapter.updateAttachment(attachment)
        // debug log
        attachment.toString()
        a_2.b(*arrayOf<Any>())
    }

    public override fun recipientClicks(): Observable<Any> = categoryClicks.hide()

    public override fun showCategoryError() {
        showToast(context, R.string.conversation_create_dialog_error_category_not_chosen)
    }

    public override fun enableSendButton() {
        this.buttonSend.setEnabled(true)
    }

    public override fun observeSubjectChanges(): Observable<Any> = subjectChanges.hide()

    /**
     * The callback is cast at call time. A callback that is not a PublishSubject throws ClassCastException
     * here.
     */
    public override fun observeAttachmentEvents(): Observable<Any> = (attachmentsAdapter.callback as PublishSubject<Any>).hide()

    /**
     * Hides the keyboard using the message text field.
     */
    public override fun hideKeyboard() {
        hideKeyboard(text)
    }

    public override fun observeSendClicks(): Observable<Any> = sendClicks.hide()

    public override fun showValidationError() {
        showToast(context, R.string.conversation_create_dialog_error_theme_empty)
    }

    /**
     * Appends to the existing attachments rather than replacing them, so calling twice with the
     * same items lists them twice.
     */
    public override fun showAttachments(attachments: ArrayList<NewAttachmentViewEntity>) {
        attachmentsAdapter.attachments.addAll(attachments)
        attachmentsAdapter.notifyDataSetChanged()
        attachmentsAdapter.onAttachmentsChanged()
    }

    public override fun observeTextChanges(): Observable<Any> = textChanges.hide()

    public override fun showProgress() {
        // With this layout hidden, updateSendButtonState skips the subject and category checks.
        newDialogLayout.visibility = View.GONE
    }

    public override fun observeAttachClicks(): Observable<Any> = attachClicks.hide()

    /**
     * Clears no field; it only shows the empty-text toast.
     */
    public override fun clearForm() {
        showToast(context, R.string.conversation_create_dialog_error_text_empty)
    }

    public override fun closeScreen() {
        // Only disables the send button; the view itself stays on screen.
        buttonSend.setEnabled(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        this.buttonSend.setOnClickHandler {
            // A null text becomes an empty string, so CreateDialogDetails always gets non-null
            // subject and text.
            val subject: CharSequence = this.dialogSubject?.text ?: ""
            val text: CharSequence = this.text?.text ?: ""
            val category = this.selectedCategory
            // -1 marks no chosen category; updateSendButtonState treats any id below 0 as unset.
            val categoryId = category?.id ?: -1

            val details = CreateDialogDetails(
                subject,
                text,
                categoryId,
                this.attachmentsAdapter.attachments
            )
            // No validation happens here; the details are emitted exactly as built.
            this.sendClicks.onNext(details)
        }

        this.categoryPicker.apply {
            adapter = categorySpinnerAdapter
            onItemSelectedListener = q1_2(this@ConversationNewMessageView, 3)
        }
        this.categoryHolder.setOnClickListener {
            // A tap anywhere on the holder opens the spinner's dropdown.
            this.categoryPicker.performClick()
        }
        this.text?.apply {
            // Caps the message text at 4000 characters.
            filters = arrayOf(InputFilter.LengthFilter(4000))
            // The watcher gets this view and the tag 0 for the text field; the subject field below
            // uses 1.
            addTextChangedListener(NewMessageTextWatcher(this@ConversationNewMessageView, 0))
        }
        this.dialogSubject?.addTextChangedListener(NewMessageTextWatcher(this, 1))
        val spacing = context.resources.getDimensionPixelSize(R.dimen.attach_file_margin)
        this.attachmentsContainer.run {
            addItemDecoration(SpacingItemDecoration(spacing))
            // Lays attachments out four per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = attachmentsAdapter
        }
        // Runs after wiring so the button starts in the state that matches the current fields.
        this.updateSendButtonState()
    }

    public fun updateSendButtonState() {
        // Enabled only when all three hold: the subject is non-empty or the new-dialog layout is
        // hidden; the text is non-empty or the text field is hidden; a category with id 0 or more
        // is chosen or the layout is hidden. Example: layout visible, subject "Hi", text "x", no
        // category gives id -1, so the button is disabled. A null Editable counts as not empty.
        val isEnabled = !(newDialogLayout.isVisible && dialogSubject.text?.isEmpty() == true)
                && !(text.isVisible && text.text?.isEmpty() == true)
                && (!newDialogLayout.isVisible || (this.selectedCategory?.id ?: -1) >= 0)
        setButtonSendEnabled(isEnabled)
    }

    public fun setButtonSendEnabled(isEnabled: Boolean) {
        this.buttonSend.setEnabled(isEnabled)
    }

    public override fun setSubject(subject: CharSequence) {
        this.dialogSubject.setText(subject)
    }

    override fun showAttachmentError(attachment: NewAttachmentViewEntity, attachmentUid: String) {
        // Writes attachmentUid into the attachment's path before the adapter updates it.
        attachment.path = attachmentUid
        attachmentsAdapter.updateAttachment(attachment)
        // debug log
        attachmentsAdapter.hasNoNamedAttachments()
        attachment.toString()
        a_2.b(*arrayOf<Any>())
        Objects.toString(attachmentsAdapter.attachments)
        a_2.b()
        // Send becomes enabled only when hasNoNamedAttachments returns true.
        buttonSend.setEnabled(attachmentsAdapter.hasNoNamedAttachments())
    }

    public override fun removeAttachment(attachment: NewAttachmentViewEntity) {
        // Uses indexOf, so the match relies on the attachment's equals; an attachment not in the
        // list removes nothing but still recomputes the send button.
        val index = attachmentsAdapter.attachments.indexOf(attachment)
        if (index != -1) {
            attachmentsAdapter.removeAttachmentAt(index)
            attachmentsAdapter.onAttachmentsChanged()
        }
        // debug log
        attachmentsAdapter.hasNoNamedAttachments()
        Objects.toString(attachment)
        a_2.b(*arrayOf<Any>())
        buttonSend.setEnabled(attachmentsAdapter.hasNoNamedAttachments())
    }
}
