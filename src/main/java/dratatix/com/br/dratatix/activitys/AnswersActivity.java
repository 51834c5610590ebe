/*
 * Shows one comment and its answers and lets the user add an answer or support an existing one.
 * Every network call runs in a GetAnswer task whose action is fixed by whatToDo when the task is
 * created: GET_ANSWERS loads the list when the screen opens, QUESTIONAR posts the text from the
 * input box, and APOIAR sends support for the tapped answer. Results come back through shared
 * fields (answers, apoiarIsTrues, newAnswer), and onPostExecute updates the header, the
 * RecyclerView or a single row. Rows exist only after a GET_ANSWERS task has finished with a list.
 */
package dratatix.com.br.dratatix.activitys;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.Aplicacao;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpComments;
import dratatix.com.br.dratatix.Services.HttpSectors;
import dratatix.com.br.dratatix.adapters.AdapterAnswers;
import dratatix.com.br.dratatix.comments.Answer;
import dratatix.com.br.dratatix.comments.Comments;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.ArrayList;
import java.util.List;

public class AnswersActivity extends BaseActivity
{
    /**
     * Holds the most recently started task; each action builds a new one because an AsyncTask can
     * be executed only once.
     */
    private GetAnswer getAnswers;

    private static final String TAG = "AnswerAct";

    /**
     * Action codes stored in whatToDo and copied into each GetAnswer to pick the request and how
     * its result is shown.
     */
    public static final int GET_ANSWERS = 0;
    public static final int APOIAR = 1;
    public static final int QUESTIONAR = 2;

    /**
     * Result code of the last support request; onPostExecute raises the shown count only when it
     * is 2.
     */
    public int apoiarIsTrues;
    public int questionarIsTrue;

    private String newAnswerBody;
    public String _idApoiar;

    private String commentId;
    private String answerId;

    public int whatToDo;
    private int indexAnswer;

    private AdapterAnswers adapterAnswer;
    /**
     * After the first load this holds only the answers, without the leading comment, so its
     * positions match the adapter's.
     */
    public List<Answer> answers;

    private Aplicacao aplicacao = Aplicacao.getInstance();

    public Answer newAnswer;
    private Comments commentTitle;
    private Comments comment;

    private RecyclerView recyclerView;

