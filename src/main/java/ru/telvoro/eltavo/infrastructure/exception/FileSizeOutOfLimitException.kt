/*
 * Reports an oversized file by putting maxSizeMb into its local code, giving "...max value 20 Mb."
 */
package ru.telvoro.eltavo.infrastructure.exception

class FileSizeOutOfLimitException : EltaVoException() {

    private val maxSizeMb = 20
    override val localCode: String
        get() = "File size greater than max value $maxSizeMb Mb."
}
