/*
 * Resolves a title string for an operation type, given an Android Context.
 */
package ru.telvoro.c2cv2

import android.content.Context

import ru.telvoro.core.model.operation.OperationType

interface AppActions {

    fun getOperationTitle(context: Context, type: OperationType): String
}
