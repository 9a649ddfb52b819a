/*
 * Shows organization suggestions in a RecyclerView, one row per entry of items. Each row shows the
 * company name and its address line, and passes the tapped organization to onClick.
 */
package app.paf.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paf.res.LayoutIds
import app.paf.res.ViewIds
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.widget.ViennaTextView

internal class CompanyAdapter(internal val onClick: (Dadata.Organization) -> Unit) : RecyclerView.Adapter<CompanyViewHolder>() {

    private val layoutRes = LayoutIds.paf_company_item
    /**
     * Callers fill this public list directly, and nothing here notifies the adapter of changes.
     */
    val items = ArrayList<Dadata.Organization>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        val company = items[position]
        holder.containerView.run {
            findViewById<ViennaTextView>(ViewIds.companyNameTextView).text = company.value
            // A company with no address is still given a value here (null) instead of being
            // skipped, so a recycled row does not keep the previous company's address text.
            findViewById<ViennaTextView>(ViewIds.companyAddressNameTextView).text = company.address?.value

            // Rebinding the handler each time keeps a recycled row tied to the company it now
            // shows.
            setOnClickHandler { onClick(company) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return CompanyViewHolder(view)
    }
}
