/*
 * Exposes one PaymentTemplateApi to whatever implements or consumes this component.
 */
package ru.telvoro.a3.di.template

import a3payment.PaymentTemplateApi

interface TemplateComponent {
    val template: PaymentTemplateApi
}
