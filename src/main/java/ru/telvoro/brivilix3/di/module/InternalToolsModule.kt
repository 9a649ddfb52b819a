/*
 * Maps eight domain-layer tool interfaces to their data-layer implementations with @Binds, so
 * domain code depends only on the interfaces. None of these bindings has a scope annotation, so
 * whether an injection site gets a shared or a fresh instance depends on any scope annotation on
 * the implementation class itself.
 */
package ru.telvoro.brivilix3.di.module

import dagger.Binds
import dagger.Module
import ru.telvoro.brivilix3.data.tools.ChatBase64Decoder
import ru.telvoro.brivilix3.data.tools.ChatDispatchersProvider
import ru.telvoro.brivilix3.data.tools.ChatFileManager
import ru.telvoro.brivilix3.data.tools.ChatInternalPreferences
import ru.telvoro.brivilix3.data.tools.ChatNetworkChecker
import ru.telvoro.brivilix3.data.tools.ChatRatingChipsProvider
import ru.telvoro.brivilix3.data.tools.ChatStringsProvider
import ru.telvoro.brivilix3.data.tools.InternetConnectionObserver
import ru.telvoro.brivilix3.domain.tools.Base64Decoder
import ru.telvoro.brivilix3.domain.tools.ConnectionObserver
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.FileManager
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker
import ru.telvoro.brivilix3.domain.tools.RatingChipsProvider
import ru.telvoro.brivilix3.domain.tools.StringsProvider

@Suppress("FunctionOnlyReturningConstant")
@Module
interface InternalToolsModule {

    @Binds
    fun bindNetworkHandler(impl: ChatNetworkChecker): NetworkStateChecker

    @Binds
    fun bindStringsProvider(impl: ChatStringsProvider): StringsProvider

    @Binds
    fun bindFileManager(impl: ChatFileManager): FileManager

    @Binds
    fun bindInternalPreferences(impl: ChatInternalPreferences): InternalPreferences

    @Binds
    fun bindRatingChipsProvider(impl: ChatRatingChipsProvider): RatingChipsProvider

    @Binds
    fun bindDispatchersProvider(impl: ChatDispatchersProvider): DispatchersProvider

    /**
     * Consumers that ask for ConnectionObserver receive InternetConnectionObserver.
     */
    @Binds
    fun bindConnectionObserver(impl: InternetConnectionObserver): ConnectionObserver

    @Binds
    fun bindBase64Decoder(impl: ChatBase64Decoder): Base64Decoder

}
