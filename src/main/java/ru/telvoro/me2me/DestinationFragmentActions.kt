package ru.telvoro.me2me

import androidx.fragment.app.Fragment
import ru.telvoro.compositeadapter.CompositeAdapter

interface DestinationFragmentActions {
    fun getFragment(): Fragment
    /**
     * Takes a provider of the destination fragment and the adapter its items are bound into.
     */
    fun bindItem(fragmentProvider: () -> Fragment, compositeAdapter: CompositeAdapter)
}
