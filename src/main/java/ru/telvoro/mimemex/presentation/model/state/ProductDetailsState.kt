/*
 * Holds everything the product details screen renders: the header image and background, the title,
 * formatted steps and optional terms. The counter is optional and loads on its own through
 * ComponentState. The main button mode is a separate enum value.
 */
package ru.telvoro.mimemex.presentation.model.state

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

import app.util2.ListFormatter

import app.referral.resources.ReferralStringIds

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel

@Immutable
data class ProductDetailsState(
    val headerImageUrl: String,
    val headerBackground: String,
    val title: String,
    val steps: ListFormatter<ProductDetailsModel.Step>,
    val terms: ProductDetailsModel.Terms?,
    val counterState: ComponentState<CounterData>?,
    val mainButtonState: MainButtonState,
): CoreViewState {

    /**
     * Loaded counter content: a message plus the number of uses left within the limit.
     */
    data class CounterData(
        val message: String,
        val limitLeft: Int,
    )

    /**
     * DISABLED reuses the share-link text, and LOADING has a null textRes, so callers must handle
     * text that is absent.
     */
    enum class MainButtonState( @DrawableRes val textRes: Int? ) {
        SHARE_LINK(ReferralStringIds.referral_invite_friends_product_details_main_btn_share_link_text),
        RECEIVE_INVITE(ReferralStringIds.referral_invite_friends_product_details_main_btn_receive_invite_text),
        DISABLED(ReferralStringIds.referral_invite_friends_product_details_main_btn_share_link_text),
        LOADING(textRes = null);
    }
}
