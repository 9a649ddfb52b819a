/*
 * DSL marker: in nested lambdas, outer receivers annotated with it can't be used implicitly.
 */
package ru.telvoro.lanvanex.presentation.ui.fragment

import kotlin.DslMarker

@DslMarker
annotation class FragmentCreator
