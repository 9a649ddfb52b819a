/*
 * Two certificate kinds a request can target: TLS or CUSTOMER.
 */
package ru.telvoro.digitalrublepassword.presentation.model

enum class CertTypeRequestModel {

    TLS, CUSTOMER
}
