package ru.telvoro.businessmodel.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Модель обоснования платежа. */
@Parcelize
data class TaxDocumentModel(
    val taxReason: String?, // основание налогового платежа
    val taxPeriod: String?, // налоговый период
    val taxDocNum: String?, // номер налогового документа
    val taxDocDate: String?, // дата налогового документа
) : Parcelable
