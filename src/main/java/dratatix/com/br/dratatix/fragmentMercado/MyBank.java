package dratatix.com.br.dratatix.fragmentMercado;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.dialogfragments.ChangeBankNameDialog;
import dratatix.com.br.dratatix.dialogfragments.EditMessageDialog;

public class MyBank extends Fragment {

    private String myBankId;
    private EditText messageClientsET;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_bank, container, false);
        myBankId = getArguments().getString("myBankId");
        messageClientsET = view.findViewById(R.id.message_clients_edit);
        messageClientsET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditMessageDialog editMessageDialog = new EditMessageDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 0);
                bundle.putString("text", String.valueOf(messageClientsET.getText()));
                editMessageDialog.setArguments(bundle);
                editMessageDialog.show(getFragmentManager(), "editMessage");
            }
        });
        view.findViewById(R.id.edit_name_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ChangeBankNameDialog().show(getFragmentManager(), "changeBankName");
            }
        });
        return view;
    }

    public void onClickNewConfig(int value) {
        // TODO HttpBank: new setting value for myBankId
    }

    public void updateTextMessage(String message, int id_Message_to_replace) {
        messageClientsET.setText(message);
    }

    public void changeBankName(String bankName, String motivo) {
        // TODO HttpBank: ask the sector to rename myBankId to bankName, with motivo
    }
}
