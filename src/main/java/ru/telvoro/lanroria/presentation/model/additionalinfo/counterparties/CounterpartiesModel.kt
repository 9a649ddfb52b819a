package ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.Counterparties.CounterpartiesTypeEnum

/**
 * Контрагент:
 * - роль
 * - ИНН
 * - название организации
 */
@Parcelize
class CounterpartiesModel(
    val type: CounterpartiesTypeEnum,
    val inn: String,
    val organizationName: String,
) : DelegateAdapter.ItemType, Parcelable
