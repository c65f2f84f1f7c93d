// Stand-in for the camera hardware: every frame is the image file named by the system property
// `camera.frame` (a plain grey frame when it is unset). Photos are the frame as JPEG; a video is
// one frame per FRAME_MILLIS of recording written one after another (Motion JPEG).
package devices;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public final class CameraFrames {
    public static final String PROPERTY = "camera.frame";
    public static final long FRAME_MILLIS = 100;

    private CameraFrames() {
    }

    /** The frame the camera sees now. */
    public static BufferedImage image() throws IOException {
        String path = System.getProperty(PROPERTY);
        if (path == null) {
            BufferedImage solid = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
            int[] grey = new int[640 * 480];
            Arrays.fill(grey, 0x808080);
            solid.setRGB(0, 0, 640, 480, grey, 0, 640);
            return solid;
        }
        BufferedImage image = ImageIO.read(new File(path));
        if (image == null) {
            throw new IOException("Not an image: " + path);
        }
        return image;
    }

    /** The frame as JPEG: a JPEG file is taken as it is, any other image is encoded at quality (1..100). */
    public static byte[] jpeg(int quality) throws IOException {
        String path = System.getProperty(PROPERTY);
        if (path != null) {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            if (bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
                return bytes;
            }
        }
        BufferedImage image = image();
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage rgb = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        rgb.setRGB(0, 0, w, h, image.getRGB(0, 0, w, h, null, 0, w), 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(quality / 100f);
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            writer.write(null, new IIOImage(rgb, null, null), param);
        }
        writer.dispose();
        return out.toByteArray();
    }

    /** Writes the frames of a recording that lasted durationMillis (at least one frame). */
    public static void record(long durationMillis, OutputStream out) throws IOException {
        byte[] frame = jpeg(95);
        long frames = Math.max(1, durationMillis / FRAME_MILLIS);
        for (long i = 0; i < frames; i++) {
            out.write(frame);
        }
    }
}
