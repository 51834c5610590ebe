/*
 * Shows campaigns as a stack of swipeable cards and records a vote when the top card is swiped to
 * the right. A background Runnable (getPolitics) fetches campaigns and keeps the first three in
 * campanhasList, then posts them to the Handler. On the main thread the Handler inflates three
 * cards, fills them (setPhotos) and shows the details of the top one (setProfileAbout). onTouch
 * drags the top card and either removes it (a right swipe also starts confirmVote) or starts
 * updateUI, which asks the Handler every tick to ease the card back through updateCardCancel.
 * cardNumber tracks the position in the stack; after the third card is removed it returns to 0 and
 * getPolitics runs again.
 */
package dratatix.com.br.dratatix.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import dratatix.com.br.dratatix.DenunciarImagem;
import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpHorarioPolitico;
import dratatix.com.br.dratatix.Services.HttpProfile;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.activitys.bank.BankActivity;
import dratatix.com.br.dratatix.dialogfragments.ConfirmMessageDialog;
import dratatix.com.br.dratatix.dialogfragments.InternetDialogFragment;
import dratatix.com.br.dratatix.dialogfragments.NovaCampanhaDialog;
import dratatix.com.br.dratatix.domains.Bank;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Campanha;
import dratatix.com.br.dratatix.domains.ResponseId;
import dratatix.com.br.dratatix.utils.PrintToast;
import dratatix.com.br.dratatix.utils.SectorsUtils;
import dratatix.com.br.dratatix.utils.UtilsConnectivity;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class HorarioEleitoralFragment extends Fragment implements View.OnTouchListener {
    private static final String TAG = "EleitoralFragment";

    View view;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, measured against on every move and on
     * release; reset to 0 after each release.
     */
    float xDown =0, yDown =0;
    /**
     * Nanosecond timestamp of the last drag frame that was applied. timePerFrame is 1000000*10 =
     * 10,000,000 ns, so move events arriving within 10 ms of it are ignored.
     */
    long time = 0;
    final float timePerFrame = 1000000*10;
    boolean rotate = false;

    private ImageButton novaCampanhaBT;
    private TextView titleCampanha;
    private ImageButton denunciarImage;

    private String idImagemDenuncia;

    /**
     * Holds the three campaigns on screen. Only getPolitics replaces it, always with an array of
     * exactly three, and onTouch, setPhotos and confirmVote all index into it.
     */
    public Campanha[] campanhasList = new Campanha[3];

    /**
     * cardNumber counts removed cards in the current set of three (0, 1, 2) and picks which entry
     * setProfileAbout shows next and which one confirmVote sends.
     */
    public int cardNumber = 0, cardNumberPhoto = 1;
    private FrameLayout frameLayout;
    private ConstraintLayout constraintLayout;
    private CardView cardView;

    /**
     * Loop flag for updateUI. The loop stops when updateCardCancel clears it, once the card is
     * back in place or no card is left.
     */
    private boolean runThread;
    private Bitmap bitmap;


    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_horario_eleitoral, container, false);

        titleCampanha = view.findViewById(R.id.title_campanha);

        frameLayout = view.findViewById(R.id.frame);

        novaCampanhaBT =  view.findViewById(R.id.button_nova_campanha);

        novaCampanhaBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment nova_campanha_dialogFragment = new NovaCampanhaDialog();
                nova_campanha_dialogFragment.show(getFragmentManager(),"novaCampanha");
            }
        });

        denunciarImage =  view.findViewById(R.id.denunciar_imagem);
        denunciarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmMessageDialog confimeText = new ConfirmMessageDialog();
                Bundle bundle = new Bundle();
                // The confirmation dialog receives "value" = 0 as its argument.
                bundle.putInt("value", 0);
                confimeText.setArguments(bundle);
                confimeText.show(getChildFragmentManager(),"confirmeDenuncia");
            }
        });

        // Touches on the card frame drive the whole swipe gesture in onTouch below.
        FrameLayout frameLayout = view.findViewById(R.id.frame);
        frameLayout.setOnTouchListener(this);

        // Loads campaigns off the main thread; the cards only appear once the Handler receives the
        // result.
        new Thread(getPolitics).start();
        return view;
    }


    /**
     * Runs a drag gesture over the frame in three phases. DOWN picks the top card and records
     * where the drag starts. MOVE tilts and shifts the card and shows an accept or reject overlay.
     * UP decides between removing the card and easing it back.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // campanhasList starts as three empty slots. getPolitics only replaces it with arrays of
        // three.
        if (campanhasList.length < 3) {
            return false;
        }

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:

                // v is the frame. Its parent's first child is read back as the frame and stored in
                // the field, so MOVE and UP work on that same layout.
                constraintLayout = (ConstraintLayout) v.getParent();
                frameLayout = (FrameLayout)constraintLayout.getChildAt(0);
                // A single child means every card has been swiped away. Returning false leaves the
                // gesture unconsumed.
                if (frameLayout.getChildCount() == 1) {
                   return false;
                }
                // The last child of a FrameLayout is drawn on top, so that is the card under the
                // finger.
                cardView = (CardView) frameLayout.getChildAt(frameLayout.getChildCount()-1);
                xDown = event.getRawX();
                yDown = event.getRawY();

                time = System.nanoTime();
                rotate = true;
                break;
            case MotionEvent.ACTION_MOVE:

                if (frameLayout.getChildCount() == 1) {
                  return false;
                }
                long timeNano = System.nanoTime();
                // Example: 260 px to the right gives a rotation of 260/13 = 20 degrees and a
                // translation of 130 px. The card moves at half the finger's speed.
                if(timeNano - time > timePerFrame) {
                  float rotation = (event.getRawX() - xDown )/13;
                    int TreanslatonX =  (int)(event.getRawX() - xDown )/2;
                    int TreanslatonY =  (int)(event.getRawY() - yDown )/2;
                    if (cardView != null) {
                        cardView.setRotation(rotation);
                        cardView.setTranslationX(TreanslatonX);
                        cardView.setTranslationY(TreanslatonY);
                        time = timeNano;
                        // Past 220 px an overlay is inflated on every accepted frame. Removing
                        // index 4 first keeps at most one overlay on the card.
                        if ( xDown + 220 < event.getRawX()){       // TO RIGHT

                            View item;
                            item= LayoutInflater.from(v.getContext()).
                                    inflate(R.layout.tinder_swipe_in_msg_view, null);

                            // Each card has its own four children at indices 0 to 3, so index 4
                            // can only be an overlay added here.
                            if (cardView.getChildCount() > 4) {
                                cardView.removeViewAt(4);  // remove o card aceite anterior
                            }
                            // The overlay is counter-rotated by the card's own angle, so it stays
                            // level while the card tilts.
                            item.setRotation(-rotation);
                            cardView.addView(item);
                       } else if ( xDown - 220 > event.getRawX()){ // To LEFT

                            View item;
                            item= LayoutInflater.from(v.getContext()).
                                    inflate(R.layout.tinder_swipe_out_msg_view, null);



                            if (cardView.getChildCount() > 4) {
                                cardView.removeViewAt(4);  // remove o card aceite anterior
                            }
                            item.setRotation(-rotation);
                            cardView.addView(item);
                        } else if (xDown + 220 > event.getRawX() && xDown - 220 < event.getRawX())  {
                            if (cardView.getChildCount() > 4) {
                                cardView.removeViewAt(4);  // remove o card aceite anterior
                            }
                        }
                    }

               }
                break;
            case MotionEvent.ACTION_UP:
                // performClick keeps accessibility click handling in step with the custom touch
                // handling.
                v.performClick();
                if (frameLayout.getChildCount() == 1) {
                    return false;
                }
                // Release needs 250 px, more than the 220 px that shows the overlay. A release
                // between 220 and 250 px therefore still counts as a cancel and removes the
                // overlay.
                if ( xDown + 250 < event.getRawX()){       // TO RIGHT

                        frameLayout.removeViewAt(frameLayout.getChildCount()-1);
                        // When cardNumber is 2, the last card of the set has been removed. The
                        // panel is blanked, the vote is sent and a new set of three is fetched.
                        if (cardNumber == 2) {

                            cardNumber = 0;
                            setProfileNull();
                            new Thread(confirmVote).start();
                            new Thread(getPolitics).start();
                        } else {

                            setProfileAbout(campanhasList[cardNumber++]);
                            // Started once cardNumber has moved on: confirmVote maps the new value
                            // to the card just swiped (1 -> list[2], 2 -> list[0], 0 -> list[1]).
                            new Thread(confirmVote).start();
                        }
                    }
                    else if ( xDown - 250 > event.getRawX()){ // To LEFT

                        // A left swipe removes the card in the same way but sends no vote.
                        frameLayout.removeViewAt(frameLayout.getChildCount()-1);
                        if (cardNumber == 2) {
                            cardNumber = 0;
                            setProfileNull();
                            new Thread(getPolitics).start();
                        } else {
                            setProfileAbout(campanhasList[cardNumber++]);
                        }
                    }
                    else {  // Is Canceled
                        // Without a card picked up on DOWN there is nothing to move back.
                        if (cardView == null) {
                            return false;
                        }
                        if (cardView.getChildCount() > 4) {
                            cardView.removeViewAt(4);  // remove o card aceite anterior
                        }
                        // The card is eased back over several ticks. updateUI sends the ticks to
                        // the Handler, which runs updateCardCancel on the main thread.
                        new Thread(updateUI).start();
                    }
                rotate = false;
                // Coordinates are cleared so the next gesture starts from its own DOWN.
                xDown =0;
                yDown =0;
                break;

        }
        return true;
    }

    /**
     * Works out which campaign was just swiped from cardNumber after it has changed. 0 maps to
     * index 1 and 1 maps to index 2; 2 maps to the default 0. It runs on its own thread, so the
     * HTTP call does not block the UI.
     */
    public Runnable confirmVote = new Runnable() {
        @Override
        public void run() {
            int number = 0;
            if(cardNumber == 0) {
              number = 1;
            } else if(cardNumber == 1) {
              number = 2;
            }

            // The second argument is sent as an empty string.
            HttpProfile.confirmVoto(campanhasList[number].get_id(), "", getContext());
        }
    };

    /**
     * Inflates one card straight into the frame (attachToRoot true). Each call appends a new child
     * on top of the ones before it. Does nothing while the fragment has no activity.
     */
    private void createCardPhotos() {

        if (getActivity() != null) {
            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            FrameLayout frame = view.findViewById(R.id.frame);
            layoutInflater.inflate(R.layout.card_campanha_foto, frame, true);
        }
    }

    /**
     * Fills the cards already inflated into the frame. Child 0 is not a card, so cards start at
     * index 1. Each card's info layout opens the politician's profile.
     */
    private void setPhotos() {

        // With one campaign, only frame child 1 is filled.
        if (campanhasList.length == 1) {
            cardView = (CardView)frameLayout.getChildAt(1);
            LinearLayout layoutInfo = (LinearLayout)cardView.getChildAt(3);

            TextView name = (TextView)layoutInfo.getChildAt(0);
            TextView about = (TextView)layoutInfo.getChildAt(1);
            about.setText(SectorsUtils.uncodedCargo(campanhasList[0].getPolitic().getTreatmentPronoun(), campanhasList[0].getPolitic().getGender(),view.getContext()));

            name.setText(campanhasList[0].getPolitic().getFirstName() + " " + campanhasList[0].getPolitic().getLastName());
            ImageView imageView = (ImageView)cardView.getChildAt(0);

            layoutInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(campanhasList[0].getPolitic());
                }
            });

            ImageHelp.downloadImage(13, campanhasList[0].getPolitic().get_id(), view.getContext(), imageView, null);
        } else
            if (campanhasList.length == 2) {
            FrameLayout frameLayout = view.findViewById(R.id.frame);
            CardView cardView = (CardView)frameLayout.getChildAt(1);
            LinearLayout layoutInfo = (LinearLayout)cardView.getChildAt(3);

            TextView name = (TextView)layoutInfo.getChildAt(0);
            TextView about = (TextView)layoutInfo.getChildAt(1);
            about.setText(SectorsUtils.uncodedCargo(campanhasList[1].getPolitic().getTreatmentPronoun(), campanhasList[1].getPolitic().getGender(),view.getContext()));

            name.setText(campanhasList[1].getPolitic().getFirstName() + " " + campanhasList[1].getPolitic().getLastName());
            ImageView imageView = (ImageView)cardView.getChildAt(0);

                layoutInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickPolitic(campanhasList[1].getPolitic());
                    }
                });

            ImageHelp.downloadImage(13, campanhasList[1].getPolitic().get_id(), view.getContext(), imageView, null);

            cardView = (CardView)frameLayout.getChildAt(2);
            layoutInfo = (LinearLayout)cardView.getChildAt(3);

            name = (TextView)layoutInfo.getChildAt(0);
            about = (TextView)layoutInfo.getChildAt(1);
            about.setText(SectorsUtils.uncodedCargo(campanhasList[0].getPolitic().getTreatmentPronoun(), campanhasList[0].getPolitic().getGender(),view.getContext()));

            name.setText(campanhasList[0].getPolitic().getFirstName() + " " + campanhasList[0].getPolitic().getLastName());
            imageView = (ImageView)cardView.getChildAt(0);

            layoutInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(campanhasList[0].getPolitic());
                }
            });

            ImageHelp.downloadImage(13, campanhasList[0].getPolitic().get_id(), view.getContext(), imageView, null);

        }
        else { // que y ha tres politico cargados en la memoria
            FrameLayout frameLayout = view.findViewById(R.id.frame);
            // With three campaigns, child 1 gets entry 1, child 2 gets entry 0 and child 3, the
            // top card, gets entry 2. Swiping removes them in the order 2, 0, 1, which matches
            // setProfileAbout(list[cardNumber++]) after the first card and the vote mapping in
            // confirmVote.
            CardView cardView = (CardView) frameLayout.getChildAt(1);
            LinearLayout layoutInfo = (LinearLayout) cardView.getChildAt(3);

            TextView name = (TextView) layoutInfo.getChildAt(0);
            TextView about = (TextView) layoutInfo.getChildAt(1);
            about.setText(SectorsUtils.uncodedCargo(campanhasList[1].getPolitic().getTreatmentPronoun(), campanhasList[1].getPolitic().getGender(), view.getContext()));

            name.setText(campanhasList[1].getPolitic().getFirstName() + " " + campanhasList[1].getPolitic().getLastName());
            ImageView imageView = (ImageView) cardView.getChildAt(0);

            layoutInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(campanhasList[1].getPolitic());
                }
            });

            ImageHelp.downloadImage(13, campanhasList[1].getPolitic().get_id(), view.getContext(), imageView, null);

            cardView = (CardView) frameLayout.getChildAt(2);
            layoutInfo = (LinearLayout) cardView.getChildAt(3);

            name = (TextView) layoutInfo.getChildAt(0);
            about = (TextView) layoutInfo.getChildAt(1);
            about.setText(SectorsUtils.uncodedCargo(campanhasList[0].getPolitic().getTreatmentPronoun(), campanhasList[0].getPolitic().getGender(), view.getContext()));

            name.setText(campanhasList[0].getPolitic().getFirstName() + " " + campanhasList[0].getPolitic().getLastName());
            imageView = (ImageView) cardView.getChildAt(0);

            layoutInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(campanhasList[0].getPolitic());
                }
            });

            ImageHelp.downloadImage(13, campanhasList[0].getPolitic().get_id(), view.getContext(), imageView, null);

            // Child 3 is the last one inflated, so it is the first card the user sees and swipes.
            cardView = (CardView) frameLayout.getChildAt(3);
            layoutInfo = (LinearLayout) cardView.getChildAt(3);

            name = (TextView) layoutInfo.getChildAt(0);
            about = (TextView) layoutInfo.getChildAt(1);
            about.setText(SectorsUtils.uncodedCargo(campanhasList[2].getPolitic().getTreatmentPronoun(), campanhasList[2].getPolitic().getGender(), view.getContext()));

            name.setText(campanhasList[2].getPolitic().getFirstName() + " " + campanhasList[2].getPolitic().getLastName());
            imageView = (ImageView) cardView.getChildAt(0);

            layoutInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPolitic(campanhasList[2].getPolitic());
                }
            });

            ImageHelp.downloadImage(13, campanhasList[2].getPolitic().get_id(), view.getContext(), imageView, null);
        }
    }

    /**
     * Opens BankActivity for the given bank, passing its id as "bankId".
     */
    public void onClickBank(Bank bank){
        Intent intent = new Intent(getTheContext(), BankActivity.class);
        intent.putExtra("bankId" ,bank.get_id());
        startActivity(intent);

    }

    /**
     * Resolves to the hosting activity through the getContext override below. getPolitics calls it
     * from a background thread.
     */
    private Context getTheContext(){
        return  getContext();
    }


    /**
     * Runs on a worker thread. Only the array reference in campanhasList is replaced here; every
     * view change is posted to the Handler so it runs on the main thread.
     */
    public Runnable getPolitics = new Runnable() {
       @Override
       public void run() {

           List<Campanha> listCampanha = HttpHorarioPolitico.getCampanhas(getTheContext());

           // With a null result or fewer than three campaigns, nothing is posted and the current
           // screen stays as it is.
           if (listCampanha != null && listCampanha.size() >= 3) {
               Campanha[] campanhas = new  Campanha[3];
               for (int i = 0; i < campanhas.length; i++) {
                   campanhas[i] = listCampanha.get(i);
               }
               campanhasList = campanhas;

               Message message =  new Message();
               Bundle bundle = new Bundle();
               bundle.putInt("key", 1);
               // The same three-element array goes in the message, and the Handler builds the
               // cards from it.
               bundle.putSerializable("politic", campanhas);
               message.setData(bundle);
               handler.sendMessage(message);

           }
       }
    };

    /**
     * Fills the detail panel below the cards for one campaign. It also stores the politician's id
     * for reports and makes the panel open that profile.
     */
    private void setProfileAbout(Campanha campanha) {

        BasePolitic  basePolitic = campanha.getPolitic();

        // Both lookups target the same id. With a party whose name is null, the second call sets
        // the text to that null.
        if (basePolitic.getPartido() != null) {
            if (basePolitic.getPartido().getName() != null) {
                TextView about = getActivity().findViewById(R.id.partido_full_campanha);
                about.setText(basePolitic.getPartido().getName());
            }

            TextView partido = view.findViewById(R.id.partido_full_campanha);
            partido.setText(basePolitic.getPartido().getName());
        } else {
            TextView partido = view.findViewById(R.id.partido_full_campanha);
            partido.setText(" ");
        }
        TextView votes = view.findViewById(R.id.votos_campanha);
        // The vote count is cut to an int before display.
        int valus = (int)basePolitic.getVotes();
        votes.setText(String.valueOf(valus));

        titleCampanha.setText(campanha.getTitle());

        TextView planoGoverno = view.findViewById(R.id.plano_de_governo_TV);
        if (campanha.getBody() != null && !campanha.getBody().equals("")) {
            String text = campanha.getBody();
            // Bodies longer than 512 characters are cut to their first 500 plus "...". A
            // 600-character body shows 503 characters, while a 510-character body is shown whole.
            if (text.length() > 512) {
                planoGoverno.setText(text.substring(0,500) + "...");
            } else {
                planoGoverno.setText(text);
            }
        } else {
            String planoDeGoverno = view.getContext().getResources().getString(R.string.plano_de_governo_padrao);
            planoGoverno.setText(planoDeGoverno);
        }

        LinearLayout layout = (LinearLayout)view.findViewById(R.id.layout_campanha);
        // denunciarImage reports this id, so a report always targets the campaign last shown in
        // the panel.
        idImagemDenuncia = basePolitic.get_id();
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickPolitic(basePolitic);
            }
        });

    }

    /**
     * One animation step for a cancelled swipe, called on the main thread for each updateUI tick.
     * Each axis moves a fixed step toward rest and snaps to 0 once inside a small band.
     */
    public void updateCardCancel() {

        FrameLayout frameLayout = getView().findViewById(R.id.frame);
        // With no card left, clearing runThread stops the updateUI loop.
        if (frameLayout.getChildCount() <= 1) {
            runThread = false;
            return;
        }
        CardView cardView = (CardView)frameLayout.getChildAt(frameLayout.getChildCount()-1);

        int ok = 0;

        // translationY moves 13 per tick and snaps below 8, translationX moves 4 per tick and
        // snaps below 3, and rotation moves 1 degree per tick and snaps below 3 degrees. Example:
        // from X = 130, 32 ticks reach 2, then it snaps to 0.
        if (cardView.getTranslationY() >= 8 ) {
            cardView.setTranslationY(cardView.getTranslationY() - 13);
        } else if (cardView.getTranslationY() <= -8) {
            cardView.setTranslationY(cardView.getTranslationY() + 13);
        } else {
            cardView.setTranslationY(0);
            ok++;
        }
        if (cardView.getTranslationX() >= 3) {
            cardView.setTranslationX(cardView.getTranslationX() - 4);
        } else if (cardView.getTranslationX() <= -3) {
            cardView.setTranslationX(cardView.getTranslationX() + 4);
        } else {
            cardView.setTranslationX(0);
            ok++;
        }
        if (cardView.getRotation() >= 3) {
            cardView.setRotation(cardView.getRotation() - 1);
        } else if (cardView.getRotation() <= -3) {
            cardView.setRotation(cardView.getRotation() + 1);
        } else {
            cardView.setRotation(0);
            ok++;
        }

        // ok reaches 3 only on a tick where all three values are already within their bands, so
        // the loop ends one tick after the card comes to rest.
        if (ok >= 3 )
            runThread = false;

    }

    /**
     * Animation clock for a cancelled swipe, run on its own thread. It sends a key-0 message
     * whenever more than 7 ms (timeSpeed) have passed, checking every 10 ms, so in practice about
     * one step per 10 ms.
     */
    public Runnable updateUI = new Runnable() {
        @Override
        public void run() {
        final float timeSpeed = (float)7000000;
        float timeNano = System.nanoTime();
        runThread = true;

        while (runThread) {

                // A float holds the nanosecond clock here, so the timing is only approximate.
                if(timeNano + timeSpeed < System.nanoTime()) {

                    timeNano = System.nanoTime();
                    Message message =  new Message();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 0);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
                try {
                    Thread.sleep(10);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Created on the thread that builds the fragment, normally the main thread. Messages from the
     * worker threads therefore run here, where views may be changed.
     */
    private Handler handler = new Handler() {
        /*
        key:
            0 = update Card
            1 = recebe politic
        */
        @Override
        public void handleMessage(Message message) {
            Bundle bundle = message.getData();
            int key = bundle.getInt("key");

            switch (key) {
                case 0:
                    updateCardCancel();
                    break;
                case 1:

                    Campanha[] campanhas = (Campanha[])bundle.getSerializable("politic");

                    if (campanhas != null && getActivity() != null) {
                        int n = 0;
                        // One card is inflated per campaign, so three campaigns leave the frame
                        // with four children: the base plus cards at indices 1 to 3, as setPhotos
                        // expects.
                        for (Campanha campanha: campanhas) {
                            campanhas[n++] = campanha;
                            createCardPhotos();
                        }
                        if (campanhas.length != 3)
                            return;

                        // The last campaign belongs to the top card (child 3), so the panel starts
                        // with the card the user sees.
                        setProfileAbout(campanhas[campanhas.length -1]);
                        setPhotos();
                    }

                    break;
            }
        }
    };

    /**
     * Shows placeholders while the next set of campaigns loads after the third card is gone.
     */
    private void setProfileNull() {
        TextView partido = view.findViewById(R.id.partido_full_campanha);
        partido.setText("loading...");

        TextView votos = getActivity().findViewById(R.id.votos_campanha);
        votos.setText("0");

        TextView banco = getActivity().findViewById(R.id.name_bank_campanha);
        banco.setText("loading...");

        TextView planoGoverno = view.findViewById(R.id.plano_de_governo_TV);
        planoGoverno.setText("loading...");
    }

    /**
     * Sends a report for idImagemDenuncia on a single-thread executor. futureId.get() blocks the
     * calling thread until the request finishes. A response id of 2 is reported as success; any
     * other id is shown in an error toast.
     */
    public void denunciarImage(int tipoDenuncia) {

        ExecutorService executorService = Executors.newFixedThreadPool(1);
        DenunciarImagem denunciarImagem = new DenunciarImagem(idImagemDenuncia, 13);
        Future<ResponseId> futureId = executorService.submit(denunciarImagem);

        try {
            ResponseId responseId = futureId.get();
            if (responseId._id != 2) {
                PrintToast.print("Error " + responseId._id, getContext());
            } else {
                PrintToast.print("Enviado com Sucesso", getContext());
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The executor is created for each call and shut down once its one task is done.
        executorService.shutdown();
    }

    /**
     * Opens the profile only when a connection is available; otherwise it shows the internet
     * dialog. The politician object goes to the activity as the "profile" extra.
     */
    private void onClickPolitic(BasePolitic basePolitic) {
        if (!UtilsConnectivity.isConnected(getActivity())) {

            InternetDialogFragment dialogFragment = new InternetDialogFragment();
            dialogFragment.show(getFragmentManager(), "internetDialog");
        } else {

            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("profile", basePolitic);
            startActivity(intent);

        }
    }

    /**
     * Every context lookup in this fragment returns the hosting activity. It is null when the
     * fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }
}
