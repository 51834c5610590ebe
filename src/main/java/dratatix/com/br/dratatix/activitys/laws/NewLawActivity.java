/*
 * Keeps the bill as a list of Artigo objects, each holding ItemArtigo children, and redraws the
 * whole list from it after every change. Article 1's text lives in its own field and is copied
 * into the first Artigo only when lei() builds the JSON, so lei() must run before that text is
 * read. The same JSON from lei() serves both sending and the saved draft, and preencher rebuilds
 * the form and the list from it. Sending checks connectivity and the required fields, then posts
 * on an AsyncTask and closes on success.
 */
package dratatix.com.br.dratatix.activitys.laws;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLaws;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.Artigo;
import dratatix.com.br.dratatix.domains.ItemArtigo;
import dratatix.com.br.dratatix.utils.LawUtils;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a bill for a legislative sector, or a provisional measure (MP) when a minister of an
 * executive sector opens it. Extras: "sectorId" and "sectorType" (int code). Article 1 is typed in
 * place; more articles, paragraphs and incisos are added below it, each of the last article. The
 * menu keeps one draft in the preferences.
 */
public class NewLawActivity extends AppCompatActivity {

    /**
     * ARTIGO only selects the branch in adicionar and is never stored. PARAGRAFO and INCISO are
     * the item types saved under t.
     */
    private static final int ARTIGO = 10;
    private static final int PARAGRAFO = 0;
    private static final int INCISO = 1;
    /**
     * This is the preferences key of the single draft; saving overwrites the previous one.
     */
    private static final String RASCUNHO = "newLaw";

