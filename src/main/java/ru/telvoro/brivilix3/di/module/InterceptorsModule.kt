/*
 * Binds two OkHttp Authenticator implementations and four Interceptor implementations to the
 * OkHttp interface types, each under a @Named qualifier. OkHttp calls an authenticator after a 401
 * response to get a retry request, and runs interceptors around every call on the client they are
 * added to. Which client receives which binding is decided where these qualified types are
 * injected.
 */
package ru.telvoro.brivilix3.di.module

import dagger.Binds
import dagger.Module
import javax.inject.Named
import okhttp3.Authenticator
import okhttp3.Interceptor
import ru.telvoro.brivilix3.data.network.authenticator.ChatAuthenticator
import ru.telvoro.brivilix3.data.network.authenticator.DownloaderAuthenticator
import ru.telvoro.brivilix3.data.network.interceptor.AccessTokenInterceptor
import ru.telvoro.brivilix3.data.network.interceptor.DownloaderTokenInterceptor
import ru.telvoro.brivilix3.data.network.interceptor.ForbiddenInterceptor
import ru.telvoro.brivilix3.data.network.interceptor.HeaderInterceptor

@Suppress("FunctionOnlyReturningConstant")
@Module
interface InterceptorsModule {

    /**
     * Several bindings here share a return type, so each needs its own qualifier at the injection
     * site; the method name plays no part in matching.
     */
    @Binds
    @Named
    fun bindChatAuthenticator(impl: ChatAuthenticator): Authenticator

    @Binds
    @Named
    fun bindDownloaderAuthenticator(impl: DownloaderAuthenticator): Authenticator

    @Binds
    @Named
    fun bindAccessTokenInterceptor(impl: AccessTokenInterceptor): Interceptor

    @Binds
    @Named
    fun bindDownloaderInterceptor(impl: DownloaderTokenInterceptor): Interceptor

    @Binds
    @Named
    fun bindForbiddenInterceptor(impl: ForbiddenInterceptor): Interceptor

    @Binds
    @Named
    fun bindHeaderInterceptor(impl: HeaderInterceptor): Interceptor
}
