/*
 * Holds the verification bottom view's title, description and single primary button, whose text
 * comes with a deeplink; all parcelable so they fit in Android bundles.
 */
package ru.telvoro.kyc.presentation.model.verificationbottom

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class VerificationBottomModel(
    val title: String,
    val description: String,
    val primaryButton: PrimaryButton,
) : Parcelable {

    @Parcelize
    public data class PrimaryButton(
        val text: String,
        val deeplink: String,
    ) : Parcelable
}