    private String sectorId;
    private int sectorType;
    private EditText nomeET, preambuloET, ementaET, art1ET;
    private LinearLayout linearArtigos;
    private ToggleButton perdaMandatoTB;
    private SeekBar inelegivelSB;
    private TextView diasInelegivelTV;
    /**
     * Index 0 is article 1. The list is kept non-empty, because adicionar hangs items on the last
     * article and lei() writes into the first.
     */
    private List<Artigo> artigos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_law);

        sectorId = getIntent().getStringExtra("sectorId");
        sectorType = getIntent().getIntExtra("sectorType", 100);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // These are the same executive codes as the finances screen: 0, 3 and 5 get the
            // provisional-measure title.
            boolean executivo = sectorType == 0 || sectorType == 3 || sectorType == 5;
            getSupportActionBar().setTitle(executivo ? "Nova Medida Provisória" : "Novo Projeto de Lei");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        nomeET = findViewById(R.id.edittext_name_law);
        preambuloET = findViewById(R.id.edittext_preambulo_law);
        ementaET = findViewById(R.id.edittext_ementa);
        art1ET = findViewById(R.id.editText_art1);
        linearArtigos = findViewById(R.id.linearArtigos);
        perdaMandatoTB = findViewById(R.id.toogle_perda_do_mandato);
        inelegivelSB = findViewById(R.id.inelegivel_seekbar);
        diasInelegivelTV = findViewById(R.id.textview_dias_inelegivel);

        inelegivelSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                diasInelegivelTV.setText(i + " dias inelegível");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        onClickNovo(R.id.new_artigo_button, ARTIGO, "Novo artigo");
        onClickNovo(R.id.new_paragrafo_button, PARAGRAFO, "Novo parágrafo");
        onClickNovo(R.id.new_inciso_button, INCISO, "Novo inciso");

        findViewById(R.id.finalizar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalizar();
            }
        });

        // Seeds article 1 so the list is never empty.
        artigos.add(new Artigo());
        mostrarArtigos();
    }

    /** The button asks for the text of a new item of the given type. */
    private void onClickNovo(int buttonId, final int type, final String titulo) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText editText = new EditText(getTheContext());
                new AlertDialog.Builder(getTheContext())
                        .setTitle(titulo)
                        .setView(editText)
                        .setPositiveButton("Adicionar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                adicionar(type, String.valueOf(editText.getText()).trim());
                            }
                        })
                        .setNegativeButton("Cancelar", null)
                        .show();
            }
        });
    }

    private void adicionar(int type, String texto) {
        // Blank text adds nothing; the caller trims it, so whitespace alone also counts as empty.
        if (texto.isEmpty())
            return;
        if (type == ARTIGO) {
            Artigo artigo = new Artigo();
            artigo.setDescricao(texto);
            artigos.add(artigo);
        } else {
            ItemArtigo item = new ItemArtigo();
            item.setType(type);
            item.setDescricao(texto);
            // Paragraphs and incisos always go to the last article. For example, with three
            // articles they land in Art. 3.
            artigos.get(artigos.size() - 1).addItensArtigos(item);
        }
        mostrarArtigos();
    }

    /** Numbers the articles and, inside each, its paragraphs and incisos, and redraws the rows. */
    private void mostrarArtigos() {
        // Rebuilding from scratch keeps the numbering right after deletions. Removing § 1 turns
        // the old § 2 into § 1.
        linearArtigos.removeAllViews();
        for (int a = 0; a < artigos.size(); a++) {
            Artigo artigo = artigos.get(a);
            artigo.setNumero(a + 1);
            // Article 1 gets no row, since its text is edited in art1ET, so it cannot be deleted.
            // Its items are still drawn.
            if (a > 0)
                addRow(R.layout.artigo, R.id.artigo, "Art. " + (a + 1) + ": " + artigo.getDescricao(), artigos, artigo);
            // Paragraphs and incisos are counted separately within each article. Items paragraph,
            // inciso, paragraph get § 1, inciso count 1 and § 2.
            int paragrafos = 0, incisos = 0;
            for (ItemArtigo item : artigo.getItensArtigos()) {
                if (item.getType() == PARAGRAFO) {
                    item.setNumero(++paragrafos);
                    addRow(R.layout.paragrafo, R.id.paragrafo, "§ " + paragrafos + ": " + item.getDescricao(), artigo.getItensArtigos(), item);
                } else {
                    item.setNumero(++incisos);
                    addRow(R.layout.inciso, R.id.inciso, LawUtils.converterParaAlgoritmosRomanos(incisos) + ": " + item.getDescricao(), artigo.getItensArtigos(), item);
                }
            }
        }
    }

    /**
     * The delete button removes this exact object from the list that holds it, an article from
     * artigos or an item from its article, and then redraws.
     */
    private void addRow(int layout, int textId, String texto, final List<?> list, final Object item) {
        View row = LayoutInflater.from(this).inflate(layout, linearArtigos, false);
        ((TextView) row.findViewById(textId)).setText(texto);
        row.findViewById(R.id.buttonDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(item);
                mostrarArtigos();
            }
        });
        linearArtigos.addView(row);
    }

    /** The law as LawUtils reads it: n, pre, e, art [{num, d, i_p [{num, d, t}]}], p_m, d_i. */
    private JSONObject lei() throws JSONException {
        // Article 1 is typed in place, so its text is copied in first. The num values come from
        // the last mostrarArtigos run.
        artigos.get(0).setDescricao(String.valueOf(art1ET.getText()).trim());
        JSONArray art = new JSONArray();
        for (Artigo artigo : artigos) {
            JSONArray itens = new JSONArray();
            // t is PARAGRAFO or INCISO, and preencher reads it back the same way.
            for (ItemArtigo item : artigo.getItensArtigos())
                itens.put(new JSONObject().put("num", item.getNumero()).put("d", item.getDescricao()).put("t", item.getType()));
            art.put(new JSONObject().put("num", artigo.getNumero()).put("d", artigo.getDescricao()).put("i_p", itens));
        }
        return new JSONObject()
                .put("n", String.valueOf(nomeET.getText()).trim())
                .put("pre", String.valueOf(preambuloET.getText()).trim())
                .put("e", String.valueOf(ementaET.getText()).trim())
                .put("art", art)
                .put("p_m", perdaMandatoTB.isChecked())
                .put("d_i", inelegivelSB.getProgress());
    }

    /** Fills the form from a law in the shape of lei(); an empty object clears it. */
    private void preencher(JSONObject lei) {
        // optString, optBoolean and optInt give empty text, false and 0 for missing keys, which is
        // how an empty object clears the form.
        nomeET.setText(lei.optString("n"));
        preambuloET.setText(lei.optString("pre"));
        ementaET.setText(lei.optString("e"));
        perdaMandatoTB.setChecked(lei.optBoolean("p_m"));
        inelegivelSB.setProgress(lei.optInt("d_i"));
        artigos.clear();
        JSONArray art = lei.optJSONArray("art");
        for (int a = 0; art != null && a < art.length(); a++) {
            Artigo artigo = new Artigo();
            // Stored num values are not read back; mostrarArtigos renumbers from list order.
            artigo.setDescricao(art.optJSONObject(a).optString("d"));
            JSONArray itens = art.optJSONObject(a).optJSONArray("i_p");
            for (int i = 0; itens != null && i < itens.length(); i++) {
                ItemArtigo item = new ItemArtigo();
                item.setType(itens.optJSONObject(i).optInt("t"));
                item.setDescricao(itens.optJSONObject(i).optString("d"));
                artigo.addItensArtigos(item);
            }
            artigos.add(artigo);
        }
        // A draft without articles still leaves an empty article 1 in place.
        if (artigos.isEmpty())
            artigos.add(new Artigo());
        art1ET.setText(artigos.get(0).getDescricao());
        mostrarArtigos();
    }

    private void finalizar() {
        if (!UtilsConnectivity.isConnected(this)) {
            InternetDialogFragment internetDialogFragment = new InternetDialogFragment();
            internetDialogFragment.show(getSupportFragmentManager(), "internetDialog");
            return;
        }
        try {
            // lei() runs first so that article 1's description is current for the check below.
            JSONObject lei = lei();
            // Name, ementa and article 1 are required. The preamble, extra articles and the
            // inelegibility days may be empty or zero.
            if (lei.getString("n").isEmpty() || lei.getString("e").isEmpty() || artigos.get(0).getDescricao().isEmpty()) {
                PrintToast.print("Preencha o nome, a ementa e o primeiro artigo", this);
                return;
            }
            new NewLaw(lei).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_law, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.salvar_law) {
            try {
                // The draft is the same JSON that finalizar would send.
                Preferencias.getPreferenciasInstance(this).salvarPreferencesString(RASCUNHO, lei().toString());
                PrintToast.print("Rascunho salvo", this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.abrir_law) {
            String rascunho = Preferencias.getPreferenciasInstance(this).getIdentificadorString(RASCUNHO);
            try {
                // With no saved draft nothing changes. Opening a draft replaces the current form
                // without asking.
                if (rascunho != null)
                    preencher(new JSONObject(rascunho));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.limpar_law) {
            // An empty object clears every field and resets the articles to a single empty article
            // 1.
            preencher(new JSONObject());
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private Context getTheContext() {
        return this;
    }

    /** Sends the law; a reply _id of 2 means it was created. */
    class NewLaw extends AsyncTask<Void, Void, Integer> {
        private final JSONObject lei;

        NewLaw(JSONObject lei) {
            this.lei = lei;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Article numbers travel inside art as built by lei().
            return HttpLaws.newLaw(sectorId, sectorType, lei.optString("n"), lei.optString("pre"), lei.optString("e"),
                    lei.optJSONArray("art"), lei.optBoolean("p_m"), lei.optInt("d_i"));
        }

        @Override
        protected void onPostExecute(Integer id) {
            if (id == 2) {
                PrintToast.print("Enviado com Sucesso", getTheContext());
                // The activity closes only on success; on an error the form stays so it can be
                // sent again. The saved draft is kept in both cases.
                finish();
            } else {
                PrintToast.print("Error " + id, getTheContext());
            }
        }
    }
}
