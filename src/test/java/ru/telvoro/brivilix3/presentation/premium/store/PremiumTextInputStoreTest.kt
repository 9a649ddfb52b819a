/*
 * Builds the premium text-input store through its factory, with an in-memory draft repository, a
 * switchable network check and Unconfined dispatchers. Every label the store publishes is
 * collected in news, so the cases can check both the state and what was sent out.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.utils.isAssertOnMainThreadEnabled
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker
import ru.telvoro.brivilix3.presentation.FeatureNews
import store.StoreFactoryImpl

class PremiumTextInputStoreTest {

    /**
     * Keeps a single draft in memory, starting as "draft". The store's reads, saves and clears act
     * on that one value, and saved shows the effect.
     */
    private val drafts = object : MessageDraftRepository {
        var saved = "draft"
        override suspend fun getMessageDraft(isPremiumChat: Boolean) = saved
        override suspend fun saveMessageDraft(draft: String, isPremiumChat: Boolean) { saved = draft }
        override suspend fun clearMessageDraft(isPremiumChat: Boolean) { saved = "" }
    }
    /**
     * isConnected reads this on each call, so a case sets it before it sends.
     */
    private var connected = true
    private val news = mutableListOf<FeatureNews>()

    private fun store() = PremiumTextInputStoreFactory(
        StoreFactoryImpl(),
        drafts,
        object : NetworkStateChecker { override fun isConnected() = connected },
        object : DispatchersProvider {
            // Unconfined runs the store's coroutines at once on the calling thread, so their
            // effects are finished when accept returns and the asserts need no waiting.
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
        }
    ).create().also { it.labels(observer(onNext = { label -> news += label })) }

    @Before
    fun setUp() {
        // Turns off MVIKotlin's main-thread check, so the store can run on the test thread.
        isAssertOnMainThreadEnabled = false
    }

    @Test
    fun restoresTheDraftAndSendsTheTypedText() {
        val store = store()
        // The store shows the saved draft as soon as it is created.
        assertEquals("draft", store.state.inputFieldText)
        store.accept(PremiumTextInputStore.Intent.HandleInputText("hello"))
        store.accept(PremiumTextInputStore.Intent.SaveMessageDraft)
        assertEquals("hello", drafts.saved)
        store.accept(PremiumTextInputStore.Intent.HandleSendButtonClick)
        // single() fails unless exactly one label was published.
        val sent = news.single() as FeatureNews.PremiumTextInput.MessageSendRequested
        assertEquals("hello", sent.text)
        // After the message is sent, the input field is empty.
        assertEquals("", store.state.inputFieldText)
    }

    @Test
    fun keepsTheTextWhenOffline() {
        connected = false
        val store = store()
        store.accept(PremiumTextInputStore.Intent.HandleSendButtonClick)
        // Offline, the click publishes nothing and the restored draft stays in the field.
        assertTrue(news.isEmpty())
        assertEquals("draft", store.state.inputFieldText)
    }
}
