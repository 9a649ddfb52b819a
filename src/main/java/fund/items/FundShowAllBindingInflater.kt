package fund.items

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dordelia.databinding.DordeliaItemFundShowAllBinding

// Inflates the "show all" row, whose root view is the button itself
internal val fundShowAllBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DordeliaItemFundShowAllBinding =
    DordeliaItemFundShowAllBinding::inflate
