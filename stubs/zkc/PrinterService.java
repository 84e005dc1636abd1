// Stand-in for the ZKC handheld's printer service (a device service, not on this host): its binder
// implements the app's IZkcService. Each printed text is kept in PRINTED and, when the system
// property "printer.out" names a file, appended to that file (UTF-8), so a run can read the slip.
// Not in the manifest: a run registers it with Robolectric for BasePrinterActivity's Intent, as the
// device would offer it:
//   Intent intent = BasePrinterActivity.newPrinterServiceIntent();
//   shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
//           intent, PrinterService.COMPONENT, new PrinterService.PrinterBinder());
package zkc;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.ralvodex.saas.console.zkc.BasePrinterActivity;
import com.ralvodex.saas.console.zkc.IZkcService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrinterService extends Service {
    public static final ComponentName COMPONENT =
            new ComponentName(BasePrinterActivity.PRINTER_SERVICE_PACKAGE, PrinterService.class.getName());
    /** Every text printed, in order. */
    public static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<>());

    @Override
    public IBinder onBind(Intent intent) {
        return new PrinterBinder();
    }

    public static class PrinterBinder extends IZkcService.Stub {
        @Override
        public void printGBKText(String text) throws RemoteException {
            PRINTED.add(text);
            String out = System.getProperty("printer.out");
            if (out == null || out.isEmpty()) {
                return;
            }
            synchronized (PRINTED) {
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(out, true), StandardCharsets.UTF_8)) {
                    writer.write(text);
                } catch (IOException e) {
                    throw new RemoteException("printer.out: " + e.getMessage());
                }
            }
        }
    }
}
