/*
 * Turns a raw API response into a Single that emits a fresh ResponseCache entry under a fixed key,
 * marked NEW. The mode only chooses the cast applied to the value: 0 is Account, 1 is Card, 2 to 4
 * are List, 5 and 6 are Statement, and anything else is Transactions.
 */
package ru.telvoro.rmobile.network.fetchers;

import io.reactivex.functions.Function;

import java.util.List;

import io.reactivex.Single;
import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.businessmodel.card.Card;
import ru.telvoro.rmobile.pojo.CacheValue;
import ru.telvoro.rmobile.pojo.obj.Transactions;
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache;
import ru.telvoro.rmobile.pojo.obj.statement.Statement;

/**
 * Wraps an API response into a new cache entry; the mode selects the expected response type
 */
public final class ResponseCacheMapper implements Function {
    public final int mode;
    public final String key;

    public ResponseCacheMapper(final String key, final int mode) {
        this.mode = mode;
        this.key = key;
    }

    /**
     * Every call builds a new entry. A value of the wrong type throws ClassCastException, while
     * null passes the cast and is stored as is.
     */
    @Override
    public final Object apply(Object value) {
        // AccountFetcher passes mode 0 and PaymentCardsFetcher passes mode 3, so changing those
        // cases changes what those fetchers accept.
        switch (mode) {
            case 0:
                return Single.just(new ResponseCache<>(key, (Account) value, CacheValue.CacheState.NEW));
            case 1:
                return Single.just(new ResponseCache<>(key, (Card) value, CacheValue.CacheState.NEW));
            case 2:
                return Single.just(new ResponseCache<>(key, (List) value, CacheValue.CacheState.NEW));
            case 3:
                return Single.just(new ResponseCache<>(key, (List) value, CacheValue.CacheState.NEW));
            case 4:
                return Single.just(new ResponseCache<>(key, (List) value, CacheValue.CacheState.NEW));
            case 5:
                return Single.just(new ResponseCache<>(key, (Statement) value, CacheValue.CacheState.NEW));
            case 6:
                return Single.just(new ResponseCache<>(key, (Statement) value, CacheValue.CacheState.NEW));
            default:
                return Single.just(new ResponseCache<>(key, (Transactions) value, CacheValue.CacheState.NEW));
        }
    }
}
