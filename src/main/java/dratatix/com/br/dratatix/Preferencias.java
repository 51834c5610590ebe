/*
 * Thin wrapper over the private SharedPreferences file named running: values are written through
 * one reused editor and committed at once, and read back with defaults of 0, false or null when a
 * key is absent. getPreferenciasInstance caches one shared instance that keeps the context of its
 * first call, while the public constructor builds independent wrappers over the same file.
 */
package dratatix.com.br.dratatix;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferencias {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private Context context;
    private String NOME_ARQUIVO = "running";
    private int MODE = Context.MODE_PRIVATE;

    private final String CHAVE_IDENTIFICADOR = "identificarUsuarioLogado";
    private final String CHAVE_NOME = "nomeUsuarioLogado";
    private static Preferencias preferencias;

    public Preferencias(Context context){
        this.context = context;
        preferences = context.getSharedPreferences(NOME_ARQUIVO, MODE);
        editor = preferences.edit();
    }

    public static Preferencias getPreferenciasInstance(Context context){
        if(preferencias == null){
            preferencias = new Preferencias(context);
            // Runs only when the cached instance is first built, so the votou flag is reset to
            // false once per process, overwriting any stored value.
            preferencias.salvarPreferencesBoolean("votou", false);
        }
        return preferencias;
    }

    public void salvarPreferencesBoolean(String identificador, boolean b){
        editor.putBoolean(identificador, b);
        // commit writes synchronously; its success result is ignored here.
        editor.commit();
    }

    public void salvarPreferencesNumber(String identificador, long b){
        editor.putLong(identificador, b);
        editor.commit();
    }


    public long getIndentificarLong(String identificador){
        return preferences.getLong(identificador,0);
    }

    public boolean getIntentificadorBoolean(String identificador){
        return  preferences.getBoolean(identificador,false);
    }

    public void salvarPreferencesString(String identificador, String valor){
        editor.putString(identificador, valor);
        editor.commit();
    }

    public String getIdentificadorString(String identificador){
        return preferences.getString(identificador,null);
    }

}
