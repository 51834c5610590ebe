/*
 * Provides a dialog where the user edits a message in plain-text style markup and sees a rendered
 * preview of it. onCreateDialog fills the editor from the "text" argument and wires each toolbar
 * button. Each formatting button stores a snapshot for undo, wraps the current selection in its
 * marker (or inserts an empty marker pair when the text is empty), writes the result back and
 * moves the caret. A TextWatcher records a snapshot before each change and rebuilds the preview
 * through TextStyle after it, while undo and redo move through the shared historico list using
 * undoPosition. The host context must implement Callback, which onAttach checks; pressing "Pronto"
 * sends it the final text and the flag argument.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.Preferencias;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.utils.TextStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields stay null until onCreateDialog has run, and callback stays null until onAttach,
 * so no listener below can fire before both are set.
 */
public class EditMessageDialog extends DialogFragment{

    /**
     * Each toolbar button is bound by id in onCreateDialog. The cast used there must match the
     * widget type in the edit_message_dialog layout, or building the dialog fails with a
     * ClassCastException.
     */
    private ImageButton boldBT;
    private ImageButton italicBT;
    private ImageButton strikeThroughBT;
    private Button saveBT;
    private Button openBT;
    private Button cleanBT;
    private ImageButton underlineBT;
    private ImageButton redBT;
    private ImageButton greenBT;
    private ImageButton blueBT;
    private ImageButton yellowBT;
    private ImageButton magentaBT;
    private ImageButton whiteBT;
    private ImageButton blackBT;
    private Button h1BT;
    private Button h2BT;
    private Button h3BT;
    private Button h4BT;
    private Button h5BT;
    private Button h6BT;
    private Button h7BT;
    private Button h8BT;
    private Button h9BT;
    private ImageButton alignRight;
    private ImageButton alignLeft;
    private ImageButton alignCenter;
    private ImageButton undoBT;
    private ImageButton redoUndoBT;
    private Button highlightBT;


    /**
     * textView shows the rendered preview, while editText holds the raw marked-up source that
     * every button reads and rewrites.
     */
    private TextView textView;
    private EditText editText;
    boolean editCanChange = false;
    /**
     * Holds the initial text from the "text" argument. It is null when that argument is absent,
     * and the editor then starts empty.
     */
    private String text;
    /**
     * Caret target shared by all buttons. The empty-text and wrapping branches overwrite it.
     */
    private int cursorPosition;

    private final String TAG = "EditDialog";
    /**
     * Caps the undo history. addHistorico stops advancing undoPosition at MAX_UNDOS - 1, and redo
     * never moves undoPosition above that index.
     */
    private final int MAX_UNDOS = 30;
    /**
     * Snapshots of the editor text, oldest first. historico.size() never drops below undoPosition:
     * each increment comes with an add, undo only lowers the index, and redo only moves it to an
     * index below the size.
     */
    private List<String> historico = new ArrayList<String>();
    private int undoPosition = 0;
    /**
     * Set just before undo and redo call setText, so the TextWatcher skips its snapshot for that
     * one change. beforeTextChanged clears it again.
     */
    private boolean isUndoButton = false;

    /**
     * Set in onAttach and used only by the positive button.
     */
    private Callback callback;
    /**
     * Passed through unchanged from the "flag" argument to Callback.updateText, and stays 0 when
     * no arguments are given.
     */
    private int flag = 0;

