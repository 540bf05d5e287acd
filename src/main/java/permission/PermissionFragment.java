/*
 * A fragment made of a single button, built in code, that opens DRTY_Activity2 when tapped.
 */
package permission;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_Activity2;

/**
 * Shown once the camera and microphone are granted: starts the video call.
 */
public class PermissionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button start = new Button(getActivity());
        start.setText("Start video call");
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both startActivity and getActivity() go through the host activity, so the click
                // only works while the fragment is attached.
                startActivity(new Intent(getActivity(), DRTY_Activity2.class));
            }
        });
        return start;
    }
}
