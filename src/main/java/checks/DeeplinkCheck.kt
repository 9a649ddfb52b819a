/*
 * Builds a transaction from deeplink query values and records whether that worked. runCheck
 * URL-decodes each required key, parses the numeric fields, and stores the result in
 * transferData.transactionAccount. It then reports success in a DeeplinkCheckEntity. map turns
 * that flag into StableHolderFirst or DeeplinkFallbackObject.
 */
package checks

import app.transfer.data.TransferState2
import compose.stable.StableBase
import compose.stable.StableHolderFirst
import extensions.normalizeDecimal
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck
import ru.telvoro.me2me.domain.entity.TransactionDataEntity

internal class DeeplinkCheck(
    private val deeplinkData: HashMap<String, String>,
    private val transferData: TransferState2
) : NecessaryCheck {

    /**
     * requireNotNull throws when the key is absent, and decoding uses UTF-8, so "Bank%20A" becomes
     * "Bank A". Keys must match exactly, including "source_screen".
     */
    private fun getDecodedValue(key: String): String =
        URLDecoder.decode(requireNotNull(deeplinkData[key]), StandardCharsets.UTF_8.name())

    /**
     * A missing key or an unparsable number throws, and the catch turns it into a failed entity.
     */
    override suspend fun runCheck() = try {
        val transactionData = TransactionDataEntity(
            amount = getDecodedValue("amount").normalizeDecimal().toDouble(),
            bankNameRu = getDecodedValue("bankNameRu"),
            bankNameEn = getDecodedValue("bankNameEn"),
            transactionId = getDecodedValue("transactionId").toLong(),
            expireTimestamp = getDecodedValue("expireTimestamp").toLong(),
            fee = getDecodedValue("fee").normalizeDecimal().toDouble(),
            sourceScreen = getDecodedValue("source_screen"),
            bankId = getDecodedValue("bankId")
        )
        // Reached only after every field was built, so a failure leaves transactionAccount
        // untouched.
        transferData.transactionAccount = transactionData
        DeeplinkCheckEntity(isSuccessful = true)
    } catch (ignored: Exception) {
        DeeplinkCheckEntity(isSuccessful = false)
    }

    override fun map(checkEntity: NecessaryCheck.CheckEntity): StableBase {
        // Any other CheckEntity type throws ClassCastException here.
        checkEntity as DeeplinkCheckEntity
        return if (checkEntity.isSuccessful) {
            StableHolderFirst
        } else {
            DeeplinkFallbackObject
        }
    }
}