    /**
     * Builds the whole dialog in order: read the arguments, inflate and bind every view, attach
     * all listeners, then return an AlertDialog that shows the inflated view. Views must be bound
     * before the listeners are set, because each click handler reads editText and the field
     * cursorPosition.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Bundle.getInt yields 0 for a missing "flag", and getString yields null for a missing
            // "text".
            flag = bundle.getInt("flag");
            text = bundle.getString("text");

        }

        // Inflated with a null parent because AlertDialog.Builder.setView attaches the view to the
        // dialog later.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_message_dialog, null, false);
        editText = (EditText) view.findViewById(R.id.edit_message);

        // This runs before the TextWatcher is attached further down. The initial text therefore
        // records no undo snapshot and does not pass through onTextChanged.
        if (text != null)
            editText.setText(text);

        textView = (TextView) view.findViewById(R.id.text_message);
        alignLeft = (ImageButton) view.findViewById(R.id.align_left);
        alignRight = (ImageButton) view.findViewById(R.id.align_right);
        alignCenter = (ImageButton) view.findViewById(R.id.align_center);
        italicBT = (ImageButton) view.findViewById(R.id.italic);
        strikeThroughBT = (ImageButton) view.findViewById(R.id.strikethrough);
        boldBT = (ImageButton) view.findViewById(R.id.bold);
        underlineBT = (ImageButton) view.findViewById(R.id.underline);
        highlightBT = (Button) view.findViewById(R.id.highlight);

        redBT = (ImageButton) view.findViewById(R.id.red);
        blueBT = (ImageButton) view.findViewById(R.id.blue);
        greenBT = (ImageButton) view.findViewById(R.id.green);
        yellowBT = (ImageButton) view.findViewById(R.id.yellow);
        magentaBT = (ImageButton) view.findViewById(R.id.magenta);
        whiteBT = (ImageButton) view.findViewById(R.id.white);
        blackBT = (ImageButton) view.findViewById(R.id.black);

        h1BT = (Button) view.findViewById(R.id.h1);
        h2BT = (Button) view.findViewById(R.id.h2);
        h3BT = (Button) view.findViewById(R.id.h3);
        h4BT = (Button) view.findViewById(R.id.h4);
        h5BT = (Button) view.findViewById(R.id.h5);
        h6BT = (Button) view.findViewById(R.id.h6);
        h7BT = (Button) view.findViewById(R.id.h7);
        h8BT = (Button) view.findViewById(R.id.h8);
        h9BT = (Button) view.findViewById(R.id.h9);

        saveBT = (Button) view.findViewById(R.id.save_text);
        openBT = (Button) view.findViewById(R.id.open_text);
        cleanBT = (Button) view.findViewById(R.id.clean_text);

        undoBT = (ImageButton) view.findViewById(R.id.undo_text);
        redoUndoBT = (ImageButton) view.findViewById(R.id.redo_undo_text);

        // Stores the raw marked-up text, not the preview, under the key "mensagemEstilizada" in
        // the app preferences.
        saveBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(),"Texto Salvo",Toast.LENGTH_LONG).show();
                Preferencias.getPreferenciasInstance(getContext()).salvarPreferencesString("mensagemEstilizada",String.valueOf(editText.getText()));
            }
        });

        openBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(),"Texto Carregado",Toast.LENGTH_LONG).show();
                // Reads the key the save button writes. When null comes back the editor is left
                // unchanged, although the toast has already been shown.
                String texto = Preferencias.getPreferenciasInstance(getContext()).getIdentificadorString("mensagemEstilizada");
                if (texto != null) {
                    // This setText goes through the TextWatcher, so the replaced text is recorded
                    // and undo can bring it back.
                    editText.setText(texto);
                }
            }
        });
        cleanBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot comes first so undo can restore the cleared text. The setText("")
                // that follows also passes through beforeTextChanged, which records its own
                // snapshot because isUndoButton is false.
                addHistorico();
                editText.setText("");
            }
        });

        undoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // undoPosition 0 means there is nothing earlier to restore. The current text is
                // stored at undoPosition first, then the pre-decrement reads the most recent
                // snapshot below it and leaves undoPosition on it, so a redo right after reads the
                // next index.
                if (undoPosition != 0) {
                    // Example: historico is [A, B], undoPosition is 2 and the live text is C.
                    // Since 2 is not below the size, C is appended to give [A, B, C], then B is
                    // shown and undoPosition becomes 1.
                    String current = String.valueOf(editText.getText());
                    if (undoPosition < historico.size())
                        historico.set(undoPosition, current);
                    else
                        historico.add(current);
                    // Must be set before setText below, or beforeTextChanged would push the
                    // restored text as a new snapshot and shift the history.
                    isUndoButton = true;
                    editText.setText(historico.get(--undoPosition));
                }
            }
        });

        redoUndoBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redo steps undoPosition forward and reads the entry there. Both bounds are
                // checked because the list can be shorter than MAX_UNDOS.
                if (undoPosition + 1 < MAX_UNDOS && undoPosition + 1 < historico.size()) {
                    isUndoButton = true;
                    // Continuing the undo example, historico is [A, B, C] with undoPosition 1.
                    // Redo checks 2 < 30 and 2 < 3, moves undoPosition to 2 and shows C.
                    editText.setText(historico.get(++undoPosition));
                }
            }
        });
        // Centre alignment puts a newline plus "/C " before the selection and " /C" after it.
        // Example: "ab" fully selected (0..2) becomes "\n/C ab /C", and the caret goes to 2 + 4 =
        // 6, right after "b".
        alignCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot holds the text before wrapping. The setText below also records one
                // through the watcher, so a single undo afterwards shows this pre-wrap text again.
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    // cursorPosition is a field. Here it is assigned, so the value left by the
                    // previous button press does not carry over.
                    if (caretStart == 0) {
                        // Unlike the wrapping branch, this pair has no leading newline. "/C  /C"
                        // has two spaces, and caret 4 falls after both, just before the closing
                        // "/C".
                        completeString = "/C  /C";
                        cursorPosition = 4;
                    } else {
                        caretEnd--;
                        cursorPosition = caretEnd-2;
                        completeString = "\n/C  /C";
                    }
                } else {

                    // The selection start can be greater than the end when the user selected
                    // backwards, so the two are ordered first. substring throws when start is
                    // greater than end.
                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    // Selecting up to the last character gives caretEnd equal to the length, and
                    // the tail is then empty.
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    completeString = start + "\n/C " + highlightedString + " /C" + end;

                    // The offset 4 is the length of the opening "\n/C ", so the caret lands right
                    // after the wrapped text, before " /C".
                    cursorPosition = caretEnd + 4;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // Left alignment uses the same scheme with "/L". The empty-text pair "/L /L" has only one
        // space, so its caret goes to 3, just before the closing "/L".
        alignLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/L /L";
                        cursorPosition = 3;
                    } else {
                        caretEnd--;
                        cursorPosition = caretEnd-2;
                        completeString = "\n/L /L";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "hi there" with 3..8 selected becomes "hi \n/L there /L", and the
                    // caret goes to 8 + 4 = 12, right after "there".
                    completeString = start + "\n/L " + highlightedString + " /L" + end;

                    cursorPosition = caretEnd + 4;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);

            }
        });

        // Right alignment uses "/D" markers with the same offsets as "/L": caret 3 in the empty
        // pair, and caretEnd + 4 after wrapping.
        alignRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/D /D";
                        cursorPosition = 3;
                    } else {

                        caretEnd--;
                        cursorPosition = caretEnd-2;
                        completeString = "\n/D /D";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // The closing marker is followed directly by the rest of the text, with no
                    // newline added. Example: "abcd" with 1..2 selected becomes "a\n/D b /Dcd",
                    // with the caret at 2 + 4 = 6, right after "b".
                    completeString = start + "\n/D " + highlightedString + " /D" + end;

                    cursorPosition = caretEnd + 4;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // Italic wraps the selection in single "|" characters with no spaces, so the caret moves
        // past one inserted character: caretEnd + 1.
        italicBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    // With empty text, a marker pair with one space between is inserted. As in the
                    // other buttons, cursorPosition is set here, not added to.
                    if (caretStart == 0) {
                        completeString = "| |";
                        cursorPosition = 1;
                    } else {
                        cursorPosition = caretEnd-1;
                        completeString = "| |";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    // With no selection (start equals end), highlightedString is empty and an
                    // adjacent pair is inserted at the caret. Example: "ab" with the caret at 1
                    // becomes "a||b", and the caret goes to 2, between the markers.
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "abc" with 0..3 selected becomes "|abc|", and the caret goes to 3 +
                    // 1 = 4, just before the closing "|".
                    completeString = start + "|" + highlightedString + "|" + end;

                    cursorPosition = caretEnd + 1;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // Bold follows the italic scheme with "*" as the one-character marker.
        boldBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {

                    if (caretStart == 0) {
                        // In "* *", caret 1 sits after the opening "*" and before the space, so
                        // typing replaces nothing and lands inside the pair.
                        completeString = "* *";
                        cursorPosition = 1;
                    } else {
                        cursorPosition = caretEnd-1;
                        completeString = "* *";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    completeString = start + "*" + highlightedString + "*" + end;

                    // Backwards selection example: in "hello" with start 4 and end 1, the values
                    // are swapped to 1..4. The result is "h*ell*o", with the caret at 4 + 1 = 5,
                    // right after "ell".
                    cursorPosition = caretEnd + 1;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // Underline uses "∆" as its marker. It is a single UTF-16 char, so the offset of 1 used
        // for the caret stays correct.
        underlineBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "∆ ∆";
                        cursorPosition = 1;
                    } else {
                        cursorPosition = caretEnd-1;
                        completeString = "∆ ∆";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "ok" with 0..2 selected becomes "∆ok∆", and the caret goes to 3,
                    // before the closing "∆".
                    completeString = start + "∆" + highlightedString + "∆" + end;

                    cursorPosition = caretEnd + 1;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);

            }
        });

        // Strikethrough uses "~" with the same one-character wrapping and caret offset.
        strikeThroughBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "~ ~";
                        cursorPosition = 1;
                    } else {
                        cursorPosition = caretEnd-1;
                        completeString = "~ ~";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "a b" with 2..3 selected becomes "a ~b~", and the caret goes to 3 +
                    // 1 = 4, just before the closing "~".
                    completeString = start + "~" + highlightedString + "~" + end;

                    cursorPosition = caretEnd + 1;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);

            }
        });

        // Highlight uses "^" with the one-character scheme. The preview reflects the marker only
        // through TextStyle in onTextChanged.
        highlightBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "^ ^";
                        cursorPosition = 1;
                    } else {
                        cursorPosition = caretEnd-1;
                        completeString = "^ ^";

                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "xyz" with 1..2 selected becomes "x^y^z", and the caret goes to 2 +
                    // 1 = 3, before the closing "^".
                    completeString = start + "^" + highlightedString + "^" + end;

                    cursorPosition = caretEnd + 1;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // Wraps the selection in "/R " and " /R", and the caret moves to caretEnd + 3. For
        // example, "abcdef" with 1..3 selected becomes "a/R bc /Rdef" and the caret goes to 3 + 3
        // = 6, right after "c".
        redBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        // Caret 2 in the empty pair "/R /R" sits right after the opening "/R" and
                        // before the separating space.
                        completeString = "/R /R";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/R /R";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    completeString = start + "/R " + highlightedString + " /R" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // Blue uses "/B" markers with the colour scheme: a three-character opening "/B " and the
        // caret at caretEnd + 3.
        blueBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/B /B";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/B /B";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "hi" with the caret at 2 and no selection becomes "hi/B  /B", and
                    // the caret goes to 5, between the two spaces.
                    completeString = start + "/B " + highlightedString + " /B" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // Green uses "/G" markers with the same three-character offsets as the other colours.
        greenBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/G /G";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/G /G";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "go" fully selected (0..2) becomes "/G go /G", with the caret at 2
                    // + 3 = 5, right after "go".
                    completeString = start + "/G " + highlightedString + " /G" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // Yellow uses "/Y" markers with the colour scheme.
        yellowBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/Y /Y";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/Y /Y";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "sun" with 0..1 selected becomes "/Y s /Yun", and the caret goes to
                    // 1 + 3 = 4, right after "s".
                    completeString = start + "/Y " + highlightedString + " /Y" + end;

                    cursorPosition = caretEnd + 3;

                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // This button uses "/P" markers with the colour scheme.
        magentaBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/P /P";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/P /P";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "ab" with 1..2 selected becomes "a/P b /P", and the caret goes to 2
                    // + 3 = 5, right after "b".
                    completeString = start + "/P " + highlightedString + " /P" + end;

                    cursorPosition = caretEnd + 3;

                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // White uses "/W" markers with the colour scheme.
        whiteBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/W /W";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/W /W";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    completeString = start + "/W " + highlightedString + " /W" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // Black uses "/K" markers. In the wrapping branch the caret goes to caretEnd + 3, as with
        // the other colours.
        blackBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/K /K";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/K /LK";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "dark" fully selected (0..4) becomes "/K dark /K", and the caret
                    // goes to 4 + 3 = 7, right after "dark".
                    completeString = start + "/K " + highlightedString + " /K" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // The heading buttons h1 to h9 wrap the selection in "/1 " and " /1" up to "/9", with the
        // same caret offset of caretEnd + 3 as the colour buttons.
        h1BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/1 /1";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/1 /1";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "T" fully selected (0..1) becomes "/1 T /1", and the caret goes to
                    // 1 + 3 = 4, right after "T".
                    completeString = start + "/1 " + highlightedString + " /1" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        h2BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/2 /2";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/2 /2";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "ab" with the caret at 0 and no selection becomes "/2  /2ab", and
                    // the caret goes to 3, between the two spaces.
                    completeString = start + "/2 " + highlightedString + " /2" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        h3BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/3 /3";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/3 /3";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "x" with 0..1 selected becomes "/3 x /3", and the caret goes to 4,
                    // just before " /3".
                    completeString = start + "/3 " + highlightedString + " /3" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);

            }
        });


        h4BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/4 /4";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/4 /4";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Backwards selection example: in "top" with start 3 and end 0, the values are
                    // swapped to 0..3. The result is "/4 top /4", with the caret at 6.
                    completeString = start + "/4 " + highlightedString + " /4" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        h5BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/5 /5";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/5 /5";

                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "abc" with 2..3 selected becomes "ab/5 c /5", and the caret goes to
                    // 3 + 3 = 6, right after "c".
                    completeString = start + "/5 " + highlightedString + " /5" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);

            }
        });

        h6BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/6 /6";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/6 /6";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Text after the selection follows the closing "/6" directly. "ab" with 0..1
                    // selected becomes "/6 a /6b", with the caret at 4.
                    completeString = start + "/6 " + highlightedString + " /6" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);

            }
        });

        h7BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/7 /7";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/7 /7";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "hey" with 1..3 selected becomes "h/7 ey /7", and the caret goes to
                    // 6, right after "ey".
                    completeString = start + "/7 " + highlightedString + " /7" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        h8BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/8 /8";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/8 /8";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "a" with the caret at 1 and no selection becomes "a/8  /8", and the
                    // caret goes to 4, between the two spaces.
                    completeString = start + "/8 " + highlightedString + " /8" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });


        h9BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String completeString = String.valueOf(editText.getText());
                addHistorico();
                int caretStart = editText.getSelectionStart();
                int caretEnd = editText.getSelectionEnd();

                if (caretEnd == 0 && completeString.length() == 0) {
                    if (caretStart == 0) {
                        completeString = "/9 /9";
                        cursorPosition = 2;
                    } else {
                        cursorPosition = caretEnd-2;
                        completeString = "/9 /9";
                    }
                } else {

                    int selectionMin = Math.min(caretStart, caretEnd);
                    caretEnd = Math.max(caretStart, caretEnd);
                    caretStart = selectionMin;
                    String start = completeString.substring(0, caretStart);
                    String highlightedString = completeString.substring(caretStart, caretEnd);
                    String end = (caretEnd == completeString.length() ? "" :
                            completeString.substring(caretEnd));
                    // Example: "go" fully selected (0..2) becomes "/9 go /9", and the caret goes
                    // to 2 + 3 = 5, right after "go".
                    completeString = start + "/9 " + highlightedString + " /9" + end;

                    cursorPosition = caretEnd + 3;
                }
                editText.setText(completeString);
                editText.setSelection(cursorPosition);
            }
        });

        // Attached after the initial setText and after every button listener. From here on, every
        // change to editText, whether typed, set by a button, loaded or cleared, records a
        // snapshot and re-renders the preview.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Undo and redo set isUndoButton so their own setText is not recorded. Clearing it
                // here limits the skip to that single change.
                if (!isUndoButton)
                    addHistorico();
                isUndoButton = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String line = s.toString();
                // The preview is rebuilt from the full source text on every change, with all
                // styles enabled. A fresh nick callback shows the clicked nick in a toast.
                textView.setText(TextStyle.applyTextStyle(line, getCallbackNick(), TextStyle.ALL_STYLES));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The positive button is the only place text is handed back. No other dismissal path in
        // this dialog calls the callback.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        builder.setPositiveButton("Pronto", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String text = String.valueOf(editText.getText());
                // Reads editText at click time, so the latest edits are included. flag is the
                // value read from the arguments, or 0 when there were none.
                callback.updateText(text,flag);
            }
        });

        return builder.create();
    }
    /**
     * Builds a new TextStyle.Callback on each call, and onTextChanged calls this once per change.
     * Its only action is a long toast showing the clicked nick.
     */
    private TextStyle.Callback getCallbackNick() {
        return new TextStyle.Callback() {
            @Override
            public void clickNick(String nick) {
                Toast.makeText(getContext(), nick, Toast.LENGTH_LONG).show();
            }
        };
    }

