// Stand-in for CameraX video internal AudioSource (compile only).
package camerax.video;

public class AudioSource {
    public int state;
    public camerax.video.BufferProvider bufferProvider;
    public AudioStream silentAudioStream;
    public AudioStream audioStream;
    public double audioAmplitude;

    public void resetBufferProvider(camerax.video.BufferProvider bufferProvider) {
    }

    public void stopSendingAudio() {
    }

    public void setState(int state) {
    }
}
