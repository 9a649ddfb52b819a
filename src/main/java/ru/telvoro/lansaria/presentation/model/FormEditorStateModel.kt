package ru.telvoro.lansaria.presentation.model

import androidx.compose.runtime.Immutable
import app.collections.ImmutableList2
import app.input.format.DocumentFieldType
import app.lansaria.input.NavListenerState
import ru.telvoro.lansaria.domain.entity.DropdownFieldType
import ru.telvoro.lansaria.presentation.inputvalidator.InputValidator

@Immutable
sealed class FormEditorStateModel(
    open val validator: InputValidator,
    open val animationDirection: StepAnimationDirection?,
    open val position: NavListenerState,
    open val field: FormFieldModel,
    open val isSingleNavDirectionFlow: Boolean,
) {

    /**
     * Пустой [FormEditorStateModel], используемый как заглушка состояния;
     * валидатор не сообщает ни об одной ошибке
     */
    object None : FormEditorStateModel(
        InputValidator { null },
        null,
        NavListenerState.FIRST,
        FormFieldModel.None,
        false,
    )

    /**
     * [FormEditorStateModel] для текстового поля ввода
     *
     * @property text текущее значение текстового поля
     * @property label название поля
     * @property textLength ограничение на количество вводимых символов
     * @property maskId тип маски, которая накладывается на поле ввода
     * @property validator метод, позволяющий проверить корректность данных в текстовом поле
     * @property isNumeric нужно ли фильтровать буквы
     * @property note подпись к полю
     * @property type параметры текстового поля
     */
    data class SimpleInputModel(
        val text: FormFieldValueModel.Text = FormFieldValueModel.Text(""),
        val label: String,
        override val position: NavListenerState,
        override val field: FormFieldModel,
        val textLength: Int? = null,
        val maskId: DocumentFieldType = DocumentFieldType.NONE,
        override val validator: InputValidator,
        val isNumeric: Boolean,
        override val animationDirection: StepAnimationDirection?,
        val note: String?,
        val type: SimpleInputTypeModel,
        val isFirstLetterUpperCase: Boolean = false,
        override val isSingleNavDirectionFlow: Boolean
    ) : FormEditorStateModel(validator, animationDirection, position, field, isSingleNavDirectionFlow)

    /**
     * [FormEditorStateModel] для поля ввода, которое принимает данные из Dadata
     *
     * @property simpleInputModel базовая модель ввода текста
     * @property dadataVariants варианты, полученные от Dadata
     * @property type тип выпадающего поля
     */
    data class DropDownInputModel(
        val simpleInputModel: SimpleInputModel,
        val dadataVariants: ImmutableList2<DropdownEditorVariantModel>,
        val type: DropdownFieldType,
        override val isSingleNavDirectionFlow: Boolean
    ) : FormEditorStateModel(
        simpleInputModel.validator,
        simpleInputModel.animationDirection,
        simpleInputModel.position,
        simpleInputModel.field,
        isSingleNavDirectionFlow
    )

    /**
     * [FormEditorStateModel] для поля с выбором из списка вариантов
     *
     * @property variants список вариантов для выбора
     * @property currentCheckedItemIndex текущий выбранный пользователем элемент из списка вариантов
     * @property label название поля, которое будет отображаться в интерфейсе
     * @property animationDirection направление анимации, используемое при взаимодействии с полем
     */
    data class PickerInputModel(
        val variants: List<Pair<String, GarroVoItem>>,
        val currentCheckedItemIndex: Int,
        val label: String,
        override val position: NavListenerState,
        override val field: FormFieldModel,
        override val animationDirection: StepAnimationDirection?,
        override val isSingleNavDirectionFlow: Boolean,
    ) : FormEditorStateModel(
        validator = InputValidator { null },
        animationDirection = animationDirection,
        position = position,
        field = field,
        isSingleNavDirectionFlow = isSingleNavDirectionFlow,
    )
}
