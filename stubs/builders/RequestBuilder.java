package builders;

/**
 * Stand-in for the ads SDK's request builder (no network); the request carries nothing here.
 */
public final class RequestBuilder {

    public RequestBuilder(int options) {
    }
}
