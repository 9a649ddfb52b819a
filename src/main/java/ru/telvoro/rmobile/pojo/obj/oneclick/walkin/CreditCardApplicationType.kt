/*
 * Tells a walk-in credit card application from a preapproved one.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick.walkin

enum class CreditCardApplicationType {
    WALKIN, PREAPPROVED
}
