/*
 * Models one piece of policy text: either a plain string resource or a link with its own label and
 * URL resources.
 */
package ru.telvoro.privacypolicy.domain.entity

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PrivacyPolicyTextItemEntity: Parcelable {

    @Parcelize
    data class Text(@StringRes val textResId: Int): PrivacyPolicyTextItemEntity()

    @Parcelize
    data class Link(
        @StringRes val linkTextResId: Int,
        @StringRes val linkUrlResId: Int
    ): PrivacyPolicyTextItemEntity()

}
