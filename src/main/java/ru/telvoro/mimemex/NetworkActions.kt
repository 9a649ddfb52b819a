package ru.telvoro.mimemex

import app.json4.c_2

import retrofit2.mock.BehaviorDelegate

import ru.telvoro.mimemex.data.network.api.RmcpReferralApi

/**
 * Supplies the referral API, a Retrofit mock behavior delegate and a converter.
 */
interface NetworkActions {
  fun getRmcpReferralApi(): RmcpReferralApi
  fun getBehaviorDelegate(): BehaviorDelegate<*>
  fun getConverter(): c_2
}
