/*
 * Shows a list of Company objects as cards in a RecyclerView and passes the Company behind a
 * pressed buy button to an OnChooseCompany callback. The adapter reads the list on each bind and
 * creates one CompanyViewHolder per card. bind fills the card's text fields and hides or shows the
 * consumption section based on the company's needs.
 */
package dratatix.com.br.dratatix.adapters

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import dratatix.com.br.dratatix.R
import dratatix.com.br.dratatix.domains.Company

/**
 * empresas may be null, in which case getItemCount reports 0 and no row is ever bound.
 */
class AdapterCompanys(private val empresas: List<Company>?,
                      private val context: Context?,
                      val onChooseCompany: OnChooseCompany,
                      private val activity: Activity?) : RecyclerView.Adapter<ViewHolder>() {
    private val TAG = "AdapterCompanys"

    /**
     * The view is inflated with attachToRoot false so the RecyclerView can attach it itself; the
     * cast throws ClassCastException if the layout's root is not a CardView.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val cardView = LayoutInflater
            .from(context)
            .inflate(R.layout.adapter_company_to_buy, viewGroup, false) as CardView
        return CompanyViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // A default Company() is bound only when the list itself is null.
        val company: Company = empresas?.get(i) ?: Company()
        (viewHolder as CompanyViewHolder).bind(company)
    }

    override fun getItemCount(): Int {
        // A list of three companies gives three rows; a null list gives none.
        return empresas?.size ?: 0
    }

    inner class CompanyViewHolder(itemView: View) : ViewHolder(itemView) {
        private val nameEmpresaTV: TextView = itemView.findViewById(R.id.company_name)
        private val produzTV: TextView = itemView.findViewById(R.id.company_produz)
        private val layoutConsumo: LinearLayoutCompat = itemView.findViewById(R.id.layout_consumo)
        private val valorEmpresaTV: TextView = itemView.findViewById(R.id.company_price)
        private val descricaoEmpresaTV: TextView = itemView.findViewById(R.id.descricao_empresa)
        private val empresaConsomeTV: TextView = itemView.findViewById(R.id.company_consome)
        private val buyBT: Button = itemView.findViewById(R.id.button_buy)

        fun bind(company: Company) {
            Log.d(TAG, company.tipo)
            // The name field and the produz field both show tipo.
            nameEmpresaTV.text = company.tipo  // Nome do tipo de empresa
            produzTV.text = company.tipo
            valorEmpresaTV.text = "R$ ${company.valor}"
            descricaoEmpresaTV.text = company.descricao
            val consome = company.needs
            // A null or empty needs list hides the whole consumption layout; otherwise
            // joinToString uses its default ", " separator, so two needs whose prod values are A
            // and B show "A, B".
            if (consome != null && consome.isNotEmpty()) {
                empresaConsomeTV.text = consome.joinToString {
                   it.prod.toString()
                }
                layoutConsumo.visibility = View.VISIBLE
            } else {
                layoutConsumo.visibility = View.GONE
            }
            // The listener is replaced on every bind, so a recycled holder reports the company of
            // the row it currently shows.
            buyBT.setOnClickListener {
                onChooseCompany.onClickCompany(
                    company
                )
            }
        }
    }

    /**
     * Implemented by the host to react when the buy button of a card is pressed.
     */
    interface OnChooseCompany {
        fun onClickCompany(company: Company)
    }
}
