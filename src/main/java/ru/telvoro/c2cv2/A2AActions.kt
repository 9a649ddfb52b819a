/*
 * Declares one action that dispatches an A2A payload given as a string.
 */
package ru.telvoro.c2cv2

interface A2AActions {

    fun dispatchA2A(payload: String)
}
