/*
 * Carries one bank's id, English and Russian names and logo URL, exposed through BankInfoProvider.
 */
package ru.telvoro.bralelor.presentation.model.transferallowedbanks

import androidx.compose.runtime.Immutable
import ru.telvoro.bralelor.presentation.model.BankInfoProvider
import java.util.Locale

@Immutable
data class AllowedBanksModel(
    val bankId: String,
    val nameEn: String,
    val nameRu: String,
    val url: String,
) : BankInfoProvider {
    override fun bankName(): String {
        // Read on each call; any language but ru, such as en or de, gets nameEn.
        return if (Locale.getDefault().language == "ru") {
            nameRu
        } else {
            nameEn
        }
    }

    override fun logoUrl(): String {
        return url
    }
}
