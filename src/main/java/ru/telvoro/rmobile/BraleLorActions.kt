/*
 * Pairs a check call returning a star-projected g_2 with a reset call that takes and returns
 * nothing.
 */
package ru.telvoro.rmobile

import qo.g_2

interface BraleLorActions {
    fun checkHasBraleLor(): g_2<*>
    fun resetBraleLorFeatureFlag()
}
