/*
 * Reads a sector's finances on a background task and shows them, and lets users propose or vote a
 * tax. Every action goes through executar, which checks connectivity and then runs GetFinancas.
 * That task sends the proposal or vote, if any, and always ends by reading the finances again, so
 * the screen shows the server's state after the action. Both taxes share one UI helper, Imposto,
 * built once per tax from its view ids. The role flags set in onCreate decide which forms show and
 * which vote buttons are enabled.
 */
package dratatix.com.br.dratatix.activitys.bank;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpBank;
import dratatix.com.br.dratatix.activitys.ListPolitics.ListPoliticsVotesActivity;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.NovoOrcamentoDialog;
import dratatix.com.br.dratatix.dialogfragments.VoteIPTUDialog;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Financas;
import dratatix.com.br.dratatix.domains.SpHowVotedIDs;
import dratatix.com.br.dratatix.domains.VotarImposto;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

/**
 * A sector's public finances: cash, budget, salaries and the tax votes. Federal sectors (0-2) vote
 * the bank tax, state sectors (3-4) the IPTU; the executive president proposes, elected
 * legislators vote. Salary and budget votes open VoteIPTUDialog and NovoOrcamentoDialog, which
 * need this class as their host. Extras: "sectorId", "sectorType" (int code), "amIpresident",
 * "eleito".
 */
public class FinancasActivity extends AppCompatActivity {

    /**
     * These are what GetFinancas does: only read, send a proposal, or cast a vote. executar passes
     * one of them.
     */
    private static final int GET_FINANCAS = 0;
    private static final int PROPOR = 1;
    private static final int VOTAR = 2;

