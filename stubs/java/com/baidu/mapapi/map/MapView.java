// Stand-in for the Baidu Map SDK: a plain View in place of the map. It draws a blank map area with
// the "my location" marker in the middle (the app centres the map on that point) and the
// coordinates of the map's centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (SDKInitializer.getContext() == null) {
            SDKInitializer.initialize(context);
        }
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (map.myLocationEnabled && map.myLocationData != null) {
            Bitmap marker = map.myLocationConfiguration == null || map.myLocationConfiguration.customMarker == null
                    ? null : map.myLocationConfiguration.customMarker.getBitmap();
            if (marker != null) {
                canvas.drawBitmap(marker, (getWidth() - marker.getWidth()) / 2f, (getHeight() - marker.getHeight()) / 2f, paint);
            } else {
                paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 8 * density, paint);
            }
        }
        if (map.center != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(12 * density);
            canvas.drawText(String.format("%.6f, %.6f", map.center.latitude, map.center.longitude),
                    8 * density, getHeight() - 8 * density, paint);
        }
    }
}
