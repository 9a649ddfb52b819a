/*
 * Builds updated values from data the view model already holds; kind fixes one branch per
 * instance, and the receiver is cast to that branch's type, so a wrong receiver throws
 * ClassCastException.
 */
package ownerinfo

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModel
import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoState
import validation.createValidatableField

/** Обновление состояния экрана (kind = 0), полей ФИО (kind = 1) или кода подразделения (иначе). */
class OwnerInfoStateUpdater(
    private val owner: OwnerInfoViewModel,
    private val kind: Int
) : (Any) -> Any {

    /**
     * For example, kind 2 and kind -1 both reach the passport code branch; kind 0 only checks the
     * receiver's type.
     */
    override fun invoke(receiver: Any): Any = when (kind) {
        0 -> {
            receiver as OwnerInfoState
            DefaultState(owner.formModel)
        }
        1 -> updateFioFormFields(receiver as OwnerInfoFormModel)
        else -> updatePassportCode(receiver as OwnerInfoFormModel)
    }

    /**
     * Throws IllegalArgumentException when owner.fio or its value is null; gender comes from the
     * fio gender name.
     */
    private fun updateFioFormFields(prev: OwnerInfoFormModel) =
        prev.copy(
            lastName = createValidatableField(requireNotNull(owner.fio?.value)),
            gender =
            createValidatableField(
                FullFormEntity.Person.Gender.findOrNull(
                    owner.fio?.gender?.name
                )
            ),
            isFioSelected = true
        )

    /**
     * A null fmsUnit, code or name throws before the copy is made.
     */
    private fun updatePassportCode(prev: OwnerInfoFormModel) =
        prev.copy(
            passportCode = createValidatableField(requireNotNull(owner.fmsUnit?.code)),
            passportCodeName = createValidatableField(requireNotNull(owner.fmsUnit?.name))
        )

}
