// Stand-in for kotlinx.coroutines' NodeList.
package d3;

public class W_2 {
}
