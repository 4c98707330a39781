package app.config;

import com.quanolin.vtble.VTModelIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's fixed settings: the API root and the legal documents of the user's region.
 */
public class AppConfig {

    /**
     * Every request to this host is sent to session.ServerHost (injection/NetworkModule).
     */
    public static final String API_ROOT_URL = "http://api.server.example/";

    /**
     * The scale models a scan looks for; empty: every scale model the SDK reads.
     */
    public static final List<VTModelIdentifier> modelIdentifiers = new ArrayList<>();

    /**
     * Outside simplified Chinese the documents are PDF assets, else web pages.
     */
    public static boolean isOtherRegion() {
        return !(Locale.SIMPLIFIED_CHINESE.getLanguage().equals(Locale.getDefault().getLanguage())
                && Locale.SIMPLIFIED_CHINESE.getCountry().equals(Locale.getDefault().getCountry()));
    }

    public static String getPrivacyPolicyPath() {
        return isOtherRegion() ? "privacy_policy.pdf" : "http://www.scalehelp.example/privacy.html";
    }

    public static String getTermsOfUsePath() {
        return isOtherRegion() ? "terms_of_use.pdf" : "http://www.scalehelp.example/terms.html";
    }
}
