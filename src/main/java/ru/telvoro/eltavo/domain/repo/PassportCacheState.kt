/*
 * Declares passport series and number strings that can be read and written.
 */
package ru.telvoro.eltavo.domain.repo

interface PassportCacheState {
    var series: String
    var number: String
}
