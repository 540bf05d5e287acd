// Stand-in for the ads SDK's app open load listener: holds the callback for one ad unit.
package a7;

import z5.a_2;

public class of {
    public final a_2.a_3 a;

    public of(a_2.a_3 callback, String adUnitId) {
        a = callback;
    }
}
