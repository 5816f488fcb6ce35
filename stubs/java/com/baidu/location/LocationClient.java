// Stand-in for the Baidu Location SDK: positions come from what Android's LocationManager knows
// (the newest last known location over its providers), as they are, without Baidu's coordinate
// shift. When it knows nothing there is no position: getLastKnownLocation() returns null and the
// listeners are not called. When the options ask for an address, it is what Android's Geocoder has
// for the position, and none when the geocoder has none. While started, the listeners get the
// position every scan span (once if the span is under 1000 ms, as in the SDK) on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = getLastKnownLocation();
            if (location != null) {
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public BDLocation getLastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException e) {
                // no location permission: this provider tells nothing
            }
        }
        if (best == null) {
            return null;
        }
        BDLocation location = new BDLocation();
        location.latitude = best.getLatitude();
        location.longitude = best.getLongitude();
        if (option.isNeedAddress && Geocoder.isPresent()) {
            location.addrStr = address(best);
        }
        return location;
    }

    private String address(Location l) {
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; list != null && !list.isEmpty() && i <= list.get(0).getMaxAddressLineIndex(); i++) {
                sb.append(list.get(0).getAddressLine(i));
            }
            return sb.length() == 0 ? null : sb.toString();
        } catch (Exception e) {
            // no geocoding service, or it failed: no address
            return null;
        }
    }
}
