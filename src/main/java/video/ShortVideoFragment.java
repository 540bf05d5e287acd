/*
 * Builds the home screen in code as a vertical column of three buttons. Chat and Web page start
 * their activities directly. Video call only asks for the camera and microphone, and the call
 * itself begins once the host activity receives the answer.
 */
package video;

import android.Manifest;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wellatra.chatandvideos.DRTY_Chat.DRTY_ChatAc1;
import com.wellatra.chatandvideos.DRTY_WebViewActivity;

/**
 * Home screen: opens the chat picker and the web page, and asks for the camera and microphone
 * (request code 123, answered in DRTY_MainActivity) before a video call.
 */
public class ShortVideoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout home = new LinearLayout(getActivity());
        home.setOrientation(LinearLayout.VERTICAL);
        addButton(home, "Chat", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DRTY_ChatAc1.class));
            }
        });
        addButton(home, "Video call", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is made through the host activity, not the fragment. The result
                // therefore reaches the activity's onRequestPermissionsResult with code 123, never
                // this fragment.
                getActivity().requestPermissions(
                        new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 123);
            }
        });
        addButton(home, "Web page", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DRTY_WebViewActivity.class));
            }
        });
        return home;
    }

    /**
     * Buttons are appended in call order, so Chat is on top and Web page at the bottom.
     */
    private void addButton(LinearLayout home, String text, View.OnClickListener listener) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setOnClickListener(listener);
        home.addView(button);
    }
}
