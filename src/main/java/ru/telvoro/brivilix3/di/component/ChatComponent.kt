/*
 * Declares the chat-scoped Dagger graph, built from the application context alone. Its provision
 * methods expose shared tools, the database, the store factory and the mockers. SessionComponent
 * depends on it, and a dependent component can use only the bindings listed here, so removing a
 * method breaks any session binding that needs that type.
 */
package ru.telvoro.brivilix3.di.component

import android.content.Context
import android.content.res.Resources
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.BindsInstance
import dagger.Component
import kotlinx.serialization.json.Json
import ru.telvoro.brivilix3.data.database.BrivilixDatabase
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.di.scope.ChatScope
import ru.telvoro.brivilix3.domain.tools.Base64Decoder
import ru.telvoro.brivilix3.domain.tools.ConnectionObserver
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.FileManager
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker
import ru.telvoro.brivilix3.domain.tools.RatingChipsProvider
import ru.telvoro.brivilix3.domain.tools.StringsProvider
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.mock.ChatMessagingMocker

@ChatScope
@Component
interface ChatComponent {

    //region Factories
    @Component.Factory
    interface Factory {
        /**
         * The passed context becomes the AppContext-qualified Context binding, which
         * InternetConnectionObserver receives in its constructor.
         */
        fun create(@BindsInstance @AppContext appContext: Context): ChatComponent
    }

    /**
     * The private constructor leaves init as the only entry. ChatScopedComponent calls it with
     * applicationContext, so on that path the graph holds no Activity context.
     */
    class Initializer private constructor() {
        companion object {
            fun init(appContext: Context): ChatComponent = DaggerChatComponent.factory().create(
                appContext = appContext
            )
        }
    }
    //endregion

    //region Provide methods
    @AppContext
    fun provideContext(): Context

    fun provideResources(): Resources

    fun provideConnectionObserver(): ConnectionObserver

    fun provideFileManager(): FileManager

    fun provideJsonBuilder(): Json

    fun provideBase64Decoder(): Base64Decoder

    fun provideInternalPreferences(): InternalPreferences

    fun provideResourceProvider(): StringsProvider

    fun provideRatingChipsProvider(): RatingChipsProvider

    fun provideNetworkHandler(): NetworkStateChecker

    fun provideDispatchers(): DispatchersProvider

    fun provideBrivilixDatabase(): BrivilixDatabase

    fun provideStoreFactory(): StoreFactory

    fun provideChatApiMocker(): ChatApiMocker

    fun provideChatMessagingMocker(): ChatMessagingMocker

    //endregion
}
