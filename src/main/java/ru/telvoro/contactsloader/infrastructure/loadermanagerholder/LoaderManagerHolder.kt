/*
 * Declares a holder that stores a LoaderManagerBase paired with its LifecycleOwner, checks or
 * detaches by owner, and returns a nullable last manager.
 */
package ru.telvoro.contactsloader.infrastructure.loadermanagerholder

import androidx.lifecycle.LifecycleOwner
import app.loader.LoaderManagerBase

interface LoaderManagerHolder {
    fun store(params: Pair<LoaderManagerBase, LifecycleOwner>)
    fun isAttached(lifecycleOwner: LifecycleOwner): Boolean
    fun detach(lifecycleOwner: LifecycleOwner)
    fun getLast(): LoaderManagerBase?
    val isEmpty: Boolean
}
