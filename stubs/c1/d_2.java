// Stand-in for the lifecycle library's LifecycleObserver.
package c1;

public interface d_2 {
}
