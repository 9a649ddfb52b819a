/*
 * Acts as a keyed supplier: the id fixed at construction picks what invoke returns. Most ids yield
 * a serializer from an entity's static factory. Others yield dependencies or a repository from the
 * EltaVoHolder or RefinComponentHolder singletons, a main-thread Handler, Unit, a DefaultValue or
 * a SwitchLambda. The switch runs again on every invoke and nothing is cached here, so whether
 * repeated calls share an object depends on the factory or holder being called.
 */
package app.lazy2;

import android.os.Handler;
import android.os.Looper;

import app.componentholder.EltaVoHolder;
import app.defaults.DefaultValue;
import app.lambdas.SwitchLambda;
import app.refinance.RefinComponentHolder;
import app.screen.ScreenCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.meldalia.domain.entity.MeldaLiaEntity;
import ru.telvoro.meldalia.domain.entity.MeldaLiaV3Entity;
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentRequestEntity;
import ru.telvoro.garronia.domain.entity.GarroNiaEntity;
import ru.telvoro.garronia.domain.entity.PaymentEntity;
import ru.telvoro.sollabex.domain.entity.ComplianceConclusionEntity;
import ru.telvoro.sollabex.domain.entity.OpenAccountResultEntity;
import ru.telvoro.sollabex.domain.entity.UpdateEsiaStatusEntity;
import ru.telvoro.galvelix.domain.entity.GalveLixInitialDataEntity;
import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity;
import ru.telvoro.eltavo.presentation.ui.fragment.DetailedRegistrationFragment;
import ru.telvoro.eltavo.presentation.ui.fragment.MainPageVerifierFragment;
import ru.telvoro.eltavo.presentation.ui.fragment.SingleLineRegistrationFragment;
import ru.telvoro.refin.presentation.ui.activity.RefinanceLoansActivity;
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailInitialParams;

public final class ScreenFactory implements Function0 {
    public final int id;

    public ScreenFactory(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        // Ids 0–28 each have their own case, and every other value, negatives included, reaches
        // the default and gets the GroupReplenishmentRequestEntity type serializer.
        switch (this.id) {
            default: {
                return GroupReplenishmentRequestEntity.createTypeSerializer();
            }
            // Ids 24–28 return replenishment serializers: 24–26 for the MeldaLiaEntity family and
            // 27–28 for the V3 family.
            case 28: {
                return MeldaLiaV3Entity.ReplenishmentV3Entity.createTypeSerializer();
            }
            case 27: {
                return MeldaLiaV3Entity.createReplenishmentSerializer();
            }
            case 26: {
                return MeldaLiaEntity.ReplenishmentEntity.createAmountSerializer();
            }
            case 25: {
                return MeldaLiaEntity.ReplenishmentEntity.createTypeSerializer();
            }
            case 24: {
                return MeldaLiaEntity.createReplenishmentSerializer();
            }
            case 23: {
                // Reading the Companion field makes the JVM initialise
                // SingleLineRegistrationFragment, if that has not happened yet, before the
                // component is fetched.
                ScreenCompanion companion = SingleLineRegistrationFragment.Companion;
                // Ids 19, 21 and 23 all return the dependencies of the same EltaVoHolder
                // component.
                return EltaVoHolder.Companion.getComponent().getDependencies();
            }
            case 22: {
                // Unlike its neighbours, id 22 returns the component's repository rather than its
                // dependencies.
                return EltaVoHolder.Companion.getComponent().getRepository();
            }
            case 21: {
                ScreenCompanion companion = MainPageVerifierFragment.Companion;
                return EltaVoHolder.Companion.getComponent().getDependencies();
            }
            case 20: {
                ScreenCompanion companion = DetailedRegistrationFragment.Companion;
                // A fresh Handler bound to the main Looper is made on each call, so work posted to
                // it runs on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                return handler;
            }
            case 19: {
                ScreenCompanion companion = DetailedRegistrationFragment.Companion;
                return EltaVoHolder.Companion.getComponent().getDependencies();
            }
            case 18: {
                ScreenCompanion companion = RefinanceLoansActivity.Companion;
                // Id 18 is the only case that reads RefinComponentHolder, and getRefinComponent is
                // called anew on every invoke.
                return RefinComponentHolder.Companion.getRefinComponent().getDependencies();
            }
            case 17: {
                return ClientDetailInitialParams.createSerializer();
            }
            case 16: {
                return PaymentEntity.bigDecimalSerializer();
            }
            case 15: {
                return GarroNiaEntity.getPaymentSerializer();
            }
            case 14: {
                return GalveLixInitialDataEntity.createSerializer();
            }
            case 13: {
                // Ids 11, 12 and 13 all give the single Unit.INSTANCE, so a caller cannot tell
                // them apart by the result.
                return Unit.INSTANCE;
            }
            case 12: {
                return Unit.INSTANCE;
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 10: {
                // A new DefaultValue is made on every call, unlike the shared Unit above.
                return new DefaultValue();
            }
            // Ids 6–9 each build a new SwitchLambda: id 6 passes 3, id 7 passes 4, id 8 passes 28
            // and id 9 passes 29.
            case 9: {
                return new SwitchLambda(29);
            }
            case 8: {
                return new SwitchLambda(28);
            }
            case 7: {
                return new SwitchLambda(4);
            }
            case 6: {
                return new SwitchLambda(3);
            }
            case 5: {
                // Ids 0–5 and 14–17 return serializers from each entity's static factory, and id 5
                // targets the nested Status type of the entity that id 4 uses.
                return UpdateEsiaStatusEntity.Status.createSerializer();
            }
            case 4: {
                return UpdateEsiaStatusEntity.createSerializer();
            }
            case 3: {
                return OpenAccountResultEntity.createSerializer();
            }
            case 2: {
                return ComplianceConclusionEntity.createSerializer();
            }
            case 1: {
                return OpenSavingsProductDetailsEntity.InterestRate.createSerializer();
            }
            case 0: {
                return OpenSavingsProductDetailsEntity.AccrualScheme.ExampleExplanation.createSerializer();
            }
        }
    }
}
