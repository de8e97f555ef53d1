/*
 * Builds its main button in code in the constructor. Once inflation has added the declared
 * children, it moves that button last and collapses the menu. From then on, setExpandedapp is the
 * single place that toggles the actions' visibility and the button's rotation, and mExpanded
 * records the current state.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A column of floating action buttons. The menu adds its own main "+" button at the bottom; the
 * buttons declared inside it in the layout are its actions. They start hidden, and each click on
 * the main button shows or hides them (the "+" turns into an "x" while they show).
 */
public class AppFloatingActionsMenu extends LinearLayout {

    private final FloatingActionButton mMainButton;
    private boolean mExpanded;

    public AppFloatingActionsMenu(Context context) {
        this(context, null);
    }

    public AppFloatingActionsMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppFloatingActionsMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        mMainButton = new FloatingActionButton(context);
        mMainButton.setImageResource(android.R.drawable.ic_input_add);
        mMainButton.setColorFilter(Color.WHITE);
        mMainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpandedapp(!mExpanded);
            }
        });
        // Added as the first child, before inflation appends the layout's buttons after it.
        addView(mMainButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout's buttons were added after the main one; move it back to the bottom.
        bringChildToFront(mMainButton);
        // Collapsing here hides the declared actions before the first layout, whatever visibility
        // the layout gave them.
        setExpandedapp(false);
    }

    private void setExpandedapp(boolean expanded) {
        mExpanded = expanded;
        // Only children present at the time of the call change; a view added later keeps its own
        // visibility until the next toggle.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mMainButton) {
                // GONE rather than INVISIBLE, so hidden actions take no space and the column
                // shrinks to the main button.
                child.setVisibility(expanded ? VISIBLE : GONE);
            }
        }
        // A 45-degree turn makes the plus look like an x. The animation starts from the current
        // angle, so a quick second click turns the button back from wherever it is.
        mMainButton.animate().rotation(expanded ? 45f : 0f).start();
    }
}
