/*
 * Lets the user choose a company type from a horizontal list, enter a bank agency and a company
 * name, and hand the valid result to the host activity. EmpresaUtils loads the companies and calls
 * back into this dialog, which builds the list adapter in choosing mode. A buy tap records the
 * type, rebuilds the list in the other mode and shows the confirm panel. Cancel hides the panel
 * and restores choosing mode. Confirm validates both fields, calls the host through
 * OnCreateEmpresa and closes the dialog.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.adapters.AdapterEmpresasVenda;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Company;
import dratatix.com.br.dratatix.utils.EmpresaUtils;
import dratatix.com.br.dratatix.utils.PrintToast;

import java.util.ArrayList;
import java.util.List;

public class EmpresasDialog extends DialogFragment{

    private List<Company> listCompanies = new ArrayList<>();
    private AdapterEmpresasVenda mAdapterEmpresas;
    private RecyclerView recyclerView;
    /**
     * Type number of the last company bought in the list. It stays 0 until a buy tap sets it, and
     * it is the value confirm sends.
     */
    private int selectedEmpresa = 0;

    /**
     * Panel holding the agency and name fields with the confirm and cancel buttons. It is shown
     * after a buy tap and hidden by cancel.
     */
    private ConstraintLayout constraintLayout;
    private EditText agenciaET, nameCompanyET;
    private Button confirmarBT, cancelarBT;

    private OnCreateEmpresa onCreateEmpresa;

    private BasePolitic politicMe;

    private Aplicacao mAplicacao = Aplicacao.getInstance();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_empresas, null, false);

        recyclerView = view.findViewById(R.id.recycler_view_empresas);
        constraintLayout = view.findViewById(R.id.confirm_constraint);
        agenciaET = view.findViewById(R.id.agencia_bancaria);
        nameCompanyET = view.findViewById(R.id.name_company);
        cancelarBT = view.findViewById(R.id.cancelar_compra);
        confirmarBT = view.findViewById(R.id.confirmar_compra);

        politicMe = mAplicacao.getPoliticMe();

        // A stored agency of 0 counts as none, so the field is filled with a fixed default string
        // instead.
        if (politicMe.getAgenciaBancaria() != 0){
            String agencia = String.valueOf(politicMe.getAgenciaBancaria());
            agenciaET.setText(agencia);
        }else {
            agenciaET.setText("56123");
        }

        EmpresaUtils empresaUtils = new EmpresaUtils(getContext(), getCallbackEmpresaUtils());
        // Starts loading the companies; the list appears only when EmpresaUtils calls
        // onClickSetCompanys.
        empresaUtils.run();

        confirmarBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String agenciaStr = String.valueOf(agenciaET.getText());
                String nameCompany = String.valueOf(nameCompanyET.getText());

                // Checks run in order and only the first failure is shown: agency length 3 to 6,
                // then name length 6 to 30, both inclusive. Only lengths are checked. For example,
                // agency "1234" with name "Loja" passes the first check and fails on the name with
                // the too-short message.
                if (agenciaStr.length() < 3 || agenciaStr.length() > 6){
                    PrintToast.print("N\u00famero da Ag\u00eancia incorreto", getTheContext());
                }else if (nameCompany.length() < 6){
                    PrintToast.print("Nome da empresa muito curto.", getTheContext());
                }else if (nameCompany.length() > 30){
                    PrintToast.print("Nome da empresa muito longo.", getTheContext());
                }else {
                    // The host receives the type from the last buy tap plus both texts as typed.
                    // dismiss follows, so the dialog closes only on valid input.
                    onCreateEmpresa.createEmpresa(selectedEmpresa, agenciaStr, nameCompany);
                    dismiss();
                }


            }
        });

        cancelarBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the confirm panel and rebuilds the list in choosing mode, leaving
                // selectedEmpresa as it was.
                constraintLayout.setVisibility(View.GONE);
                setLaylout(true);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The neutral button's listener is empty, so pressing it only closes the dialog.
        builder.setView(view).
                setNeutralButton("Fechar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });


        return builder.create();
    }

    /**
     * Builds a new adapter over the current list on every call instead of updating the old one.
     * The flag is true while the user is choosing and false while the confirm panel is open, and
     * the layout manager scrolls horizontally.
     */
    private void setLaylout(boolean b) {
        mAdapterEmpresas = new AdapterEmpresasVenda(getTheContext(), listCompanies, getCallbackEmpresas(), b);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapterEmpresas);
    }

    private EmpresaUtils.Callback getCallbackEmpresaUtils(){
        return new EmpresaUtils.Callback() {
            @Override
            public void onClickSetCompanys(List<Company> companys) {
                // Replaces the list reference before building the adapter, so the new adapter is
                // given the loaded companies.
                listCompanies = companys;
                setLaylout(true);
            }
        };
    }

    private AdapterEmpresasVenda.Callback getCallbackEmpresas(){
        return new AdapterEmpresasVenda.Callback() {
            @Override
            public void onBuy(Company company) {
                // Rebuilds the list with the flag false, stores the chosen type for confirm, then
                // reveals the panel.
                setLaylout(false);
                selectedEmpresa = company.getTipoNum();
                constraintLayout.setVisibility(View.VISIBLE);

            }
        };
    }

    private Context getTheContext(){
        return getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnCreateEmpresa; otherwise attaching fails with a
            // ClassCastException naming the host.
            onCreateEmpresa = (OnCreateEmpresa) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString() + "must implements OnCreateEmpresa");
        }
    }

    public interface OnCreateEmpresa{
        void createEmpresa(int empresa, String agencia, String nameEmpresa);
    }
}
