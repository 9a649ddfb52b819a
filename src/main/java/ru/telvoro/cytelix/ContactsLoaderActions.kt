package ru.telvoro.cytelix

import ru.telvoro.cytelix.presentation.ui.activity.CyteLixActivity

public interface ContactsLoaderActions {

    public suspend fun loadContacts()

    /**
     * Bound to the concrete CyteLixActivity type, so no other activity can be passed.
     */
    public fun attachToActivity(activity: CyteLixActivity)
}
