/*
 * Renders a law's structure as a flat list in which each ItemArtigo becomes one row, and the row's
 * text depends on the item's type. getItemViewType maps the item type to one of three view types,
 * and onCreateViewHolder builds the matching holder from one shared layout. onBindViewHolder then
 * switches on the item type again to cast the holder and call its bind. Any type other than 10 or
 * 0 is treated as an inciso.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.ItemArtigo;
import dratatix.com.br.dratatix.utils.LawUtils;

import java.util.List;

public class AdapterArtigos extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ItemArtigo> itemArtigoList;
    /**
     * These view types equal the item type codes, and the switches below also compare item types
     * with them, so each value must stay equal to its item type code.
     */
    private final int ARTIGO = 10;
    private final int PARAGRAFO = 0;
    private final int INCISO = 1;

    public AdapterArtigos(Context context, List<ItemArtigo> itemArtigoList) {
        this.context = context;
        this.itemArtigoList = itemArtigoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // All three branches inflate the same layout; only the holder class differs.
        switch (type){
            case PARAGRAFO:
                View view0 = LayoutInflater.from(context).inflate(R.layout.artigo_e_outros, viewGroup, false);
                return new ParagrafoViewHolder(view0);
            case ARTIGO:
                View view = LayoutInflater.from(context).inflate(R.layout.artigo_e_outros, viewGroup, false);
                return new ArtigoViewHolder(view);
            default:
                View view2 = LayoutInflater.from(context).inflate(R.layout.artigo_e_outros, viewGroup, false);
                return new IncisoViewHolder(view2);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = this.itemArtigoList.get(position).getType();
        // Example: an item of type 2 is neither 0 nor 10, so it gets view type INCISO (1) and is
        // later cast to IncisoViewHolder.
        switch (type){
            case PARAGRAFO:
                return PARAGRAFO;
            case ARTIGO:
                return ARTIGO;
            default:
                return INCISO;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemArtigo item = this.itemArtigoList.get(position);
        // The casts match getItemViewType because both switches send every type other than
        // PARAGRAFO and ARTIGO to the default branch.
        switch (item.getType()){
            case PARAGRAFO:
                ParagrafoViewHolder paragrafoViewHolder = (ParagrafoViewHolder) holder;
                paragrafoViewHolder.bind(item);
                break;
            case ARTIGO:
                ArtigoViewHolder artigoViewHolder = (ArtigoViewHolder) holder;
                artigoViewHolder.bind(item);
                break;
            default:
                IncisoViewHolder incisoViewHolder = (IncisoViewHolder) holder;
                incisoViewHolder.bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemArtigoList.size();
    }

    public class ParagrafoViewHolder extends RecyclerView.ViewHolder{

        TextView artigoTV;

        public ParagrafoViewHolder(View itemView) {
            super(itemView);
            artigoTV = itemView.findViewById(R.id.numero_artigo);
        }

        public void bind(ItemArtigo artigo){
            // Example: number 3 with description "x" is shown as "§ 3: x".
            String text = "§ " + artigo.getNumero() + ": " + artigo.getDescricao();
            artigoTV.setText(text);
        }
    }

    public class IncisoViewHolder extends RecyclerView.ViewHolder{

        TextView artigoTV;

        public IncisoViewHolder(View itemView) {
            super(itemView);
            artigoTV = itemView.findViewById(R.id.numero_artigo);
        }

        public void bind(ItemArtigo artigo){
            // The number is shown through LawUtils' Roman numeral conversion, followed by a colon
            // and the description.
            String text = LawUtils.converterParaAlgoritmosRomanos(artigo.getNumero()) + ": " + artigo.getDescricao();
            artigoTV.setText(text);
        }
    }

    public class ArtigoViewHolder extends RecyclerView.ViewHolder{

        TextView artigoTV;
        TextView linhaDivisoria;

        public ArtigoViewHolder(View itemView) {
            super(itemView);
            artigoTV = itemView.findViewById(R.id.numero_artigo);
            linhaDivisoria = itemView.findViewById(R.id.linha_divisoria);
        }

        public void bind(ItemArtigo artigo){
            // There is no space after "Art.", so number 5 with description "x" reads "Art.5: x".
            String text = "Art."+artigo.getNumero() + ": " + artigo.getDescricao();
            artigoTV.setText(text);
            // Only article rows set the divider visible. Holders are reused only within their own
            // view type, so paragraph and inciso rows never receive a divider made visible here.
            linhaDivisoria.setVisibility(View.VISIBLE);
        }
    }

}
