/*
 * Unchecked exception naming, by code, two currencies without a conversion rate.
 */
package ru.telvoro.businessmodel.money

import ru.telvoro.businessmodel.currency.Currency

class ConversionRateMissedException(from: Currency, to: Currency) :
    RuntimeException("Conversion rate from ${from.code} to ${to.code} missed!")
