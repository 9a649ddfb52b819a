package ru.telvoro.contactbook

import androidx.lifecycle.LifecycleOwner
import bridge.FeatureActions
import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow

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
         * Suspends and returns nothing; loaded contacts are not handed back by this call.
         */
        suspend fun loadContacts()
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
