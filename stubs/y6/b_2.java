// Stand-in for the ads SDK's ObjectWrapper.
package y6;

public class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        a = wrapped;
    }
}
