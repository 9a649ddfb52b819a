/*
 * Maps an integer id to one serializer factory call, so a single Function0 class can act as many
 * no-argument suppliers, for example as the initializer of a lazy value. A caller builds
 * ModelSupplier with an id and later calls invoke(), which dispatches on that id and reads no
 * other state. The id is fixed at construction, so each invoke() on one instance repeats the same
 * factory call. Ids 0 to 28 each pick one serializer from OptionsDto or a CellModel nested type,
 * and every other id, negative ones included, falls through to
 * ValidationRuleModel.typeSerializer().
 */
package app.model.factory;

import kotlin.jvm.functions.Function0;

import ru.telvoro.qualetra.data.network.dto.OptionsDto;
import ru.telvoro.soldetra.presentation.model.cell.CellModel;
import ru.telvoro.soldetra.presentation.model.cell.ValidationRuleModel;

public final class ModelSupplier implements Function0 {
    // Selects which factory call invoke() performs.
    public final int classId;

    /**
     * Stores the id as given with no range check; an out-of-range id is not rejected but selects
     * the default branch on every invoke().
     */
    public ModelSupplier(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result is typed Object because Function0 is used raw here, so callers must cast it
        // to the serializer type they expect; moving a case to another id changes what every
        // existing holder of that id receives.
        switch (this.classId) {
            case 0:
                return OptionsDto.createBigDecimalSerializerAlt();
            case 1:
                return CellModel.createSerializer();
            case 2:
                return CellModel.ActionButton.styleSerializer();
            case 3:
                return CellModel.TalvaTra.orientationSerializer();
            case 4:
                return CellModel.TalvaTra.buttonsSerializer();
            case 5:
                return CellModel.ExpandableCell.itemsSerializer();
            case 6:
                return CellModel.InputDate.validationRulesSerializer();
            case 7:
                return CellModel.InputDate.affectsSerializer();
            case 8:
                return CellModel.InputField.keyboardTypeSerializer();
            case 9:
                return CellModel.InputField.validationRulesSerializer();
            case 10:
                return CellModel.InputField.affectsSerializer();
            case 11:
                return CellModel.InputField.configurationSerializer();
            case 12:
                return CellModel.InputField.Configuration.createSerializer();
            case 13:
                return CellModel.InputSlider.sliderModelSerializer();
            case 14:
                return CellModel.InputSlider.affectsSerializer();
            case 15:
                return CellModel.InputSuggestions.validationRulesSerializer();
            case 16:
                return CellModel.InputSuggestions.affectsSerializer();
            case 17:
                return CellModel.NavigationSteps.buttonSetSerializer();
            case 18:
                return CellModel.NavigationSteps.buttonSerializer();
            case 19:
                return CellModel.RichText.textAlignmentSerializer();
            case 20:
                return CellModel.RichText.accentListSerializer();
            case 21:
                return CellModel.RichText.dynamicTextStyleSerializer();
            case 22:
                return CellModel.SimpleCell.rightContentSerializer();
            case 23:
                return CellModel.SimpleCell.affectsSerializer();
            case 24:
                return CellModel.SquircleCell.squircleSerializer();
            case 25:
                return CellModel.SquircleCell.rightContentSerializer();
            case 26:
                return CellModel.SquircleCell.StyleModel.getLeftTitleSerializer();
            case 27:
                return CellModel.SquircleCell.StyleModel.getLeftDescriptionSerializer();
            case 28:
                return CellModel.TextAlignment.getEnumSerializer();
            // Reached for 29, -1 or any other value outside 0 to 28, so a mistyped id gives this
            // serializer rather than an error.
            default:
                return ValidationRuleModel.typeSerializer();
        }
    }
}
