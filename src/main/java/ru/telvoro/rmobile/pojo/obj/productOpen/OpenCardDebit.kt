/*
 * Debit card offer shown when opening a product; @Parcelize generates the Parcelable code so it
 * can pass between Android components.
 */
package ru.telvoro.rmobile.pojo.obj.productOpen

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * conditions is a var defaulting to an empty list, so it can be assigned after construction;
 * tariffUrl and imageUrl may be null.
 */
@Parcelize
data class OpenCardDebit(
  val fullDescription: String,
  val gpc: String,
  val lpc: String,
  val name: String,
  val shortDescription: String,
  val tariffUrl: String?,
  val advantages: List<OpenCardDebitAdvantage>,
  var conditions: List<OpenCardDebitCondition> = listOf(),
  val features: List<OpenCardDebitFeature>,
  val imageUrl: String?
) : Parcelable
