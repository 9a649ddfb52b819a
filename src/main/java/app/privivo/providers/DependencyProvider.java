/*
 * Serves as a parameterized lazy initializer: the id fixed at construction picks which value
 * invoke returns. The values range from serializers for status, user, content and amount fields to
 * a currency list, a ViewModel factory, a new commission store and Unit. The switch is keyed by
 * plain integers, so an id must match its case exactly; a wrong number silently yields another
 * value rather than an error.
 */
package app.privivo.providers;

import app.component.TellaRexHolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.navigation14.SerializationHelper;

import app.screen.content.ContentType2;
import app.screen.content.UnknownStatusActionCompanion;
import app.screen.content.UnknownStatusContentCompanion;
import app.screen.content.UnknownStatusHeaderCompanion;

import app.integrity.ThemeStyles;

import ru.telvoro.privivo.domain.entity.PriviVoEntity;
import ru.telvoro.privivo.domain.entity.PriviVoInfoEntity;
import ru.telvoro.privivo.domain.entity.AccountPenaltyEntity;
import ru.telvoro.privivo.domain.entity.AccountPenaltyInfoEntity;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.brivilix3.data.network.model.UserMessageType;
import ru.telvoro.brivilix3.data.network.model.UserType;
import ru.telvoro.core.exception.UiElementData;
import ru.telvoro.core.exception.UnknownStatusAction;
import ru.telvoro.core.exception.UnknownStatusContent;
import ru.telvoro.core.exception.UnknownStatusHeader;
import ru.telvoro.core.exception.UnknownStatusImageSerializer;
import ru.telvoro.lantenex.domain.entity.NsgObviTixCalculatorEntity;
import ru.telvoro.tellarex.presentation.ui.fragment.premium.DescriptionFragment;
import ru.telvoro.tellarex.presentation.ui.fragment.premium.PremiumTellaRexFragment;

import galrodex.interactors.CommissionAccountStore;

public final class DependencyProvider implements Function0 {
    /**
     * Ids 0 to 28 have their own cases; every other value, negatives included, falls to the
     * default branch.
     */
    public final int id;

    public DependencyProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return UserMessageType.createSerializer();
            case 1:
                return UserType.createSerializer();
            case 2:
                // Returns the names in the fixed order RUB, USD, EUR. A new list is made per call,
                // so a caller such as a Lazy keeps one copy.
                return CollectionsKt.listOf(new Currency.Name[]{Currency.Name.RUB, Currency.Name.USD, Currency.Name.EUR});
            case 3:
                return ContentType2.createSerializer();
            case 4:
                UnknownStatusActionCompanion companion4 = UnknownStatusAction.Companion;
                // Builds an enum serializer named by ActionType's qualified name over every
                // ActionType constant from values().
                return SerializationHelper.createEnumSerializer("ru.telvoro.core.exception.UnknownStatusAction.ActionType", UnknownStatusAction.ActionType.values());
            case 5:
                UnknownStatusContentCompanion companion5 = UnknownStatusContent.Companion;
                // Cases 5, 6, 8 and 9 all return the UiElementData serializer; only the companion
                // read beforehand differs, and reading that static field forces its owning class
                // to initialize.
                return UiElementData.Companion.serializer();
            case 6:
                UnknownStatusContentCompanion companion6 = UnknownStatusContent.Companion;
                return UiElementData.Companion.serializer();
            case 7:
                UnknownStatusContentCompanion companion7 = UnknownStatusContent.Companion;
                // Unlike the neighbouring cases, creates a new image serializer on every call.
                return new UnknownStatusImageSerializer();
            case 8:
                UnknownStatusHeaderCompanion companion8 = UnknownStatusHeader.Companion;
                return UiElementData.Companion.serializer();
            case 9:
                UnknownStatusHeaderCompanion companion9 = UnknownStatusHeader.Companion;
                return UiElementData.Companion.serializer();
            case 10:
                ThemeStyles themeStyles = DescriptionFragment.FACTORY;
                // Cases 10 and 11 both return the view-model factory from the TellaRex component
                // held by TellaRexHolder; reading the fragment FACTORY field first initializes
                // that fragment class.
                return TellaRexHolder.INSTANCE.getTellaRexComponent2().viewModelFactory();
            case 11:
                ThemeStyles themeStyles2 = PremiumTellaRexFragment.FACTORY;
                return TellaRexHolder.INSTANCE.getTellaRexComponent2().viewModelFactory();
            case 12:
                // Cases 12 to 22 return field serializers of the PriviVo and account penalty
                // entities, including their nested account entities.
                return PriviVoEntity.bigDecimalSerializer();
            case 13:
                return PriviVoEntity.accountListSerializer();
            case 14:
                return PriviVoEntity.AccountEntity.bigDecimalSerializer();
            case 15:
                return PriviVoInfoEntity.totalAmountSerializer();
            case 16:
                return PriviVoInfoEntity.arrestsSerializer();
            case 17:
                return AccountPenaltyEntity.amountSerializer();
            case 18:
                return AccountPenaltyEntity.accountsSerializer();
            case 19:
                return AccountPenaltyEntity.AccountEntity.amountSerializer();
            case 20:
                return AccountPenaltyInfoEntity.totalAmountSerializer();
            case 21:
                return AccountPenaltyInfoEntity.debtAmountSerializer();
            case 22:
                return AccountPenaltyInfoEntity.penaltiesSerializer();
            case 23:
                // Creates a fresh CommissionAccountStore on every invoke, so a single shared store
                // needs a cache such as a Lazy around this provider.
                return new CommissionAccountStore();
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Cases 25 to 28 and the default branch return serializers for calculator entity
                // fields.
                return NsgObviTixCalculatorEntity.minAmountSerializer();
            case 26:
                return NsgObviTixCalculatorEntity.maxAmountSerializer();
            case 27:
                return NsgObviTixCalculatorEntity.ratesSerializer();
            case 28:
                return NsgObviTixCalculatorEntity.incomeMultipliersSerializer();
            default:
                return NsgObviTixCalculatorEntity.TitleItemEntity.widgetTypeSerializer();
        }
    }
}
