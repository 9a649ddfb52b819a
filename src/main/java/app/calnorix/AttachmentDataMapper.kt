package app.calnorix

import ru.telvoro.torririo.data.mapper.DataMapper
import ru.telvoro.torririo.data.network.dto.AttachmentDto
import ru.telvoro.torririo.domain.entity.AttachmentEntity

/**
 * The server-attachment mapper that the message mappers are built with.
 */
internal interface AttachmentDataMapper : DataMapper<AttachmentDto, AttachmentEntity>
