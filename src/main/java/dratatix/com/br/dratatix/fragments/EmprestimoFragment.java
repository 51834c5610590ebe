/*
 * Loan-request form for one bank. onCreateView reads the "caixa" and "isPresident" arguments and
 * wires the send button. Its click handler either shows a toast or starts PedirEmprestimo, whose
 * result code decides the final toast and whether the host BankActivity reloads the account. The
 * arguments must also hold "bankId", and must stay in place while the task runs.
 */
package dratatix.com.br.dratatix.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.activitys.bank.BankActivity;
import dratatix.com.br.dratatix.utils.PrintToast;

public class EmprestimoFragment extends Fragment {

    private EditText valorEmprestimoET;
    /**
     * The bank's available cash, read once when the view is created; amounts above it are refused
     * here, without any network call.
     */
    private double caixa;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emprestimo, container, false);
        Bundle bundle = getArguments();
        // getArguments() must not be null here, since the fragment has no default bundle.
        caixa = bundle.getDouble("caixa");
        valorEmprestimoET = view.findViewById(R.id.valor_emprestimo_ET);
        // Bundle.getBoolean returns false for a missing key, so the button shows only when
        // "isPresident" was put in as true.
        view.findViewById(R.id.meus_emeprestimos_feitos)
                .setVisibility(bundle.getBoolean("isPresident") ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.enviar_pedido_emprestimo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double valor;
                try {
                    valor = Double.parseDouble(valorEmprestimoET.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that is not a number, including an empty field, becomes 0 and falls
                    // into the "greater than zero" refusal.
                    valor = 0;
                }
                if (valor <= 0) {
                    PrintToast.print("Valor do empréstimo precisa ser maior que zero.", getContext());
                } else if (valor > caixa) {
                    // Only an amount strictly above caixa is refused: with caixa 100, an amount of
                    // 100 is sent and 100.5 is not.
                    PrintToast.print("O banco não possui esse valor para emprestar.", getContext());
                } else {
                    new PedirEmprestimo(valor).execute();
                }
            }
        });
        return view;
    }

    /** Sends the request; on success the host reads the account again to show the new balance. */
    class PedirEmprestimo extends AsyncTask<Void, Void, Integer> {
        private final double valor;

        PedirEmprestimo(double valor) {
            this.valor = valor;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Runs off the main thread and reads the bank id from the fragment's arguments at that
            // moment.
            return HttpBank.pedirEmprestimo(getArguments().getString("bankId"), valor);
        }

        @Override
        protected void onPostExecute(Integer id) {
            // If the fragment was detached while the request ran, the result is dropped.
            if (getActivity() == null)
                return;
            // Only result code 2 counts as success, and on success the host reloads the account;
            // any other code shows the error toast.
            if (id == 2) {
                PrintToast.print("Empréstimo concedido.", getActivity());
                ((BankActivity) getActivity()).accessAccount();
            } else {
                PrintToast.print("Erro ao pedir o empréstimo.", getActivity());
            }
        }
    }
}
