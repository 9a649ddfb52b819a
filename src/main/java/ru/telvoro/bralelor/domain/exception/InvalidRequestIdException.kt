/*
 * Signals an invalid request id, reported under local code "REQ_ID".
 */
package ru.telvoro.bralelor.domain.exception

class InvalidRequestIdException : OtpException() {
    override val localCode = "REQ_ID"
}
