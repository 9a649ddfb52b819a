package ru.telvoro.mirovan.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Details of a request, carried by [LoanRequestModel.details]. Written from its only use: no
 * caller reads a member of it, and every mapper passes null.
 */
@Serializable
@Immutable
@Parcelize
class LoanRequestDetailsModel : Parcelable, java.io.Serializable
