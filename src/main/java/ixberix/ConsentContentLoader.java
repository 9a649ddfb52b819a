/*
 * Supplies mock consent and update content by reading a bundled asset file and decoding its JSON
 * into an entity with the owner's kotlinx serializer. The index chosen at construction decides
 * both the file and the entity type. Nothing is cached, so each invoke reads and decodes the file
 * again.
 */
package ixberix;

import app.connection.StringUtils;

import kotlin.jvm.functions.Function0;

import ru.telvoro.ixberix.domain.entity.ActiveConsentEntity;
import ru.telvoro.ixberix.domain.entity.ConsentFormEntity;
import ru.telvoro.ixberix.domain.entity.ContentEntity;

public final class ConsentContentLoader implements Function0 {
    public final int index;
    public final MockRestApi owner;

    public ConsentContentLoader(MockRestApi mockRestApi, int i) {
        this.index = i;
        this.owner = mockRestApi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0, index 3 and the default all decode to ContentEntity from different files; any
        // index other than 0 to 3 yields the unsuccessful-update content.
        switch (this.index) {
            case 0:
                MockRestApi mockRestApi = this.owner;
                // Errors from reading the asset or from decoding are not caught here and reach
                // whoever calls invoke.
                return mockRestApi.kotlinXSerialization.decodeFromString(ContentEntity.Companion.serializer(), StringUtils.readAssetText(mockRestApi.appContext, "self_update_content.json"));
            case 1:
                MockRestApi mockRestApi2 = this.owner;
                return mockRestApi2.kotlinXSerialization.decodeFromString(ConsentFormEntity.Companion.serializer(), StringUtils.readAssetText(mockRestApi2.appContext, "consent_form.json"));
            case 2:
                MockRestApi mockRestApi3 = this.owner;
                return mockRestApi3.kotlinXSerialization.decodeFromString(ActiveConsentEntity.Companion.serializer(), StringUtils.readAssetText(mockRestApi3.appContext, "active_consent.json"));
            case 3:
                MockRestApi mockRestApi4 = this.owner;
                return mockRestApi4.kotlinXSerialization.decodeFromString(ContentEntity.Companion.serializer(), StringUtils.readAssetText(mockRestApi4.appContext, "autoupdate_content.json"));
            default:
                MockRestApi mockRestApi5 = this.owner;
                return mockRestApi5.kotlinXSerialization.decodeFromString(ContentEntity.Companion.serializer(), StringUtils.readAssetText(mockRestApi5.appContext, "unsuccessful_update_screen_content.json"));
        }
    }
}
