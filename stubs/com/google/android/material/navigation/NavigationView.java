// Stand-in for the material library's NavigationView: a vertical menu view for a drawer.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;

public class NavigationView extends NavigationBarView {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCheckedItem(int id) {
        // An id not in the menu throws here; the library skips it.
        getMenu().findItem(id).setChecked(true);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        setOnItemSelectedListener(listener);
    }

    public interface OnNavigationItemSelectedListener extends OnItemSelectedListener {
    }
}
