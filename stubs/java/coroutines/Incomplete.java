// Stand-in for kotlinx.coroutines' Incomplete state (d = isActive, e = its node list).
package coroutines;

public interface Incomplete {
    boolean d();

    NodeList e();
}
