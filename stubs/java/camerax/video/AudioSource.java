// Stand-in for CameraX video internal AudioSource (compile only).
package camerax.video;

public class AudioSource {
    public int state;
    public BufferProvider bufferProvider;
    public AudioStream silentAudioStream;
    public AudioStream audioStream;
    public double audioAmplitude;

    public void resetBufferProvider(BufferProvider bufferProvider) {
    }

    public void stopSendingAudio() {
    }

    public void setState(int state) {
    }
}
