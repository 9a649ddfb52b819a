package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import android.os.Parcelable

import java.util.UUID

import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.offer.cylafen.rendario.RendaRioWidgetSerializer

/**
 * Базовый класс для виджетов уни-оферы.
 */
@Serializable(with = RendaRioWidgetSerializer::class)
sealed class Widget : Parcelable {

  /**
   * Уникальный ID.
   */
  val id: String = UUID.randomUUID().toString()
}
