/*
 * Radio-group listener that maps the two radio button ids to their order types and passes the
 * chosen type to host.onSwitch.
 */
package app.amountinput

import android.widget.RadioGroup
import app.galrivex.IdRes
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity

class OrderTypeRadioListener(
    val host: OrderTypeDelegate,
    val firstOrderType: OrderTypeEntity,
    val secondOrderType: OrderTypeEntity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        with(host.onSwitch) {
            // Any other id, such as -1 when the group is cleared, calls nothing.
            when (checkedId) {
                IdRes.firstRadioButton -> invoke(firstOrderType.orderType)
                IdRes.secondRadioButton -> invoke(secondOrderType.orderType)
            }
        }
    }
}
