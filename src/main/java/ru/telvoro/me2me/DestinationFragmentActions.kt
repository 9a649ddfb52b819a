package ru.telvoro.me2me

import androidx.fragment.app.Fragment
import app.me2me.fragment.FragmentLookup
import ru.telvoro.compositeadapter.CompositeAdapter

interface DestinationFragmentActions {
    fun getFragment(): Fragment
    /**
     * Takes a lookup and an adapter used to set up the destination.
     */
    fun configure(innLookup: FragmentLookup, originActivity: CompositeAdapter)
}
