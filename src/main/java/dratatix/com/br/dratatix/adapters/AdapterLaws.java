/*
 * Shows a list of Law items in one of three row layouts and turns button presses into CallbackLaws
 * calls. The constructor used picks one row type for the whole list. getItemViewType returns the
 * revoke type when revogarLayut is set, the MPS type when typeList equals LAYOUT_MPS, and the
 * article type otherwise. onCreateViewHolder and onBindViewHolder then map that type to a layout
 * and a holder. Each holder's bind writes the number, date and name and sets a row click that
 * reports the law id. It then shows controls based on sector, eleito, the law status and
 * presidentCongress. The article and MPS holders save their default texts and backgrounds when
 * built, so bind can reset what a recycled row left behind.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.domains.SpHowVotedIDs;
import dratatix.com.br.dratatix.utils.DateHelper;

import java.util.List;

public class AdapterLaws extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public so callers can pass it as typeList to the six-argument constructor to get MPS rows.
     * Its value 2 differs from the article type 0 and the revoke type 1.
     */
    public static final int LAYOUT_MPS = 2;

    public static final String TAG = "AdapterLaws";
    private BasePolitic politicMe;
    private boolean eleito;
    private final int LAYOUT_ARTIGO = 0;
    private final int LAYOUT_REVOGAR = 1;
    /**
     * Numeric sector code compared in the bind methods: 1, 2, 4 and 6 select yes/no voting in
     * article rows. 0, 3 and 5 select sanction/veto in article rows and sign/tear in MPS rows.
     */
    private int sector;
    private boolean presidentCongress = false;
    private boolean revogarLayut = false;

    /**
     * Stays 0 when the first constructor is used, so those rows use the article layout.
     */
    private int typeList;

    private Context context;
    private CallbackLaws callbackLaws;
    private List<Law> laws;

    private Aplicacao aplicacao = Aplicacao.getInstance();

    /**
     * Receives row events. onClickVote carries a code: 1 and 0 for yes and no, 2 and 3 for
     * sanction and veto, 7 and 8 for sign and tear.
     */
    public interface CallbackLaws {
        void onClickLaw(String id_Law);

        void onClickVote(String idLaw, int typeVote);

        void onClickRevogar(String id_Law);

    }

    public AdapterLaws(Context context, List<Law> laws, CallbackLaws callbackLaws, int sector, boolean eleito) {
        this.context = context;
        this.laws = laws;
        this.callbackLaws = callbackLaws;
        this.sector = sector;
        this.eleito = eleito;
        // The current politician is fetched once here. ViewHolderLaws compares its id against each
        // law's recorded votes.
        this.politicMe = aplicacao.getPoliticMe();
    }

    public AdapterLaws(Context context, List<Law> laws, CallbackLaws callbackLaws, int sector, boolean eleito , int typeList) {
        this.context = context;
        this.laws = laws;
        this.callbackLaws = callbackLaws;
        this.sector = sector;
        this.eleito = eleito;
        this.politicMe = aplicacao.getPoliticMe();
        this.typeList = typeList;
    }

    public AdapterLaws(Context context, List<Law> laws, CallbackLaws callbackLaws, int sector, boolean eleito, boolean presidentCongress) {
        this.context = context;
        this.laws = laws;
        this.callbackLaws = callbackLaws;
        this.sector = sector;
        // This constructor stores false for eleito whatever is passed in. It also sets
        // revogarLayut, so every row becomes a revoke row gated by presidentCongress.
        this.eleito = false;
        this.presidentCongress = presidentCongress;
        this.politicMe = aplicacao.getPoliticMe();
        revogarLayut = true;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG, "VEIO AQUI DE BOA");
        RecyclerView.ViewHolder vh ;
        // Any view type other than LAYOUT_ARTIGO or LAYOUT_MPS falls through to the revoke
        // layout.
        if(viewType == LAYOUT_ARTIGO) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_law, parent, false);
             vh = new ViewHolderLaws(view);
        }else if (viewType == LAYOUT_MPS){
            View view1 = LayoutInflater.from(context).inflate(R.layout.adapter_law_mps, parent, false);
            vh = new ViewHolderMps(view1);
        }else{
            View view1 = LayoutInflater.from(context).inflate(R.layout.adapter_law_revogar, parent, false);
            vh = new ViewHoldRevogar(view1);

        }


        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every position gets the same view type, so the cast always matches the holder class
        // created in onCreateViewHolder for that type.
        switch (holder.getItemViewType()) {
            case LAYOUT_ARTIGO:
                ((ViewHolderLaws) holder).bind(this.laws.get(position));
                break;
            case LAYOUT_REVOGAR:
                ((ViewHoldRevogar) holder).bind(this.laws.get(position));
                break;
            case LAYOUT_MPS:
                ((ViewHolderMps) holder).bind(this.laws.get(position));
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The choice depends only on adapter fields, never on position. revogarLayut is checked
        // first, so it takes precedence over typeList.
        int viewType;
        if(revogarLayut) {
            viewType = LAYOUT_REVOGAR;
        }
        else if(typeList == LAYOUT_MPS) {
            Log.d(TAG, "VEIO NO MPS");
            viewType = LAYOUT_MPS;
        }else{
            viewType = LAYOUT_ARTIGO;
        }
        return viewType;
    }



    @Override
    public int getItemCount() {
        // Follows the list's current size, so the list must not be null.
        return this.laws.size();
    }

    /**
     * Saves the view's background as a ConstantState, or null when it has none. The row and
     * buttons can then be restored after bind recolours them.
     */
    private Drawable.ConstantState backgroundState(View view) {
        Drawable background = view.getBackground();
        return background != null ? background.getConstantState() : null;
    }

    private void restoreBackground(View view, Drawable.ConstantState state) {
        // newDrawable gives each restore its own Drawable built from the saved state. A null state
        // clears the background.
        view.setBackground(state != null ? state.newDrawable() : null);
    }

    //View Holder Class for recycle view
    class ViewHolderLaws extends RecyclerView.ViewHolder {
        TextView lawNameTV;
        TextView numVotesYesTV;
        TextView numVotesNoTV;
        View itemView;
        Button voteYes;
        Button voteNo;
        Button sancionarLei;
        Button naoSancionarLei;
        TextView numLaw;
        TextView dataLaw;

        ConstraintLayout layoutButtonsVote;
        LinearLayout linearLayoutSancionar;

        ConstraintLayout revogadoLayout;
        TextView nameRevogador;
        /**
         * Captured in the constructor before any bind paints the row gold, so it holds the
         * layout's own background.
         */
        Drawable.ConstantState defaultBackground;
        /**
         * Original button texts, saved so a rebind can undo "Lei Sancionada" or "Lei Vetada" set
         * by an earlier click.
         */
        CharSequence sancionarText;
        CharSequence naoSancionarText;


        public ViewHolderLaws(View itemView) {
            super(itemView);
            this.lawNameTV = itemView.findViewById(R.id.name_law);
            this.itemView = itemView;
            this.voteYes = itemView.findViewById(R.id.vote_yes);
            this.voteNo = itemView.findViewById(R.id.vote_no);
            this.layoutButtonsVote = itemView.findViewById(R.id.layout_buttons_vote_law);
            this.numVotesYesTV = itemView.findViewById(R.id.num_votes_yes);
            this.numVotesNoTV = itemView.findViewById(R.id.num_votes_no);
            this.linearLayoutSancionar = itemView.findViewById(R.id.layout_sancionar_lei);
            this.sancionarLei = itemView.findViewById(R.id.sancionar_lei_button);
            this.naoSancionarLei = itemView.findViewById(R.id.nao_sancionar_lei_button);
            this.numLaw = itemView.findViewById(R.id.numero_lei);
            this.dataLaw = itemView.findViewById(R.id.lei_data);

            this.revogadoLayout = itemView.findViewById(R.id.layout_revogado);
            this.nameRevogador = itemView.findViewById(R.id.revogador_name);
            this.defaultBackground = backgroundState(itemView);
            this.sancionarText = sancionarLei.getText();
            this.naoSancionarText = naoSancionarLei.getText();

        }

        /**
         * Fills one law row. Sectors 1, 2, 4 and 6 get yes/no voting. Sectors 0, 3 and 5 get
         * sanction/veto. Any other sector gets only the name, number, date and the row click. The
         * number is written only when it is positive, and cleared otherwise.
         */
        void bind(Law law) {

            //ESSA FUNÇÃO 'BIND' É UTILIZADA PARA PREENCHER AS INFORMAÇÕES NO LAYOUT
            if (law.getNumLaw() > 0) {
                numLaw.setText(String.valueOf(law.getNumLaw()));
            } else {
                numLaw.setText("");
            }

            DateHelper dateHelper = new DateHelper();
            // Keeps characters 0–9 and 11–18 and joins them with a space, dropping the character
            // at index 10. A date string shorter than 19 characters throws here.
            String textDate = law.getDate().substring(0, 10) + " " + law.getDate().substring(11, 19);
            String dateSp = dateHelper.formatDateToComments(textDate);
            dataLaw.setText(dateSp);

            this.lawNameTV.setText(law.getName());

            String law_id = law.get_id();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackLaws.onClickLaw(law_id);

                }
            });

            // Voting sectors: revoked laws are highlighted, and an elected user can vote yes or no
            // while the law has status 0.
            if(sector == 1 || sector == 2 || sector == 4 || sector == 6) {

                // A revoked law gets a gold row and the revoked panel. The revoker's name is
                // written only when a revoker is set. Otherwise the default background is restored
                // and the panel hidden.
                if(law.isRevogada()) {
                    itemView.setBackgroundColor(Color.rgb(255, 215, 0));
                    revogadoLayout.setVisibility(View.VISIBLE);
                    if(law.getRevogador() != null) {
                        String nameRevogadorAux = law.getRevogador().getFirstName() + " " + law.getRevogador().getLastName();
                        nameRevogador.setText(nameRevogadorAux);
                    }
                } else {
                    restoreBackground(itemView, defaultBackground);
                    revogadoLayout.setVisibility(View.GONE);
                }

                //VEREADORES VOTAM TODAS AS LEIS NO CAMPO COMISSÕES DA CASA
                if (eleito) {

                    //mostra botões para votar nas leis

                    layoutButtonsVote.setVisibility(View.VISIBLE);
                    linearLayoutSancionar.setVisibility(View.GONE);


                    //verifica se já foi votado
                    List<SpHowVotedIDs> howVotedIDs = law.getHowVotedIds();

                    // Becomes true only when the current politician's recorded vote has type 0 or
                    // 1.
                    boolean voted = false;

                    // Text and colour start neutral, since a recycled holder may still show
                    // another law's vote. A vote found below then marks its own button.
                    voteYes.setText("VOTAR Sim");
                    voteNo.setText("VOTAR Não");
                    voteYes.setBackgroundColor(Color.LTGRAY);
                    voteNo.setBackgroundColor(Color.LTGRAY);

                    for (int i = 0; i < howVotedIDs.size(); i++) {
                        SpHowVotedIDs howVoted = howVotedIDs.get(i);
                        //se o id desse vereador está salvo ele já votou
                        if (howVoted.getPolitidId().equals(politicMe.get_id())) {
                            //desabilita butts
                            voteYes.setEnabled(false);
                            voteNo.setEnabled(false);

                            if (howVoted.getVotedType() == 0) {
                                voted = true;
                                voteNo.setBackgroundColor(Color.rgb(255, 30, 30));
                                voteNo.setText("Votou Não");
                            } else if (howVoted.getVotedType() == 1) {
                                voted = true;
                                voteYes.setBackgroundColor(Color.rgb(30, 255, 30));
                                voteYes.setText("Votou Sim");
                            }
                            break;

                        }
                    }

                    // With no vote found the buttons are enabled again, since a recycled holder
                    // may still have them disabled.
                    if (!voted) {
                        voteYes.setEnabled(true);
                        voteNo.setEnabled(true);

                    }

                } else {//cidadão comum ou prefeito,vice

                    layoutButtonsVote.setVisibility(View.VISIBLE);

                    voteYes.setEnabled(false);
                    voteNo.setEnabled(false);
                    voteYes.setVisibility(View.INVISIBLE);
                    voteNo.setVisibility(View.INVISIBLE);


                }
                // Status 0 means the vote is open: counts are shown and vote listeners are set.
                // The count is captured at bind time. For example, with 4 yes votes, a yes press
                // shows 5 at once, disables both buttons, then calls onClickVote with code 1.
                if (law.getStatus() == 0) {
                    int numVotesNo = law.getNumVotesNo();
                    int numVotesYes = law.getNumVotesYes();

                    numVotesYesTV.setText(String.valueOf(numVotesYes));
                    numVotesNoTV.setText(String.valueOf(numVotesNo));
                    voteYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            voteYes.setEnabled(false);
                            voteNo.setEnabled(false);
                            voteYes.setBackgroundColor(Color.rgb(30, 255, 30));
                            voteYes.setText("Votou Sim");

                            //atualiza a caixa de texto que queria muatar o valor
                            int valueUpdated = numVotesYes + 1;
                            numVotesYesTV.setText(String.valueOf(valueUpdated));
                            callbackLaws.onClickVote(law_id, 1);
                        }
                    });

                    voteNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            voteYes.setEnabled(false);
                            voteNo.setEnabled(false);
                            voteNo.setBackgroundColor(Color.rgb(255, 30, 30));
                            voteNo.setText("Votou Não");

                            //atualiza a caixa de texto que queria muatar o valor
                            int valueUpdated = numVotesNo + 1;
                            numVotesNoTV.setText(String.valueOf(valueUpdated));
                            callbackLaws.onClickVote(law_id, 0);

                        }
                    });
                } else {
                    // Any other status clears the counts and removes the vote listeners, so
                    // pressing the buttons sends nothing.
                    numVotesYesTV.setText("");
                    numVotesNoTV.setText("");
                    voteYes.setOnClickListener(null);
                    voteNo.setOnClickListener(null);
                }
            } else if(sector == 0 || sector == 3 || sector == 5) {

                if(eleito) {

                    layoutButtonsVote.setVisibility(View.GONE);
                    linearLayoutSancionar.setVisibility(View.VISIBLE);

                    // Enabled state and texts are reset first, so a recycled holder does not keep
                    // a disabled button or a clicked label from another law.
                    sancionarLei.setEnabled(true);
                    naoSancionarLei.setEnabled(true);
                    sancionarLei.setText(sancionarText);
                    naoSancionarLei.setText(naoSancionarText);
                    // With status 1 a press disables both buttons, relabels the pressed one, and
                    // sends code 2 for sanction or 3 for veto. Other statuses remove the
                    // listeners.
                    if(law.getStatus() == 1) {

                        sancionarLei.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sancionarLei.setEnabled(false);
                                naoSancionarLei.setEnabled(false);
                                sancionarLei.setText("Lei Sancionada");
                                callbackLaws.onClickVote(law_id, 2);
                            }
                        });

                        naoSancionarLei.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sancionarLei.setEnabled(false);
                                naoSancionarLei.setEnabled(false);
                                naoSancionarLei.setText("Lei Vetada");
                                callbackLaws.onClickVote(law_id, 3);
                            }
                        });
                    } else {
                        sancionarLei.setOnClickListener(null);
                        naoSancionarLei.setOnClickListener(null);
                    }

                }


            }

        }
    }

    //View Holder Class for recycle view
    class ViewHolderMps extends RecyclerView.ViewHolder {
        TextView lawNameTV;
        TextView numVotesYesTV;
        TextView numVotesNoTV;
        View itemView;
        Button voteYes;
        Button voteNo;
        LinearLayout layoutButtonsVote;
        /**
         * Default texts and backgrounds captured when the holder is built. bind restores them
         * before wiring the sign and tear buttons.
         */
        CharSequence voteYesText;
        CharSequence voteNoText;
        Drawable.ConstantState voteYesBackground;
        Drawable.ConstantState voteNoBackground;

        TextView numLaw;
        TextView dataLaw;



        public ViewHolderMps(View itemView) {
            super(itemView);
            this.lawNameTV = itemView.findViewById(R.id.name_law);
            this.itemView = itemView;
            this.voteYes = itemView.findViewById(R.id.vote_yes);
            this.voteNo = itemView.findViewById(R.id.vote_no);
            this.layoutButtonsVote = itemView.findViewById(R.id.layout_buttons_vote_law);
            this.numLaw = itemView.findViewById(R.id.numero_lei);
            this.dataLaw = itemView.findViewById(R.id.lei_data);
            this.voteYesText = voteYes.getText();
            this.voteNoText = voteNo.getText();
            this.voteYesBackground = backgroundState(voteYes);
            this.voteNoBackground = backgroundState(voteNo);

        }

        void bind(Law law) {

            //ESSA FUNÇÃO 'BIND' É UTILIZADA PARA PREENCHER AS INFORMAÇÕES NO LAYOUT
            if (law.getNumLaw() > 0) {
                numLaw.setText(String.valueOf(law.getNumLaw()));
            } else {
                numLaw.setText("");
            }

            DateHelper dateHelper = new DateHelper();
            String textDate = law.getDate().substring(0, 10) + " " + law.getDate().substring(11, 19);
            String dateSp = dateHelper.formatDateToComments(textDate);
            dataLaw.setText(dateSp);

            this.lawNameTV.setText(law.getName());

            String law_id = law.get_id();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackLaws.onClickLaw(law_id);

                }
            });

            // MPS rows have controls only in sectors 0, 3 and 5. Other sectors get just the
            // number, date, name and row click.
            if (sector == 0 || sector == 3 || sector == 5) {

                if (eleito) {

                    //mostra botões para votar nas leis

                    layoutButtonsVote.setVisibility(View.VISIBLE);

                    //como é voto normal, não precisa de verificação pra ver se o vereador já votou
                    //supondo que sempre hári uma assinatura ou rasgamento
                    voteYes.setEnabled(true);
                    voteNo.setEnabled(true);
                    voteYes.setText(voteYesText);
                    voteNo.setText(voteNoText);
                    restoreBackground(voteYes, voteYesBackground);
                    restoreBackground(voteNo, voteNoBackground);

                    voteYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            voteYes.setEnabled(false);
                            voteNo.setEnabled(false);
                            voteYes.setBackgroundColor(Color.rgb(30, 255, 30));
                            voteYes.setText("Assinada");

                            callbackLaws.onClickVote(law_id, 7);
                        }
                    });

                    voteNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            voteYes.setEnabled(false);
                            voteNo.setEnabled(false);
                            voteNo.setBackgroundColor(Color.rgb(255, 30, 30));
                            voteNo.setText("Rasgada");

                            callbackLaws.onClickVote(law_id, 8);


                        }
                    });

                } else {

                    // A user who is not elected keeps the button area visible but the buttons
                    // invisible and disabled. INVISIBLE keeps their space in the layout.
                    layoutButtonsVote.setVisibility(View.VISIBLE);

                    voteYes.setEnabled(false);
                    voteNo.setEnabled(false);
                    voteYes.setVisibility(View.INVISIBLE);
                    voteNo.setVisibility(View.INVISIBLE);


                }
            }

        }
    }

    //View Holder Class for revogar Law
    class ViewHoldRevogar extends RecyclerView.ViewHolder {
        private TextView lawNameTV;
        private TextView numLaw;
        private TextView dataLaw;

        private Button revogarButton;
        private CardView revogarLeiLayout;



        ViewHoldRevogar(View itemView) {
            super(itemView);
            this.lawNameTV = itemView.findViewById(R.id.name_law);

            this.numLaw = itemView.findViewById(R.id.numero_lei);
            this.dataLaw = itemView.findViewById(R.id.lei_data);

            this.revogarButton = itemView.findViewById(R.id.revogar_lei_button);
            this.revogarLeiLayout = itemView.findViewById(R.id.revogar_lei_cardview);

        }

        void bind(Law law) {
            if (law.getNumLaw() > 0) {
                numLaw.setText(String.valueOf(law.getNumLaw()));
            } else {
                numLaw.setText("");
            }

            DateHelper dateHelper = new DateHelper();
            String textDate = law.getDate().substring(0, 10) + " " + law.getDate().substring(11, 19);
            String dateSp = dateHelper.formatDateToComments(textDate);
            dataLaw.setText(dateSp);

            this.lawNameTV.setText(law.getName());

            String law_id = law.get_id();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackLaws.onClickLaw(law_id);

                }
            });

            // Only when presidentCongress is set does bind touch the revoke card. The button text
            // reflects whether the law was already revoked, and the button is re-enabled for every
            // bound row.
            if(presidentCongress) {

                if (law.isRevogada()) {
                    revogarButton.setText("Lei Já Foi Revogada Antes");
                } else {
                    revogarButton.setText("Revogar");
                }
                revogarButton.setEnabled(true);
                revogarLeiLayout.setVisibility(View.VISIBLE);

                revogarButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the Law object in the list as revoked, so rebinding this position
                        // shows the already-revoked text. Then it disables the button and reports
                        // the id through onClickRevogar.
                        law.setRevogada(true);
                        revogarButton.setText("Lei Revogada");
                        revogarButton.setEnabled(false);

                        callbackLaws.onClickRevogar(law_id);

                    }
                });



            }
        }
    }
}
