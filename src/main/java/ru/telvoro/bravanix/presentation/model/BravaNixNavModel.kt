package ru.telvoro.bravanix.presentation.model

import ru.telvoro.businessmodel.bravanix.BravaNixModel

/**
 * Every field has a default, so BravaNixNavModel() gives an empty, non-refreshable model.
 */
data class BravaNixNavModel(
    val sourceAccountId: Long? = null,
    val bravaNixModel: BravaNixModel? = null,
    val deeplink: String? = null,
    val isRefreshable: Boolean = false,
    val isOutside: Boolean = false,
    val isFromDr: Boolean = false,
)
