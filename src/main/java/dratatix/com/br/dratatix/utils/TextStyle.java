/*
 * Turns a chat message written with inline markers into an Android Spanned carrying bold, italic,
 * strikethrough, underline, highlight, alignment, colour, size and clickable-nickname spans.
 * applyTextStyle walks the text once, strips each marker it recognises, and records start and end
 * indices into static int arrays. Each array holds consecutive pairs: even slots are starts and
 * odd slots are exclusive ends. A second pass turns every pair with a non-zero end into one span.
 * editTextStyle does the same for a slightly different marker set but leaves the markers in place.
 * Both methods reset and reuse the same static arrays through newRanges, so the ranges from one
 * call last only until the next call begins.
 */
package dratatix.com.br.dratatix.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

public class TextStyle {

    private static final String TAG = "TextStyleM";
    /**
     * Slot count for every range array. Twenty slots hold ten start/end pairs per style.
     * applyTextStyle's nX < MAX_SIZE guards stop recording at that point, and markers past the
     * limit stay in the text as plain characters.
     */
    private static final int MAX_SIZE = 20;
    /**
     * These values are passed as the status argument of applyTextStyle. NO_NICK suppresses the
     * clickable nickname spans and NO_SIZE suppresses the RelativeSizeSpans. NO_SIZE_NO_NICK
     * suppresses both, and ALL_STYLES suppresses neither.
     */
    public static final int ALL_STYLES = 0;
    public static final int NO_SIZE = 1;
    public static final int NO_NICK = 2;
    public static final int NO_SIZE_NO_NICK = 3;



    /**
     * Receives the nickname text after the '@' when a nickname span built by applyTextStyle is
     * clicked.
     */
    public interface Callback{
        void clickNick(String nickName);
    }

    /**
     * Copied from the status argument of applyTextStyle, and read only by its nickname and size
     * span loops.
     */
    private static int status;
    // CHAR START, CHAR END
    private static int[] apelidos;
    private static int[] negritos;
    private static int[] italicos;
    private static int[] taxados;
    private static int[] sublines;
    private static int[] highlighter;
    private static int[] centers;
    private static int[] sizes;
    /**
     * Size factors kept parallel to sizes. The slot for an opening marker holds the digit divided
     * by 4, and the slot for a closing marker holds 1.0.
     */
    private static float[] numSizes;
    private static int[] rights;
    private static int[] lefts;
    private static int[] red;
    private static int[] blue;
    private static int[] green;
    private static int[] black;
    private static int[] yellow;
    private static int[] white;
    private static int[] pink;

    /**
     * New arrays on every call of applyTextStyle and editTextStyle, so ranges from the previous
     * message do not carry into this one.
     */
    private static void newRanges() {
        apelidos = new int[MAX_SIZE];
        negritos = new int[MAX_SIZE];
        italicos = new int[MAX_SIZE];
        taxados = new int[MAX_SIZE];
        sublines = new int[MAX_SIZE];
        highlighter = new int[MAX_SIZE];
        centers = new int[MAX_SIZE];
        sizes = new int[MAX_SIZE];
        numSizes = new float[MAX_SIZE];
        rights = new int[MAX_SIZE];
        lefts = new int[MAX_SIZE];
        red = new int[MAX_SIZE];
        blue = new int[MAX_SIZE];
        green = new int[MAX_SIZE];
        black = new int[MAX_SIZE];
        yellow = new int[MAX_SIZE];
        white = new int[MAX_SIZE];
        pink = new int[MAX_SIZE];
    }

