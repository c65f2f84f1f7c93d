// Stand-in for a library-internal holder of a target, merged by R8; in DispatchRunnable the capture manager or the PreviewView.
package util;

public class TargetHolder {
    public Object target;
}
