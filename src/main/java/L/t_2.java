package L;

import com.garteza.commandercheckin.camera.VideoActivity;

import x0.a_2;

/** The recording's event listener; kind 5 hands the event to VideoActivity. */
public final class t_2 implements a_2 {
    public final int kind;
    public final Object target;

    public t_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object event) {
        VideoActivity.onVideoRecordEvent((VideoActivity) target, (b0_2) event);
    }
}