    /**
     * Scans text left to right, deleting each recognised marker and noting where it was in the
     * shrinking string. The result is built from the stripped text, so the span indices line up
     * with what the user sees. callback is used only when a nickname span is clicked, and that
     * happens only when status allows nickname spans.
     */
    public static Spanned applyTextStyle(String textModified, final Callback callback, int status) {
        // The padding gives a nickname at the very end a space to terminate on. It also keeps a
        // two-character marker at the end of the message inside the n+2 < text.length() check.
        String text = textModified + "  ";


        // newRanges must run before the loop, because recording and atualizarMarcadores write into
        // the arrays it allocates.
        TextStyle.status = status;
        newRanges();

        // There is one open/closed toggle per style. A marker opens a range when its flag is false
        // and closes it when the flag is true, so nested markers of the same kind are not
        // supported.
        boolean nickAberto = false, negritosAberto = false, italicosAberto = false,
                taxadosAberto = false, sublinesAberto = false, highligherAberto = false, centersAberto = false,
                rightsAberto = false, leftsAberto = false, redAberto = false,
                blueAberto = false, greenAberto = false, blackAberto = false, yellowAberto = false,
                whiteAberto = false, pinkAberto = false, sizesOpen = false;
        // There is one write position per style. An even value means the next marker opens a
        // range, and an odd value means it closes one.
        int nNicks = 0, nN = 0, nI = 0, nT = 0, nHi = 0, nU = 0,
        nCe = 0, nLe = 0, nRi = 0, nR = 0, nB = 0, nG = 0,
        nK = 0, nY = 0, nW = 0, nP = 0, nSizes = 0;

        // The loop bound is re-read on each pass because text shrinks every time a marker is
        // removed.
        for (int n = 0; n < text.length(); n++) {
           // A '@' starts a nickname at n. The '@' itself is kept in the text and is included in
           // the clickable span.
           if (nickAberto == false && text.charAt(n) == '@' && nNicks < MAX_SIZE) {
                apelidos[nNicks] = n;
                nNicks++;
                nickAberto = true;
            } else if (nickAberto != false && (text.charAt(n) == ' ' || text.charAt(n) == '~'|| text.charAt(n) == '*' || text.charAt(n) == '/' || text.charAt(n) == '^' || text.charAt(n) == '|'|| text.charAt(n) == '∆') && nNicks < MAX_SIZE) {
                // A space or any marker character ends the nickname. The end stays n and is
                // exclusive, so the terminator is not part of the span.
                apelidos[nNicks] = n;
                // n-- makes the loop look at the terminator again with nickAberto now false. That
                // way a '*', '~', '^', '|', '∆' or '/' that ended a nickname still opens or closes
                // its own style.
                n--;
                nNicks++;
                nickAberto = false;
            }
           else if (negritosAberto == false && text.charAt(n) == '*' && nN < MAX_SIZE) {
               // This removes the first '*' in the text, which is the one at n as long as every
               // earlier '*' has already been stripped.
               text = text.substring(0, text.indexOf("*")) + text.substring(text.indexOf("*") + 1);
               // The value stored is n+1 because atualizarMarcadores(n) lowers every index greater
               // than n. Example: "a*b*c" gives 2 here, which shifts to 1, the index of 'b' once
               // the star is gone.
               negritos[nN] = n+1;
               atualizarMarcadores(n);
               // After the deletion the next character has slid into position n. The decrement
               // makes the loop's n++ land on it instead of skipping it.
               n--;
               nN++;
               negritosAberto = true;
           }
           else if (negritosAberto != false && text.charAt(n) == '*' && nN < MAX_SIZE) {
               text = text.substring(0 , text.indexOf("*")) + text.substring(text.indexOf("*") + 1);
               // Tracing the same example: the closing star sits at 2 in "ab*c". 3 is stored,
               // shifted to 2, and the result is the bold range [1,2), which is just "b".
               negritos[nN] = n+1;
               atualizarMarcadores(n);
               n--;
               nN++;
               negritosAberto = false;
           }

            else if (italicosAberto == false && text.charAt(n) == '|' && nI < MAX_SIZE) {
                // The '|' markers delimit italics and are handled exactly like the bold stars.
                text = text.substring(0, text.indexOf("|")) + text.substring(text.indexOf("|") + 1);
                italicos[nI] = n + 1;
                atualizarMarcadores(n);
                n--;
                nI++;
                italicosAberto = true;
            } else if (italicosAberto != false && text.charAt(n) == '|' && nI < MAX_SIZE) {
                text = text.substring(0 , text.indexOf("|")) + text.substring(text.indexOf("|") + 1);
                italicos[nI] = n+1;
                atualizarMarcadores(n);
                n--;
                nI++;
                italicosAberto = false;
            }

            else if (taxadosAberto == false && text.charAt(n) == '~' && nT < MAX_SIZE) {
                text = text.substring(0, text.indexOf("~")) + text.substring(text.indexOf("~") + 1);
                // Storing n without the +1 gives the same final start. n is not greater than n, so
                // atualizarMarcadores leaves it alone. Example: "~x~" records 0 and then 2, which
                // shifts to 1, giving [0,1) = "x".
                taxados[nT] = n;
                atualizarMarcadores(n);
                n--;
                nT++;
                taxadosAberto = true;
            } else if (taxadosAberto != false && text.charAt(n) == '~' && nT < MAX_SIZE) {
                text = text.substring(0 , text.indexOf("~")) + text.substring(text.indexOf("~") + 1);
                taxados[nT] = n+1;
                atualizarMarcadores(n);
                n--;
                nT++;
                taxadosAberto = false;
            }

           else if (highligherAberto == false && text.charAt(n) == '^' && nHi < MAX_SIZE) {
               // The '^' markers delimit a highlighted range, drawn later as a yellow background.
               text = text.substring(0, text.indexOf("^")) + text.substring(text.indexOf("^") + 1);
               highlighter[nHi] = n;
               atualizarMarcadores(n);
               n--;
               nHi++;
               highligherAberto = true;
            } else if (highligherAberto != false && text.charAt(n) == '^' && nHi < MAX_SIZE) {
                text = text.substring(0 , text.indexOf("^")) + text.substring(text.indexOf("^") + 1);
                highlighter[nHi] = n+1;
               atualizarMarcadores(n);
                n--;
               nHi++;
                highligherAberto = false;
           }

           else if (sublinesAberto == false && text.charAt(n) == '∆' && nU < MAX_SIZE) {
               // The '∆' markers delimit an underlined range.
               text = text.substring(0, text.indexOf('∆')) + text.substring(text.indexOf('∆') + 1);
               sublines[nU] = n;
               atualizarMarcadores(n);
               n--;
               nU++;
               sublinesAberto = true;
            } else if (sublinesAberto != false && text.charAt(n) == '∆' && nU < MAX_SIZE) {
               text = text.substring(0 , text.indexOf('∆')) + text.substring(text.indexOf('∆') + 1);
               sublines[nU] = n+1;
               atualizarMarcadores(n);
               n--;
               nU++;
               sublinesAberto = false;
           }

           else if (centersAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/C") && nCe < MAX_SIZE) {
               // Two-character markers are removed two characters at a time, but
               // atualizarMarcadores runs only once. That is enough because every index recorded
               // so far is at most n, except the n+1 just written, which needs exactly one shift.
               text = text.substring(0, text.indexOf("/C")) + text.substring(text.indexOf("/C") + 2);
               centers[nCe] = n;
               atualizarMarcadores(n);
               n--;
               nCe++;
               centersAberto = true;
            } else if (centersAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/C") && nCe < MAX_SIZE) {
                text = text.substring(0 , text.indexOf("/C")) + text.substring(text.indexOf("/C") + 2);
                centers[nCe] = n+1;
                atualizarMarcadores(n);
                n--;
                nCe++;
                centersAberto = false;
           }

           else if (leftsAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/L") && nLe < MAX_SIZE) {
               text = text.substring(0, text.indexOf("/L")) + text.substring(text.indexOf("/L") + 2);
               lefts[nLe] = n;
               atualizarMarcadores(n);
               n--;
               nLe++;
               leftsAberto = true;
            } else if (leftsAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/l") && nLe < MAX_SIZE) {
               // The left-alignment range opens with "/L" but closes with lowercase "/l". This
               // close cuts the two characters at n directly rather than searching with indexOf.
               text = text.substring(0 , n) + text.substring(n + 2);
               lefts[nLe] = n+1;
               atualizarMarcadores(n);
               n--;
               nLe++;
               leftsAberto = false;
           }

           else if (rightsAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/D") && nRi < MAX_SIZE) {
               // "/D" delimits a range that is later aligned with ALIGN_OPPOSITE.
               text = text.substring(0, text.indexOf("/D")) + text.substring(text.indexOf("/D") + 2);
               rights[nRi] = n;
               atualizarMarcadores(n);
               n--;
               nRi++;
               rightsAberto = true;
            } else if (rightsAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/D") && nRi < MAX_SIZE) {
               text = text.substring(0 , text.indexOf("/D")) + text.substring(text.indexOf("/D") + 2);
               rights[nRi] = n+1;
               atualizarMarcadores(n);
               n--;
               nRi++;
               rightsAberto = false;
           }

           else if (redAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/R") && nR < MAX_SIZE) {
               // Each colour uses the same marker to open and close its range: /R red, /B blue, /G
               // green, /K black, /Y yellow, /W white and /P pink (drawn as magenta).
               text = text.substring(0, text.indexOf("/R")) + text.substring(text.indexOf("/R") + 2);
               red[nR] = n;
               atualizarMarcadores(n);
               n--;
               nR++;
               redAberto = true;
            } else if (redAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/R") && nR < MAX_SIZE) {
            text = text.substring(0 , text.indexOf("/R")) + text.substring(text.indexOf("/R") + 2);
            red[nR] = n+1;
            atualizarMarcadores(n);
            n--;
            nR++;
            redAberto = false;
           }

           else if (blueAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/B") && nB < MAX_SIZE) {
               text = text.substring(0, text.indexOf("/B")) + text.substring(text.indexOf("/B") + 2);
               blue[nB] = n;
               atualizarMarcadores(n);
               n--;
               nB++;
               blueAberto = true;
           } else if (blueAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/B") && nB < MAX_SIZE) {
               text = text.substring(0 , text.indexOf("/B")) + text.substring(text.indexOf("/B") + 2);
               blue[nB] = n+1;
               atualizarMarcadores(n);
               n--;
               nB++;
               blueAberto = false;
           }

           else if (greenAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/G") && nG < MAX_SIZE) {
               text = text.substring(0, text.indexOf("/G")) + text.substring(text.indexOf("/G") + 2);
               green[nG] = n;
               atualizarMarcadores(n);
               n--;
               nG++;
               greenAberto = true;
           } else if (greenAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/G") && nG < MAX_SIZE) {
               text = text.substring(0 , text.indexOf("/G")) + text.substring(text.indexOf("/G") + 2);
               green[nG] = n+1;
               atualizarMarcadores(n);
               n--;
               nG++;
               greenAberto = false;
           }

           else if (blackAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/K") && nK < MAX_SIZE) {
               text = text.substring(0, text.indexOf("/K")) + text.substring(text.indexOf("/K") + 2);
               black[nK] = n;
               atualizarMarcadores(n);
               n--;
               nK++;
               blackAberto = true;
           } else if (blackAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/K") && nK < MAX_SIZE) {
               text = text.substring(0 , text.indexOf("/K")) + text.substring(text.indexOf("/K") + 2);
               black[nK] = n+1;
               atualizarMarcadores(n);
               n--;
               nK++;
               blackAberto = false;
           }

           else if (yellowAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/Y") && nY < MAX_SIZE) {
               text = text.substring(0, text.indexOf("/Y")) + text.substring(text.indexOf("/Y") + 2);
               yellow[nY] = n;
               atualizarMarcadores(n);
               n--;
               nY++;
               yellowAberto = true;
           } else if (yellowAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/Y") && nY < MAX_SIZE) {
               text = text.substring(0 , text.indexOf("/Y")) + text.substring(text.indexOf("/Y") + 2);
               yellow[nY] = n+1;
               atualizarMarcadores(n);
               n--;
               nY++;
               yellowAberto = false;
           }

           else if (whiteAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/W") && nW < MAX_SIZE) {
               text = text.substring(0, text.indexOf("/W")) + text.substring(text.indexOf("/W") + 2);
               white[nW] = n;
               atualizarMarcadores(n);
               n--;
               nW++;
               whiteAberto = true;
           } else if (whiteAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/W") && nW < MAX_SIZE) {
               text = text.substring(0 , text.indexOf("/W")) + text.substring(text.indexOf("/W") + 2);
               white[nW] = n+1;
               atualizarMarcadores(n);
               n--;
               nW++;
               whiteAberto = false;
           }

           else if (pinkAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/P") && nP < MAX_SIZE) {
               text = text.substring(0, text.indexOf("/P")) + text.substring(text.indexOf("/P") + 2);
               pink[nP] = n;
               atualizarMarcadores(n);
               n--;
               nP++;
               pinkAberto = true;
           } else if (pinkAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/P") && nP < MAX_SIZE) {
               text = text.substring(0 , text.indexOf("/P")) + text.substring(text.indexOf("/P") + 2);
               pink[nP] = n+1;
               atualizarMarcadores(n);
               n--;
               nP++;
               pinkAberto = false;
           }

           else if (sizesOpen  == false &&  n+2 < text.length() &&
                   (
                            text.substring(n, n+2).equals("/1") || text.substring(n, n+2).equals("/2") ||
                            text.substring(n, n+2).equals("/3") || text.substring(n, n+2).equals("/4") ||
                            text.substring(n, n+2).equals("/5") || text.substring(n, n+2).equals("/6") ||
                            text.substring(n, n+2).equals("/7") || text.substring(n, n+2).equals("/8") ||
                            text.substring(n, n+2).equals("/9")
                   ) && nSizes < MAX_SIZE) {
               // c holds the exact marker so the same two characters can be cut out below.
               String c = text.substring(n, n+2);
               // The digit after the slash becomes the factor divided by 4. For example "/6" gives
               // 1.5, "/2" gives 0.5 and "/4" gives normal size.
               float size = Float.parseFloat(text.substring(n+1, n+2));
               size /= 4;
               numSizes[nSizes] = size;
               text = text.substring(0, text.indexOf(c)) + text.substring(text.indexOf(c) + 2);
               // Example: "/6big/1 x" stores 1 here, which shifts to 0. The closing "/1" then
               // lands at 3, stores 4, and shifts to 3. The result is a 1.5x range over "big".
               sizes[nSizes] = n+1;
               atualizarMarcadores(n);
               n--;
               sizesOpen = true;
               nSizes++;
           }

           else if (sizesOpen  != false &&  n+2 < text.length() &&
                   (
                           text.substring(n, n+2).equals("/1") || text.substring(n, n+2).equals("/2") ||
                           text.substring(n, n+2).equals("/3") || text.substring(n, n+2).equals("/4") ||
                           text.substring(n, n+2).equals("/5") || text.substring(n, n+2).equals("/6") ||
                           text.substring(n, n+2).equals("/7") || text.substring(n, n+2).equals("/8") ||
                           text.substring(n, n+2).equals("/9")
                   ) && nSizes < MAX_SIZE) {
               String c = text.substring(n, n+2);
               // Any digit closes the open size range. Closing entries sit at odd slots, and the
               // span loop reads numSizes only at even slots, so the size always comes from the
               // opening marker.
               numSizes[nSizes] = 1.f;
               text = text.substring(0 , text.indexOf(c)) + text.substring(text.indexOf(c) + 2);
               sizes[nSizes] = n+1;
               atualizarMarcadores(n);
               n--;
               sizesOpen = false;
               nSizes++;
           }

        }

        // The spannable wraps the stripped text, including the trailing padding, and every index
        // recorded above refers to this string.
        Spannable s = new SpannableString(text);

       // Each span loop steps over the pairs two slots at a time.
       for(int i = 0; i < apelidos.length; i += 2){
           // An end of 0 means the pair was never closed or never used, because newRanges leaves
           // zeros. Such pairs are skipped. A start of 0 is a valid index.
           if(apelidos[i] != -1 && apelidos[i+1] != 0 && NO_NICK != status && NO_SIZE_NO_NICK != status){
               // Example: for "@ana oi" the pair is [0,4), so nick is "ana" while the span also
               // covers the '@'.
               final String nick = text.substring(apelidos[i]+1, apelidos[i+1]);
                s.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                       // nick is captured per span, so each clickable range reports its own name.
                       callback.clickNick(nick );
                }
            }, apelidos[i] , apelidos[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
       }
   }

        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of a range take the style,
        // while text inserted at its end does not. The alignment, colour and size loops use
        // SPAN_EXCLUSIVE_EXCLUSIVE instead, so neither edge grows.
        for(int i = 0; i < negritos.length; i+= 2){
            if(negritos[i] != -1 && negritos[i+1] != 0 )
                s.setSpan(new StyleSpan(Typeface.BOLD), negritos[i] , negritos[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < italicos.length; i+= 2){
            if(italicos[i] != -1 && italicos[i+1] != 0 )
                s.setSpan(new StyleSpan(Typeface.ITALIC), italicos[i] , italicos[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < taxados.length; i+= 2){
            if(taxados[i] != -1 && taxados[i+1] != 0)
                s.setSpan(new StrikethroughSpan(), taxados[i] , taxados[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < sublines.length; i+= 2){
            if(sublines[i] != -1 && sublines[i+1] != 0)
                s.setSpan(new UnderlineSpan(), sublines[i] , sublines[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The highlight is a yellow background, separate from the /Y yellow foreground colour.
        for(int i = 0; i < highlighter.length; i+= 2){
            if(highlighter[i] != -1 && highlighter[i+1] != 0)
                s.setSpan(new BackgroundColorSpan(Color.YELLOW), highlighter[i] , highlighter[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Each /C, /L and /D range becomes an AlignmentSpan.Standard: centred, normal and opposite
        // respectively.
        for(int i = 0; i < centers.length; i+= 2){
            if(centers[i] != -1 && centers[i+1] != 0)
                s.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), centers[i] , centers[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < lefts.length; i+= 2){
            if(lefts[i] != -1 && lefts[i+1] != 0)
                s.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), lefts[i] , lefts[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < rights.length; i+= 2){
            if(rights[i] != -1 && rights[i+1] != 0)
                s.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), rights[i] , rights[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < red.length; i+= 2){
            if(red[i] != -1 && red[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.RED), red[i] , red[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < blue.length; i+= 2){
            if(blue[i] != -1 && blue[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.BLUE), blue[i] , blue[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < green.length; i+= 2){
            if(green[i] != -1 && green[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.GREEN), green[i] , green[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < black.length; i+= 2){
            if(black[i] != -1 && black[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.BLACK), black[i] , black[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < yellow.length; i+= 2){
            if(yellow[i] != -1 && yellow[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.YELLOW), yellow[i] , yellow[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < white.length; i+= 2){
            if(white[i] != -1 && white[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.WHITE), white[i] , white[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The /P ranges are drawn with Color.MAGENTA.
        for(int i = 0; i < pink.length; i+= 2){
            if(pink[i] != -1 && pink[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.MAGENTA), pink[i] , pink[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

       // numSizes[i] is the factor stored at the opening marker. Size spans are skipped when
       // status is NO_SIZE or NO_SIZE_NO_NICK.
       for(int i = 0; i < sizes.length; i+= 2){
           if(sizes[i] != -1 && sizes[i+1] != 0 && NO_SIZE != status && NO_SIZE_NO_NICK != status)
               s.setSpan(new RelativeSizeSpan(numSizes[i]), sizes[i] , sizes[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
       }

       return s;
   }

    // Desloca para trás as marcações posteriores a n após a remoção de um caractere
    private static void atualizarMarcadores(int n){

        // Only indices greater than n move. Starts recorded at n and everything before the deleted
        // character keep their place.
        for(int i = 0; i < apelidos.length; i++){
            if(apelidos[i] > n) apelidos[i]--;
        }

        for(int i = 0; i < negritos.length; i++){
            if(negritos[i] > n) negritos[i]--;
        }

        for(int i = 0; i < italicos.length; i++){
            if(italicos[i] > n) italicos[i]--;
        }

        for(int i = 0; i < taxados.length; i++){
            if(taxados[i] > n) taxados[i]--;
        }

        for(int i = 0; i < sublines.length; i++){
            if(sublines[i] > n) sublines[i]--;
        }

        for(int i = 0; i < highlighter.length; i++){
            if(highlighter[i] > n) highlighter[i]--;
        }

        for(int i = 0; i < centers.length; i++){
            if(centers[i] > n) centers[i]--;
        }

        for(int i = 0; i < lefts.length; i++){
            if(lefts[i] > n) lefts[i]--;
        }

        for(int i = 0; i < rights.length; i++){
            if(rights[i] > n) rights[i]--;
        }

        for(int i = 0; i < red.length; i++){
            if(red[i] > n) red[i]--;
        }

        for(int i = 0; i < blue.length; i++){
            if(blue[i] > n) blue[i]--;
        }

        for(int i = 0; i < green.length; i++){
            if(green[i] > n) green[i]--;
        }

        for(int i = 0; i < black.length; i++){
            if(black[i] > n) black[i]--;
        }

        for(int i = 0; i < yellow.length; i++){
            if(yellow[i] > n) yellow[i]--;
        }

        for(int i = 0; i < white.length; i++){
            if(white[i] > n) white[i]--;
        }

        for(int i = 0; i < pink.length; i++){
            if(pink[i] > n) pink[i]--;
        }

        // Only the positions in sizes are shifted. numSizes holds factors, not indices, so it is
        // left unchanged.
        for(int i = 0; i < sizes.length; i++){
            if(sizes[i] > n) sizes[i]--;
        }

    }

    /**
     * Builds spans for a different marker set: '_' for italics, "/u" for underline, and no
     * alignment or size markers. The markers are left in the text, so every span covers marker
     * characters as well. Nickname spans are always added, and they do nothing when clicked.
     */
    public static Spanned editTextStyle(String textModified) {
        // A single trailing space is enough here, both to end a final nickname and for the n+2 <
        // text.length() checks.
        String text = textModified + " ";

        newRanges();

        boolean nickAberto = false, negritosAberto = false, italicosAberto = false,
                taxadosAberto = false, sublinesAberto = false, highligherAberto = false,
                redAberto = false,
                blueAberto = false, greenAberto = false, blackAberto = false, yellowAberto = false,
                whiteAberto = false, pinkAberto = false;
        int nNicks = 0, nN = 0, nI = 0, nT = 0, nHi = 0, nU = 0,
                nR = 0, nB = 0, nG = 0,
                nK = 0, nY = 0, nW = 0, nP = 0;

        // Nothing is deleted in this loop, so indices are final when recorded and
        // atualizarMarcadores is not needed.
        for (int n = 0; n < text.length(); n++) {

            if (nickAberto == false && text.charAt(n) == '@') {
                apelidos[nNicks] = n;
                nNicks++;
                nickAberto = true;
            } else if (nickAberto != false && (text.charAt(n) == ' ' || text.charAt(n) == '~'|| text.charAt(n) == '*' || text.charAt(n) == '/' || text.charAt(n) == '^')) {
                // Here the end is n+1, so the terminator is included. Example: "@ana oi" gives
                // [0,5), which covers "@ana ". The n-- then lets the terminator be handled as a
                // marker.
                apelidos[nNicks] = n+1;
                n--;
                nNicks++;
                nickAberto = false;
            }

            else if (negritosAberto == false && text.charAt(n) == '*') {
                // Example: for "a*b*c " the stars at 1 and 3 store 2 and 5, giving the bold range
                // [2,5), which covers "b*c".
                negritos[nN] = n+1;
                nN++;
                negritosAberto = true;
            }
            else if (negritosAberto != false && text.charAt(n) == '*') {
                negritos[nN] = n+2;
                nN++;
                negritosAberto = false;
            }

            else if (italicosAberto == false && text.charAt(n) == '_') {
                // Example: for "_ab_" the stores are 1 and then 4, giving [1,4), which covers
                // "ab_".
                italicos[nI] = n+1;
                nI++;
                italicosAberto = true;
            } else if (italicosAberto != false && text.charAt(n) == '_') {
                italicos[nI] = n+1;
                nI++;
                italicosAberto = false;
            }

            else if (taxadosAberto == false && text.charAt(n) == '~') {
                // Starting at n and ending at n+1 covers both tildes. For "~ab~" the range is
                // [0,4), and highlighting with '^' works the same way.
                taxados[nT] = n;
                nT++;
                taxadosAberto = true;
            } else if (taxadosAberto != false && text.charAt(n) == '~') {
                taxados[nT] = n+1;
                nT++;
                taxadosAberto = false;
            }

            else if (highligherAberto == false && text.charAt(n) == '^') {
                highlighter[nHi] = n;
                nHi++;
                highligherAberto = true;
            } else if (highligherAberto != false && text.charAt(n) == '^') {
                highlighter[nHi] = n+1;
                nHi++;
                highligherAberto = false;
            }

            else if (sublinesAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/u")) {
                // Two-character markers record the slash position at the start and one past the
                // slash at the end. For "/uab/u" the range is [0,5), which covers "/uab/".
                sublines[nU] = n;
                nU++;
                sublinesAberto = true;
            } else if (sublinesAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/u")) {
                sublines[nU] = n+1;
                nU++;
                sublinesAberto = false;
            }

            else if (redAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/R")) {
                // The colours follow the same pattern. For "/Rab/R x" the red range is [0,5).
                red[nR] = n;
                nR++;
                redAberto = true;
            } else if (redAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/R")) {
                red[nR] = n+1;
                nR++;
                redAberto = false;
            }

            else if (blueAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/B")) {
                blue[nB] = n;
                nB++;
                blueAberto = true;
            } else if (blueAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/B")) {
                blue[nB] = n+1;
                nB++;
                blueAberto = false;
            }

            else if (greenAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/G")) {
                green[nG] = n;
                nG++;
                greenAberto = true;
            } else if (greenAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/G")) {
                green[nG] = n+1;
                nG++;
                greenAberto = false;
            }

            else if (blackAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/K")) {
                black[nK] = n;
                nK++;
                blackAberto = true;
            } else if (blackAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/K")) {
                black[nK] = n+1;
                nK++;
                blackAberto = false;
            }

            else if (yellowAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/Y")) {
                yellow[nY] = n;
                nY++;
                yellowAberto = true;
            } else if (yellowAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/Y")) {
                yellow[nY] = n+1;
                nY++;
                yellowAberto = false;
            }

            else if (whiteAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/W")) {
                white[nW] = n;
                nW++;
                whiteAberto = true;
            } else if (whiteAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/W")) {
                white[nW] = n+1;
                nW++;
                whiteAberto = false;
            }

            else if (pinkAberto == false && n+2 < text.length() && text.substring(n, n+2).equals("/P")) {
                pink[nP] = n;
                nP++;
                pinkAberto = true;
            } else if (pinkAberto != false && n+2 < text.length() && text.substring(n, n+2).equals("/P")) {
                pink[nP] = n+1;
                nP++;
                pinkAberto = false;
            }

        }

        // The spans are laid over the unmodified padded text, so the markers stay visible next to
        // their styling.
        Spannable s = new SpannableString(text);

        // Nickname spans here have an empty onClick, so they show link styling without any action.
        for(int i = 0; i < apelidos.length; i += 2){
            if(apelidos[i] != -1 && apelidos[i+1] != 0 )
                s.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) { }
                    }, apelidos[i] , apelidos[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }

        for(int i = 0; i < negritos.length; i+= 2){
            if(negritos[i] != -1 && negritos[i+1] != 0 )
                s.setSpan(new StyleSpan(Typeface.BOLD), negritos[i] , negritos[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < italicos.length; i+= 2){
            if(italicos[i] != -1 && italicos[i+1] != 0 )
                s.setSpan(new StyleSpan(Typeface.ITALIC), italicos[i] , italicos[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < taxados.length; i+= 2){
            if(taxados[i] != -1 && taxados[i+1] != 0)
                s.setSpan(new StrikethroughSpan(), taxados[i] , taxados[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < sublines.length; i+= 2){
            if(sublines[i] != -1 && sublines[i+1] != 0)
                s.setSpan(new UnderlineSpan(), sublines[i] , sublines[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < highlighter.length; i+= 2){
            if(highlighter[i] != -1 && highlighter[i+1] != 0)
                s.setSpan(new BackgroundColorSpan(Color.YELLOW), highlighter[i] , highlighter[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < centers.length; i+= 2){
            if(centers[i] != -1 && centers[i+1] != 0)
                s.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), centers[i] , centers[i+1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < red.length; i+= 2){
            if(red[i] != -1 && red[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.RED), red[i] , red[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < blue.length; i+= 2){
            if(blue[i] != -1 && blue[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.BLUE), blue[i] , blue[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < green.length; i+= 2){
            if(green[i] != -1 && green[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.GREEN), green[i] , green[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < black.length; i+= 2){
            if(black[i] != -1 && black[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.BLACK), black[i] , black[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < yellow.length; i+= 2){
            if(yellow[i] != -1 && yellow[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.YELLOW), yellow[i] , yellow[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < white.length; i+= 2){
            if(white[i] != -1 && white[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.WHITE), white[i] , white[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for(int i = 0; i < pink.length; i+= 2){
            if(pink[i] != -1 && pink[i+1] != 0)
                s.setSpan(new ForegroundColorSpan(Color.MAGENTA), pink[i] , pink[i+1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The returned string still carries the trailing space added at the start of the method.
        return s;
    }

}
