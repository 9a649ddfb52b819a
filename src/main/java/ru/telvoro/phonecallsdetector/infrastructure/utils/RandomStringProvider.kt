/*
 * Declares one method returning a String; implementations decide how it is produced.
 */
package ru.telvoro.phonecallsdetector.infrastructure.utils

/**
 * Провайдер строки.
 */
interface RandomStringProvider {
    fun getRandomString(): String
}
