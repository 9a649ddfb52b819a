/*
 * Supplies the referral Retrofit API, a Retrofit mock behavior delegate and a kotlinx JSON
 * converter.
 */
package ru.telvoro.mimemex

import kotlinx.serialization.json.Json

import retrofit2.mock.BehaviorDelegate

import ru.telvoro.mimemex.data.network.api.RmcpReferralApi

interface NetworkActions {
  fun getRmcpReferralApi(): RmcpReferralApi
  fun getBehaviorDelegate(): BehaviorDelegate<*>
  fun getConverter(): Json
}
