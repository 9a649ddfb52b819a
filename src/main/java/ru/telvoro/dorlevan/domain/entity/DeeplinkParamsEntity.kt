/*
 * Holds deeplink parameters as nullable strings, each defaulting to null so any subset can be
 * given, and is Parcelable so it can be put into a Bundle.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Amounts, ids and flag fields stay raw strings here, so whoever reads them has to parse them.
 */
@Parcelize
data class DeeplinkParamsEntity(
  val from: String? = null,
  val to: String? = null,
  val operationType: String? = null,
  val categoryId: String? = null,
  val categoryType: String? = null,
  val subCategoryId: String? = null,
  val accountIds: String? = null,
  val cardIds: String? = null,
  val minAmount: String? = null,
  val maxAmount: String? = null,
  val withoutTransfers: String? = null,
  val excludeFromStatistics: String? = null,
  val idType: String? = null,
  val idValue: String? = null,
) : Parcelable
