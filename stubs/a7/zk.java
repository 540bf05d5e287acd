// Stand-in for the ads SDK's flag reader: every flag has its default value.
package a7;

public class zk {
    public static final zk d = new zk();
    public final Flags c = new Flags();

    public static class Flags {
        public <T> T a(jo<T> flag) {
            return flag.a;
        }
    }
}
