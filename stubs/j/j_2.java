// Stand-in for the support library's AppCompatActivity under its obfuscated name: CompatActivity,
// with j_3, the back dispatcher whose a() does the activity's default back.
package j;

import compat.CompatActivity;

public class j_2 extends CompatActivity {
    public final BackDispatcher j_3 = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            j_2.super.onBackPressed();
        }
    }
}
