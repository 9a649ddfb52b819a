/*
 * Lists the two kinds of sign request, BLCK and CLSE.
 */
package ru.telvoro.zalvinix.presentation.model

enum class SignRequestType {
    BLCK, CLSE
}
