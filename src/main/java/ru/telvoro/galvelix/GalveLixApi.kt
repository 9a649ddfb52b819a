/*
 * A single entry point, startSelling, which takes no arguments and returns nothing.
 */
package ru.telvoro.galvelix

interface GalveLixApi {

    fun startSelling()
}
