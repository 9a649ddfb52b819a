package ru.telvoro.rmobile.pojo.obj

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which information screen a card's details open with: the card's description or its service
 * terms. Passed between screens as a Parcelable argument.
 */
@Parcelize
enum class InformationCardButtonType : Parcelable {
    ABOUT_CARD,
    SERVICE_CARD,
}
