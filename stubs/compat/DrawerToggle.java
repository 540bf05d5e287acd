// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation icon opens and
// closes the drawer, and its description follows the drawer.
package compat;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import graphics.ArrowDrawable;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final ArrowDrawable arrowDrawable;
    public final DrawerLayout drawerLayout;
    public final int openDescriptionRes;
    public final int closeDescriptionRes;
    public boolean indicatorWarned;
    public final CompatActivity.Delegate delegate;

    public DrawerToggle(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDescriptionRes,
                        int closeDescriptionRes) {
        this.arrowDrawable = new ArrowDrawable(activity);
        this.drawerLayout = drawerLayout;
        this.openDescriptionRes = openDescriptionRes;
        this.closeDescriptionRes = closeDescriptionRes;
        this.delegate = ((CompatActivity) activity).getCompatDelegate();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.n(Gravity.START)) {
                    drawerLayout.b(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    public void setPosition(float position) {
        // Only the description follows the position here; the library's toggle also turns the icon
        // into an arrow as the drawer slides.
        delegate.setIndicator(arrowDrawable, position == 1f ? closeDescriptionRes : openDescriptionRes);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
    }
}
