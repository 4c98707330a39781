package app.util;

/**
 * Whether the home page's reading announcements run: started after a reading when voice is on,
 * stopped when a weighing is recorded by hand.
 */
public class ScanController {

    private static final ScanController INSTANCE = new ScanController();

    private boolean running;

    public static ScanController getInstance() {
        return INSTANCE;
    }

    public void start() {
        running = true;
    }

    public void stopScan() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
