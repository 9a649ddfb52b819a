/*
 * Produces a g0_2 from one String named config.
 */
package ru.telvoro.dalberel

import androidx.fragment.app.g0_2

interface RepositActions {

    fun createFragment(config: String): g0_2

}
