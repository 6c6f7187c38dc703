package loading;

import request.RequestBuilder;

/** Stand-in for the ad SDK, which answers "no ad". */
public class LoadRequest {

    public LoadRequest(RequestBuilder builder) {
    }
}
