package ru.telvoro.contactbook

import androidx.lifecycle.LifecycleOwner
import bridge.FeatureActions
import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.contactsloader.LoadContactsResult

interface ContactBookFeature {
    interface LansaDexActions {
        val phoneFlow: Flow<String>
        /**
         * Exposed alongside the phone flow, so both are read from the same actions object.
         */
        val fragment: g0_2
        fun startRecognition()
    }

    interface ContactsLoaderActions {
        /**
         * Suspends until the system contacts are read; the result carries them, or tells that the
         * read permission is missing.
         */
        suspend fun loadContacts(): LoadContactsResult
        /**
         * Takes a LifecycleOwner, so the caller decides which lifecycle the observation is tied
         * to.
         */
        fun observe(owner: LifecycleOwner)
    }

    interface ContactBookDependencies {
        val navigator: FeatureActions
        val stringProvider: FeatureActions
    }
}
