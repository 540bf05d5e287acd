// Stand-in for the ads SDK's OnInitializationCompleteListener.
package c6;

public interface c_2 {
    void a(b_2 initializationStatus);
}
