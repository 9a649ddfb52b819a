package ru.telvoro.premiumcommon.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import app.json4.h_2
import app.json4.i_2

internal object NavigationDefaultSerializer :
    h_2<PrivilegeItemEntity.Navigation>(PrivilegeItemEntity.Navigation::class) {
    // Picks the subtype serializer by the "type" field; anything unmatched falls back to Unknown.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PrivilegeItemEntity.Navigation> {
        // When the "type" key is absent the discriminator is null, which also lands on Unknown.
        val classDiscriminator = i_2.h(element).get(key = "type")?.let { i_2.f(i_2.i(it)) }
        return when (classDiscriminator) {
            // Each branch matches on the subtype's descriptor serialName, so renaming a subtype's
            // serial name changes which "type" strings select it.
            PrivilegeItemEntity.Navigation.Deeplink.serializer().descriptor.serialName -> PrivilegeItemEntity.Navigation.Deeplink.serializer()
            PrivilegeItemEntity.Navigation.Url.serializer().descriptor.serialName -> PrivilegeItemEntity.Navigation.Url.serializer()
            PrivilegeItemEntity.Navigation.EventName.serializer().descriptor.serialName -> PrivilegeItemEntity.Navigation.EventName.serializer()
            else -> PrivilegeItemEntity.Navigation.Unknown.serializer()
        }
    }
}
