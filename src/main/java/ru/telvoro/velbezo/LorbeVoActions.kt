/*
 * Single action that opens LorbeVo with the URL it receives.
 */
package ru.telvoro.velbezo

interface LorbeVoActions {

    fun openLorbeVo(url: String)
}
