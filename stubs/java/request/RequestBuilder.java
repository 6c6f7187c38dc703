package request;

import android.os.Bundle;

/** Stand-in for the ad SDK, which answers "no ad". */
public class RequestBuilder {

    public RequestBuilder(int id) {
    }

    public void addExtras(Bundle extras) {
    }
}
