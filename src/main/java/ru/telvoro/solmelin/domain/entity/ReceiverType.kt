/*
 * Enumerates receiver categories, each tied to a fixed serialized name through its SerialName
 * annotation.
 */
package ru.telvoro.solmelin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class ReceiverType() : Parcelable {
    @SerialName("TO PARENT OR CHILD")
    TO_PARENT_OR_CHILD,

    @SerialName("TO BROTHER OR SISTER")
    TO_BROTHER_OR_SISTER,

    @SerialName("TO GRANDFATHER OR GRANDMOTHER")
    TO_GRANDFATHER_OR_GRANDMOTHER,

    @SerialName("TO GRANDCHILD")
    TO_GRANDCHILD,

    @SerialName("TO HUSBAND OR WIFE")
    TO_HUSBAND_OR_WIFE,

    @SerialName("TO OWN ACCOUNT")
    TO_OWN_ACCOUNT,

    @SerialName("TO OTHER PERSON")
    TO_OTHER_PERSON,

    @SerialName("TO ORGANIZATION")
    TO_ORGANIZATION,

    /**
     * Distinct from TO_PARENT_OR_CHILD, with its own serial name.
     */
    @SerialName("TO CHILD")
    TO_CHILD,

    @SerialName("TO UNMARRIED PARTNER")
    TO_UNMARRIED_PARTNER,
}
