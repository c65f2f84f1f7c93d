// Stand-in for kotlinx.coroutines' Incomplete state (whether it is active, its node list).
package coroutines;

public interface Incomplete {
    boolean isActive();

    NodeList getList();
}
