/*
 * Lists Ministerio items as rows, each with a title and a delete button, and forwards both taps to
 * an OnClickMinisterio callback. The typeList given at construction selects the holder for every
 * row, and only EDIT_LIST is matched when creating and binding. The adapter never changes its own
 * list, so the caller must change the list and notify the adapter when an item is deleted.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.Ministerio;

import java.util.List;

public class AdapterMinisterios extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Ministerio> ministerios;
    /**
     * Fixed mode for every row, compared against EDIT_LIST in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int typeList;

    /**
     * A title tap calls openMinisterio and a delete-button tap calls apagarMinisterio, each with
     * the item bound to that row.
     */
    public interface OnClickMinisterio{
        void apagarMinisterio(Ministerio ministerio);
        void openMinisterio(Ministerio ministerio);
    }
    OnClickMinisterio onClickMinisterio;
    private final int EDIT_LIST = 0;

    public AdapterMinisterios(Context context, List<Ministerio> ministerios, int typeList, OnClickMinisterio onClickMinisterio) {
        this.context = context;
        this.ministerios = ministerios;
        this.typeList = typeList;
        this.onClickMinisterio = onClickMinisterio;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // One layout serves every row; the viewType argument is not read.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_ministerios, parent, false);
        switch (typeList){
            case EDIT_LIST:
                return new MinisterioViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (typeList){
            case EDIT_LIST:
                ((MinisterioViewHolder)holder).bind(ministerios.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the list must be non-null, and any change to it appears
        // only after a notify call.
        return ministerios.size();
    }

    class MinisterioViewHolder extends RecyclerView.ViewHolder{

        private TextView nomeMinisterioTV;
        private Button apagarMinisterioBT;

        public MinisterioViewHolder(View itemView) {
            super(itemView);
            this.nomeMinisterioTV = (TextView) itemView.findViewById(R.id.ministerio_titulo);
            this.apagarMinisterioBT = (Button) itemView.findViewById(R.id.apagarMinisterio);
        }

        /**
         * Listeners are replaced on every bind so they capture the item now shown in this row, not
         * the one a recycled holder showed before.
         */
        private void bind(final Ministerio ministerio){
            this.nomeMinisterioTV.setText(ministerio.getName());
            this.nomeMinisterioTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickMinisterio.openMinisterio(ministerio);
                }
            });
            this.apagarMinisterioBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickMinisterio.apagarMinisterio(ministerio);
                }
            });
        }
    }

}
