/*
 * A component contract that exposes a single TaggedDelegate dependency.
 */
package ru.telvoro.pelridor.di

import app.delegate.TaggedDelegate

interface PelriDorComponent {
    fun getDependency(): TaggedDelegate
}
