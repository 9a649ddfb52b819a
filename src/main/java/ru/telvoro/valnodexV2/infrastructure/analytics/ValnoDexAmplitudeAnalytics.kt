/*
 * Declares non-suspending, Unit-returning analytics events for the transfer flow: entered phone
 * and amount, bank and contact choice, button clicks, search, commission and fee, fast pay toggle,
 * limit, errors, channel choice and success.
 */
package ru.telvoro.valnodexV2.infrastructure.analytics

import java.math.BigDecimal

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.valnodexV2.domain.entity.Pam.PamEntity.ChannelEntity
import ru.telvoro.valnodexV2.domain.entity.Pam.PamEntity.ChannelEntity.ChannelId
import ru.telvoro.valnodexV2.domain.entity.Pam

interface ValnoDexAmplitudeAnalytics {
    fun trackPhoneEntered(phone: String)
    fun trackBankSelected(bank: String)
    fun trackBackClicked()
    fun trackConfirmClicked()
    fun trackAmountEntered(amount: BigDecimal)
    fun trackContinueClicked()
    fun trackContactSelected(contact: String?)
    fun trackSearchQuery(query: String)
    fun trackCommissionShown()
    fun trackError(type: String, errors: List<ChannelEntity>)
    fun trackFeeCalculated(fee: BigDecimal)
    fun trackFastpayToggled(enabled: Boolean)
    fun trackLimitReached(limit: BigDecimal)
    fun trackChannelChosen(isSelected: Boolean, channel: ChannelId?, type: String)
    /**
     * Success carries the fast pay flag, a type string, a nullable channel id, contact and
     * commission flags, and a non-null account.
     */
    fun trackTransferSuccess(isFastpay: Boolean, type: String, channel: ChannelId?, isContact: Boolean, account: Account, hasCommission: Boolean)
}
