/*
 * Maps fifteen domain repository interfaces to their data-layer implementations, so domain code
 * and stores depend only on the interfaces. Only the login binding carries a scope annotation,
 * SessionScope, so one login repository instance is shared for the lifetime of a session
 * component. Every other binding is unscoped here, so an injection site gets a shared instance
 * only if the implementation class declares its own scope. Adding a new repository means adding a
 * @Binds method whose parameter is the concrete class with an injectable constructor and whose
 * return type is the interface.
 */
package ru.telvoro.brivilix3.di.module

import dagger.Binds
import dagger.Module
import ru.telvoro.brivilix3.data.repository.ChatEmergencyRepository
import ru.telvoro.brivilix3.data.repository.ChatFileRepository
import ru.telvoro.brivilix3.data.repository.ChatHistoryRepository
import ru.telvoro.brivilix3.data.repository.ChatLoginRepository
import ru.telvoro.brivilix3.data.repository.ChatMessageDraftRepository
import ru.telvoro.brivilix3.data.repository.ChatNotificationsRepository
import ru.telvoro.brivilix3.data.repository.ChatPredictiveButtonsRepository
import ru.telvoro.brivilix3.data.repository.ChatPremiumRepository
import ru.telvoro.brivilix3.data.repository.ChatPremiumWebSocketRepository
import ru.telvoro.brivilix3.data.repository.ChatSearchRepository
import ru.telvoro.brivilix3.data.repository.ChatSpeechToTextRepository
import ru.telvoro.brivilix3.data.repository.ChatUserProfileRepository
import ru.telvoro.brivilix3.data.repository.ChatWebSocketRepository
import ru.telvoro.brivilix3.data.repository.ChatsRepositoryImpl
import ru.telvoro.brivilix3.data.repository.ChatsSseRepositoryImpl
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.repository.ChatsRepository
import ru.telvoro.brivilix3.domain.repository.ChatsSseRepository
import ru.telvoro.brivilix3.domain.repository.EmergencyRepository
import ru.telvoro.brivilix3.domain.repository.FileRepository
import ru.telvoro.brivilix3.domain.repository.HistoryRepository
import ru.telvoro.brivilix3.domain.repository.LoginRepository
import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository
import ru.telvoro.brivilix3.domain.repository.NotificationsRepository
import ru.telvoro.brivilix3.domain.repository.PredictiveButtonsRepository
import ru.telvoro.brivilix3.domain.repository.PremiumRepository
import ru.telvoro.brivilix3.domain.repository.PremiumWebSocketRepository
import ru.telvoro.brivilix3.domain.repository.SearchRepository
import ru.telvoro.brivilix3.domain.repository.SpeechToTextRepository
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository
import ru.telvoro.brivilix3.domain.repository.WebSocketRepository

@Suppress("FunctionOnlyReturningConstant")
@Module
interface RepositoryModule {

    @SessionScope
    @Binds
    fun bindLoginRepository(impl: ChatLoginRepository): LoginRepository

    /**
     * Unscoped: each injection site may receive its own instance unless the implementation class
     * is scoped.
     */
    @Binds
    fun bindWebSocketRepository(impl: ChatWebSocketRepository): WebSocketRepository

    @Binds
    fun bindPremiumWebSocketRepository(impl: ChatPremiumWebSocketRepository): PremiumWebSocketRepository

    @Binds
    fun bindPremiumRepository(impl: ChatPremiumRepository): PremiumRepository

    @Binds
    fun bindHistoryRepository(impl: ChatHistoryRepository): HistoryRepository

    @Binds
    fun bindFileRepository(impl: ChatFileRepository): FileRepository

    @Binds
    fun bindNotificationsRepository(impl: ChatNotificationsRepository): NotificationsRepository

    @Binds
    fun bindSearchRepository(impl: ChatSearchRepository): SearchRepository

    @Binds
    fun bindUserProfileRepository(impl: ChatUserProfileRepository): UserProfileRepository

    @Binds
    fun bindPredictiveButtonsRepository(impl: ChatPredictiveButtonsRepository): PredictiveButtonsRepository

    @Binds
    fun bindSpeechToTextRepository(impl: ChatSpeechToTextRepository): SpeechToTextRepository

    @Binds
    fun bindMessageDraftRepository(impl: ChatMessageDraftRepository): MessageDraftRepository

    @Binds
    fun bindEmergencyRepository(impl: ChatEmergencyRepository): EmergencyRepository


    @Binds
    fun bindChatsRepository(impl: ChatsRepositoryImpl): ChatsRepository

    /**
     * The method name is ignored by Dagger; this binding supplies ChatsSseRepository with
     * ChatsSseRepositoryImpl.
     */
    @Binds
    fun bindDeliverySseRepository(impl: ChatsSseRepositoryImpl): ChatsSseRepository

}
