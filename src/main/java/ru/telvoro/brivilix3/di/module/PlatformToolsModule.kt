/*
 * Provides platform and library objects that cannot be built by constructor injection, each cached
 * once per ChatScope. These are the mocker API, a JSON instance, resources, default shared
 * preferences and the MVIKotlin store factory.
 */
package ru.telvoro.brivilix3.di.module

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.preference.PreferenceManager
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import store.StoreFactoryImpl
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.di.scope.ChatScope
import ru.telvoro.brivilix3.external.ChatApiMocker

@Module
object PlatformToolsModule {

    @Provides
    @ChatScope
    fun provideChatAutoTestMockerApi(): ChatApiMocker {
        // Because the binding is scoped, the value read here when the scope first needs it is
        // reused, and later changes to ChatInternal.mockerApi do not reach this scope.
        return ChatInternal.mockerApi
    }

    @Provides
    @ChatScope
    fun provideJsonBuilder(): Json {
        // Starts from the default configuration and overrides three flags: isLenient accepts
        // relaxed input such as unquoted strings, explicitNulls keeps null properties in encoded
        // output, and prettyPrint indents it.
        return Json(Json.Default) {
            isLenient = true
            explicitNulls = true
            prettyPrint = true

        }
    }


    @Provides
    @ChatScope
    fun provideResources(@AppContext context: Context): Resources {
        return context.resources
    }

    @Provides
    @ChatScope
    fun provideSharedPreferences(@AppContext context: Context): SharedPreferences {
        // Returns the app's default preferences file, the same file any other code reads through
        // PreferenceManager.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @ChatScope
    fun provideStoreFactory(): StoreFactory {
        return StoreFactoryImpl()
    }

}
