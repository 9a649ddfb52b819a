/*
 * Converts chat buttons, rich media and notification actions between network, database and domain
 * models. Predictive buttons are stored per user with a usage count of zero, and read back with
 * duplicates removed by equality. Buttons become a ChatButtonsBundle whose indexes follow list
 * position. Media items become ChatMediaUrl with a resized thumbnail only for images, zero for
 * missing dimensions and a readable size label, and map back to MediaUrl without the thumbnail or
 * label. Notification actions become PushAction variants only when the ids that variant needs are
 * present.
 */
package ru.telvoro.brivilix3.framework.extension

import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.ResizerConfig
import ru.telvoro.brivilix3.data.database.model.PredictiveButtonsDbModel
import ru.telvoro.brivilix3.data.network.model.MediaUrl
import ru.telvoro.brivilix3.data.network.model.RichMedia
import ru.telvoro.brivilix3.data.network.model.RichMediaType
import ru.telvoro.brivilix3.data.network.model.button.MessageButton
import ru.telvoro.brivilix3.data.network.model.notification.NotificationAction
import ru.telvoro.brivilix3.data.network.model.notification.NotificationActionType
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.notification.PushAction
import ru.telvoro.brivilix3.domain.type.ChatUploadType

// region API model -> Flat model

internal fun List<MessageButton>.toDbModel(userId: String): List<PredictiveButtonsDbModel> =
    map { PredictiveButtonsDbModel(userId = userId, type = it.type, title = it.title, command = it.command, used = 0) }

// endregion

// region Flat model -> API model

internal fun List<PredictiveButtonsDbModel>.toApiModel(): List<MessageButton> =
    map { MessageButton(type = it.type, title = it.title, command = it.command) }.distinct()

// endregion

// region API model -> Domain model

internal fun List<MessageButton>.toChatButtons(id: Long, dialogId: Long, parentId: String, predictive: Boolean) = ChatButtonsBundle(
    id = id,
    dialogId = dialogId,
    parentId = parentId,
    predictive = predictive,
    content = mapIndexed { index, button -> ChatButton(index = index, title = button.title, command = button.command) }
)

/**
 * A null holder and a null media list both give an empty list; every item takes the holder's
 * single media type.
 */
internal fun RichMedia?.toMediaList(config: ChatConfig): List<ChatMediaUrl> {
    if (this == null) return emptyList()
    return media?.map {
        it.toChatMediaUrl(type, config)
    } ?: emptyList()
}

/**
 * Only the first media item is converted; the result is null for a null holder, a null list or an
 * empty list.
 */
internal fun RichMedia?.toMediaUrl(config: ChatConfig): ChatMediaUrl? {
    if (this == null) return null
    return media?.firstOrNull()?.toChatMediaUrl(type, config)
}

internal fun MediaUrl.toChatMediaUrl(
    type: RichMediaType,
    config: ChatConfig
): ChatMediaUrl {
    // Missing width or height becomes 0, and the size label comes from toSizeLabel, so 2097152
    // bytes gives "2 Mb" and a null size gives "".
    return ChatMediaUrl(
        mainUrl = this.url,
        thumbnailUrl = buildThumbnailUrl(this.url, type, config),
        width = this.width.orZero(),
        height = this.height.orZero(),
        mimeType = this.mimeType,
        fileName = fileName,
        fileSize = fileSize,
        sizeLabel = fileSize.toSizeLabel()
    )
}

/**
 * Every type other than IMAGE maps to FILE.
 */
internal fun RichMediaType.toChatUploadType(): ChatUploadType {
    return when (this) {
        RichMediaType.IMAGE -> ChatUploadType.IMAGE
        else -> ChatUploadType.FILE
    }
}

/**
 * Conditions are checked top to bottom, and an action that lacks its required ids falls through to
 * Unknown; for example RATE_OPERATOR with a dialogId but no privateUserId gives Unknown.
 */
internal fun NotificationAction.toPushAction(): PushAction = when {
    action == NotificationActionType.OPEN_CHAT -> PushAction.OpenChat
    action == NotificationActionType.RATE_BOT && dialogId != null -> {
        PushAction.RateBot(dialogId = dialogId)
    }
    action == NotificationActionType.RATE_OPERATOR && privateUserId != null && dialogId != null -> {
        PushAction.RateOperator(operatorId = privateUserId, dialogId = dialogId)
    }
    action == NotificationActionType.OPEN_OUTBOUND_MESSAGE && outboundOfferId != null -> {
        PushAction.OutboundDetails(offerId = outboundOfferId)
    }
    action == NotificationActionType.OPEN_PREMIUM_CHAT -> PushAction.PrireLixChat
    else -> PushAction.Unknown
}

/**
 * Only images get a resizer thumbnail URL; every other type gives an empty string rather than
 * null.
 */
private fun buildThumbnailUrl(url: String, type: RichMediaType, config: ChatConfig): String {
    return when (type) {
        RichMediaType.IMAGE -> url.takeIf { type == RichMediaType.IMAGE }
            ?.run { ResizerConfig.forImage(this, config) }
        else -> null // or placeholder for other files
    }.orEmpty()
}

// endregion

// region Domain model -> API model

internal fun ChatUploadType.toRichMediaType(): RichMediaType {
    // Inverse of toChatUploadType: IMAGE stays IMAGE and every other upload type becomes FILE.
    return when (this) {
        ChatUploadType.IMAGE -> RichMediaType.IMAGE
        else -> RichMediaType.FILE
    }
}

// endregion


// region Domain model -> API model

internal fun ChatMediaUrl.toMediaUrl() = MediaUrl(
    url = this.mainUrl,
    width = this.width,
    height = this.height,
    mimeType = this.mimeType,
    fileName = this.fileName,
    fileSize = this.fileSize
)

// endregion
