/*
 * A single makeCall entry point, parameterized by a PelmeNiaSource value.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource

interface PelmeNiaActions {

    fun makeCall(source: PelmeNiaSource)
}
