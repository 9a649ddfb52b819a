/*
 * Requires two AccrualsActions2 providers, each obtained through its own getter.
 */
package ru.telvoro.ixvinor

import app.bridge3.AccrualsActions2

interface IxviNorDependencies {
    fun getFirstProvider(): AccrualsActions2
    fun getSecondProvider(): AccrualsActions2
}
