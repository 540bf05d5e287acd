/*
 * Builds the chat rows entirely in code, with no layout files. getItemViewType decides for each
 * message whether it reads as received or sent, and onCreateViewHolder builds a row of that kind.
 * onBindViewHolder then only sets the text. The kind depends on the message text alone, so a sent
 * message that happens to equal one of ChatReplies.replies is shown as received.
 */
package chat;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * One row per chat message: a message that is one of the replies is shown as received, on the left
 * with the profile picture; the others as sent, on the right.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    /**
     * These are the values getItemViewType returns, which RecyclerView passes back to
     * onCreateViewHolder as viewType.
     */
    public static final int SENT = 0;
    public static final int RECEIVED = 1;
    public final Context context;
    /**
     * The owner shares this list, and the adapter only reads it. The owner must notify the adapter
     * after adding a message, or no new row appears.
     */
    public final List<String> messages;
    /**
     * A drawable resource id. The value 0 means received rows get no picture.
     */
    public final int profileResId;

    public ChatAdapter(Context context, List<String> messages, int profileResId) {
        this.context = context;
        this.messages = messages;
        this.profileResId = profileResId;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Compares the text with each reply for equality. For example, "hi" gives SENT and
        // ChatReplies.replies[1] gives RECEIVED.
        return Arrays.asList(ChatReplies.replies).contains(messages.get(position)) ? RECEIVED : SENT;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(viewType == RECEIVED ? Gravity.START : Gravity.END);
        // setPadding takes raw pixels, not dp.
        row.setPadding(16, 8, 16, 8);
        // The picture is added first, so it sits left of the text in the horizontal row. A
        // received row therefore has two children and a sent row has one.
        if (viewType == RECEIVED && profileResId != 0) {
            ImageView picture = new ImageView(context);
            picture.setImageResource(profileResId);
            row.addView(picture, new LinearLayout.LayoutParams(96, 96));
        }
        TextView text = new TextView(context);
        text.setPadding(24, 12, 24, 12);
        text.setBackgroundColor(viewType == RECEIVED ? 0xFFE0E0E0 : 0xFFC5CAE9);
        row.addView(text);
        return new Holder(row, text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The row's layout was fixed at creation by its viewType, so binding only has to set the
        // text.
        holder.text.setText(messages.get(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(LinearLayout row, TextView text) {
            super(row);
            this.text = text;
        }
    }
}
