/*
 * Runs a barcode scan end to end. The bridge's scanCode starts ScanActivity, which starts
 * CaptureActivity, and that activity decodes the image file named in the camera.frame system
 * property with zxing. scanFromPage builds each started activity by hand and passes each result
 * back to the activity that started it, so the toast and the tigerGetScan script can be checked on
 * MainActivity. Without a readable barcode the scan must end cancelled. The property is cleared
 * after every test, so one test's frame doesn't reach the next.
 */
package com.garteza.commandercheckin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import barcode.CaptureActivity;

import com.garteza.commandercheckin.camera.ScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Barcode scan: bridge -> ScanActivity -> scanner (camera.frame decoded with zxing) -> page. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearFrame() {
        System.clearProperty("camera.frame");
    }

    /** The page asks for a scan; each activity's result is handed back to the one that started it. */
    private MainActivity scanFromPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MainActivity.WebViewInterface) shadowOf(main.webView).getJavascriptInterface(MainActivity.BRIDGE_NAME)).scanCode();
        ShadowActivity.IntentForResult toScan = shadowOf(main).getNextStartedActivityForResult();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, toScan.intent).setup().get();
        ShadowActivity.IntentForResult toScanner = shadowOf(scan).getNextStartedActivityForResult();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, toScanner.intent).setup().get();
        // Idling runs the scanner's queued work, which must decode the frame and finish the
        // activity before its result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
        shadowOf(scan).receiveResult(toScanner.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertTrue(scan.isFinishing());
        shadowOf(main).receiveResult(toScan.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The last idle lets any page call that MainActivity posted run before the caller reads
        // the evaluated script.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void scannedQrCodeReachesThePage() throws Exception {
        // Encodes the payload as a 240x240 QR code. The loop paints set modules black (0) and the
        // rest white (0xFFFFFF), so the scanner reads an ordinary RGB picture.
        BitMatrix qr = new QRCodeWriter().encode("CHK-0042 entrada", BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(qr.getWidth(), qr.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                image.setRGB(x, y, qr.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File frame = tmp.newFile("frame.png");
        ImageIO.write(image, "png", frame);
        // The path reaches the scanner through a JVM-wide system property, which is why clearFrame
        // removes it after each test.
        System.setProperty("camera.frame", frame.getPath());

        MainActivity main = scanFromPage();
        assertEquals("El valor Scanneado es: CHK-0042 entrada", ShadowToast.getTextOfLatestToast());
        // The decoded text must appear in the toast and, double-quoted, in the page call.
        assertEquals("javascript:tigerGetScan(\"CHK-0042 entrada\")", shadowOf(main.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void frameWithoutBarcodeCancelsTheScan() {
        MainActivity main = scanFromPage();
        assertEquals("cancelado", ShadowToast.getTextOfLatestToast());
        // A cancelled scan shows the "cancelado" toast and evaluates no script on the page.
        assertEquals(null, shadowOf(main.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void rotatedScannerKeepsTheOneScanOpen() {
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        ShadowActivity.IntentForResult toScanner = shadowOf(controller.get()).getNextStartedActivityForResult();
        // recreate() destroys and rebuilds ScanActivity as a rotation would. The new instance must
        // not start a second scanner, yet it must still finish when the first scanner's result
        // arrives.
        ScanActivity scan = controller.recreate().get();
        assertEquals(null, shadowOf(scan).getNextStartedActivityForResult());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, toScanner.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(scan).receiveResult(toScanner.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertTrue(scan.isFinishing());
    }
}
