// Stand-in for kotlinx.coroutines' Incomplete state (d = isActive, e = its node list).
package d3;

public interface I_2 {
    boolean d();

    W_2 e();
}
