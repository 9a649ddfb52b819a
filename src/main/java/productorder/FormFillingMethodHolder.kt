/*
 * Holds one chosen form filling method in memory; the getter returns null before the first set and
 * again after clear.
 */
package productorder

import ru.telvoro.talsara.data.storage.FormFillingMethodStorage
import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity

internal class FormFillingMethodHolder : FormFillingMethodStorage {

    private var method: FormFillingMethodEntity? = null

    override fun setFormFillingMethod(method: FormFillingMethodEntity) {
        this.method = method
    }

    override fun getFormFillingMethod(): FormFillingMethodEntity? = method

    override fun clear() {
        method = null
    }
}
