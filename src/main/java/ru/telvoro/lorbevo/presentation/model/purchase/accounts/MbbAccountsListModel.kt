/*
 * Input for the accounts list screen, serializable both by kotlinx and by Java, carrying a title,
 * one icon resource and the domain account entities.
 */
package ru.telvoro.lorbevo.presentation.model.purchase.accounts

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseEntity

@Serializable
data class MbbAccountsListModel(
    val title: String,
    @DrawableRes val accountsIconRes: Int,
    val accounts: List<MbbPurchaseEntity.MbbAccountEntity>
) : java.io.Serializable
