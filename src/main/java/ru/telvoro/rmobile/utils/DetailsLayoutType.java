/*
 * Lists the details-screen layouts, each tied to a dimension resource id for its image height.
 * getHeightRes returns that id, not a pixel value, so callers must resolve it through Resources.
 */
package ru.telvoro.rmobile.utils;

import androidx.annotation.DimenRes;

import app.legacy.DimenRes2;

public enum DetailsLayoutType {
    COMMON(DimenRes2.legacy_details_image_height),
    DEBT(DimenRes2.legacy_details_image_height_with_debts),
    CASHBACK(DimenRes2.legacy_details_image_height_with_cashback_button),
    CC_INSTALLMENT(DimenRes2.legacy_details_image_height_with_cc_installment_button),
    CASHBACK_AND_DEBT(DimenRes2.legacy_details_image_height_with_debts_and_cashback_button),
    CC_INSTALLMENT_AND_DEBT(DimenRes2.legacy_details_image_height_with_debts_and_cc_installment_button),
    TWO_BUTTONS(DimenRes2.legacy_details_image_height_with_and_two_buttons),
    TWO_BUTTONS_AND_DEBT(DimenRes2.legacy_details_image_height_with_debts_and_two_buttons);

    /**
     * The DimenRes annotation lets lint check that only dimension ids are passed in and stored.
     */
    @DimenRes
    private final int heightRes;

    DetailsLayoutType(@DimenRes int heightRes) {
        this.heightRes = heightRes;
    }

    public final int getHeightRes() {
        return heightRes;
    }
}
