// Stand-in for CameraX internal take-picture callback holder (b = executor, c = the OnImageSavedCallback).
package x;

import java.util.concurrent.Executor;

import w.A_2;

public class f {
    public Executor b;
    public A_2 c;
}
