/*
 * A Toggle that also carries a String default value.
 */
package ru.telvoro.featuretoggle

interface AbTest : Toggle {
    val defaultValue: String
}
