/*
 * Acts as a zero-argument supplier whose result depends only on the id fixed at construction. Ids
 * 0 to 13, 23, 24 and 28 return serializers from entity classes. Id 16 returns Unit.INSTANCE, and
 * id 19 returns the result of k_2.o(""). The other listed ids build a new mapper, store or
 * implementation object on every invoke. Any id outside 0 to 28 falls to the FormModel.CheckBox
 * serializer. Because the id is final, one instance always yields the same kind of result.
 */
package app.entity.factory2;

import androidx.compose.runtime.k_2;

import app.bottomsheet3.BottomSheetClicksImpl;
import app.bottomsheet3.BottomSheetContentUpdaterImpl;
import app.calculator.slider.BrandColors;
import app.flow.FlowUtils;
import app.bellero.LoanProductWithOptionPacksMapper;
import app.proposition.mapping2.ProductTypeMapper;

import budget.mapper.AddCategoryContentMapper;
import budget.mapper.BudgetDetailsMapper;

import calviria.ui4.TorteRixApiImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lorbevo.change.ChangeAccountStore;
import lorbevo.change.ChangeDateStore;

import ru.telvoro.businessmodel.inputform.formmodel.FormModel;
import ru.telvoro.ccinstallmentv2.domain.entity.BenefitsEntity;
import ru.telvoro.ccinstallmentv2.domain.entity.InstallmentErrorEntity;
import ru.telvoro.ccinstallmentv2.domain.entity.OptionsDetailsEntity;
import ru.telvoro.ccinstallmentv2.domain.entity.OptionsEntity;
import ru.telvoro.ccinstallmentv2.domain.entity.TransferAccountsEntity;
import ru.telvoro.quickactions.domain.entity.QuickActionButton;
import ru.telvoro.quickactions.domain.entity.SlotType;

public final class ModelFactory implements Function0 {
    /**
     * The only state of the object: it selects the branch in invoke and never changes after
     * construction.
     */
    public final int id;

    public ModelFactory(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case returns directly, so there is no fallthrough and the order of the cases
        // carries no meaning.
        switch (this.id) {
            case 0:
                return BenefitsEntity.bulletsSerializer();
            case 1:
                return InstallmentErrorEntity.childSerializers9();
            case 2:
                return InstallmentErrorEntity.ErrorMessageType.buildSerializer();
            case 3:
                return OptionsDetailsEntity.amountSerializer();
            case 4:
                return OptionsEntity.optionsSerializer();
            case 5:
                return OptionsEntity.Option.feeRateSerializer();
            case 6:
                return OptionsEntity.Option.interestRateSerializer();
            case 7:
                return OptionsEntity.Option.minAmountSerializer();
            case 8:
                return OptionsEntity.Option.maxAmountSerializer();
            case 9:
                return TransferAccountsEntity.sourceAccountsSerializer();
            case 10:
                return TransferAccountsEntity.destinationAccountsSerializer();
            case 11:
                return TransferAccountsEntity.DestinationAccountEntity.amountSerializer();
            case 12:
                return TransferAccountsEntity.SourceAccountEntity.balanceSerializer();
            case 13:
                return TransferAccountsEntity.SourceAccountEntity.amountSerializer();
            case 14:
                return new BottomSheetClicksImpl();
            case 15:
                {
                    // The presenter field is assigned before the object is returned, so the caller
                    // gets it already holding the flow from FlowUtils.createFlow(0, 1, null, 5).
                    BottomSheetContentUpdaterImpl bottomSheetContentUpdaterImpl = new BottomSheetContentUpdaterImpl();
                    bottomSheetContentUpdaterImpl.presenter = FlowUtils.createFlow(0, 1, null, 5);
                    return bottomSheetContentUpdaterImpl;
                }
            case 16:
                // Returns the Unit singleton rather than a new object, so every invoke with id 16
                // yields the same instance.
                return Unit.INSTANCE;
            case 17:
                return new ChangeAccountStore();
            case 18:
                return new ChangeDateStore();
            case 19:
                return k_2.o("");
            case 20:
                return new LoanProductWithOptionPacksMapper();
            case 21:
                return new BrandColors();
            case 22:
                return new ProductTypeMapper();
            case 23:
                return QuickActionButton.QuickAction.buildSerializer();
            case 24:
                return SlotType.buildSerializer();
            case 25:
                return new TorteRixApiImpl();
            case 26:
                return new AddCategoryContentMapper();
            case 27:
                return new BudgetDetailsMapper();
            case 28:
                return FormModel.buildSerializer();
            // Catches every unlisted id, so 29 and -1 both return
            // FormModel.CheckBox.buildSerializer(). A new id added without its own case silently
            // gets this serializer.
            default:
                return FormModel.CheckBox.buildSerializer();
        }
    }
}
