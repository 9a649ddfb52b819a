/*
 * Host actions that clear state and build a gateway title for an OperationType, which needs an
 * Android Context.
 */
package ru.telvoro.a2d

import android.content.Context

import ru.telvoro.core.model.operation.OperationType

interface AppActions {

    fun clearState()


    fun getPaymentGatewayTitle(context: Context, targetType: OperationType): String
}
