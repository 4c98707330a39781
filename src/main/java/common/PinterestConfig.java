package common;

/** Pinterest settings of the share: the partner id sent with a pin (none registered here). */
public class PinterestConfig {
    public static PartnerIdProvider partnerIdProvider = () -> "";

    public interface PartnerIdProvider {
        String getPartnerId();
    }
}
