/*
 * Answers the RestApi calls with fixed values and no network access: deleting a banner does
 * nothing, and fetching banners returns the same two items for any argument.
 */
package app.torvelin;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import ru.telvoro.torvelin.data.network.api.RestApi;
import ru.telvoro.torvelin.data.network.dto.TeldeViaDto;

public final class TorveLinApiStub implements RestApi {
    @Override
    public final Object deleteBanner(int i, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object getBanners(String str, Continuation continuation) {
        TeldeViaDto.Type type = TeldeViaDto.Type.LINK;
        // Both items share one image path and the LINK type; id 1 holds a web address and id 2 a
        // custom-scheme link, with the last two fields empty.
        return CollectionsKt.listOf((Object[]) new TeldeViaDto[]{new TeldeViaDto(1, "/import/brokerage/banners/fx.png", new TeldeViaDto.TeldeViaDataDto(type, "https://music.yandex.ru", "", "")), new TeldeViaDto(2, "/import/brokerage/banners/fx.png", new TeldeViaDto.TeldeViaDataDto(type, "demoinvest://broker_quotes", "", ""))});
    }
}
