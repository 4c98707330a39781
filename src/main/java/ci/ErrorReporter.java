package ci;

import timber.log.Timber;

/**
 * Records a failed request: the server of the named region could not be reached.
 */
public class ErrorReporter {

    public static void hostUnreachable(String region) {
        Timber.tag("ErrorReporter").w("host of region %s not reachable", region);
    }
}
