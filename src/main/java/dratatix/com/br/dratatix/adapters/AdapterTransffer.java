/*
 * Turns a list of Transfers records into RecyclerView rows, one row per record, all built from the
 * same transfer layout with six text fields. getItemViewType maps each record's numeric tipo to a
 * view type, and onCreateViewHolder picks the matching inner holder class for that type.
 * onBindViewHolder casts the holder back to that class and calls its bind. Each holder fills the
 * same fields its own way: fixed labels, depositor or recipient names, or bank name with agency,
 * plus its own amount color. Every bind shades the row gray or white by position parity, and the
 * two tipo switches must stay in agreement.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.BaseSectorsRunnings;
import dratatix.com.br.dratatix.domains.Transfers;
import dratatix.com.br.dratatix.utils.DateHelper;

import java.util.List;

/**
 * Adapter over a list owned by the caller. A row's view type depends only on the record's tipo,
 * never on its position, so records with the same tipo share recycled holders of one class.
 */
public class AdapterTransffer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given, not copied. getItemCount and onBindViewHolder read it on every call, so
     * whoever changes this list must also call the RecyclerView notify methods before the rows
     * reflect the change.
     */
    private List<Transfers> transfersList;
    /**
     * Used to build the LayoutInflater in onCreateViewHolder, and from inside the holders to
     * resolve the color resources for the amount text.
     */
    private Context context;
    /**
     * Read only by PagarUniaoViewHolder, which writes its name into the recipient and target-bank
     * fields of every tipo 5 row. When it is null, those two fields are left untouched.
     */
    private BaseSectorsRunnings sector;
    /**
     * Application-wide instance from Aplicacao.getInstance(). In this class it is read once, in
     * the constructor, to fetch politicMe.
     */
    private Aplicacao aplicacao;
    /**
     * View-type constants, each with the same number as the tipo code it serves. Because of this,
     * getItemViewType returns the tipo itself for every known code, and onBindViewHolder can
     * switch on the raw tipo against these same names. Codes 3 and 4 have no constant and end up
     * in the maintenance-fee row like any other unknown code.
     */
    private final int WITHDRAW_MONEY = 1;
    private final int BANK_TO_BANK = 2;
    private final int BANK_TO_SECTOR = 5;
    private final int BANK_TAXA_MANUTENCAO = 6;
    private final int BANK_REWARD = 7;
    private final int BANK_ORDER = 8;
    private final int BANK_BICHO = 9;
    private final int BANK_IMOBILIARIA = 10;
    private final int BANK_DOACAO_NEWS = 11;
    private final int BANK_SALARIO = 12;
    private final int BANK_TO_UNIDADE_FEDERATIVA = 14;
    private final int ALUGUEL = 15;
    private final int BANK_CORRIDA_ELEITORAL_TRANSFER = 16;
    private final int BANK_BUY_HOUSE_STATE = 17;
    /**
     * Declared out of numeric order but still equal to tipo 13. Switch labels match by value, so
     * field order does not matter. What matters is that no two constants share a number, because a
     * duplicate case label would stop the switches from compiling.
     */
    private final int BANK_TO_BANK_ESTATAL = 13;
    private final int SECTOR_TO_BANK_ESTATAL = 18;
    private final int OFERTAR_LEILAO = 19;
    private final int ESTORNO_LEILAO = 20;
    private final int ENTREGAR_CHAVE_LEILAO = 21;
    private final int JOURNAL_TO_BANK = 22;
    /**
     * Politician record read from Aplicacao when the adapter is built. The field keeps that
     * reference even if Aplicacao later hands out a different one.
     */
    private BasePolitic politicMe;

    /**
     * Receives the rows, the context for inflation and resources, and the sector shown by tipo 5
     * rows. sectorMe may be null, which affects only those rows.
     */
    public AdapterTransffer(List<Transfers> transfersList, Context context, BaseSectorsRunnings sectorMe) {
        this.aplicacao = Aplicacao.getInstance();
        this.transfersList = transfersList;
        this.context = context;
        this.sector = sectorMe;
        // Read once here, after aplicacao has been set on the line above; reversing the two
        // assignments would call getPoliticMe on a null field.
        this.politicMe = this.aplicacao.getPoliticMe();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the adapter's stored context rather than the parent's, so inflated rows take that
        // context's theme.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view;
        switch (viewType) {
            case WITHDRAW_MONEY:
                // attachToRoot is false because RecyclerView adds the row view itself. Passing
                // parent still lets the layout root receive layout parameters suited to the list.
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new WithdrawMoneyHolder(view);
            case BANK_TO_BANK:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new BankToBankViewHolder(view);
            case BANK_TO_SECTOR:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new PagarUniaoViewHolder(view);
            case BANK_REWARD:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new RewardTransfer(view);
            case BANK_CORRIDA_ELEITORAL_TRANSFER:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new DrataTixViewHolder(view);
            case BANK_BUY_HOUSE_STATE:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new BuyHouseViewHolder(view);
            case BANK_TO_UNIDADE_FEDERATIVA:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new BancoParaSetorViewHolder(view);
            case ALUGUEL:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new AlguelBancario(view);
            case BANK_DOACAO_NEWS:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new DoacaoNewsHolder(view);
            case BANK_SALARIO:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new SalarioHolder(view);
            case BANK_ORDER:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new OrderViewHolder(view);
            case BANK_BICHO:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new JogoDoBicho(view);
            case BANK_IMOBILIARIA:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new ImobiliariaHolder(view);
            case BANK_TO_BANK_ESTATAL:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new BankToBankEstatalViewHolder(view);
            case SECTOR_TO_BANK_ESTATAL:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new SectorToBankEstatal(view);
            case OFERTAR_LEILAO:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new SacarDinheiroLeilao(view);
            case ESTORNO_LEILAO:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new EstornoDinheiroLeilao(view);
            case ENTREGAR_CHAVE_LEILAO:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new PagarLeilao(view);
            case JOURNAL_TO_BANK:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new GetMoneyJounal(view);
            // Tipo 6 and every code without its own case share this branch, matching the default
            // of getItemViewType. For example, a record with tipo 4 gets a
            // TaxaManutencaoViewHolder.
            case BANK_TAXA_MANUTENCAO:
            default:
                view = inflater.inflate(R.layout.adapter_transferencia, parent, false);
                return new TaxaManutencaoViewHolder(view);
        }
    }


    /**
     * Decides which holder class a row needs. Known codes map to the constant with the same
     * number; for example, tipo 19 returns OFERTAR_LEILAO, which is 19. Tipo 3, 0 or 23 returns
     * BANK_TAXA_MANUTENCAO, which is 6.
     */
    @Override
    public int getItemViewType(int position) {
        // Looks the record up by position on each call, so the list must still hold that index
        // when RecyclerView asks. An out-of-range position throws from List.get.
        Transfers transfers = this.transfersList.get(position);
        switch (transfers.getTipo()) {
            case 1:
                return WITHDRAW_MONEY;
            case 2:
                return BANK_TO_BANK;
            case 5:
                return BANK_TO_SECTOR;
            case 6:
                return BANK_TAXA_MANUTENCAO;
            case 7:
                return BANK_REWARD;
            case 8:
                return BANK_ORDER;
            case 9:
                return BANK_BICHO;
            case 10:
                return BANK_IMOBILIARIA;
            case 11:
                return BANK_DOACAO_NEWS;
            case 12:
                return BANK_SALARIO;
            case 13:
                return BANK_TO_BANK_ESTATAL;
            case 14:
                return BANK_TO_UNIDADE_FEDERATIVA;
            case 15:
                return ALUGUEL;
            case 16:
                return BANK_CORRIDA_ELEITORAL_TRANSFER;
            case 17:
                return BANK_BUY_HOUSE_STATE;
            case 18:
                return SECTOR_TO_BANK_ESTATAL;
            case 19:
                return OFERTAR_LEILAO;
            case 20:
                return ESTORNO_LEILAO;
            case 21:
                return ENTREGAR_CHAVE_LEILAO;
            case 22:
                return JOURNAL_TO_BANK;
            // Falls back to the maintenance-fee row instead of throwing, so records with
            // unexpected codes still render, with the depositor, both banks and the amount in
            // blue.
            default:
                return BANK_TAXA_MANUTENCAO;
        }
    }

    /**
     * Fills the holder that onCreateViewHolder made for this row. It switches on the record's tipo
     * again rather than on holder.getItemViewType(), which lines up only because each constant
     * equals its tipo code. If the two mappings ever disagree, the cast below throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Transfers transfers = transfersList.get(position);
        switch (transfers.getTipo()) {
            case WITHDRAW_MONEY:
                ((WithdrawMoneyHolder) holder).bind(transfers, position);
                break;
            case BANK_TO_BANK:
                ((BankToBankViewHolder) holder).bind(transfers, position);
                break;
            case BANK_TO_SECTOR:
                ((PagarUniaoViewHolder) holder).bind(transfers, position);
                break;
            case BANK_REWARD:
                ((RewardTransfer) holder).bind(transfers, position);
                break;
            case BANK_CORRIDA_ELEITORAL_TRANSFER:
                ((DrataTixViewHolder) holder).bind(transfers, position);
                break;
            case BANK_BUY_HOUSE_STATE:
                ((BuyHouseViewHolder) holder).bind(transfers, position);
                break;
            case BANK_TO_UNIDADE_FEDERATIVA:
                ((BancoParaSetorViewHolder) holder).bind(transfers, position);
                break;
            case ALUGUEL:
                ((AlguelBancario) holder).bind(transfers, position);
                break;
            case BANK_DOACAO_NEWS:
                ((DoacaoNewsHolder) holder).bind(transfers, position);
                break;
            case BANK_SALARIO:
                ((SalarioHolder) holder).bind(transfers, position);
                break;
            case BANK_TAXA_MANUTENCAO:
                ((TaxaManutencaoViewHolder) holder).bind(transfers, position);
                break;
            case BANK_ORDER:
                ((OrderViewHolder) holder).bind(transfers, position);
                break;
            case BANK_BICHO:
                ((JogoDoBicho) holder).bind(transfers, position);
                break;
            case BANK_IMOBILIARIA:
                ((ImobiliariaHolder) holder).bind(transfers, position);
                break;
            case BANK_TO_BANK_ESTATAL:
                ((BankToBankEstatalViewHolder) holder).bind(transfers, position);
                break;
            case SECTOR_TO_BANK_ESTATAL:
                ((SectorToBankEstatal) holder).bind(transfers, position);
                break;
            case OFERTAR_LEILAO:
                ((SacarDinheiroLeilao) holder).bind(transfers, position);
                break;
            case ESTORNO_LEILAO:
                ((EstornoDinheiroLeilao) holder).bind(transfers, position);
                break;
            case ENTREGAR_CHAVE_LEILAO:
                ((PagarLeilao) holder).bind(transfers, position);
                break;
            case JOURNAL_TO_BANK:
                ((GetMoneyJounal) holder).bind(transfers, position);
                break;
            // Same fallback as getItemViewType, so a record with an unknown tipo, such as 3, is
            // bound by the TaxaManutencaoViewHolder created for it.
            default:
                ((TaxaManutencaoViewHolder) holder).bind(transfers, position);
                break;

        }
    }

    /**
     * The row count is the list size, read fresh on each call. An empty list shows no rows and no
     * holder is bound.
     */
    @Override
    public int getItemCount() {
        return this.transfersList.size();
    }

    /**
     * Tipo 1 row. The recipient and target-bank fields show the fixed label "Saque De Moedas". The
     * source bank and the depositor come from the record, and the amount uses the deepPink color
     * resource.
     */
    class WithdrawMoneyHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so bind can set the row background; it holds the same view that the superclass
         * receives.
         */
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        /**
         * Looks up all six text views once, so bind only sets text and colors. Each id must exist
         * in adapter_transferencia, otherwise the lookup returns null and bind fails when it
         * writes to that field.
         */
        WithdrawMoneyHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Writes the fields this tipo defines. The depositor and source bank are written only when
         * their objects are non-null. Otherwise the view keeps whatever text it already had,
         * either from the layout or from an earlier bind of this recycled holder.
         */
        private void bind(Transfers transfers, int position) {
            // Alternating shade by position parity: position 0 gets rgb(200, 200, 200), a light
            // gray; position 1 gets white; position 2 is gray again. The background is set on
            // every bind, so a recycled view never keeps the shade of its earlier position.
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            // Fixed labels are written unconditionally and nothing later overwrites them, so every
            // tipo 1 row shows the same text in these two fields.
            this.nomeFavorecido.setText("Saque De Moedas");
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                // Bank label format is the name followed by the agency in parentheses. A bank
                // named Alfa with agency 12 shows "Alfa (12)".
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            // The amount is shown through String.valueOf, with no currency symbol or digit
            // grouping added here.
            this.value.setText(String.valueOf(transfers.getValor()));
            // The color comes from the app's deepPink resource, resolved through the adapter's
            // stored context on every bind.
            this.value.setTextColor(context.getResources().getColor(R.color.deepPink));
            this.bankTarget.setText("Saque De Moedas");
            if (transfers.getDepositante() != null) {
                BasePolitic depositante = transfers.getDepositante();
                // Person names are the first name, a space, then the last name. The parts are
                // joined as returned, so a null part would appear as the text null.
                this.nomeDepositor.setText(depositante.getFirstName() + " " + depositante.getLastName());
            }
            String date = transfers.getDate();
            // The date text stored on the record is turned into display text by the shared
            // DateHelper instance before being shown.
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 17 row. It shows the fixed recipient label "M. Casa M. Vida" and the fixed target-bank
     * label "Setor Público". The depositor and source bank come from the record, and the amount
     * uses deepPink.
     */
    class BuyHouseViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        /**
         * Same six lookups against the shared layout as every other holder in this adapter.
         */
        BuyHouseViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Apart from amount and date, only the source bank and depositor depend on the record.
         * Both are skipped, not cleared, when null.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            this.nomeFavorecido.setText("M. Casa M. Vida");
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(context.getResources().getColor(R.color.deepPink));
            this.bankTarget.setText("Setor Público");
            if (transfers.getDepositante() != null) {
                BasePolitic depositante = transfers.getDepositante();
                this.nomeDepositor.setText(depositante.getFirstName() + " " + depositante.getLastName());
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 16 row. The depositor and source-bank fields both read "Corrida Eleitoral", while the
     * recipient name and target bank come from the record. The amount uses deepPink.
     */
    class DrataTixViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        DrataTixViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Mirror image of the tipo 1 row: the fixed labels sit on the sending side and the record
         * data on the receiving side. A null target bank or recipient leaves those fields as they
         * were.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            this.nomeDepositor.setText("Corrida Eleitoral");
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(context.getResources().getColor(R.color.deepPink));
            this.bankSource.setText("Corrida Eleitoral");
            if (transfers.getFavorecido() != null) {
                BasePolitic favorecido = transfers.getFavorecido();
                this.nomeFavorecido.setText(favorecido.getFirstName() + " " + favorecido.getLastName());
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 15 row. It shows the recipient person, both banks and the amount in Color.GREEN. There
     * is no depositor person, so the source bank label fills the depositor field too.
     */
    class AlguelBancario extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        AlguelBancario(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Four independent null checks. Each one writes only its own fields, so any combination of
         * missing recipient, source bank or target bank still produces a row.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            // The recipient is a person here, while the depositor slot is filled from the source
            // bank further down.
            if (transfers.getFavorecido() != null) {
                BasePolitic favorecido = transfers.getFavorecido();
                this.nomeFavorecido.setText(favorecido.getFirstName() + " " + favorecido.getLastName());
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            // Color.GREEN is the framework's pure green, unlike the green color resource used by
            // the tipo 9, 11 and 12 rows.
            this.value.setTextColor(Color.GREEN);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
                // The depositor field gets the same label as the source-bank field, so source bank
                // Alfa with agency 3 shows "Alfa (3)" in both. With no source bank, both keep
                // their earlier text.
                this.nomeDepositor.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 11 row. The fixed label "Apoiador do Jornalismo" appears on the depositor and
     * source-bank fields. The recipient name and target bank come from the record, and the amount
     * uses the green color resource, not Color.GREEN.
     */
    class DoacaoNewsHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        DoacaoNewsHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * The fixed labels are written before the null checks, so they appear even when the record
         * has no target bank or recipient.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            this.nomeDepositor.setText("Apoiador do Jornalismo");
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(context.getResources().getColor(R.color.green));
            this.bankSource.setText("Apoiador do Jornalismo");
            if (transfers.getFavorecido() != null) {
                BasePolitic favorecido = transfers.getFavorecido();
                this.nomeFavorecido.setText(favorecido.getFirstName() + " " + favorecido.getLastName());
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 12 row, built like the tipo 11 row but with the label "Salário" on the sending side and
     * the same green color resource.
     */
    class SalarioHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        SalarioHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * The same label is written into both sending-side fields; only the target bank and
         * recipient vary per record, and each is skipped when null.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            this.nomeDepositor.setText("Salário");
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(context.getResources().getColor(R.color.green));
            this.bankSource.setText("Salário");
            if (transfers.getFavorecido() != null) {
                BasePolitic favorecido = transfers.getFavorecido();
                this.nomeFavorecido.setText(favorecido.getFirstName() + " " + favorecido.getLastName());
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Row for tipo 2. Each of the four party fields comes from the transfer, and each is cleared
     * when its object is missing.
     */
    class BankToBankViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        BankToBankViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Unlike most rows in this adapter, every branch writes its field, using an empty string
         * when the object is missing. This way a recycled holder never carries a previous row's
         * names or banks into this one.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            if (transfers.getDepositante() != null) {
                BasePolitic politic = transfers.getDepositante();
                this.nomeDepositor.setText(politic.getFirstName() + " " + politic.getLastName());
            } else {
                this.nomeDepositor.setText("");
            }
            if (transfers.getFavorecido() != null) {
                BasePolitic politic = transfers.getFavorecido();
                this.nomeFavorecido.setText(politic.getFirstName() + " " + politic.getLastName());
            } else {
                this.nomeFavorecido.setText("");
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            // The amount uses the framework constant Color.GREEN rather than the app's green color
            // resource.
            this.value.setTextColor(Color.GREEN);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
            } else {
                this.bankSource.setText("");
            }
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            } else {
                this.bankTarget.setText("");
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 13 row. No person is shown: the source bank label fills both the source-bank and
     * depositor fields, and the target bank label fills both the target-bank and recipient fields.
     * The amount is in Color.GREEN.
     */
    class BankToBankEstatalViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        BankToBankEstatalViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Each bank sets two fields together. A missing source bank leaves both the depositor and
         * source-bank text unchanged, and the same holds for the target side.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(Color.GREEN);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
                this.nomeDepositor.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
                this.nomeFavorecido.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 18 row. The sending side uses the fixed labels "Governo" and "Cofre do Governo", and
     * the recipient shows "Banco Estatal". Only the target bank is taken from the record, and the
     * amount is in Color.GREEN.
     */
    class SectorToBankEstatal extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        SectorToBankEstatal(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            // The depositor object is only tested for null and none of its data is shown.
            // "Governo" therefore appears only for records that carry a depositor.
            if (transfers.getDepositante() != null) {
                this.nomeDepositor.setText("Governo");
            }
            // Written unconditionally, so every tipo 18 row names the same recipient whatever the
            // record holds.
            this.nomeFavorecido.setText("Banco Estatal");
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(Color.GREEN);
            this.bankSource.setText("Cofre do Governo");
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 14 row. The depositor person and source bank come from the record. The record's target
     * bank goes into the recipient-name field, while the target-bank field always shows "Cofre do
     * Governo". The amount is in Color.BLUE.
     */
    class BancoParaSetorViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        BancoParaSetorViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            if (transfers.getDepositante() != null) {
                BasePolitic politic = transfers.getDepositante();
                this.nomeDepositor.setText(politic.getFirstName() + " " + politic.getLastName());
            }

            // The target bank labels the recipient here. The target-bank field gets the fixed
            // government label further down, whatever the record says.
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.nomeFavorecido.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            // Blue is shared with the tipo 6 and fallback row.
            this.value.setTextColor(Color.BLUE);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            // The same fixed text serves as the source label in the tipo 18 row, so the two rows
            // read as opposite directions of one flow.
            this.bankTarget.setText("Cofre do Governo");
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Row for tipo 6 and for every unknown tipo. It shows the depositor person, the source bank,
     * and the target bank in both the recipient and target-bank fields, with the amount in
     * Color.BLUE.
     */
    class TaxaManutencaoViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        TaxaManutencaoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Since this holder also receives every unrecognised code, its fields should stay
         * meaningful for any record shape. Each write is guarded by its own null check, so a
         * record with no parties still shows its amount and date.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            if (transfers.getDepositante() != null) {
                BasePolitic depositante = transfers.getDepositante();
                this.nomeDepositor.setText(depositante.getFirstName() + " " + depositante.getLastName());
            }

            // The target bank is read twice: here for the recipient field and again below for the
            // target-bank field, each time behind its own null check.
            if (transfers.getTargetBank() != null) {
                Bank favorecido = transfers.getTargetBank();
                this.nomeFavorecido.setText(favorecido.getName() + " (" + favorecido.getAgencia() + ")");
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(Color.BLUE);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 10 row. It fills all four party fields from the record, with the depositor and
     * recipient as names and both banks as labels, and the amount in Color.GREEN. Unlike the tipo
     * 2 row, a missing object leaves its field unchanged rather than cleared.
     */
    class ImobiliariaHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        ImobiliariaHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Field for field, this has the same mapping as the tipo 2 row, minus the empty-string
         * branches.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            if (transfers.getDepositante() != null) {
                BasePolitic depositante = transfers.getDepositante();
                this.nomeDepositor.setText(depositante.getFirstName() + " " + depositante.getLastName());
            }

            if (transfers.getFavorecido() != null) {
                BasePolitic favorecido = transfers.getFavorecido();
                this.nomeFavorecido.setText(favorecido.getFirstName() + " " + favorecido.getLastName());
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(Color.GREEN);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 5 row. The sending side comes from the record and the receiving side from the adapter's
     * sector field, so every tipo 5 row shows the same sector name regardless of the record. The
     * amount is in Color.RED.
     */
    class PagarUniaoViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        PagarUniaoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            // The depositor name is written first and then overwritten by the source bank label
            // when a source bank exists. The person's name therefore stays visible only for
            // records without a source bank. For example, a record with a depositor and source
            // bank Alfa, agency 2, ends up showing "Alfa (2)" in the depositor field.
            if (transfers.getDepositante() != null) {
                BasePolitic politic = transfers.getDepositante();
                this.nomeDepositor.setText(politic.getFirstName() + " " + politic.getLastName());
            }
            // The sector name goes into both the recipient and target-bank fields. A null sector
            // leaves both as they were.
            if (sector != null) {
                this.nomeFavorecido.setText(sector.getName());
                this.bankTarget.setText(sector.getName());
            }

            this.value.setText(String.valueOf(transfers.getValor()));
            // Color.RED is used only by this row in the adapter.
            this.value.setTextColor(Color.RED);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
                this.nomeDepositor.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 7 row. The sending side is fixed to "Corrida Eleitoral Propaganda", and the receiving
     * side comes from the record's target bank and recipient. The amount uses the gold color
     * resource, which no other row uses.
     */
    class RewardTransfer extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        RewardTransfer(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Follows the same pattern as the tipo 16 row: fixed sending-side labels, then the target
         * bank and recipient from the record, each skipped when null.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            this.nomeDepositor.setText("Corrida Eleitoral Propaganda");
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }

            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(context.getResources().getColor(R.color.gold));
            this.bankSource.setText("Corrida Eleitoral Propaganda");
            if (transfers.getFavorecido() != null) {
                BasePolitic politic = transfers.getFavorecido();
                this.nomeFavorecido.setText(politic.getFirstName() + " " + politic.getLastName());
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }


    }

    /**
     * Row for tipo 8. It uses the same fixed source text and color as DrataTixViewHolder.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        OrderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Same field mapping as the tipo 16 row. The target bank and recipient come from the
         * record and are left unchanged when null.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            this.nomeDepositor.setText("Corrida Eleitoral");
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }

            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(context.getResources().getColor(R.color.deepPink));
            this.bankSource.setText("Corrida Eleitoral");
            if (transfers.getFavorecido() != null) {
                BasePolitic politic = transfers.getFavorecido();
                this.nomeFavorecido.setText(politic.getFirstName() + " " + politic.getLastName());
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 9 row, built on the same pattern as the tipo 11 and 12 rows. It uses the fixed label
     * "Jogo do Bicho" on the sending side and the green color resource for the amount.
     */
    class JogoDoBicho extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        JogoDoBicho(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * The only record data shown besides amount and date are the target bank and the
         * recipient's full name.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            this.nomeDepositor.setText("Jogo do Bicho");
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }

            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(context.getResources().getColor(R.color.green));
            this.bankSource.setText("Jogo do Bicho");
            if (transfers.getFavorecido() != null) {
                BasePolitic politic = transfers.getFavorecido();
                this.nomeFavorecido.setText(politic.getFirstName() + " " + politic.getLastName());
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 19 row. The depositor person comes from the record, and the source bank label goes into
     * both the source-bank and recipient fields. The target bank fills its own field, and the
     * amount is in Color.GREEN.
     */
    class SacarDinheiroLeilao extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        SacarDinheiroLeilao(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            if (transfers.getDepositante() != null) {
                BasePolitic politic = transfers.getDepositante();
                this.nomeDepositor.setText(politic.getFirstName() + " " + politic.getLastName());
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(Color.GREEN);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
                // The recipient field shows the source bank, not a person. If there is no source
                // bank, the recipient field is not written at all.
                this.nomeFavorecido.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 20 row. The recipient person comes from the record, and the source bank label goes into
     * both the source-bank and depositor fields. The target bank fills its own field, and the
     * amount is in Color.GREEN.
     */
    class EstornoDinheiroLeilao extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        EstornoDinheiroLeilao(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            // Here the person is the recipient, the reverse of the tipo 19 row, where the person
            // is the depositor and the source bank fills the recipient slot.
            if (transfers.getFavorecido() != null) {
                BasePolitic politic = transfers.getFavorecido();
                this.nomeFavorecido.setText(politic.getFirstName() + " " + politic.getLastName());
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(Color.GREEN);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
                this.nomeDepositor.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 21 row. Its bind writes the same fields from the same getters as the tipo 20 row, so
     * the two differ only by the holder class chosen.
     */
    class PagarLeilao extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        PagarLeilao(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Recipient person, both bank labels, and the source bank copied into the depositor field,
         * each behind its own null check.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            if (transfers.getFavorecido() != null) {
                BasePolitic politic = transfers.getFavorecido();
                this.nomeFavorecido.setText(politic.getFirstName() + " " + politic.getLastName());
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(Color.GREEN);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
                this.nomeDepositor.setText(source.getName() + " (" + source.getAgencia() + ")");
            }
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
            }

            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Tipo 22 row. Everything except amount and date depends on the target bank. With a target
     * bank, the row shows that bank, the fixed source label "Caixa do Jornal", and the recipient's
     * name in both name fields. Without one, those four fields are not touched.
     */
    class GetMoneyJounal extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        GetMoneyJounal(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            // The recipient is read up front but used only inside the target-bank branch below.
            BasePolitic favorecido = transfers.getFavorecido();
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(Color.GREEN);
            // A missing target bank skips the source label and both names as well, not just the
            // target-bank field.
            if (transfers.getTargetBank() != null) {
                Bank target = transfers.getTargetBank();
                this.bankTarget.setText(target.getName() + " (" + target.getAgencia() + ")");
                this.bankSource.setText("Caixa do Jornal");
                // With a target bank present, the name fields are always written, either with the
                // recipient's full name or cleared to empty text. In that case a recycled row
                // cannot keep old names.
                if (favorecido != null) {
                    this.nomeFavorecido.setText(favorecido.getFirstName() + " " + favorecido.getLastName());
                    this.nomeDepositor.setText(favorecido.getFirstName() + " " + favorecido.getLastName());
                } else {
                    this.nomeFavorecido.setText("");
                    this.nomeDepositor.setText("");
                }
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }

    /**
     * Row that labels the destination with the fixed word "Saque". The source bank and depositor
     * come from the record, and each fixed label is written only together with its record value.
     * The amount is in Color.GREEN.
     */
    class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nomeDepositor;
        private TextView nomeFavorecido;
        private TextView value;
        private TextView bankSource;
        private TextView bankTarget;
        private TextView dataTransferencia;

        WithDrawViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nomeDepositor = itemView.findViewById(R.id.nome_depositor);
            this.nomeFavorecido = itemView.findViewById(R.id.nome_favorecido);
            this.value = itemView.findViewById(R.id.valor_transferido);
            this.bankSource = itemView.findViewById(R.id.bank_source);
            this.bankTarget = itemView.findViewById(R.id.bank_target);
            this.dataTransferencia = itemView.findViewById(R.id.data_transferencia);
        }

        /**
         * Two guarded pairs: the source bank with the target label, and the depositor with the
         * recipient label. Amount, color, shading and date are written unconditionally.
         */
        private void bind(Transfers transfers, int position) {
            if ((position % 2) == 0) {
                this.itemView.setBackgroundColor(Color.rgb(200, 200, 200));
            } else {
                this.itemView.setBackgroundColor(Color.rgb(255, 255, 255));
            }
            this.value.setText(String.valueOf(transfers.getValor()));
            this.value.setTextColor(Color.GREEN);
            if (transfers.getSourceBank() != null) {
                Bank source = transfers.getSourceBank();
                this.bankSource.setText(source.getName() + " (" + source.getAgencia() + ")");
                // The target-bank label is tied to the source bank. With no source bank, neither
                // bankSource nor bankTarget is written.
                this.bankTarget.setText("Saque");
            }
            if (transfers.getDepositante() != null) {
                BasePolitic politic = transfers.getDepositante();
                this.nomeDepositor.setText(politic.getFirstName() + " " + politic.getLastName());
                // Likewise, the recipient label "Saque" appears only when a depositor exists, next
                // to that depositor's full name.
                this.nomeFavorecido.setText("Saque");
            }
            String date = transfers.getDate();
            String dateString = DateHelper.getInstance().formatDate(date);
            this.dataTransferencia.setText(dateString);
        }

    }
}
