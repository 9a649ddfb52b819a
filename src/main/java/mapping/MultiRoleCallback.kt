/*
 * Forwards location client calls, renders a permission dialog and maps a message entity to its
 * database form, with the integer kind fixed at construction choosing which client call accept
 * makes. For kinds 0 to 2, accept passes the task completion source to one of three client
 * methods; any other kind goes to the client's service instead. onCreate forwards a listener
 * registration the same way for every kind. The companion holds five shared instances for kinds 0
 * to 4.
 */
package mapping

import app.ui.dispatch.ContextActionRunner
import android.os.RemoteException
import androidx.arch.core.util.Function
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.location.zzdu
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.tasks.TaskCompletionSource
import zalvoria.bridge.ZalvoRiaActionsImpl
import app.dbinfo.AttachmentDbEntity
import app.dbinfo.MessageDbEntity
import permission.CameraPermissionDeniedDialog
import ru.telvoro.jalnorix.domain.validator.InputValidator
import ru.telvoro.permissionui.PermissionUiApi
import ru.telvoro.torririo.data.mapper.DataMapper
import ru.telvoro.torririo.domain.entity.MessageEntity
import ru.telvoro.uiv2.compose.productcell.model.BaseProductCellId
import scroll.ScrollLimitListener

open class MultiRoleCallback(val kind: Int) :
    RemoteCall<zzdu, Any?>,
    ListenerRegistrar,
    InputValidator,
    DataMapper,
    Function<Any?, Any?>,
    ScrollLimitListener,
    zze,
    BaseProductCellId,
    PermissionUiApi {

    @Composable
    fun RenderButtons(
        modifier: Modifier,
        primaryAction: (() -> Unit)?,
        secondaryAction: (() -> Unit)?,
    ) {
        // The context keys the remembered defaults, so a new ContextActionRunner is created only
        // when the context changes; a caller-supplied action replaces the default on that side.
        val context = LocalContext.current
        CameraPermissionDeniedDialog(
            modifier,
            primaryAction ?: remember(context) { ContextActionRunner(context, 1) },
            secondaryAction ?: remember(context) { ContextActionRunner(context, 2) }
        )
    }

    // Each shared instance forwards one location client call, chosen by kind.
    @Throws(RemoteException::class)
    override fun accept(
        client: zzdu,
        source: TaskCompletionSource<Any?>,
    ) {
        // Kinds 3 and 4 from the companion, and 9 and 16 from the secondary constructors, all take
        // the else branch, whose cast throws ClassCastException if the client's service is not a
        // zzv.
        when (kind) {
            0 -> client.zzB(source.retyped())
            1 -> client.zzy(source.retyped())
            2 -> client.zzz(source.retyped())
            else -> (client.service as zzv).zzE(RenameAccrualContent(source))
        }
    }

    /**
     * Identity: returns the input unchanged, for every kind.
     */
    override fun apply(input: Any?): Any? = input

    @Throws(RemoteException::class)
    override fun onCreate(
        client: zzdu,
        key: ListenerHolder.ListenerKey<*>,
        flag: Boolean,
        source: TaskCompletionSource<*>,
    ) {
        // Registration goes to zzv for every kind; the key and flag pass through unchanged.
        client
            .zzv(key, flag, source.retyped())
    }

    override fun onScrollLimit(
        first: Int,
        second: Int,
        third: Int,
        flag: Boolean,
    ) {
    }

    override fun onScrollProgress(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int,
    ) {
    }

    constructor(attachmentDbMapper: MultiRoleCallback) : this(9)

    constructor(coordinateUtil: ZalvoRiaActionsImpl) : this(16)

    /**
     * Null sentDate and signRequiredBeforeDate become 0 rather than null, enum fields are stored
     * by name, and the second column is always -1; each attachment maps one to one, with its
     * status also stored by name.
     */
    fun toMessageModel(data: MessageEntity): MessageDbEntity {
        return MessageDbEntity(
            data.id,
            -1,
            data.text,
            data.senderName,
            data.sentDate?.time ?: 0,
            data.messageDirection.name,
            data.signRequiredBeforeDate?.time ?: 0,
            data.sign,
            data.important,
            data.readByClient,
            data.messageSignStatus.name,
            data.attachments.map { model ->
                AttachmentDbEntity(
                    model.id,
                    model.messageId,
                    model.fileDmsId,
                    model.name,
                    model.extension,
                    model.status.name,
                    model.size
                )
            }
        )
    }

    // Adapts the completion source to the result type each client call expects.
    @Suppress("UNCHECKED_CAST")
    private fun <T> TaskCompletionSource<*>.retyped(): TaskCompletionSource<T> =
        this as TaskCompletionSource<T>

    /**
     * Kinds 0, 1 and 2 each select their own client call in accept; kinds 3 and 4 both reach the
     * service call.
     */
    companion object {
        @JvmField
        val dampingFactor: MultiRoleCallback = MultiRoleCallback(0)

        @JvmField
        val deleteMode: MultiRoleCallback = MultiRoleCallback(1)

        @JvmField
        val maskProvider: MultiRoleCallback = MultiRoleCallback(2)

        @JvmField
        val requestIdInternal: MultiRoleCallback = MultiRoleCallback(3)

        @JvmField
        val WRAPPED_ADJUSTER: MultiRoleCallback = MultiRoleCallback(4)
    }
}
