/*
 * Shows one politician's profile: name, electoral number, nickname, debts, office, title status,
 * location, last login, the process record, a plan text, and a history of offices held with their
 * counts. onCreate takes a serialized BasePolitic from the "politicMe" argument. onCreateView
 * inflates the layout, looks up the views, then calls setProfileAbout and after it setUpHistorico.
 * setProfileAbout loads a record from DB when no argument supplied one, and setUpHistorico reads
 * that same basePolitic field, so the two must run in that order. The host context must implement
 * OnFragmentInteractionListener; onAttach checks this and onDetach clears it.
 */
package dratatix.com.br.dratatix.perfil;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.activitys.HomeActivity;
import dratatix.com.br.dratatix.db.DB;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.DateHelper;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.TextStyle;
import dratatix.com.br.dratatix.utils.Utils;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link AboutFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link AboutFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AboutFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes the two string parameters under.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Log tag used for the process-ratio debug line in setProfileAbout.
     */
    private static final String TAG = "AboutFragment";

    private String mParam1;
    private String mParam2;

    /**
     * Non-null only between onAttach and onDetach; onButtonPressed checks it before forwarding.
     */
    private OnFragmentInteractionListener mListener;
    private TextView estado;
    private TextView cidade;
    private TextView bairro;
    private TextView statusDoPolitico;
    private TextView cargo;
    private TextView planoDeGovernoTV;
    private View view;
    private TextView ultimoLoginTV;
    private TextView numMessagesTV;
    private LinearLayout linkGrupoLayout;
    private TextView linkGrupoTV;
    /**
     * The record every view is filled from: either the "politicMe" argument or, when that is
     * absent, the record DB returns for 0 in setProfileAbout.
     */
    private BasePolitic basePolitic;
    private TextView statusTituloTV;
    private TextView country;
    private TextView rua;
    private CardView cardUltimasAtualizacoes;
    private Context mContext;
    private Button lancarNicknameButton;
    /**
     * Last nickname the plan text's TextStyle callback reported as clicked; each click overwrites
     * it.
     */
    private String nickName;
    private TextView numeroEleitoralFotoTV;
    private TextView nicknameTV;
    private LinearLayout layoutCargoComissionado;
    private TextView cargoComissionadoTV;
    private EditText nicknameET;
    private TextView numeroDeDividas;
    private BasePolitic profileNickComments;
    private TextView votos;

    //layout historico
    private TextView xPresidenciaTV, xVicePresidenciaTV, xPresidenteSenadoTV, xViceSenadoTV, xSenadoTV,
            xPresidenteCamaraTV, xViceCamaraTV, xCamaraDeputadosTV, xGovernadorTV, xViceGovernadorTV,
            xPresidenteAssembleiaTV, xViceAsesmbleiaTV, xAssembleiaTV, xMinisterSupremeTV;
    private HomeActivity mActivity;

    /**
     * The framework re-creates fragments through this constructor, so any input has to travel in
     * the arguments Bundle.
     */
    public AboutFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AboutFragment.
     */
    public static AboutFragment newInstance(String param1, String param2) {
        AboutFragment fragment = new AboutFragment();
        // Values placed in the arguments Bundle are kept when the framework re-creates the
        // fragment, unlike constructor parameters.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or no "politicMe" key, basePolitic stays null here and
        // setProfileAbout later falls back to the database.
        if (getArguments() != null) {
            basePolitic = (BasePolitic) getArguments().getSerializable("politicMe");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_about, container, false);
        // Each view is looked up on the freshly inflated view and stored in a field before the two
        // fill methods run, because both methods write straight into these fields.
        planoDeGovernoTV     = (TextView)  view.findViewById(R.id.plano_de_governo_TV);
        statusDoPolitico     = (TextView)  view.findViewById(R.id.status_do_politico);
        ultimoLoginTV        = (TextView)  view.findViewById(R.id.ultimo_login);
        country              = (TextView)  view.findViewById(R.id.perfil_pais);
        votos              = (TextView)  view.findViewById(R.id.votos);
        estado               = (TextView)  view.findViewById(R.id.perfil_estado);
        cidade               = (TextView)  view.findViewById(R.id.perfil_cidade);
        bairro               = (TextView)  view.findViewById(R.id.perfil_bairro);
        rua                  = (TextView)  view.findViewById(R.id.perfil_rua);
        numeroEleitoralFotoTV = (TextView)  view.findViewById(R.id.numero_eleitoral);
        nicknameTV           = (TextView)  view.findViewById(R.id.nickname);
        numeroDeDividas      = (TextView)  view.findViewById(R.id.numero_dividas);
        statusTituloTV       = (TextView)  view.findViewById(R.id.status_titulo);
        numMessagesTV        = (TextView)  view.findViewById(R.id.num_messages);
        //Historico
        xPresidenciaTV          = (TextView)  view.findViewById(R.id.x_presidencia);
        // setUpHistorico only ever sets these views to VISIBLE, so an office whose count is zero
        // or less keeps whatever visibility the layout gives it.
        xVicePresidenciaTV      = (TextView)  view.findViewById(R.id.x_vice_presidencia);
        xPresidenteSenadoTV     = (TextView)  view.findViewById(R.id.x_presidente_senado);
        xViceSenadoTV           = (TextView)  view.findViewById(R.id.x_vice_senado);
        xSenadoTV               = (TextView)  view.findViewById(R.id.x_senado);
        xPresidenteCamaraTV     = (TextView)  view.findViewById(R.id.x_presidente_camara);
        xViceCamaraTV           = (TextView)  view.findViewById(R.id.x_vice_camara);
        xCamaraDeputadosTV      = (TextView)  view.findViewById(R.id.x_camara);
        xGovernadorTV           = (TextView)  view.findViewById(R.id.x_governador);
        xViceGovernadorTV       = (TextView)  view.findViewById(R.id.x_vice_governador);
        xPresidenteAssembleiaTV = (TextView)  view.findViewById(R.id.x_presidente_assembleia);
        xViceAsesmbleiaTV       = (TextView)  view.findViewById(R.id.x_vice_assembleia);
        xAssembleiaTV           = (TextView)  view.findViewById(R.id.x_assembleia);
        xMinisterSupremeTV      = (TextView)  view.findViewById(R.id.x_minister_supreme);
        //fim do historico
        setProfileAbout();
        // Needs a non-null basePolitic, so it runs after setProfileAbout, which is where the
        // database fallback fills that field.
        setUpHistorico();
        return view;
    }

    /**
     * Passes the Uri to the host only while attached; after onDetach the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails with a RuntimeException at attach time if the host does not implement the
        // listener, rather than failing later when an event is sent.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer points at the activity and
        // onButtonPressed becomes a no-op.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri given to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Checks fourteen counters on basePolitic in a fixed order; each positive one fills its view
     * with the count followed by "x" and the office name. For example, a first counter of 2 shows
     * "2x Presidente da República".
     */
    private void setUpHistorico(){
        if(basePolitic.p > 0) {
            String xPresidenciaString = basePolitic.p + "x Presidente da República";
            xPresidenciaTV.setText(xPresidenciaString);
            xPresidenciaTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.vp > 0) {
            String xVicePresidenciaString = basePolitic.vp + "x Vice-Presidente da República";
            xVicePresidenciaTV.setText(xVicePresidenciaString);
            xVicePresidenciaTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.p_s > 0) {
            String xPresidenteSenadoString = basePolitic.p_s + "x Presidente do Senado";
            xPresidenteSenadoTV.setText(xPresidenteSenadoString);
            xPresidenteSenadoTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.v_s > 0) {
            String xViceSenadoString = basePolitic.v_s + "x Vice-Presidente do Senado";
            xViceSenadoTV.setText(xViceSenadoString);
            xViceSenadoTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.s > 0) {
            String xSenadoString = basePolitic.s + "x Senador da República";
            xSenadoTV.setText(xSenadoString);
            xSenadoTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.p_df > 0) {
            String xPresidenteCamaraString = basePolitic.p_df + "x Presidente da Câmara dos Deputados";
            xPresidenteCamaraTV.setText(xPresidenteCamaraString);
            xPresidenteCamaraTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.v_df > 0) {
            String xViceCamaraString = basePolitic.v_df + "x Vice Presidente da Câmara dos Deputados";
            xViceCamaraTV.setText(xViceCamaraString);
            xViceCamaraTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.df > 0) {
            String xCamaraDeputadosString = basePolitic.df + "x Deputado Federal";
            xCamaraDeputadosTV.setText(xCamaraDeputadosString);
            xCamaraDeputadosTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.g > 0) {
            String xGovernadorString = basePolitic.g + "x Governador";
            xGovernadorTV.setText(xGovernadorString);
            xGovernadorTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.vg > 0) {
            String xViceGovernadorString = basePolitic.vg + "x Vice-Governador";
            xViceGovernadorTV.setText(xViceGovernadorString);
            xViceGovernadorTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.p_ds > 0) {
            String xPresidenteAssembleiaString = basePolitic.p_ds + "x Presidente da Assémbleia Legislativa";
            xPresidenteAssembleiaTV.setText(xPresidenteAssembleiaString);
            xPresidenteAssembleiaTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.v_ds > 0) {
            String xViceAssembleiaString = basePolitic.v_ds + "x Vice-Presidente da Assémbleia Legislativa";
            xViceAsesmbleiaTV.setText(xViceAssembleiaString);
            xViceAsesmbleiaTV.setVisibility(View.VISIBLE);
        }
        if(basePolitic.ds > 0) {
            String xAssembleiaString = basePolitic.ds + "x Deputado Estadual";
            xAssembleiaTV.setText(xAssembleiaString);
            xAssembleiaTV.setVisibility(View.VISIBLE);
        }
        // The last counter goes to the supreme-court minister view; like all the others it is only
        // shown when positive.
        if(basePolitic.m_s > 0) {
            String xMinistroString = basePolitic.m_s + "x Ministro do Supremo Tribunal Federal";
            xMinisterSupremeTV.setText(xMinistroString);
            xMinisterSupremeTV.setVisibility(View.VISIBLE);
        }
    }


    private void setProfileAbout() {
        // Returns early when the fragment has no activity, because the DB and resources below need
        // its context.
        if (getActivity() == null) {
            return;
        }
        // The record loaded here is stored in the field, so setUpHistorico afterwards uses the
        // same record.
        if(basePolitic==null)
            basePolitic = DB.getInstance(getContext()).getPolitic(0);
        // A zero electoral number is shown as "S/N" instead of "0".
        if( basePolitic.getNumeroEleitoral() != 0 ){
            numeroEleitoralFotoTV.setText(String.valueOf(basePolitic.getNumeroEleitoral()));
        } else {
            numeroEleitoralFotoTV.setText("S/N");
        }
        // Only null triggers the prompt; an empty nickname string is set as is and shows blank.
        if( basePolitic.getNickName() != null) {
                nicknameTV.setText(basePolitic.getNickName());
        } else {
            nicknameTV.setText("Click aqui para adicionar um apelido.");
        }
        // cargo, negativado and the cargo comissionado views are found in this fragment's view,
        // which is not in the activity yet while onCreateView runs.
        cargo   		    = (TextView) view.findViewById(R.id.perfil_cargo);
        // The debt icon is only made visible here, never hidden, so with zero debts it keeps the
        // layout's own visibility.
        if(basePolitic.getNumeroDeDividas() >0) {
            ImageView negativado = (ImageView) view.findViewById(R.id.negativado);
            negativado.setVisibility(View.VISIBLE);
        }
        numeroDeDividas.setText(String.valueOf(basePolitic.getNumeroDeDividas()));
        // getInProcessSabatina is compared with null first, which avoids a NullPointerException
        // when the Boolean is unboxed. The branches give sabatina priority over account status 3,
        // and status 3 priority over the office decoded by SectorsUtils.
        if( basePolitic.getInProcessSabatina()!=null && basePolitic.getInProcessSabatina()  == true ) {
            if( basePolitic.getInProcessSabatina() ) {
                cargo.setText("Em Processo de Sabatina");
            }
        }else if( basePolitic.getAccountStatus() == 3 ){
            cargo.setText("Preso Político");
        }else{
            // The office text is derived from the treatment pronoun together with the gender.
            cargo.setText(SectorsUtils.uncodedCargo(basePolitic.getTreatmentPronoun(), basePolitic.getGender(), getContext()));
        }
        // dados de cargo comissionado
        if (basePolitic.isMinistro()) {
            // The commissioned-office block is only shown and filled for ministers; for others
            // these two fields stay null.
            layoutCargoComissionado = (LinearLayout) view.findViewById(R.id.layout_cargo_comissionado);
            layoutCargoComissionado.setVisibility(View.VISIBLE);
            cargoComissionadoTV = (TextView ) view.findViewById(R.id.perfil_cargo_comissionado);
            cargoComissionadoTV.setText(basePolitic.getNomeCargoComissionado());
        }
        // String concatenation turns a null first or last name into the text "null".
        TextView nome       = (TextView) view.findViewById(R.id.perfil_nome);
        nome.setText(basePolitic.getFirstName() + " " + basePolitic.getLastName());
        votos            = (TextView)  view.findViewById(R.id.votos);
        // Whatever type getVotes returns is narrowed to int before it is displayed.
        int votosInt = (int) basePolitic.getVotes();
        votos.setText(Integer.toString(votosInt));
        // coloca o status titulo
        if(basePolitic.getTituloStatus()==1) {
            statusTituloTV.setText("Ativo");
            statusTituloTV.setTextColor(0xFF00FF00);
        }
        else if(basePolitic.getTituloStatus()==0) {
            statusTituloTV.setText("Inativo");
            statusTituloTV.setTextColor(0xFFFF0000);
        }
        else if(basePolitic.getTituloStatus()==2) {
            statusTituloTV.setText("Em processo de ativação...");
            statusTituloTV.setTextColor(0xFF0000FF);
        }

        // The group-link layout is made visible for every profile, whatever the data holds.
        linkGrupoLayout = (LinearLayout) view.findViewById(R.id.layout_link_grupo);
        linkGrupoLayout.setVisibility(View.VISIBLE);

        numMessagesTV.setText(String.valueOf(basePolitic.getNumMessages()));

        // A shared DateHelper instance formats the last-login time below.
        DateHelper dt = DateHelper.getInstance();


        ultimoLoginTV        = (TextView)  view.findViewById(R.id.ultimo_login);
        String dtStr         = dt.formatDate(basePolitic.getLastLoginTime());
        ultimoLoginTV.setText(dtStr);
        country.setText(basePolitic.getCountry());
        estado.setText(basePolitic.getState());
        cidade.setText(basePolitic.getCity());
        bairro.setText(basePolitic.getNeighborhood());
        rua.setText(basePolitic.getStreet());
        TextView xStatusPolitic = (TextView)view.findViewById(R.id.status_do_politico);

        // This branch runs only when the condemned count is positive, which keeps both divisions
        // below from dividing by zero. With no condemnations, the absolved count does not matter.
        if(basePolitic.getProcessesCondenados() > 0){
            Log.d(TAG, basePolitic.getProcessesAbsolvidos()+" "+basePolitic.getProcessesCondenados()+" "+basePolitic.getProcessesAbsolvidos()/basePolitic.getProcessesCondenados());
            // Multiplying by 1f makes the division floating point. For example, 3 absolved and 2
            // condemned give 3 / 4.0 = 0.75, where the log line's integer division gives 1.
            float xPercentualRaio = basePolitic.getProcessesAbsolvidos()/(2*1f*basePolitic.getProcessesCondenados());
            // The ratio picks both the label and the color through Utils, and the text for the
            // account status is appended after the label.
            xStatusPolitic.setText(Utils.statusPolitic(xPercentualRaio) + " " + Utils.realStatusPolitic(basePolitic.getAccountStatus()));
            xStatusPolitic.setTextColor(Utils.statusPoliticColor(xPercentualRaio));
        } else {
            // Shows the fixed "clean record" label in a darker green, rgb(0,200,0).
            xStatusPolitic.setText("FICHA LIMPA");
            xStatusPolitic.setTextColor(Color.rgb(0,200, 0));
        }
        // A non-empty text is run through TextStyle with every style, and its callback records
        // clicked nicknames. A null or empty text falls back to the default plan string resource.
        if(basePolitic.getAboutMe()!=null && !basePolitic.getAboutMe().equals(""))
            planoDeGovernoTV.setText(TextStyle.applyTextStyle(basePolitic.getAboutMe(), getTextStyleCallback(), TextStyle.ALL_STYLES));
        else{
            planoDeGovernoTV.setText(getContext().getResources().getString(R.string.plano_de_governo_padrao));
        }
        // Both process counts are shown as plain integers, whether or not the ratio branch ran.
        TextView xProcessosAbsolvidos = (TextView)view.findViewById(R.id.perfil_processos_absolvidos);
        xProcessosAbsolvidos.setText(Integer.toString(basePolitic.getProcessesAbsolvidos()));
        TextView xProcessosCondenados = (TextView)view.findViewById(R.id.perfil_processos_condenados);
        xProcessosCondenados.setText(Integer.toString(basePolitic.getProcessesCondenados()));
    }

    /**
     * Every call returns a new callback whose only effect is to overwrite nickName with the
     * clicked nick.
     */
    private TextStyle.Callback getTextStyleCallback() {
        return new TextStyle.Callback() {
            @Override
            public void clickNick(String nick) {
                AboutFragment.this.nickName = nick;
            }
        };
    }
}
