/*
 * Shows an election result page for one sector type and place: onCreate builds a heading from the
 * sectorType and name extras, then loads a results page in a JavaScript-enabled WebView, sending
 * both values with the request.
 */
package dratatix.com.br.dratatix.activitys;

import dratatix.com.br.dratatix.Aplicacao;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dratatix.com.br.dratatix.R;

import java.util.HashMap;
import java.util.Map;

public class ResultadoEleitoralActivity extends AppCompatActivity {
    private TextView textView;
    private WebView webViewEleicao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_eleitoral);

        String title = "";
        String sectorType = this.getIntent().getStringExtra("sectorType");
        String name = this.getIntent().getStringExtra("name");


        textView = (TextView) findViewById(R.id.titulo);


        // sectorType must be present, because a switch on a null String throws
        // NullPointerException; an unlisted type leaves the heading empty.
        switch (sectorType) {
            case "s_deputies":
                title = "Eleição Assembleias - " + name;
                break;
            case "f_deputies":
                title = "Eleição Câmara Federal - " + name;
                break;
            case "country":
                title = "Eleição Presidencial - " + name;
                break;
            case "state":
                title = "Eleição Governador - " + name;
                break;
            case "senate":
                title = "Eleição do Senado - " + name;
                break;
        }

        textView.setText(title);

        webViewEleicao = (WebView) findViewById(R.id.webview_eleicao);
        // WebView.loadUrl(url, map) sends these entries as extra HTTP request headers, so name and
        // sectorType travel as headers named country and type rather than as query parameters.
        Map<String, String> parametrosRequest = new HashMap<String, String>();
        parametrosRequest.put("country", name);
        parametrosRequest.put("type", sectorType);

        webViewEleicao.loadUrl(Aplicacao.server("https://results-host.example/graph"), parametrosRequest);
        WebSettings webSettings = webViewEleicao.getSettings();
        webSettings.setJavaScriptEnabled(true);



    }
}
