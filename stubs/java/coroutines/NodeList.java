// Stand-in for kotlinx.coroutines' NodeList.
package coroutines;

public class NodeList {
}
