// Stand-in for the ads SDK's feature flag, with its default value.
package a7;

public class jo<T> {
    public final T a;

    public jo(T defaultValue) {
        a = defaultValue;
    }
}
