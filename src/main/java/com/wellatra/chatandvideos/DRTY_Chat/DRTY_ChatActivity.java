/*
 * Simulated chat screen. It shows the name and picture passed in the intent extras and keeps one
 * list of message strings that ChatAdapter renders. Each send appends the typed text. 1000 ms
 * later it appends the next entry of ChatReplies.replies, until all replies are used. User text
 * and replies share one list, and after each addition chatAdapter.a.b() is called and the recycler
 * gets the last index.
 */
package com.wellatra.chatandvideos.DRTY_Chat;

import ads.BannerAdManager;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.ChatAdapter;
import chat.ChatReplies;

import com.wellatra.chatandvideos.R;

import compat.CompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class DRTY_ChatActivity extends CompatActivity {

    public ImageView backButton, sendButton;
    public CircleImageView profileImage;
    public EditText messageInput;
    public RecyclerView chatRecycler;
    public TextView statusText, usernameText;
    public Typeface typeface;
    public String username;
    public int profileResId;
    /**
     * The same list object is handed to ChatAdapter, so items added here are the ones it renders.
     */
    public ArrayList<String> messages = new ArrayList<>();
    /**
     * Counts replies already added and is also the index of the next one; it only grows and stops
     * at replies.length.
     */
    public int replyIndex = 0;
    public ChatAdapter chatAdapter;
    @Override
    public void onBackPressed() {
        // Back, including the header button, closes the chat as the default back does.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drty_chat_activity);
        // Keeps the screen on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Loaded once from assets and applied to the input, status and name views.
        typeface = Typeface.createFromAsset(getAssets(), "font.otf");
        messages.clear();

        RelativeLayout adsView = findViewById(R.id.adMobView11);
        // The banner is placed into adMobView11 before the other views are looked up.
        new BannerAdManager(this, adsView).load();

        backButton = findViewById(R.id.img_back);
        profileImage = findViewById(R.id.img_dp);
        sendButton = findViewById(R.id.img_send);
        messageInput = findViewById(R.id.et_msg);
        chatRecycler = findViewById(R.id.rcv_chat);
        statusText = findViewById(R.id.tv_status);
        usernameText = findViewById(R.id.tv_username);

        messageInput.setTypeface(typeface);
        statusText.setTypeface(typeface);
        usernameText.setTypeface(typeface);

        // With no extras, username stays null, profileResId stays 0, and the layout's name and
        // picture remain.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            username = bundle.getString("username");
            profileResId = bundle.getInt("dp");

            if (username != null) {
                usernameText.setText(username);
            }

            // getInt returns 0 when "dp" is missing, and 0 here means keep the layout's picture.
            if (profileResId != 0) {
                profileImage.setImageResource(profileResId);
            }
        }

        // Receives profileResId, which may be 0 when no picture was passed.
        chatAdapter = new ChatAdapter(this, messages, profileResId);
        chatRecycler.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL, false));
        chatRecycler.setAdapter(chatAdapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // length() counts the typed characters, so any non-empty text, whitespace
                // included, is sent.
                if (!messageInput.equals("") && messageInput.length() != 0){
                    // The text is copied into the list before the field is cleared below.
                    messages.add(messageInput.getText().toString());
                    chatAdapter.a.b();
                    chatRecycler.e0(messages.size() - 1);
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                    messageInput.getText().clear();

                    // Posts the next canned reply after a short delay
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Example with 3 replies: sends one to three add replies 0, 1 and 2,
                            // and the fourth send finds replyIndex equal to 3 and adds nothing.
                            // Each send posts its own runnable, so quick sends get their replies
                            // in order.
                            if (replyIndex != ChatReplies.replies.length){
                                messages.add(ChatReplies.replies[replyIndex]);
                                replyIndex++;
                                chatAdapter.a.b();
                                chatRecycler.e0(messages.size() - 1);
                            }
                        }
                    }, 1000);
                }
            }
        });
    }
}
