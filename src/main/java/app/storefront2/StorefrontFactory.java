/*
 * Acts as a zero-argument factory keyed by switchId, where each invoke produces the object for
 * that id. Ids 0 to 3 return the results of static a() and b() calls on two entity classes. Id 4
 * reads a component through CardDeliveryComponentHolder's delegated property and returns its point
 * item icon helper. Ids 5 to 28 construct a new mapper, validator, interactor, cache or holder on
 * each call, and any other id constructs FieldValidator2.
 */
package app.storefront2;

import mortgage.mapping.PersonalDataMapper;
import mortgage.mapping.PassportDataMapper;
import mortgage.mapping.AddressDataMapper;

import app.mortgage.mapper.SuccessScreenMapper2;
import app.mortgage.mapper.TermSelectionMapper;
import app.mortgage.mapper.PledgeRegionMapper;
import mortgage.presentation.mapping.PassportMainPageMapper;
import app.mortgage.mapper.PassportRecognitionInfoMapper;

import carddelivery.CardDeliveryComponentHolder;

import kotlin.jvm.functions.Function0;

import sybeza.mapper.AddressDataEntityToModelMapper;
import sybeza.mapper.AddressDataModelToEntityMapper;
import sybeza.mapper.PersonalDataEntityToModelMapper;
import sybeza.mapper.PersonalDataModelMapper;

import app.sybeza.delegates.EsiaInfoPropertyHolder;
import app.validation.text.TextValidator;
import app.coroutines9.AddressSuggestionValidator;
import app.mortgage.documents.AddressInteractorImpl;
import app.mortgage.documents.MaritalStatusInteractorImpl;
import app.sybeza.personaldata.CommonPersonalDataValidator;
import app.mitebex.FieldValidator2;
import sybeza.insurance.InsuranceConditionDetailsMapper;
import mortgage.cache.BorrowerWorkIncomesCacheImpl;
import mortgage.cache.DirectoryCacheImpl;
import mortgage.cache.LoanApplicationCacheImpl;
import mortgage.cache.TermSelectionCacheImpl;

import ru.telvoro.carddelivery.gms.di.CardDeliveryGmsComponent;
import ru.telvoro.calvaro.domain.entity.IiaGarneNixConfigEntity;
import ru.telvoro.calvaro.domain.entity.JalmeRenEntity;

public final class StorefrontFactory implements Function0 {

    // Selects which object this instance creates.
    public final int switchId;

    /**
     * The id is not range-checked. Any value outside 0 to 28 reaches the default branch.
     */
    public StorefrontFactory(int i) {
        this.switchId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                // Ids 0 to 3 return whatever IiaGarneNixConfigEntity and JalmeRenEntity produce
                // from their a() and b() methods, without further handling.
                return IiaGarneNixConfigEntity.a();
            case 1:
                return IiaGarneNixConfigEntity.b();
            case 2:
                return JalmeRenEntity.a();
            case 3:
                return JalmeRenEntity.b();
            case 4:
                CardDeliveryComponentHolder cardDeliveryComponentHolder = CardDeliveryComponentHolder.INSTANCE;
                // The getClass() result is discarded, and the call throws NullPointerException if
                // INSTANCE is null.
                cardDeliveryComponentHolder.getClass();
                // Reads the component the same way AddressComponentHolder.getAddressV2Component
                // does, using the holder's delegate and properties[0] as the property key.
                CardDeliveryGmsComponent cardDeliveryGmsComponent = (CardDeliveryGmsComponent) CardDeliveryComponentHolder.componentProperty.getValue(cardDeliveryComponentHolder, CardDeliveryComponentHolder.properties[0]);
                // A missing component throws IllegalArgumentException, so id 4 never returns a
                // helper taken from a null component.
                if (cardDeliveryGmsComponent == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Only the icon helper is returned, and the component itself is not kept by this
                // factory.
                return cardDeliveryGmsComponent.getPointItemIconHelper();
            case 5:
                // From here on, each call constructs a new object with no arguments, so two
                // invokes with the same id give two separate instances.
                return new EsiaInfoPropertyHolder();
            case 6:
                return new TextValidator();
            case 7:
                return new AddressDataEntityToModelMapper();
            case 8:
                return new SuccessScreenMapper2();
            case 9:
                return new AddressSuggestionValidator();
            case 10:
                return new AddressInteractorImpl();
            case 11:
                return new MaritalStatusInteractorImpl();
            case 12:
                return new PersonalDataMapper();
            case 13:
                return new PassportDataMapper();
            case 14:
                return new AddressDataModelToEntityMapper();
            case 15:
                return new AddressDataMapper();
            case 16:
                return new PersonalDataEntityToModelMapper();
            case 17:
                return new TermSelectionCacheImpl();
            case 18:
                return new TermSelectionMapper();
            case 19:
                return new InsuranceConditionDetailsMapper();
            case 20:
                return new PersonalDataModelMapper();
            case 21:
                return new BorrowerWorkIncomesCacheImpl();
            case 22:
                return new LoanApplicationCacheImpl();
            case 23:
                return new PledgeRegionMapper();
            case 24:
                return new DirectoryCacheImpl();
            case 25:
                // Ids 25 and 27 build two different classes named PassportMainPageMapper from
                // separate packages. The fully qualified name keeps id 25 on the app.mitebex one,
                // while the import serves id 27.
                return new app.mitebex.passport.recognition.mapping.PassportMainPageMapper();
            case 26:
                return new CommonPersonalDataValidator();
            case 27:
                return new PassportMainPageMapper();
            case 28:
                return new PassportRecognitionInfoMapper();
            // Id 29 and every id outside 0 to 28 construct FieldValidator2.
            default:
                return new FieldValidator2();
        }
    }
}
