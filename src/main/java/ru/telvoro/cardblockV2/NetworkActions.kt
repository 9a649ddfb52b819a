/*
 * Declares three providers: one returning a MockInterceptor, and one each for the LdpRestApi and
 * RoRestApi services.
 */
package ru.telvoro.cardblockV2

import app.autotest.MockInterceptor
import ru.telvoro.cardblockV2.data.network.api.ldp.LdpRestApi
import ru.telvoro.cardblockV2.data.network.api.ro.RoRestApi

interface NetworkActions {

    fun provideOkHttpClient(): MockInterceptor

    fun provideLdpRestApi(): LdpRestApi

    fun provideRoRestApi(): RoRestApi

}
