/*
 * Loads payments given a refresh flag and an action argument and returns an untyped result; it
 * also exposes paging data.
 */
package ru.telvoro.accounttransfers

import androidx.paging.m3_2
import androidx.room.q0_2

interface PaymentsActions {

    fun loadPayments(refresh: Boolean, action: q0_2): Any?

    val pagingData: m3_2
}
