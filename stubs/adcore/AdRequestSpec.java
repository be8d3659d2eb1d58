package adcore;

import builders.RequestBuilder;

/**
 * Stand-in for the ads SDK's ad request (no network); the request carries nothing here.
 */
public final class AdRequestSpec {

    public AdRequestSpec(RequestBuilder builder) {
    }
}