    private TextView commentBodyTV;
    private TextView commentNameTV;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_answers);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Questionamentos");

        progressBar = findViewById(R.id.progress_answers);
        // Stays visible until the first task reaches onPostExecute.
        progressBar.setVisibility(View.VISIBLE);

        // Id of the comment whose answers are loaded and to which new answers are posted.
        commentId = getIntent().getStringExtra("comment");
        commentTitle = (Comments) getIntent().getSerializableExtra("commentBody");

        commentBodyTV = findViewById(R.id.comentario_body);
        commentNameTV = findViewById(R.id.nome_politic);


        final ImageView questionarButton = findViewById(R.id.questionar_button);
        questionarButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Without a connection only the dialog is shown and no task starts.
                if (!UtilsConnectivity.isConnected(getThisContext()))
                {
                    new InternetDialogFragment().show(getSupportFragmentManager(), "InternetDialog");
                }
                else
                {
                    // Hides the keyboard using the focused view's window token; skipped when
                    // nothing has focus.
                    if (getCurrentFocus() != null)
                    {
                        InputMethodManager imm = (InputMethodManager) getThisContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null)
                        {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }

                    EditText bodyNewQuestion = findViewById(R.id.boddy_new_question);
                    newAnswerBody = String.valueOf(bodyNewQuestion.getText());
                    // Empty text ends the click here, so the button stays enabled and no request
                    // is made.
                    if (newAnswerBody.equals("")) return;

                    whatToDo = QUESTIONAR;
                    getAnswers = new GetAnswer();
                    getAnswers.execute();

                    // Disabled until the QUESTIONAR task finishes, which re-enables it whatever
                    // the result, so one answer is posted at a time.
                    questionarButton.setEnabled(false);

                    // The text was already copied into newAnswerBody, which the background task
                    // reads, so the box can be emptied now.
                    bodyNewQuestion.getText().clear();
                }
            }
        });

        // Initial load of the comment and its answers.
        whatToDo = GET_ANSWERS;
        getAnswers = new GetAnswer();
        getAnswers.execute();
    }

    /**
     * A new listener is built for each adapter; support taps go through the connection check
     * before an APOIAR task starts.
     */
    AdapterAnswers.OnClickListener onClickListener()
    {
        return new AdapterAnswers.OnClickListener()
        {
            @Override
            public void onClickApoiar(View view, int position)
            {
                if (!UtilsConnectivity.isConnected(getThisContext()))
                {
                    new InternetDialogFragment().show(getSupportFragmentManager(), "InternetDialog");
                }
                else
                {
                    // The pressed view is disabled to block repeated support for the same answer.
                    // answerId is set here because the new task copies it.
                    view.setEnabled(false);
                    whatToDo = APOIAR;
                    answerId = answers.get(position).getId();
                    indexAnswer = position;

                    getAnswers = new GetAnswer();
                    getAnswers.execute();
                }
            }
        };
    }

    private class GetAnswer extends AsyncTask<Void, Void, List<Answer>>
    {
        /**
         * Field initializers run when the task is constructed on the UI thread, so later taps that
         * change these fields don't alter a task already started.
         */
        private final int action = whatToDo;
        private final int index = indexAnswer;
        private final String answer = answerId;

        @Override
        protected List<Answer> doInBackground(Void... voids)
        {
            // whatToDo must be set before the task is created, and the task keeps its own copy to
            // decide how to use the result. Only GET_ANSWERS returns a list. The other actions leave their
            // result in apoiarIsTrues or newAnswer and return null.
            switch (action)
            {
                case GET_ANSWERS:
                {
                    // Also stored in the field, which onPostExecute reads through
                    // AnswersActivity.this.answers.
                    answers = HttpSectors.getAnswers(commentId, getBaseContext(), getThisContext());
                    return answers;
                }

                case APOIAR:
                {
                    // aplicacao.my_id identifies the supporting user; the returned code is stored
                    // for onPostExecute to check.
                    apoiarIsTrues = HttpComments.apoiar(aplicacao.my_id, answer, getBaseContext());
                    break;
                }

                case QUESTIONAR:
                {
                    newAnswer = HttpComments.questionar(commentId, newAnswerBody, getBaseContext());
                    break;
                }

                default:break;
            }


            return null;
        }

        @Override
        protected void onPostExecute(List<Answer> answers)
        {
            super.onPostExecute(answers);

            Log.d(TAG, "TÁ CHEGOU NO ONPOSTEXECUTE");

            // Any finished task hides the loading bar, including support and new-answer tasks.
            progressBar.setVisibility(View.GONE);

            // The list view is configured once, by whichever task finishes first.
            if (recyclerView == null)
            {
                recyclerView = (RecyclerView) findViewById(R.id.listAnswerSector);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());

                ViewCompat.setNestedScrollingEnabled(recyclerView, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
            }

            // The parameter answers shadows the field and is non-null only when the GET_ANSWERS
            // request returned a list.
            if (answers != null && action == GET_ANSWERS)
            {
                Log.d(TAG, "VEIO NO GET_ANSWERS " + AnswersActivity.this.answers.size());

                // The first entry is the original comment; the rest are its answers
                Answer answer0 = AnswersActivity.this.answers.get(0);
                // Requires at least one entry; the header name is the creator's title from
                // SectorsUtils, then first name, last name and party acronym, joined by spaces.
                BasePolitic creater = answer0.getCreater();

                String nome = "";
                int pronoun;

                pronoun = creater.getTreatmentPronoun();

                nome = SectorsUtils.uncodedCargoSimple(pronoun, creater.getGender(), getThisContext());
                nome += " " + creater.getFirstName() + " " + creater.getLastName() + " " + creater.getPartido().getSigla();

                commentNameTV.setText(nome);
                commentBodyTV.setText(answer0.getBody());


                // Copies entries 1 to the end, so a list of 5 yields 4 answers and a list holding
                // only the comment yields an empty adapter.
                List<Answer> anserwers = new ArrayList<>();
                for (int i = 1; i < AnswersActivity.this.answers.size(); i++)
                {
                    anserwers.add(AnswersActivity.this.answers.get(i));
                }

                // The field is replaced, so it no longer holds the comment and matches the adapter
                // positions that onClickApoiar uses.
                AnswersActivity.this.answers = new ArrayList<>();
                AnswersActivity.this.answers.addAll(anserwers);

                adapterAnswer = new AdapterAnswers(getBaseContext(), AnswersActivity.this.answers, onClickListener());
                recyclerView.setAdapter(adapterAnswer);
            }
            else if (action == GET_ANSWERS) AnswersActivity.this.answers = new ArrayList<>();
            else if (action == APOIAR)
            {
                // Null when the row is not currently laid out, and then the shown count is not
                // updated.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
                if (apoiarIsTrues == 2 && holder != null)
                {
                    TextView apoiarsNumber = (TextView) holder.itemView.findViewById(R.id.apoios);
                    // Reads the count shown in the row and adds one, so "7" becomes "8"; only the
                    // view changes, not the Answer object.
                    int number = Integer.parseInt((String) apoiarsNumber.getText());
                    number++;
                    apoiarsNumber.setText(Integer.toString(number));
                }
            }
            else if (action == QUESTIONAR)
            {
                // Re-enabled whether or not the post succeeded.
                findViewById(R.id.questionar_button).setEnabled(true);
                if (newAnswer != null && AnswersActivity.this.answers != null)
                {
                    // The new answer goes at the end, and a fresh adapter is attached so it
                    // appears.
                    AnswersActivity.this.answers.add(newAnswer);

                    adapterAnswer = new AdapterAnswers(getBaseContext(), AnswersActivity.this.answers, onClickListener());
                    recyclerView.setAdapter(adapterAnswer);
                    adapterAnswer.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState)
    {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The toolbar's up arrow acts as the back button.
        if(id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the activity itself, for code inside listeners and the task where this names the
     * inner object.
     */
    public Context getThisContext()
    {
        return this;
    }
}
