// Stand-in for the support library's AppCompatActivity, handing on to the framework Activity: its
// delegate puts a toolbar in the action bar's place and sets the toolbar's navigation icon.
package compat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

import androidx.fragment.app.r_2;

public class CompatActivity extends Activity {
    private final Delegate delegate = new Delegate(this);

    public Delegate getCompatDelegate() {
        return delegate;
    }

    public r_2 getCompatFragmentManager() {
        return new r_2(getFragmentManager());
    }

    public static class Delegate {
        private final Activity activity;
        private Toolbar toolbar;

        Delegate(Activity activity) {
            this.activity = activity;
        }

        public void setToolbar(Toolbar toolbar) {
            this.toolbar = toolbar;
            activity.setActionBar(toolbar);
        }

        public boolean isNavigationVisible() {
            return toolbar != null;
        }

        public void setIndicator(Drawable indicator, int contentDescriptionRes) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescriptionRes);
        }
    }
}
