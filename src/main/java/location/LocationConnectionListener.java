package location;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A screen that starts its location updates once the Google API client has connected.
 */
public interface LocationConnectionListener extends GoogleApiClient.ConnectionCallbacks {
}
