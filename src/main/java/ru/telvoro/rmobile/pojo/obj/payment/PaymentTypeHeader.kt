/*
 * Section heading entry in the payment type list, carrying only a title string resource.
 */
package ru.telvoro.rmobile.pojo.obj.payment

import androidx.annotation.StringRes

class PaymentTypeHeader(@StringRes val titleRes: Int) : PaymentType()
