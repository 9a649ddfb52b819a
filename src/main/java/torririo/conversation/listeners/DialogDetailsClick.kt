/*
 * Serves the callbacks of ConversationDialogDetailsView through one class switched by index.
 * Indices 0–4 take a View click, 5 takes a String, 6 and 7 fill in a DialogBuilder, and 8 or any
 * higher index takes a DialogInterface. Indices 6 and 7 register new instances with indices 8 and
 * 9 as positive-button listeners. Confirming either dialog therefore comes back here and passes
 * attachmentSubject or favoriteSubject to g_2.D.
 */
package torririo.conversation.listeners

import android.content.DialogInterface
import android.view.View
import app.capture.DialogBuilder
import app.resources11.StringResources
import app.resources2.StringRes2
import app.resources2.StyleRes2
import kotlin.text.g_2
import ru.telvoro.torririo.presentation.entity.MessageViewEntity
import ru.telvoro.torririo.presentation.ui.view.ConversationDialogDetailsView

/**
 * Лямбды ConversationDialogDetailsView: клики по View, открытие ссылки,
 * настройка диалогов и нажатия на их кнопки.
 */
public class DialogDetailsClick(
    private val view: ConversationDialogDetailsView,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(index) {
            0 -> {
                p1 as View
                g_2.D(view.declineClicks)
            }
            1 -> {
                p1 as View
                // Indices 1 and 2 act only when the adapter has at least one delegate; the last
                // one is cast to MessageViewEntity before being pushed, and an empty list does
                // nothing.
                view.messagesAdapter.delegates.lastOrNull()?.let {
                    view.signSubject.onNext(it as MessageViewEntity)
                }
            }
            2 -> {
                p1 as View
                view.messagesAdapter.delegates.lastOrNull()?.let {
                    view.removedClicks.onNext(it as MessageViewEntity)
                }
            }
            3 -> {
                p1 as View
                g_2.D(view.answerClicks)
            }
            4 -> {
                p1 as View
                g_2.D(view.acceptClicks)
            }
            5 -> {
                // Index 5 is the only branch that takes a String argument.
                view.messageSubject.onNext(p1 as String)
            }
            6 -> {
                // Index 6 builds a dialog with a single OK button, and a tap on that button is
                // handled by index 8.
                val builder = p1 as DialogBuilder
                builder.setStyle(StyleRes2.AlertDialogTheme)
                builder.setMessageRes(StringRes2.dialog_hidden)
                builder.setPositiveButtonText(StringResources.ok)
                builder.setPositiveClickListener(DialogDetailsClick(view, 8))
            }
            7 -> {
                // Index 7 builds a yes/no confirmation in which only the positive button gets a
                // listener (index 9), so a "no" answer sends nothing from this class.
                val builder = p1 as DialogBuilder
                builder.setStyle(StyleRes2.AlertDialogTheme)
                builder.setMessageRes(StringRes2.hide_dialog_confirmation_message)
                builder.setPositiveButtonText(StringResources.yes)
                builder.setNegativeButtonText(StringResources.no)
                builder.setPositiveClickListener(DialogDetailsClick(view, 9))
            }
            8 -> {
                p1 as DialogInterface
                g_2.D(view.attachmentSubject)
            }
            else -> {
                p1 as DialogInterface
                // Index 9, and any other value not matched above, ends here.
                g_2.D(view.favoriteSubject)
            }
        }
    }

}
