// Stand-in for the lifecycle library's LifecycleOwner.
package c1;

public interface e_2 {
}
