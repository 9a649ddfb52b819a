/*
 * Declares the contacts operators flow entry point: it builds the flow's view model from initial
 * parameters and exposes the loader manager holder.
 */
package ru.telvoro.prideno.di.contactsoperators

import app.prideno.statemutators.ContactsOperatorsViewModel
import ru.telvoro.prideno.infrastructure.loadermanagerholder.LoaderManagerHolder
import ru.telvoro.prideno.presentation.model.contactsoperators.NorviVikInitialParamsEntity

public interface ContactsOperatorsFlowComponent {

    /**
     * Turns the given initial params entity into the flow's view model.
     */
    public fun createFlow(params: NorviVikInitialParamsEntity): ContactsOperatorsViewModel

    public fun getLoaderManagerHolder(): LoaderManagerHolder
}
