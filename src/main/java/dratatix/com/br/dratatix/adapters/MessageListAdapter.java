/*
 * Renders a chat as a RecyclerView with one row per Message, choosing among sent, received and
 * "after" layouts. getItemViewType compares each message's politic id with the signed-in politic
 * to decide sent or received. It then looks at the previous message to decide whether a received
 * message starts a new run from its sender or continues one. Party number 111 and cargo 1 or 2
 * pick variant layouts. onCreateViewHolder turns each view-type code into a layout and one of
 * three holder classes, and onBindViewHolder casts the holder back by the same code. Because of
 * that cast, the three methods must stay in agreement. Each holder's bind trims the createdAt text
 * before formatting it with DateHelper to show the time.
 */
package dratatix.com.br.dratatix.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.ImageHelp;
import dratatix.com.br.dratatix.activitys.ProfileActivity;
import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.domains.Message;
import dratatix.com.br.dratatix.utils.DateHelper;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Message> messageList;
    /**
     * The signed-in user's politic. Messages whose politic id equals its _id are drawn as sent.
     */
    private BasePolitic politicMySelf;

    /**
     * View-type codes returned by getItemViewType. onBindViewHolder casts holders by these codes,
     * so each code must map to the same holder class in onCreateViewHolder and in
     * onBindViewHolder.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED_AFTER = 3;
    private static final int VIEW_TYPE_MESSAGE_SENT_PRIVATE = 4;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED_PRIVATE = 5;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED_AFTER_PRIVATE = 7;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED_AFTER_PRESIDENT=9;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED_PRESIDENT = 8;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED_AFTER_VICE=9;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED_VICE = 10;

    public MessageListAdapter(Context context, List<Message> messageList,BasePolitic politic) {
        this.context = context;
        this.messageList = messageList;
        this.politicMySelf=politic;
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    // Determines the appropriate ViewType according to the sender of the message.
    @Override
    public int getItemViewType(int position) {

        Message message = messageList.get(position);
        // The message's politic id must be non-null, since equals is called on it.
        String politicId=message.getPoliticId();

          if(politicId.equals(politicMySelf.get_id())){
              // For your own messages, party number 111 takes priority and selects the private
              // sent layout; all others use the plain sent layout.
              if(message.getPartidoNumber()==111){
                  return VIEW_TYPE_MESSAGE_SENT_PRIVATE;
              }else {
                  return VIEW_TYPE_MESSAGE_SENT;
              }
          }
          else{
              // Received messages are grouped by sender. If the previous message is from the same
              // politic id, the row is an "after" row with no name or avatar. Otherwise, and
              // always at position 0, it is a full row. For example, messages from others A, A, B
              // give RECEIVED, RECEIVED_AFTER, RECEIVED. Within each case, party 111 is checked
              // before cargo 1 and then cargo 2, so a party-111 message with cargo 1 gets the
              // private layout.
              if(position==0) {
                  if(message.getPartidoNumber()==111){
                      return VIEW_TYPE_MESSAGE_RECEIVED_PRIVATE;
                  }
                  if(message.getCargo()==1){
                      return VIEW_TYPE_MESSAGE_RECEIVED_PRESIDENT;
                  }
                  if(message.getCargo()==2){
                      return VIEW_TYPE_MESSAGE_RECEIVED_VICE;
                  }
                  else{
                      // If some other user sent the message
                      return VIEW_TYPE_MESSAGE_RECEIVED;
                  }
              }else if(messageList.get(position-1).getPoliticId().equals(politicId)){
                  if(message.getPartidoNumber()==111){
                      return VIEW_TYPE_MESSAGE_RECEIVED_AFTER_PRIVATE;
                  }
                  if(message.getCargo()==1){
                      return VIEW_TYPE_MESSAGE_RECEIVED_AFTER_PRESIDENT;
                  }
                  if(message.getCargo()==2){
                      return VIEW_TYPE_MESSAGE_RECEIVED_AFTER_VICE;
                  }
                  else{
                      // If some other user sent the message
                      return VIEW_TYPE_MESSAGE_RECEIVED_AFTER;
                  }
              }else {
                  if(message.getPartidoNumber()==111){
                      return VIEW_TYPE_MESSAGE_RECEIVED_PRIVATE;
                  }
                  if(message.getCargo()==1){
                      return VIEW_TYPE_MESSAGE_RECEIVED_PRESIDENT;
                  }
                  if(message.getCargo()==2){
                      return VIEW_TYPE_MESSAGE_RECEIVED_VICE;
                  }
                  else{
                      // If some other user sent the message
                      return VIEW_TYPE_MESSAGE_RECEIVED;
                  }

              }

          }
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view;

        // Sent codes build SendMessageHolder. Full received codes build ReceivedMessageHolder,
        // which adds name, avatar and a click handler. "After" codes build
        // ReceivedMessageAfterHolder, which shows only body and time.
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            view = LayoutInflater.from(context).inflate(R.layout.item_message_send, parent, false);
            return new SendMessageHolder(view);
        }
        if(viewType==VIEW_TYPE_MESSAGE_SENT_PRIVATE){
            view = LayoutInflater.from(context).inflate(R.layout.item_message_send_private, parent, false);
            return new SendMessageHolder(view);
        }

        if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(context).inflate(R.layout.item_message_received, parent, false);
            return new ReceivedMessageHolder(view);
        }
        if(viewType==VIEW_TYPE_MESSAGE_RECEIVED_PRESIDENT){
            view = LayoutInflater.from(context).inflate(R.layout.item_message_received_president, parent, false);
            return new ReceivedMessageHolder(view);
        }
        if(viewType==VIEW_TYPE_MESSAGE_RECEIVED_VICE){
            view = LayoutInflater.from(context).inflate(R.layout.item_message_received_vice, parent, false);
            return new ReceivedMessageHolder(view);
        }

        if (viewType==VIEW_TYPE_MESSAGE_RECEIVED_AFTER){
            view = LayoutInflater.from(context).inflate(R.layout.item_message_received_after, parent, false);
            return new ReceivedMessageAfterHolder(view);
        }
        if (viewType==VIEW_TYPE_MESSAGE_RECEIVED_AFTER_PRESIDENT){
            view = LayoutInflater.from(context).inflate(R.layout.item_message_received_after_president, parent, false);
            return new ReceivedMessageAfterHolder(view);
        }
        if (viewType==VIEW_TYPE_MESSAGE_RECEIVED_AFTER_PRESIDENT){
            view = LayoutInflater.from(context).inflate(R.layout.item_message_received_after_president, parent, false);
            return new ReceivedMessageAfterHolder(view);
        }
        if (viewType==VIEW_TYPE_MESSAGE_RECEIVED_PRIVATE){
            view = LayoutInflater.from(context).inflate(R.layout.item_message_received_private, parent, false);
            return new ReceivedMessageHolder(view);
        }
        else{
            // Any code not matched above, including VIEW_TYPE_MESSAGE_RECEIVED_AFTER_PRIVATE (7),
            // lands here with the after-private layout and the name-less holder.
            view = LayoutInflater.from(context).inflate(R.layout.item_message_received_after_private, parent, false);
            return new ReceivedMessageAfterHolder(view);
        }
    }

    private String lastPolitic="primeiro";

    // Passes the message object to a ViewHolder so that the contents can be bound to UI.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          Message message = messageList.get(position);

        // Switches on the holder's own view type, which is the code getItemViewType returned when
        // the holder was created, so each cast matches the class built in onCreateViewHolder. A
        // code with no case leaves the row unbound.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT_PRIVATE:
                ((SendMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_SENT:
                ((SendMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED_PRIVATE:
                ((ReceivedMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED_VICE:
                ((ReceivedMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED_PRESIDENT:
                ((ReceivedMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(message);
                break;

            case VIEW_TYPE_MESSAGE_RECEIVED_AFTER_PRIVATE:
                ((ReceivedMessageAfterHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED_AFTER_PRESIDENT:
                ((ReceivedMessageAfterHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED_AFTER:
                ((ReceivedMessageAfterHolder) holder).bind(message);
                break;

        }
    }

    // Holds the TextView for a sent message.
    class SendMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText;


        public SendMessageHolder(View itemView) {
            super(itemView);

            messageText = (TextView) itemView.findViewById(R.id.text_message_body);
            timeText = (TextView) itemView.findViewById(R.id.text_message_time);
        }

        /**
         * Shows the message body and its time, with no name or avatar.
         */
        void bind(Message message) {
            lastPolitic="eu";
            messageText.setText(message.getMessage());
            DateHelper dateHelper=DateHelper.getInstance();
            String messageDate;
            // Rebuilds createdAt as its first 10 characters, a space, and an 8-character time
            // slice. The slice starts at index 11, 10 or 9 for lengths above 19, exactly 19 or
            // exactly 18. For example, a 24-character value shaped yyyy-MM-ddTHH:mm:ss.SSSZ yields
            // "yyyy-MM-dd HH:mm:ss". Strings of 17 characters or fewer go to DateHelper unchanged.
            if(message.getCreatedAt().length()>17){
                String fullDate=message.getCreatedAt().substring(0,10)+" "+((message.getCreatedAt().length()>19)?message.getCreatedAt().substring(11,19):((message.getCreatedAt().length()>18)?message.getCreatedAt().substring(10,18):message.getCreatedAt().substring(9,17)));
                messageDate= dateHelper.formatDateToComments(fullDate);
            }else{
                messageDate= dateHelper.formatDateToComments(message.getCreatedAt());
            }

            // Shows characters 11 to 15 of the formatted string. The result must be at least 16
            // characters long, or substring throws StringIndexOutOfBoundsException.
            timeText.setText(messageDate.substring(11,16));
        }
    }

    // Holds the TextView for a received message.
    class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText,nameText;
        ImageView profileImage;

        public ReceivedMessageHolder(View itemView) {
            super(itemView);

            messageText = (TextView) itemView.findViewById(R.id.text_message_body);
            timeText = (TextView) itemView.findViewById(R.id.text_message_time);
            nameText = (TextView) itemView.findViewById(R.id.text_message_name);
            profileImage = (ImageView) itemView.findViewById(R.id.image_message_profile);
        }

        void bind(Message message) {
            messageText.setText(message.getMessage());
            DateHelper dateHelper=DateHelper.getInstance();
            String messageDate;
            if(message.getCreatedAt().length()>17){
                String fullDate=message.getCreatedAt().substring(0,10)+" "+((message.getCreatedAt().length()>19)?message.getCreatedAt().substring(11,19):((message.getCreatedAt().length()>18)?message.getCreatedAt().substring(10,18):message.getCreatedAt().substring(9,17)));
                messageDate= dateHelper.formatDateToComments(fullDate);
            }else{
                messageDate= dateHelper.formatDateToComments(message.getCreatedAt());
            }
            // Wrapped so a formatted date shorter than 16 characters only logs a stack trace and
            // leaves the previous time text in a recycled row.
            try {
                timeText.setText(messageDate.substring(11,16));
            }catch (Exception e){
                e.printStackTrace();
            }

            // The sender's name is taken from the message itself, not from a profile lookup.
            String nameFull=message.getFirstName()+" "+message.getLastName();
            nameText.setText(nameFull);

            // Download profile image
            ImageHelp.downloadImage(9,message.getPoliticId(),context,profileImage,null);
            // The listener is reset on each bind, so a recycled row opens the profile of the
            // message it currently shows. Only the politic id is filled into the BasePolitic
            // passed under the "profile" extra.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, ProfileActivity.class);
                    BasePolitic basePolitic=new BasePolitic(message.getPoliticId());
                    intent.putExtra("profile",basePolitic);
                    context.startActivity(intent);
                }
            });

        }
    }

    // Holds the TextView for a received message.
    class ReceivedMessageAfterHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText;


        public ReceivedMessageAfterHolder(View itemView) {
            super(itemView);

            messageText = (TextView) itemView.findViewById(R.id.text_message_body);
            timeText = (TextView) itemView.findViewById(R.id.text_message_time);
        }

        /**
         * Used for a message that follows one from the same sender, so it sets only body and time,
         * with the same date trimming and guarded substring as the full received holder.
         */
        void bind(Message message) {
            messageText.setText(message.getMessage());
            DateHelper dateHelper=DateHelper.getInstance();
            String messageDate;
            if(message.getCreatedAt().length()>17){
                String fullDate=message.getCreatedAt().substring(0,10)+" "+((message.getCreatedAt().length()>19)?message.getCreatedAt().substring(11,19):((message.getCreatedAt().length()>18)?message.getCreatedAt().substring(10,18):message.getCreatedAt().substring(9,17)));
                messageDate= dateHelper.formatDateToComments(fullDate);
            }else{
                messageDate= dateHelper.formatDateToComments(message.getCreatedAt());
            }

            try {
                timeText.setText(messageDate.substring(11,16));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    interface OnClick{
        void onClickPolitic(String politicId);
    }


}
