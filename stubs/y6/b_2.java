// Stand-in for the ads SDK's ObjectWrapper.
package y6;

public class b_2<T> {
    public b_2(T wrapped) {
    }
}
