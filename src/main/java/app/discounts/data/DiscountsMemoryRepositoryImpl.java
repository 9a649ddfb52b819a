/*
 * Holds one cashback advantages response in memory: the setter overwrites the public field and the
 * getter returns whatever was stored last, or null before any set.
 */
package app.discounts.data;

import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesResponseEntity;
import ru.telvoro.melrinex.domain.repo.MelriNexMemoryRepository;

public final class DiscountsMemoryRepositoryImpl implements MelriNexMemoryRepository {
    public CashbackAdvantagesResponseEntity cachedResponse;

    @Override
    public final void setCashbackAdvantages(CashbackAdvantagesResponseEntity response) {
        this.cachedResponse = response;
    }

    @Override
    public final CashbackAdvantagesResponseEntity getCashbackAdvantages() {
        return this.cachedResponse;
    }
}
