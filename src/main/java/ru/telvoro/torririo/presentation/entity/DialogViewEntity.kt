package ru.telvoro.torririo.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Представление диалога. */
@Parcelize
data class DialogViewEntity(
    /** Идентификатор диалога. */
    val dialogId: Long,

    /** Тема диалога. */
    val dialogSubject: CharSequence,

    /** Текст последнего сообщения в диалоге. */
    val dialogLastMessage: CharSequence,

    /** Дата последнего сообщения в диалоге. */
    val dialogLastMessageDate: CharSequence,

    /** Последнее сообщение в диалоге от пользователя. */
    val dialogLastOutgoing: Boolean,

    /** Категория диалога. */
    val categoryName: CharSequence,

    /** Кол-во непрочитанных сообщений. */
    val unreadMessagesCount: Int,

    /** Важность диалога. */
    val isImportant: Boolean,

    /** Признак избранного диалога. */
    val isFavorite: Boolean,

    /** Признак наличия вложений. */
    val hasAttachments: Boolean,

    /** Содержит ли диалог сообщения, требующие подписи. */
    val signRequired: Boolean,

    /** Текст срока, до которого требуется подпись. */
    val signRequiredBefore: CharSequence,

    /** Признак скрытого диалога. */
    val hidden: Boolean,

    /** Признак того, что диалог закрыт. */
    val closed: Boolean,

    /** Сообщение, отображаемое при закрытии диалога. */
    val closeMessage: String
) : Parcelable