    /**
     * Records the current editor text at undoPosition. Below the cap it inserts and advances. At
     * the cap it drops the oldest entry and inserts just below the fixed position, so the list
     * keeps its length.
     */
    private void addHistorico() {
        String text = String.valueOf(editText.getText());

        // Once undoPosition reaches MAX_UNDOS - 1 (29), the oldest entry is removed and the
        // snapshot is inserted at 28, just below undoPosition, which stays at 29 for later calls.
        if (undoPosition == MAX_UNDOS-1) {
            // Removing index 0 shifts every entry down by one. That is why the new snapshot goes
            // to undoPosition - 1 rather than undoPosition.
            if (historico.size() > 0)
                historico.remove(0);
            historico.add(undoPosition - 1, text);

        } else {
            // add(index, value) shifts later entries up instead of replacing them. Example:
            // historico [A, B, C] with undoPosition 1 after an undo, and live text B, becomes [A,
            // B, B, C] with undoPosition 2, so old entries above stay reachable by redo.
            historico.add(undoPosition, text);
            undoPosition++;
        }

    }
    /**
     * Runs before onCreateDialog, so callback is set before the positive button can be pressed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The context must implement Callback. Otherwise the cast fails, and a
            // ClassCastException is rethrown with the context's toString followed by the fixed
            // text.
            callback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "mult implements callback from EditMessageDialog.Callback");
        }
    }

    /**
     * Receives the final marked-up source (not the rendered preview) and the flag the dialog was
     * opened with.
     */
    public interface Callback {
        void updateText(String text,int flag);
    }



}
