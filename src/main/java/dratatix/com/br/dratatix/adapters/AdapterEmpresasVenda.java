/*
 * Lists Company objects that can be bought, one row per company from fragment_empresa showing its
 * type, description, price and a buy button. The boolean passed to the constructor sets whether
 * the buy button is enabled on every row. A click on buy colours the row green and then passes
 * that Company to Callback.onBuy. Each holder saves its row's original background when created and
 * restores it on every bind, so the green does not carry over to another company.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.Company;

import java.util.List;

public class AdapterEmpresasVenda  extends RecyclerView.Adapter {
    private Context context;
    private List<Company> empresas;
    private Callback callback;
    /**
     * Set only in the constructor and applied to every row on bind; a different value needs a new
     * adapter.
     */
    private boolean flag;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_empresa, parent, false);
        return new EmpresaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EmpresaViewHolder empresaViewHolder = (EmpresaViewHolder) holder;
        // Companies are read by position from the list held by reference.
        Company cmp = empresas.get(position);
        empresaViewHolder.bind(cmp);
    }

    @Override
    public int getItemCount() {
        return empresas.size();
    }

    public AdapterEmpresasVenda(Context context, List<Company> empresas, Callback callback, boolean flag) {
        this.empresas = empresas;
        this.context = context;
        this.callback = callback;
        this.flag = flag;
    }

    public interface Callback {
        public void onBuy(Company cmp);
    }

    class EmpresaViewHolder extends RecyclerView.ViewHolder {
        private TextView nameEmpresaTV;
        private ImageView imageView;
        private TextView descricaoEmpresaTV;
        private TextView valorTV;
        private Button buyEmpresaBT;
        /**
         * This field hides the superclass's itemView, but both refer to the same row view passed
         * to the constructor.
         */
        private View itemView;
        private Drawable defaultBackground;

        public EmpresaViewHolder(@NonNull View itemView) {
            super(itemView);
            nameEmpresaTV = itemView.findViewById(R.id.nome_empresa);
            imageView = itemView.findViewById(R.id.image_empresa);
            descricaoEmpresaTV = itemView.findViewById(R.id.descricao);
            valorTV = itemView.findViewById(R.id.valor);
            buyEmpresaBT = itemView.findViewById(R.id.buy_empresa);
            this.itemView = itemView;
            // Captured once, when the holder is created and before any click can recolour the row,
            // so bind always has the original to restore.
            defaultBackground = itemView.getBackground();
        }

        public void bind(Company empresa) {
            itemView.setBackground(defaultBackground);
            // The title shows getTipo, not a company name.
            nameEmpresaTV.setText(empresa.getTipo());
            descricaoEmpresaTV.setText(empresa.getDescricao());
            // The price gets a "$ " prefix, e.g. a value of 500 shows "$ 500".
            String valor = "$ "+empresa.getValor();
            valorTV.setText(valor);
            // Enabled state depends only on flag, not on the company bound.
            buyEmpresaBT.setEnabled(flag);
            // Replaced on each bind so a click buys the company now shown in the row.
            buyEmpresaBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row turns green before the callback runs. bind restores the original
                    // background, so the colour does not carry over when this holder is recycled.
                    itemView.setBackgroundColor(context.getResources().getColor(R.color.beatifulGreen));
                    callback.onBuy(empresa);
                }
            });
        }
    }
}
