/*
 * Maps an integer fixed at construction to one of thirty static calls on security, broker-message
 * and card entity classes, and exposes that call through Kotlin's no-argument Function0 so it can
 * be handed around and run later. The id lives in a final field and invoke switches on it every
 * time it runs. invoke keeps no result of its own, so each call runs the selected method again.
 * Callers depend on the exact number-to-method mapping, so renumbering a case silently redirects
 * every instance built with that number.
 */
package ru.telvoro.dalrarel.domain.entity;

import kotlin.jvm.functions.Function0;

import ru.telvoro.dalrarel.domain.entity.security.InstrumentEntity;
import ru.telvoro.dalrarel.domain.entity.security.InstrumentPageEntityV2;
import ru.telvoro.dalrarel.domain.entity.security.QuotesResponseWithMessagesV2;
import ru.telvoro.dalrarel.domain.entity.security.CylaFenIIaStrategyEntity;
import ru.telvoro.dalrarel.domain.entity.security.SecurityEntity;
import ru.telvoro.dalrarel.domain.entity.security.SecurityInstrument;
import ru.telvoro.dalrarel.domain.entity.security.StrategyIIaPageEntity;
import ru.telvoro.dalrarel.domain.entity.security.StrategyTmEntity;
import ru.telvoro.dalrarel.domain.entity.security.StrategyTmInstrument;
import ru.telvoro.dalrarel.domain.entity.security.UifEntity;
import ru.telvoro.dalrarel.domain.entity.security.UifInstrument;
import ru.telvoro.businessmodel.broker.Argument;
import ru.telvoro.businessmodel.broker.BrokerMessage;
import ru.telvoro.businessmodel.card.Card;

/**
 * Returns the lazily built value selected by {@code $id}.
 */
public final class QuotesEntitySupplier implements Function0 {
    /**
     * Selects the branch in invoke; set once by the constructor and never changed, so one instance
     * always reaches the same method.
     */
    public final int $id;

    /**
     * Accepts any int without checking; values outside 0 to 28 are not rejected here but land in
     * the default branch of invoke.
     */
    public QuotesEntitySupplier(int i) {
        this.$id = i;
    }

    /**
     * Returns Object because Function0 is used raw; callers must cast the result to whatever the
     * selected method returns.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: an instance built with 8 returns
        // QuotesResponseWithMessagesV2.responseSerializer(), while one built with 9 reaches
        // messagesSerializer() on the same class.
        switch (this.$id) {
            case 0:
                return SecurityProperties.propertiesSerializer();
            case 1:
                return SecurityRequestEntity.sortDirectionSerializer();
            case 2:
                return SecurityTab.tabSerializer();
            case 3:
                return SecurityTypeSettingEntity.sortsSerializer();
            case 4:
                return UserSecuritySettingsEntity.settingsSerializer();
            case 5:
                return Yield.yieldSerializer();
            case 6:
                return InstrumentEntity.entitySerializer();
            case 7:
                return InstrumentPageEntityV2.instrumentsSerializer();
            case 8:
                return QuotesResponseWithMessagesV2.responseSerializer();
            case 9:
                return QuotesResponseWithMessagesV2.messagesSerializer();
            case 10:
                return CylaFenIIaStrategyEntity.strategyTypeSerializer();
            case 11:
                return CylaFenIIaStrategyEntity.amountSerializer();
            case 12:
                return CylaFenIIaStrategyEntity.dynamicsTypeSerializer();
            case 13:
                return SecurityEntity.amountSerializer();
            case 14:
                return SecurityInstrument.securitiesSerializer();
            case 15:
                return StrategyIIaPageEntity.strategiesSerializer();
            case 16:
                return StrategyTmEntity.amountSerializer();
            case 17:
                return StrategyTmInstrument.strategiesSerializer();
            case 18:
                return UifEntity.amountSerializer();
            case 19:
                return UifInstrument.fundsSerializer();
            case 20:
                // Cases 20 to 23 cover the broker message types, with 22 reaching the nested
                // Argument.Style class rather than Argument itself.
                return Argument.argumentTypeSerializer();
            case 21:
                return Argument.stylesSerializer();
            case 22:
                return Argument.Style.styleSerializer();
            case 23:
                return BrokerMessage.argumentsSerializer();
            case 24:
                return Card.cardTypeSerializer();
            case 25:
                return Card.statusSerializer();
            case 26:
                return Card.cardMTypeSerializer();
            case 27:
                return Card.paySysSerializer();
            case 28:
                return Card.numberSerializer();
            // Catches 29 and also every unlisted value, including negatives and numbers above 29,
            // so a mistyped id quietly yields Card.jsonSerializer() instead of failing.
            default:
                return Card.jsonSerializer();
        }
    }
}
