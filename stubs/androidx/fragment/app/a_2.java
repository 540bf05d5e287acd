// Stand-in for the support library's BackStackRecord: a transaction of the given manager.
package androidx.fragment.app;

public class a_2 extends u_2 {
    public a_2(r_2 manager) {
        super(manager.a.beginTransaction());
    }
}
