/*
 * Hosts the archived-conversations screen as the View side of the archive contract. Once its
 * children are inflated, it gives the dialogs list a vertical linear layout manager.
 */
package ru.telvoro.torririo.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.IdRes
import io.reactivex.subjects.PublishSubject
import ru.telvoro.torririo.presentation.contract.ConversationArchiveContract
import ru.telvoro.torririo.presentation.entity.MessageViewEntity

internal class ConversationArchiveView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet),
    ConversationArchiveContract.View {

    val clickSubject: PublishSubject<MessageViewEntity> = PublishSubject.create()

    /**
     * The getter calls findViewById on every access and keeps no reference, so it returns the
     * child only after the layout has been inflated into this view.
     */
    private val dialogsRecycler: RecyclerView
        get() = findViewById(IdRes.dialogsRecycler)

    private val dialogsEmptyView: View
        get() = findViewById(IdRes.dialogsEmptyView)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs after the children exist. Without a layout manager the RecyclerView lays out
        // no items at all.
        dialogsRecycler.layoutManager = LinearLayoutManager(context)
    }
}
