/*
 * Single accessor that returns a g0_2 for support.
 */
package ru.telvoro.welcome

import androidx.fragment.app.g0_2

interface SupportActions {
    fun getSupportFragment(): g0_2
}
