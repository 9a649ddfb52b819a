/*
 * Models a client application stage as either an agreement or a request, both serializable and
 * parcelable, so callers can read status and agreementId without knowing the variant.
 */
package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
sealed interface ClientApplicationStage : Parcelable {
  val status: ClientApplicationStatus
  /**
   * Null only for a request stage without an agreement; an agreement stage reports its own id.
   */
  val agreementId: Int?

  @Serializable
  @Parcelize
  data class AgreementStage(
    val id: Int,
    override val status: ClientApplicationStatus.Agreement,
  ) : ClientApplicationStage {
    // An agreement stage is identified by its own id; not written to the parcel.
    @IgnoredOnParcel
    override val agreementId: Int = id
  }

  /**
   * Here agreementId is a constructor property, so it is parceled and may be null.
   */
  @Serializable
  @Parcelize
  data class RequestStage(
    val id: Int,
    override val agreementId: Int?,
    val isInitUser: Boolean,
    override val status: ClientApplicationStatus.Request,
  ) : ClientApplicationStage
}
