/*
 * ScrollView that drags its first child by half the finger movement while scrolled to the top or
 * bottom edge, and on release lays the child back at its saved bounds with a 400 ms translate
 * animation. Touches reach commOnTouchEventapp only if a child existed at inflate time. normalapp
 * holds the child's undisplaced bounds and is empty whenever the child is in place.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class AppBounceScrollView extends ScrollView {

    /**
     * Needed because yapp is updated only on moves, so the first move of a drag would otherwise
     * measure against the previous gesture's last Y.
     */
    private boolean isCountapp = false;
    private Rect normalapp = new Rect();
    private float yapp;

    private View innerapp;

    public AppBounceScrollView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            innerapp = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (innerapp != null) {
            commOnTouchEventapp(ev);
        }

        return super.onTouchEvent(ev);
    }


    /**
     * 触摸事件
     */
    public void commOnTouchEventapp(MotionEvent e) {
        int action = e.getAction();
        switch (action) {

            case MotionEvent.ACTION_MOVE:
                float tempY = yapp;
                float nowY = e.getY();
                // Positive when the finger moves up; a move from y 500 to 540 gives -40, which
                // shifts the child down 20 px.
                int deltaY = (int) (tempY - nowY);
                if (!isCountapp) {
                    deltaY = 0; // 在这里要归0.
                }

                yapp = nowY;
                // 当滚动到最上或者最下时就不会再滚动，这时移动布局
                if (isNeedMoveapp()) {

                    // Bounds are saved only on the first displaced move, so later moves cannot
                    // overwrite the original position.
                    if (normalapp.isEmpty()) {
                        // 保存正常的布局位置
                        normalapp.set(innerapp.getLeft(), innerapp.getTop(), innerapp.getRight(), innerapp.getBottom());
                    }
                    // 移动布局
                    innerapp.layout(innerapp.getLeft(), innerapp.getTop() - deltaY / 2,
                            innerapp.getRight(), innerapp.getBottom() - deltaY / 2);
                }

                isCountapp = true;

                break;

            // ACTION_UP falls through to default. Every release resets the flag, so the next
            // drag's first move is discarded even when the child was not displaced.
            case MotionEvent.ACTION_UP:

                //开启动画
                if (isNeedAnimationapp()) {
                    animationapp();

                }
                isCountapp = false;
            default:
                break;
        }
    }

    /**
     * 开启动画移动到开始位置
     */
    public void animationapp() {
        TranslateAnimation ta = new TranslateAnimation(0, 0, innerapp.getTop(), normalapp.top);
        ta.setDuration(400);
        innerapp.startAnimation(ta);
        // 设置回到正常的布局位置
        innerapp.layout(normalapp.left, normalapp.top, normalapp.right, normalapp.bottom);

        // Emptying it marks the child as back in place, so isNeedAnimationapp returns false until
        // the next edge drag.
        normalapp.setEmpty();

    }


    // 是否需要开启动画
    public boolean isNeedAnimationapp() {
        return !normalapp.isEmpty();
    }

    /**
     * 是否需要移动布局
     */
    public boolean isNeedMoveapp() {

        int viewHeight = innerapp.getMeasuredHeight();

        int scrollHeight = getHeight();

        // Largest scroll offset: a 2000 px child in an 800 px view gives 1200, the bottom edge.
        int offset = viewHeight - scrollHeight;
        int scrollY = getScrollY();

        // 0是顶部，后面那个是底部
        return scrollY == 0 || scrollY == offset;
    }
}
