/*
 * Gesture lock that lays a 3 by 3 grid of dots over the largest centered square. It collects the
 * indices a finger passes over and, on release, hands a digit string to the listener for the
 * current mode. selected is the shared state: touch handling fills it and onDraw renders it as
 * lines and highlighted dots. It is cleared on a new touch, on release, on cancel and by setMode.
 */
package com.mc.app.fwthotel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码：3x3 个点，手指依次划过的点组成密码，每个点记为数字 1-9（左上到右下）。
 * CREATE_MODE 下松手把密码交给 CreateGestureListener；CHECK_MODE 下交给
 * OnUnlockListener.isUnlockSuccess 判断，再回调 onSuccess 或 onFailure
 */
public class UnlockView extends View {

    /**
     * Mode values are only compared for equality, and any value other than CREATE_MODE is handled
     * as a check.
     */
    public static final int CREATE_MODE = 22;
    public static final int CHECK_MODE = 33;

    private int mode = CHECK_MODE;
    private CreateGestureListener gestureListener;
    private OnUnlockListener onUnlockListener;

    private final float[] pointX = new float[9];
    private final float[] pointY = new float[9];
    private float dotRadius;
    private float hitRadius;
    private final List<Integer> selected = new ArrayList<Integer>();
    /**
     * Last touch position, used to draw the line that follows the finger; touching is true from
     * DOWN until UP or CANCEL.
     */
    private float touchX, touchY;
    private boolean touching;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UnlockView(Context context) {
        this(context, null);
    }

    public UnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.parseColor("#CCCCCC"));
        selectedPaint.setColor(Color.parseColor("#F18101"));
        linePaint.setColor(Color.parseColor("#F18101"));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Switching mode also drops a half-drawn pattern, so no selection carries over between modes.
     */
    public void setMode(int mode) {
        this.mode = mode;
        selected.clear();
        touching = false;
        invalidate();
    }

    public void setGestureListener(CreateGestureListener listener) {
        this.gestureListener = listener;
    }

    public void setOnUnlockListener(OnUnlockListener listener) {
        this.onUnlockListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 未指定高度时与宽度相同
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is the spec size whatever its mode. resolveSize then takes an exact height as
        // given, the smaller of width and limit under AT_MOST, and otherwise the width.
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: 300 by 400 gives side 300, cell 100, left 0 and top 50, so index 4 sits at
        // (150, 200) with dotRadius 12.5 and hitRadius about 33.3. Index i lies in column i % 3
        // and row i / 3.
        float side = Math.min(w, h);
        float cell = side / 3;
        float left = (w - side) / 2;
        float top = (h - side) / 2;
        for (int i = 0; i < 9; i++) {
            pointX[i] = left + cell * (i % 3) + cell / 2;
            pointY[i] = top + cell * (i / 3) + cell / 2;
        }
        dotRadius = cell / 8;
        hitRadius = cell / 3;
        linePaint.setStrokeWidth(dotRadius / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                touching = true;
                addPointAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                addPointAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                if (!selected.isEmpty()) {
                    String password = getPassword();
                    // The pattern is read and cleared before the callbacks run, so the redraw
                    // shows an empty grid and a listener calling setMode finds no stale selection.
                    selected.clear();
                    onGestureFinished(password);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                selected.clear();
                break;
        }
        invalidate();
        // Returning true for every event keeps MOVE and UP coming after DOWN.
        return true;
    }

    /**
     * Adds at most one dot per event: the first within hitRadius that is not yet selected. Each
     * index therefore appears once.
     */
    private void addPointAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - pointX[i];
            float dy = y - pointY[i];
            if (dx * dx + dy * dy <= hitRadius * hitRadius && !selected.contains(i)) {
                // 跨过中间的点时把中间点也算上
                if (!selected.isEmpty()) {
                    int last = selected.get(selected.size() - 1);
                    // row and col are sums of the two dots' rows and columns. Both are even only
                    // when the dots lie two apart along a row, column or diagonal, and half of
                    // each sum locates the dot between them. Example: 0 to 8 sums to 2 and 2, so
                    // index 4 is added first. 0 to 4 sums to 1 and adds nothing.
                    int row = (last / 3 + i / 3), col = (last % 3 + i % 3);
                    if (row % 2 == 0 && col % 2 == 0) {
                        int middle = (row / 2) * 3 + col / 2;
                        if (!selected.contains(middle)) {
                            selected.add(middle);
                        }
                    }
                }
                selected.add(i);
                return;
            }
        }
    }

    /**
     * Writes each index plus one, so indices 0, 1, 2, 5, 8 become 12369.
     */
    private String getPassword() {
        StringBuilder sb = new StringBuilder();
        for (int i : selected) {
            sb.append(i + 1);
        }
        return sb.toString();
    }

    /**
     * With no listener for the current mode the pattern is dropped. In check mode exactly one of
     * onSuccess or onFailure follows isUnlockSuccess.
     */
    private void onGestureFinished(String password) {
        if (mode == CREATE_MODE) {
            if (gestureListener != null) {
                gestureListener.onGestureCreated(password);
            }
        } else if (onUnlockListener != null) {
            if (onUnlockListener.isUnlockSuccess(password)) {
                onUnlockListener.onSuccess();
            } else {
                onUnlockListener.onFailure();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines are drawn first and dots last, so dots cover the line ends. The extra line to the
        // finger appears only while touching.
        for (int n = 1; n < selected.size(); n++) {
            int a = selected.get(n - 1), b = selected.get(n);
            canvas.drawLine(pointX[a], pointY[a], pointX[b], pointY[b], linePaint);
        }
        if (touching && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(pointX[last], pointY[last], touchX, touchY, linePaint);
        }
        for (int i = 0; i < 9; i++) {
            canvas.drawCircle(pointX[i], pointY[i], dotRadius, selected.contains(i) ? selectedPaint : dotPaint);
        }
    }

    public interface CreateGestureListener {
        void onGestureCreated(String pattern);
    }

    public interface OnUnlockListener {
        boolean isUnlockSuccess(String secret);

        void onSuccess();

        void onFailure();
    }
}
