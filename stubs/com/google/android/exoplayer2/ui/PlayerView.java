// Stand-in for the media player library's PlayerView: the box the player shows in.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import m4.l0_2;

public class PlayerView extends FrameLayout {
    public l0_2 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(l0_2 player) {
        this.player = player;
    }
}
