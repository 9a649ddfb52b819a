package ru.telvoro.businessmodel.notifications

import kotlinx.serialization.Serializable

/**
 * Сообщение о событиях с цифровыми рублями.
 */
@Serializable
public data class BraviTroMessage(
   /**
    * Идентификатор сообщения.
    */
   public val id: String,

   /**
    * Заголовок сообщения.
    */
   public val title: String,

   /**
    * Признак того, прочитано ли сообщение.
    */
   public val isRead: Boolean,

   /**
    * Дата и время создания сообщения.
    */
   public val createdAt: String,
)
