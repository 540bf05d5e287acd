// Stand-in for the ads SDK's InitializationStatus.
package c6;

public interface b_2 {
}
