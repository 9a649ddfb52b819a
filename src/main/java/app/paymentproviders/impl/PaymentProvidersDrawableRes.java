package app.paymentproviders.impl;

import androidx.annotation.DrawableRes;

/**
 * Drawable resource ids of the payment providers module.
 */
public abstract class PaymentProvidersDrawableRes {
    @DrawableRes
    public static int paymentproviders_illustration_lamp_and_book = R.drawable.paymentproviders_illustration_lamp_and_book;
}