    /**
     * sector is the text form of sectorType. It is sent with the bank-tax requests and the finance
     * read.
     */
    private String sectorId, sector;
    private int sectorType;
    private boolean eleito, presidenteExecutivo, legislativo;
    private BasePolitic politicMe;
    private Financas financas;
    private Imposto imposto, iptu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financas);
        setTitle("Finanças");

        sectorId = getIntent().getStringExtra("sectorId");
        // Without the extra the code is 100, which matches neither role, so both role flags stay
        // false and the IPTU layout is the one kept.
        sectorType = getIntent().getIntExtra("sectorType", 100);
        sector = SectorsUtils.uncodedSector(sectorType);
        eleito = getIntent().getBooleanExtra("eleito", false);
        // The president extra counts only for the executive codes 0, 3 and 5. A president flag on
        // code 4 gives false.
        presidenteExecutivo = getIntent().getBooleanExtra("amIpresident", false)
                && (sectorType == 0 || sectorType == 3 || sectorType == 5);
        // Legislative codes are 1, 2, 4 and 6. For example, code 1 hides the IPTU layout and code
        // 4 hides the bank-tax layout.
        legislativo = sectorType == 1 || sectorType == 2 || sectorType == 4 || sectorType == 6;
        politicMe = Aplicacao.getInstance().getPoliticMe();

        // Both helpers look up their views in the inflated layout, so they must be built after
        // setContentView.
        imposto = new Imposto(false, R.id.valor_atual_imposto_bancario, R.id.linear_layout_votacao_juros,
                R.id.motivo_votar_novo_imposto, R.id.novo_imposto_valor_nos_votos, R.id.status_pedido_imposto,
                R.id.favor_dos_juros, R.id.contra_os_juros, R.id.lista_de_votos_juros, R.id.layout_bank_votacao,
                R.id.seekbar_imposto_bancos, R.id.valor_novo_imposto, R.id.edittext_votar_novo_imposto,
                R.id.button_enviar_novo_imposto);
        iptu = new Imposto(true, R.id.valor_atual_iptu, R.id.linear_layout_legislativo_iptu,
                R.id.motivo_votar_novo_iptu, R.id.novo_iptu_no_votos, R.id.status_pedido_iptu,
                R.id.favor_iptu, R.id.contra_iptu, R.id.lista_de_votos_iptu, R.id.layout_ministro_iptu,
                R.id.seekbar_iptu, R.id.valor_novo_iptu, R.id.edittext_votar_novo_iptu,
                R.id.button_enviar_novo_iptu);
        // The bank tax is federal, the IPTU belongs to the states.
        findViewById(sectorType < 3 ? R.id.layout_IPTU_votacao : R.id.layout_impostos_full).setVisibility(View.GONE);

        findViewById(R.id.pedir_novo_salario).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the budget dialog, this one gets no dismiss listener, so the finances are
                // not re-read after it closes.
                VoteIPTUDialog dialog = new VoteIPTUDialog();
                Bundle args = new Bundle();
                args.putString("sectorId", sectorId);
                args.putInt("sector", sectorType);
                args.putBoolean("presidenteExecutive", presidenteExecutivo);
                args.putBoolean("eleito", eleito);
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "salario");
            }
        });

        findViewById(R.id.votar_novo_orcamento_publico).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NovoOrcamentoDialog dialog = new NovoOrcamentoDialog();
                Bundle args = new Bundle();
                args.putString("sectorId", sectorId);
                args.putInt("sector", sectorType);
                args.putBoolean("ministro", presidenteExecutivo);
                args.putBoolean("eleito", eleito);
                dialog.setArguments(args);
                // The budget may have changed, so the finances are read again.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        executar(false, GET_FINANCAS, 0, null);
                    }
                });
                dialog.show(getSupportFragmentManager(), "orcamento");
            }
        });

        // The first load only reads, so no toast follows it.
        executar(false, GET_FINANCAS, 0, null);
    }

    private void executar(boolean isIptu, int whatToDo, int valor, String motivo) {
        // When offline, only the internet dialog shows and no request is sent.
        if (!UtilsConnectivity.isConnected(this)) {
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
            return;
        }
        new GetFinancas(isIptu, whatToDo, valor, motivo).execute();
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /**
     * Needs financas to be set. onPostExecute calls it only after a non-null read.
     */
    private void mostrar() {
        setText(R.id.caixa_total, "Caixa: " + financas.getCaixa());
        setText(R.id.valor_orcamento, "Orçamento: " + financas.getValorOrcamento());
        setText(R.id.lucro_jogo_bicho, "Lucro do jogo do bicho: " + financas.getLucroBicho());
        setText(R.id.salario_presidente, "Presidente: " + financas.getSalarioPresident());
        setText(R.id.salario_ministros, "Ministros: " + financas.getSalarioMinistro());
        setText(R.id.salario_legislativo, "Legislativo: " + financas.getSalarioLegislativo());
        setText(R.id.salario_policial, "Polícia: " + financas.getSalarioPolicia());
        setText(R.id.salario_MPF, "Promotores: " + financas.getSalarioPromotores());
        setText(R.id.salario_defensoria, "Defensores: " + financas.getSalarioAdvogados());
        setText(R.id.valor_lucro_iptu, "IPTU arrecadado: " + financas.getLucroIPTU());
        imposto.mostrar(financas.getVotarImposto(), "Imposto bancário: " + financas.getImpostoBancario());
        iptu.mostrar(financas.getVotarIPTU(), "IPTU: " + financas.getIptu());
    }

    private Context getTheContext() {
        return this;
    }

    /** One tax, with its open vote (when there is one) and the form for a new proposal. */
    private class Imposto {
        private final View votacaoLayout, propostaLayout;
        private final TextView atualTV, motivoTV, valorTV, statusTV, novoValorTV;
        private final Button favorBT, contraBT;

        Imposto(final boolean isIptu, int atual, int votacao, int motivo, int valor, int status, int favor,
                int contra, int lista, int proposta, int seekBarId, int novoValor, int motivoNovo, int enviar) {
            atualTV = findViewById(atual);
            votacaoLayout = findViewById(votacao);
            motivoTV = findViewById(motivo);
            valorTV = findViewById(valor);
            statusTV = findViewById(status);
            favorBT = findViewById(favor);
            contraBT = findViewById(contra);
            propostaLayout = findViewById(proposta);
            novoValorTV = findViewById(novoValor);
            final SeekBar seekBar = findViewById(seekBarId);
            final EditText motivoET = findViewById(motivoNovo);

            favorBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // valor 1 is a vote for and 0 a vote against, and both go through the same
                    // VOTAR path.
                    executar(isIptu, VOTAR, 1, null);
                }
            });
            contraBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    executar(isIptu, VOTAR, 0, null);
                }
            });
            findViewById(lista).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getTheContext(), ListPoliticsVotesActivity.class);
                    intent.putExtra("sectorId", sectorId);
                    intent.putExtra("sectorType", sectorType);
                    // The list screen opens on the vote list that matches this tax.
                    intent.putExtra("whatToDo", isIptu ? ListPoliticsVotesActivity.GET_VOTES_IPTU
                            : ListPoliticsVotesActivity.GET_VOTES_IMPOSTO_BANCARIO);
                    startActivity(intent);
                }
            });
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // This only shows the chosen value; the value sent is read from the bar when
                    // the proposal is sent.
                    novoValorTV.setText(String.valueOf(i));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            findViewById(enviar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The proposed value is the bar's current progress, and the reason is the
                    // typed text, which may be empty.
                    executar(isIptu, PROPOR, seekBar.getProgress(), String.valueOf(motivoET.getText()));
                }
            });
        }

        /** Only an elected legislator who has not voted yet votes, and only while the vote is open. */
        void mostrar(VotarImposto votacao, String atual) {
            atualTV.setText(atual);
            // With no vote, the vote block hides and the method returns once the proposal form is
            // decided.
            votacaoLayout.setVisibility(votacao == null ? View.GONE : View.VISIBLE);
            // The proposal form shows only to the executive president while nothing is open. An
            // active vote hides it, and a closed one shows it again.
            propostaLayout.setVisibility(presidenteExecutivo && (votacao == null || !votacao.isAtivo()) ? View.VISIBLE : View.GONE);
            if (votacao == null)
                return;
            motivoTV.setText(votacao.getMotivo());
            valorTV.setText("Proposta: " + votacao.getNovoImposto());
            statusTV.setText(votacao.isAtivo() ? "Votação Aberta" : "Votação Encerrada");
            statusTV.setTextColor(votacao.isAtivo() ? Color.GREEN : Color.RED);
            favorBT.setText("A Favor " + votacao.getVotosYes());
            contraBT.setText("Contra " + votacao.getVotosNo());
            // Scans the recorded voters for the current politician's id. votou stays false when
            // the list is null.
            boolean votou = false;
            if (votacao.getHowVotedIds() != null)
                for (SpHowVotedIDs sp : votacao.getHowVotedIds())
                    if (politicMe.get_id().equals(sp.getPolitidId()))
                        votou = true;
            // Example: an elected legislator who already voted on an open vote gets false because
            // votou is true, so both buttons are disabled.
            boolean podeVotar = votacao.isAtivo() && legislativo && eleito && !votou;
            favorBT.setEnabled(podeVotar);
            contraBT.setEnabled(podeVotar);
        }
    }

    /** Runs the proposal or vote, if any, then reads the finances again. */
    class GetFinancas extends AsyncTask<Void, Void, Integer> {
        private final boolean isIptu;
        private final int whatToDo, valor;
        private final String motivo;
        private Financas resultado;

        GetFinancas(boolean isIptu, int whatToDo, int valor, String motivo) {
            this.isIptu = isIptu;
            this.whatToDo = whatToDo;
            this.valor = valor;
            this.motivo = motivo;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // id stays 0 for a plain read, and onPostExecute shows no toast for that case.
            int id = 0;
            // The IPTU calls take only the sector id, while the bank-tax calls also send the
            // sector text.
            if (whatToDo == PROPOR)
                id = isIptu ? HttpBank.novoIPTU(sectorId, valor, motivo) : HttpBank.novoImposto(sectorId, sector, valor, motivo);
            else if (whatToDo == VOTAR)
                id = isIptu ? HttpBank.votarIPTU(sectorId, valor) : HttpBank.votarImposto(sectorId, sector, valor);
            // The read runs after the action even when the action failed, so the figures always
            // reflect the server after any attempt.
            resultado = HttpBank.getFinancas(sectorId, sector, getTheContext());
            return id;
        }

        @Override
        protected void onPostExecute(Integer id) {
            // Code 2 means success. Any other code is shown as Error followed by the code.
            if (whatToDo != GET_FINANCAS)
                PrintToast.print(id == 2 ? "Enviado com Sucesso" : "Error " + id, getTheContext());
            // A failed read leaves the screen as it was.
            if (resultado != null) {
                financas = resultado;
                mostrar();
            }
        }
    }
}
