package app.util;

import ble.BleManager;

/**
 * The home page's scale scan, through BleManager: started again after a reading when voice is on,
 * stopped when a weighing is recorded by hand.
 */
public class ScanController {

    private static final ScanController INSTANCE = new ScanController();

    public static ScanController getInstance() {
        return INSTANCE;
    }

    public void start() {
        BleManager.getInstance().scanOrConnect();
    }

    public void stopScan() {
        BleManager.getInstance().stopScan();
    }
}
