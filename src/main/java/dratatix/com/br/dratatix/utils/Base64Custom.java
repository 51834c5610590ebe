/*
 * Converts text to single-line Base64 and back; both directions use the platform default charset
 * for the string-byte conversion.
 */
package dratatix.com.br.dratatix.utils;

import android.util.Base64;

public class Base64Custom {

    public static String codificarBase64(String texto) {
        // The pattern removes every newline and carriage return.
        return Base64.encodeToString(texto.getBytes(), Base64.DEFAULT).replaceAll("(\\n|\\r)", "");
    }

    public static String decodificarBase64(String textoCodificado) {
        return new String(Base64.decode(textoCodificado, Base64.DEFAULT));
    }

}
