/*
 * One call taking no input and handing back a g0_2 instance.
 */
package ru.telvoro.rmobile

import androidx.fragment.app.g0_2

interface BelneRixStorefrontActions {
    fun getMainFragment(): g0_2
}
