/*
 * Screen data built from loaded refill info: texts and document link for display, plus the
 * operation passed on when signing.
 */
package app.core.viewevent

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity

data class RefillStateData(
    val subTitle: String,
    val accountDocTitle: String,
    val accountDocUrl: String,
    val refillOperation: IxroLorInfoEntity?
) : CoreViewState {

    /**
     * The label reads StateData rather than the class name.
     */
    override fun toString(): String =
        "StateData(subTitle=$subTitle, accountDocTitle=$accountDocTitle, accountDocUrl=$accountDocUrl, refillOperation=$refillOperation)"
}
