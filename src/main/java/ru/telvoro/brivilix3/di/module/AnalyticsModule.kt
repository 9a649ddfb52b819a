/*
 * Binds the ChatAnalytics interface to ChatAnalyticsImpl, so any injection site that asks for
 * ChatAnalytics receives that implementation.
 */
package ru.telvoro.brivilix3.di.module

import dagger.Binds
import dagger.Module
import ru.telvoro.brivilix3.data.analytics.ChatAnalytics
import ru.telvoro.brivilix3.data.analytics.ChatAnalyticsImpl

@Suppress("FunctionOnlyReturningConstant")
@Module
interface AnalyticsModule {

    @Binds
    fun bindAnalytics(impl: ChatAnalyticsImpl): ChatAnalytics
}
