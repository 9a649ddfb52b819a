/*
 * Rebuilds parcelable objects from a Parcel and allocates typed arrays for them, choosing the
 * target type by the kind fixed at construction. Each branch of createFromParcel reads its fields
 * in a fixed order, which must match, value for value, the order in which the matching type was
 * written. A mismatch shifts every later read. In both methods, kinds 0 to 7 each select one type,
 * and every other value selects UnknownStatusHeader.
 */
package carddelivery.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.dialog.model.DialogActionType
import com.google.android.gms.fido.fido2.api.common.zzax
import com.google.android.gms.fido.fido2.api.common.zzay
import java.math.BigDecimal
import ru.telvoro.dalrarel.presentation.ui.model.FullScreenChartParams
import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.core.exception.UnknownStatusAction
import ru.telvoro.core.exception.UnknownStatusContent
import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.core.exception.UnknownStatusHeader
import ru.telvoro.torririo.presentation.entity.CategoryViewEntity
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.entity.MessageViewEntity
import ru.telvoro.torririo.presentation.entity.NewConversationPayload

// One creator for several parcelable types; kind selects which type is built.
internal class EntityParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return if (kind == 0) {
            // Kind 0 reads three strings in the order city, street, house. Any of them can be
            // null.
            AddressEntity(
                cityKladrId = parcel.readString(),
                streetKladrId = parcel.readString(),
                house = parcel.readString(),
            )
        } else if (kind == 1) {
            try {
                // Kind 1 reads one string and hands it to zzay.zza. A zzax thrown there is
                // rethrown wrapped in a RuntimeException, with the original as its cause.
                zzay.zza(parcel.readString())
            } catch (e: zzax) {
                throw RuntimeException(e)
            }
        } else if (kind == 2) {
            // Kind 2 reads six strings, then a BigDecimal that may be null, then an int in which
            // any non-zero value means true.
            FullScreenChartParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt() != 0
            )
        } else if (kind == 3) {
            CategoryViewEntity(
                parcel.readInt(),
                parcel.readInt(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            )
        } else if (kind == 4) {
            // Kind 4 reads a long id, then CharSequence, boolean-as-int and int fields in exactly
            // the listed order, ending with a nullable string.
            DialogViewEntity(
                encryptedId = parcel.readLong(),
                subject = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                dateFormatted = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                notifyCount = parcel.readInt() != 0,
                lastExternalFormatted = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                unreadMessagesCount = parcel.readInt(),
                readByPerson = parcel.readInt() != 0,
                hasUndeliveredFromClient = parcel.readInt() != 0,
                hasUndeliveredFromSupport = parcel.readInt() != 0,
                hasSignableDocs = parcel.readInt() != 0,
                subjectImportance = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                isArchived = parcel.readInt() != 0,
                isTemp = parcel.readInt() != 0,
                dialogRetentionPolicy = parcel.readString()
            )
        } else if (kind == 5) {
            // Kind 5 reads both attachment lists with readParcelableList below. Each list is a
            // count followed by that many items, and MessageViewEntity's class loader resolves the
            // item classes.
            MessageViewEntity(
                encryptedId = parcel.readLong(),
                sender = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                incomingDate = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                visibleAttachments = parcel.readParcelableList(MessageViewEntity::class.java),
                invisibleAttachments = parcel.readParcelableList(MessageViewEntity::class.java),
                notifyUser = parcel.readInt() != 0,
                hasSignableDocs = parcel.readInt() != 0,
                isImportant = parcel.readInt() != 0,
                isUndelivered = parcel.readInt() != 0
            )
        } else if (kind == 6) {
            // Kind 6 stores the action by enum name. A null string fails the non-null assertion,
            // and an unknown name makes valueOf throw IllegalArgumentException.
            NewConversationPayload(
                action = DialogActionType.valueOf(parcel.readString()!!),
                dialogId = parcel.readLong(),
                messageId = parcel.readLong(),
                message = parcel.readString()
            )
        } else if (kind == 7) {
            // Kind 7 puts an int flag before header and before action: 0 means null, and any other
            // value means the object follows. Content has no flag and is always read.
            UnknownStatusData(
                header = if (parcel.readInt() == 0) null else UnknownStatusHeader.CREATOR.createFromParcel(
                    parcel
                ),
                content = UnknownStatusContent.CREATOR.createFromParcel(parcel),
                action = if (parcel.readInt() == 0) null else UnknownStatusAction.CREATOR.createFromParcel(
                    parcel
                )
            )
        } else {
            // Title and subtitle are read as parcelables resolved with UnknownStatusHeader's class
            // loader.
            UnknownStatusHeader(
                title = parcel.readParcelable(UnknownStatusHeader::class.java.classLoader),
                subtitle = parcel.readParcelable(UnknownStatusHeader::class.java.classLoader)
            )
        }
    }

    /**
     * Returns a null-filled array whose element type follows the same kind mapping as
     * createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return if (this.kind == 0) {
            arrayOfNulls<AddressEntity>(size)
        } else if (this.kind == 1) {
            arrayOfNulls<zzay>(size)
        } else if (this.kind == 2) {
            arrayOfNulls<FullScreenChartParams>(size)
        } else if (this.kind == 3) {
            arrayOfNulls<CategoryViewEntity>(size)
        } else if (this.kind == 4) {
            arrayOfNulls<DialogViewEntity>(size)
        } else if (this.kind == 5) {
            arrayOfNulls<MessageViewEntity>(size)
        } else if (this.kind == 6) {
            arrayOfNulls<NewConversationPayload>(size)
        } else if (this.kind == 7) {
            arrayOfNulls<UnknownStatusData>(size)
        } else {
            arrayOfNulls<UnknownStatusHeader>(size)
        }
    }
}

// Reads a count followed by that many parcelables, loaded with the owner's class loader.
@Suppress("UNCHECKED_CAST")
private fun <T : Parcelable> Parcel.readParcelableList(owner: Class<*>): ArrayList<T> {
    // A negative count makes the ArrayList constructor throw, while zero returns an empty list
    // without reading anything more.
    val size = readInt()
    val list = ArrayList<T>(size)
    var index = 0
    while (index != size) {
        list.add(readParcelable<T>(owner.classLoader) as T)
        index++
    }
    return list
}
