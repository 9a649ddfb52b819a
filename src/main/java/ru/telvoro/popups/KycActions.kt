/*
 * Gives KYC-related callers a fragment manager of type g0_2.
 */
package ru.telvoro.popups

import androidx.fragment.app.g0_2

interface KycActions {
    val fragmentManager: g0_2
}
